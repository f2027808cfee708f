package massage.viewstubdemo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import valderia.viewstubdemo.R;

/**
 * Like the other demos, but it also loops a raw audio track for the life of the activity and keeps
 * the screen on.
 */
@SuppressWarnings("deprecation")
public class Activity_JellyBean extends Activity {

	Vibrator mVibrator;
	private MediaPlayer mp;
	public boolean on = false;

	// One Dot is 200 milliseconds long
	int dot = 200;
	// One Dash is 500 milliseconds long
	int dash = 500;
	// Short gap is as long as a dot
	int short_gap = 200;
	// Medium gap is as long as a dash
	int medium_gap = 500;
	int long_gap = 1000;
	// Durations are off, on, off, on, ...
	long pattern[] = { 0,
			dot, short_gap, dot, short_gap, dot, // s
			medium_gap,
			dash, short_gap, dash, short_gap, dash, // o
			medium_gap,
			dot, short_gap, dot, short_gap, dot, // s
			long_gap };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		on = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jellybean);

		// The screen stays on only while this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The volume keys adjust the music stream while this activity has focus.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		ImageButton btnStart = (ImageButton) this.findViewById(R.id.buttonstart);
		ImageButton btnStop = (ImageButton) this.findViewById(R.id.buttonstop);

		mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Release any previous player
		if (mp != null) {
			mp.release();
		}

		// Create the new media player
		mp = MediaPlayer.create(this, R.raw.a);

		// Set the player to loop
		mp.setLooping(true);

		// Playback starts at creation, not on Start, and Stop does not end it. Only onDestroy
		// does.
		mp.start();

		// Set button click handler for Vibrate
		btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// 1 second off, 1 second on, then 1 second off
				long pattern[] = { 1000, 0, 1000, 0, 1000 }; // off, on, off, on, ...

				// Vibrate with pattern forever
				mVibrator.vibrate(pattern, 0);

			}
		});

		// Make Stop button cancel the vibration
		btnStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mVibrator != null) {
					mVibrator.cancel();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// Release the MediaPlayer Object
		if (mp != null) {
			// After release the player must not be used, so this happens before super.onDestroy
			// and nothing touches mp afterwards.
			mp.release();
		}

		// Stop the vibration (if in progress)
		if (mVibrator != null) {
			mVibrator.cancel();
		}
		super.onDestroy();
	}

}
