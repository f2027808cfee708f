package massage.viewstubdemo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;

import valderia.viewstubdemo.R;

/**
 * Plays the field pattern in a loop until Stop is pressed or the activity is destroyed.
 */
@SuppressWarnings("deprecation")
public class Activity_ICS extends Activity {

	Vibrator mVibrator;

	// One Dot is 200 milliseconds long
	int dot = 200;
	// One Dash is 500 milliseconds long
	int dash = 500;
	// Short gap is as long as a dot
	int short_gap = 200;
	// Medium gap is as long as a dash
	int medium_gap = 500;
	/**
	 * In the pattern below, odd indexes vibrate whatever the name. The first row is 500 ms on and
	 * 200 ms off, six times. With 50 entries, the closing long_gap is a 1000 ms vibration, not a
	 * pause.
	 */
	int long_gap = 1000;
	// Durations are off, on, off, on, ...
	long pattern[] = { 0,
			medium_gap, dot, medium_gap, dot, medium_gap, dot, medium_gap, dot, medium_gap, dot, medium_gap, dot,
			medium_gap, dash, short_gap, dash, short_gap, dash, medium_gap, dash, short_gap, dash, short_gap, dash, medium_gap,
			dash, short_gap, dash, short_gap, dash, medium_gap,
			dot, short_gap, dot, short_gap, dot, medium_gap, dot, short_gap, dot, short_gap, dot, medium_gap, dot, short_gap,
			dot, short_gap, dot, long_gap };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ics);

		ImageButton btnStart = (ImageButton) this.findViewById(R.id.buttonstart);
		ImageButton btnStop = (ImageButton) this.findViewById(R.id.buttonstop);

		mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Set button click handler for Vibrate
		btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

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
		// Stop the vibration (if in progress)
		if (mVibrator != null) {
			// Repeat index 0 loops until cancelled, so this must stay.
			mVibrator.cancel();
		}
		super.onDestroy();
	}

}
