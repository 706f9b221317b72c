/*
 * Lets the player set the music stream's volume with a seek bar that spans zero to that stream's
 * maximum and starts at its current level, so the bar matches the system volume when the screen
 * opens. The close button plays a short tap sound and then leaves as Back would. The tap sound's
 * player lives as long as the activity and is released when the activity is destroyed.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Sets the volume of the media stream, on which every game sound plays; close plays the tap sound
 * and leaves like Back.
 */
public class Sound extends Activity {
	ImageButton btn;
	private MediaPlayer btn_sound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sound_activity);

		TextView soundtitle = (TextView) findViewById(R.id.soundtitle);
		Typeface custom_font2 = Typeface.createFromAsset(getAssets(),
				"fonts/LuckiestGuy.ttf");
		soundtitle.setTypeface(custom_font2);

		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar volume = (SeekBar) findViewById(R.id.volumebar);
		volume.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser is not checked, so a setProgress from code changes the system volume
				// too; flag 0 asks for no volume panel.
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		btn_sound = MediaPlayer.create(this.getBaseContext(), R.raw.buttontap);
		btn = (ImageButton) findViewById(R.id.close_sound);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				btn_sound.start();
				onBackPressed();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the tap sound's player created in onCreate.
		btn_sound.release();
	}
}
