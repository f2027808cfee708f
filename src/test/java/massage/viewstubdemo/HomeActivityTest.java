package massage.viewstubdemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valderia.viewstubdemo.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	// Home's buttons for the five vibration screens, in the order of the screens
	static final int[] DEMO_BUTTONS = { R.id.main_btn_eclair, R.id.main_btn_froyo, R.id.main_btn_gingerbread, R.id.main_btn_honeycomb, R.id.main_btn_ics };

	// Opens the activity that an intent names and brings it to resumed
	static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// The intent only names a class; asSubclass fails at once if that class is not an
		// Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, resume and makes the window visible, so views can take
		// clicks.
		return Robolectric.buildActivity(cls, intent).setup();
	}

	// Opens the launcher activity the way Android does, from the packaged manifest
	static Activity launch() throws Exception {
		// The launch intent comes from the manifest's launcher entry for this application id,
		// which differs from the Java package.
		return open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("valderia.viewstubdemo")).get();
	}

	// Clicks a Home button and returns the intent it started
	static Intent click(Activity home, int id) {
		home.findViewById(id).performClick();
		// Robolectric does not start the activity; this takes the intent off the started queue, so
		// each is read once, and it is null if nothing started.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void homeShowsHeaderAndOpensEachDemo() throws Exception {
		Activity home = launch();
		assertEquals(HomeActivity.class, home.getClass());
		assertEquals("Home", ((TextView) home.findViewById(R.id.txtHeading)).getText().toString());
		assertEquals(View.GONE, home.findViewById(R.id.btnHome).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.btnFeedback).getVisibility());

		Class<?>[] screens = { Activity_Eclair.class, Activity_Froyo.class, Activity_Gingerbread.class, Activity_Honeycomb.class, Activity_ICS.class };
		for (int i = 0; i < DEMO_BUTTONS.length; i++) {
			// DEMO_BUTTONS and screens must keep the same length and order.
			assertEquals(screens[i].getName(), click(home, DEMO_BUTTONS[i]).getComponent().getClassName());
		}

		// The last button opens a web page, not a screen.
		Intent promo = click(home, R.id.main_btn_jellybean);
		assertEquals(Intent.ACTION_VIEW, promo.getAction());
		assertEquals("http://www.promo-site.example/sexy-game-with-app/", promo.getDataString());
	}
}
