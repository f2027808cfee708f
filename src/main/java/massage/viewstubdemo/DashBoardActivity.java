package massage.viewstubdemo;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import valderia.viewstubdemo.R;

// Base of the dashboard screens: a header inflated from the ViewStub vsHeader
public class DashBoardActivity extends Activity {

	// Inflate the header, show its title and the buttons that are asked for
	public void setHeader(String title, boolean btnHomeVisible, boolean btnFeedbackVisible) {
		// Call once per content view: inflate() swaps the stub out of the layout, so a second call
		// finds no vsHeader.
		ViewStub stub = (ViewStub) this.findViewById(R.id.vsHeader);
		View inflated = stub.inflate();

		TextView txtTitle = (TextView) inflated.findViewById(R.id.txtHeading);
		txtTitle.setText(title);

		ImageButton btnHome = (ImageButton) inflated.findViewById(R.id.btnHome);
		// GONE, not INVISIBLE, so a hidden button also gives up its space in the header.
		btnHome.setVisibility(btnHomeVisible ? View.VISIBLE : View.GONE);

		ImageButton btnFeedback = (ImageButton) inflated.findViewById(R.id.btnFeedback);
		btnFeedback.setVisibility(btnFeedbackVisible ? View.VISIBLE : View.GONE);
	}
}
