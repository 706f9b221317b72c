/*
 * An Activity that only shows the show_full_image layout and inflates the matching options menu;
 * it reads no intent data and keeps no state.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class ShowFullImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_full_image);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.show_full_image, menu);
		return true;
	}

}
