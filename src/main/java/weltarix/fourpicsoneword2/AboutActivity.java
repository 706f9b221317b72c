package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Screen showing the about text; the close button plays a tap sound and then leaves like Back.
 */
public class AboutActivity extends Activity {
	ImageButton btn;
	private MediaPlayer btn_sound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_activity);

		// Custom Fonts Implement

		TextView abouttitle = (TextView) findViewById(R.id.abouttitle);
		TextView aboutcontent = (TextView) findViewById(R.id.aboutcontent);

		Typeface custom_font1 = Typeface.createFromAsset(getAssets(),
				"fonts/PermanentMarker.ttf");

		Typeface custom_font2 = Typeface.createFromAsset(getAssets(),
				"fonts/LuckiestGuy.ttf");

		abouttitle.setTypeface(custom_font2);
		aboutcontent.setTypeface(custom_font1);

		// Sound Implement
		// create returns null if the clip cannot be prepared, and start() would then throw on
		// close.
		btn_sound = MediaPlayer.create(this.getBaseContext(),
				R.raw.buttontap);

		btn = (ImageButton) findViewById(R.id.close_about);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			   // start() returns before the clip finishes, so the sound may be cut off when the
			   // screen closes.
			   btn_sound.start();
				onBackPressed();

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		btn_sound.release();
	}
}
