/*
 * Shows the total score kept by SessionManager as "SCORE : n" and offers two ways back: the arrow
 * plays the tap sound first, and the OK button does not. The tap sound's MediaPlayer is created in
 * onCreate and released in onDestroy.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class ScoreDisply extends Activity {


	private MediaPlayer btn_sound;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score_disply);
		TextView score=(TextView)findViewById(R.id.scoreview);
		SessionManager set=new SessionManager(getBaseContext());
		
		Typeface custom_font1 = Typeface.createFromAsset(getAssets(),
				"fonts/PermanentMarker.ttf");

		Typeface custom_font2 = Typeface.createFromAsset(getAssets(),
				"fonts/LuckiestGuy.ttf");
		
		// A null result would make the back arrow's start() throw.
		btn_sound = MediaPlayer.create(this.getBaseContext(),
				R.raw.buttontap);
		// Read once when the screen is created, so a score change while the screen is open is not
		// shown until it is recreated.
		int p=set.getTotalScore();
		score.setText("SCORE : "+p);
		ImageButton scoreback=(ImageButton)findViewById(R.id.scoreback);
		scoreback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				btn_sound.start();
				onBackPressed();
			}
		});
		// OK goes back without the tap sound. Its label uses LuckiestGuy, the second font loaded
		// above.
		Button btn=(Button)findViewById(R.id.okbutton);
		btn.setTypeface(custom_font2);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBackPressed();
				
			}
		});

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.score_disply, menu);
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
