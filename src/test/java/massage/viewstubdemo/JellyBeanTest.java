/*
 * Runs the JellyBean screen under Robolectric from creation to destruction and checks its sound
 * and vibration. A media info provider is set first so the shadow player can prepare the screen's
 * sound. The screen is then built from an explicit intent, and its private player is read by
 * reflection. The Start and Stop buttons are checked against the shadow vibrator, and the activity
 * is finally torn down while vibrating.
 */
package massage.viewstubdemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.WindowManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import valderia.viewstubdemo.R;

@RunWith(RobolectricTestRunner.class)
public class JellyBeanTest {

	@Test
	public void playsLoopingSoundAndVibratesUntilClosed() throws Exception {
		// The decoder's part: the media's details for the sound
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_JellyBean.class);
		ActivityController<Activity_JellyBean> controller = Robolectric.buildActivity(Activity_JellyBean.class, intent).setup();
		Activity_JellyBean screen = controller.get();

		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(AudioManager.STREAM_MUSIC, screen.getVolumeControlStream());
		// The player is held in the private field "mp", so reflection with setAccessible is the
		// only way to reach it.
		Field field = Activity_JellyBean.class.getDeclaredField("mp");
		field.setAccessible(true);
		MediaPlayer mp = (MediaPlayer) field.get(screen);
		assertTrue(mp.isPlaying());
		assertTrue(mp.isLooping());

		ShadowVibrator vibrator = shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE));
		screen.findViewById(R.id.buttonstart).performClick();
		assertArrayEquals(new long[] { 1000, 0, 1000, 0, 1000 }, vibrator.getPattern());
		// A repeat index of 0 makes the pattern loop from its first entry until the vibration is
		// cancelled.
		assertEquals(0, vibrator.getRepeat());
		screen.findViewById(R.id.buttonstop).performClick();
		assertFalse(vibrator.isVibrating());

		// Start is pressed again so that only the destroy path, not the Stop button, can end this
		// vibration.
		screen.findViewById(R.id.buttonstart).performClick();
		controller.pause().stop().destroy();
		// END is the shadow player's state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		assertFalse(vibrator.isVibrating());
	}
}
