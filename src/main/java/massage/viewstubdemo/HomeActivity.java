/*
 * Shows the home layout and header, then onButtonClicker maps the clicked view's id to a screen to
 * start; five ids open vibration activities in this package and one opens a web address.
 */
package massage.viewstubdemo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import valderia.viewstubdemo.R;

// Home screen with a button for each demo
public class HomeActivity extends DashBoardActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setHeader(getString(R.string.HomeActivityTitle), false, false);
	}

	public void onButtonClicker(View v) {

		Intent intent;
		// Ids with no case fall through and nothing starts, so a new button needs its own case
		// here.
		switch (v.getId()) {

			case R.id.main_btn_eclair:
				intent = new Intent(this, Activity_Eclair.class);
				startActivity(intent);
				break;
			case R.id.main_btn_froyo:
				intent = new Intent(this, Activity_Froyo.class);
				startActivity(intent);
				break;
			case R.id.main_btn_gingerbread:
				intent = new Intent(this, Activity_Gingerbread.class);
				startActivity(intent);
				break;
			case R.id.main_btn_honeycomb:
				intent = new Intent(this, Activity_Honeycomb.class);
				startActivity(intent);
				break;
			case R.id.main_btn_ics:
				intent = new Intent(this, Activity_ICS.class);
				startActivity(intent);
				break;
			case R.id.main_btn_jellybean:
				// An implicit view intent lets the system pick the app that handles the address.
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.promo-site.example/sexy-game-with-app/"));
				startActivity(intent);
				break;
		}
	}
}
