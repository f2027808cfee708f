/*
 * Prints what the launched Home screen shows: its class, header text, whether each header button
 * is visible and the labels of its buttons. It starts through the Home test's launch helper, so
 * the activity is chosen by the manifest's launcher intent.
 */
package massage.viewstubdemo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valderia.viewstubdemo.R;

// The host's part of the start: Robolectric plays the device and its launcher.
// Not a test: run it with the README's start command.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity home = HomeActivityTest.launch();
		System.out.println("Started " + home.getClass().getName());
		System.out.println("Header: " + ((TextView) home.findViewById(R.id.txtHeading)).getText());
		System.out.println("Home button shown: " + (home.findViewById(R.id.btnHome).getVisibility() == View.VISIBLE));
		System.out.println("Feedback button shown: " + (home.findViewById(R.id.btnFeedback).getVisibility() == View.VISIBLE));
		// The Eclair button's parent is taken as the container of the Home buttons. Only its
		// Button children are printed, so other views in it are skipped.
		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.main_btn_eclair).getParent();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (buttons.getChildAt(i) instanceof Button) {
				System.out.println("Button: " + ((Button) buttons.getChildAt(i)).getText());
			}
		}
	}
}
