/*
 * Opens each of the five vibration screens from Home by clicking its button and starting the
 * intent that the click produced. It then checks Stop, Start and closing against one shadow
 * vibrator. The expected patterns come from the two arrays here and from the other screens' own
 * fields.
 */
package massage.viewstubdemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import valderia.viewstubdemo.R;

@RunWith(RobolectricTestRunner.class)
public class VibrationScreensTest {

	/**
	 * The first two screens' patterns are written out here. The other three are read from a fresh
	 * instance's pattern field, so for those screens the test only checks that each one vibrates
	 * its own field.
	 */
	static final long[] ECLAIR = { 0, 300, 0, 200, 0, 1000, 0, 200 };
	static final long[] FROYO = { 50, 0, 300, 0, 20, 0, 1000, 0, 200, 0, 50, 50, 50, 500 };

	@Test
	public void eachScreenVibratesItsOwnPatternUntilStopped() throws Exception {
		Activity home = HomeActivityTest.launch();
		long[][] patterns = { ECLAIR, FROYO, new Activity_Gingerbread().pattern, new Activity_Honeycomb().pattern, new Activity_ICS().pattern };
		// The vibrator is taken once from Home, so each screen's calls must reach this same
		// shadowed service.
		ShadowVibrator vibrator = shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE));

		for (int i = 0; i < HomeActivityTest.DEMO_BUTTONS.length; i++) {
			// click returns the intent that Home started, and open builds and resumes the activity
			// it names.
			ActivityController<? extends Activity> controller = HomeActivityTest.open(HomeActivityTest.click(home, HomeActivityTest.DEMO_BUTTONS[i]));
			Activity screen = controller.get();

			// Stop before Start does nothing harmful
			screen.findViewById(R.id.buttonstop).performClick();
			assertFalse(vibrator.isVibrating());

			screen.findViewById(R.id.buttonstart).performClick();
			assertTrue(vibrator.isVibrating());
			assertArrayEquals(patterns[i], vibrator.getPattern());
			// Repeat 0 loops the pattern from its start until it is cancelled.
			assertEquals(0, vibrator.getRepeat());

			screen.findViewById(R.id.buttonstop).performClick();
			assertFalse(vibrator.isVibrating());

			// Closing the screen stops the vibration
			screen.findViewById(R.id.buttonstart).performClick();
			// Start was pressed again just before, so only the destroy path can end this
			// vibration.
			controller.pause().stop().destroy();
			assertFalse(vibrator.isVibrating());
		}
	}
}
