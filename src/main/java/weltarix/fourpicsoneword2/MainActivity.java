/*
 * Runs the home screen: taps on share, rate, sound, other apps, about and play each start an
 * intent, and a background thread animates a white highlight across the link text. Every tap
 * except about vibrates for 50 ms first. The thread only sleeps and posts work, so startPosition
 * and endPosition are read and written only on the UI thread. onStart and onStop report the
 * activity to EasyTracker, and onDestroy clears the thread's flag and releases the tap sound.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

public class MainActivity extends Activity {

	/**
	 * The highlight covers characters [startPosition, endPosition) and starts three characters
	 * wide at 0..3. endPosition is computed once from these initial values and afterwards changed
	 * only by the animation.
	 */
	int startPosition = 0;
	int charGaps = 3;
	int endPosition = startPosition + charGaps;
	TextView linkstring;
	/**
	 * Read once in onCreate. The animation sets the same string back with a span, so the length
	 * stays valid for its modulo arithmetic.
	 */
	int lengthOfString;
	TextView share_app, star_app, download_app,sound_app;
	Button play;
	ImageButton about;
	SessionManager session;
	boolean check;
	String link_string = "";
	boolean check_back = false;
	private MediaPlayer btn_sound;
	MyThread t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		btn_sound = MediaPlayer.create(this.getBaseContext(),
				R.raw.buttontap);

		share_app = (TextView) findViewById(R.id.share_app);
		star_app = (TextView) findViewById(R.id.rateme);
		sound_app=(TextView) findViewById(R.id.sound_app);
		download_app = (TextView) findViewById(R.id.download_otherapp);
		session = new SessionManager(MainActivity.this);
		session.setCheckBack(true);

		linkstring = (TextView) findViewById(R.id.linkstring);
		lengthOfString = linkstring.getText().length();
		// onDestroy calls setFlag(false), which ends this loop.
		t = new MyThread();
		t.start();
		about = (ImageButton) findViewById(R.id.about);
		about.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, AboutActivity.class);
				startActivity(i);

			}
		});

		share_app.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Vibrator v = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				v.vibrate(50);
				String text_shared = MainActivity.this
						.getString(R.string.share_message);
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The store link goes in as the shared text and the share message as the subject,
				// and the chooser lets the user pick the receiving app.
				intent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id=weltarix.fourpicsoneword");
				intent.putExtra(Intent.EXTRA_SUBJECT, text_shared);
				intent.putExtra(Intent.EXTRA_SUBJECT, text_shared);
				MainActivity.this.startActivity(Intent.createChooser(intent,
						"Share"));
				MainActivity.this.overridePendingTransition(R.anim.slide_in,
						R.anim.slide_out);

			}

		});
		star_app.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				v1.vibrate(50);

				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id=weltarix.fourpicsoneword");
				Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
				// The view intent starts only if at least one activity can handle the URL;
				// otherwise a toast is shown instead.
				if (getPackageManager().queryIntentActivities(rateAppIntent, 0)
						.size() > 0) {
					startActivity(rateAppIntent);
					MainActivity.this.overridePendingTransition(
							R.anim.slide_in, R.anim.slide_out);

				} else {
					Toast.makeText(getBaseContext(), "Network Error...", Toast.LENGTH_SHORT).show();
				}
			}

		});

		sound_app.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				v1.vibrate(50);
				Intent i=new Intent(MainActivity.this,Sound.class);
				startActivity(i);
			}
		});
		
		download_app.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				v1.vibrate(50);
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
				Intent webPageIntent = new Intent(Intent.ACTION_VIEW, uri);
				if (getPackageManager().queryIntentActivities(webPageIntent, 0)
						.size() > 0) {

					startActivity(webPageIntent);
				} else {
					Toast.makeText(getBaseContext(), "Network Error...", Toast.LENGTH_SHORT).show();
				}
			}
		});

		play = (Button) findViewById(R.id.playbutton);
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/PermanentMarker.ttf");
		play.setTypeface(custom_font);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Vibrator v = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				v.vibrate(50);

				Intent i = new Intent(MainActivity.this, LevelList.class);
				startActivity(i);
				// Finishing here means the home screen is not left beneath LevelList on the back
				// stack.
				finish();
				MainActivity.this.overridePendingTransition(R.anim.slide_in,
						R.anim.slide_out);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loop exits after its current sleep. A tick that was already posted can still run
		// once on the UI thread.
		t.setFlag(false);
		btn_sound.release();
	}

	/**
	 * Returns 0 to 18 inclusive: nextInt(19) yields 0..18 and min adds nothing.
	 */
	int RandomFunctionreturn() {
		int randomNum;
		Random rand = new Random();

		int min = 0;
		randomNum = rand.nextInt(19) + min;
		return randomNum;
	}

	// Moves a white highlight window across the link text every 100 ms.
	class MyThread extends Thread {

		/**
		 * volatile, so the false that onDestroy writes on the UI thread is seen by the loop on
		 * this thread.
		 */
		volatile boolean flag = true;

		public MyThread() {
		}

		public void setFlag(boolean flag) {
			this.flag = flag;
		}

		@Override
		public void run() {
			super.run();
			while (flag) {

				try {
					// An interrupt during sleep lands in the catch below and the loop goes on, so
					// only the flag stops it.
					Thread.sleep(100);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Spannable spn = new SpannableString(linkstring
									.getText().toString());
							spn.setSpan(new ForegroundColorSpan(
									android.graphics.Color.WHITE),
									startPosition, endPosition,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							linkstring.setText(spn);
							// Advances the window one character per tick. With lengthOfString 10:
							// 7..10 becomes 8..11, which is clamped to 8..10, then 9..10. The next
							// step wraps start to 0 and resets end to 3, so the window shrinks at
							// the right edge and restarts at the left.
							startPosition++;
							endPosition++;
							endPosition = endPosition % (lengthOfString + charGaps);
							startPosition = startPosition % lengthOfString;
							if (startPosition == 0) {
								endPosition = startPosition + charGaps;
								startPosition = 0;
							}

							// Once end has been clamped to the text length, end + 1 stays below
							// lengthOfString + charGaps on later ticks, so the modulo above leaves
							// it unchanged.
							if (endPosition > lengthOfString) {
								endPosition = lengthOfString;
							}
							Log.d("Home", "Start : " + startPosition + " End : "
									+ endPosition);
						}
					});

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
