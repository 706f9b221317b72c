/*
 * Each test reaches its screen through App's navigation, mostly by clicking a level-list button
 * and building the activity that click started. It then checks the values shown and which controls
 * finish the screen.
 */
package weltarix.fourpicsoneword2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The score, promotion, sound and full-image screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void setUp() {
		// Enables media so screens that create a player in onCreate get one.
		App.media();
	}

	private Activity fromLevelList(int entry) {
		LevelList list = App.levels();
		list.findViewById(entry).performClick();
		return App.next(list);
	}

	@Test
	public void scoreShowsTheNewInstallScoreAndBothButtonsLeave() {
		Activity score = fromLevelList(R.id.showscore);
		// A new install starts with 300 points, and both the back and OK buttons finish the
		// screen.
		assertEquals("SCORE : 300", ((TextView) score.findViewById(R.id.scoreview)).getText().toString());
		score.findViewById(R.id.scoreback).performClick();
		assertTrue(score.isFinishing());
		score = fromLevelList(R.id.showscore);
		score.findViewById(R.id.okbutton).performClick();
		assertTrue(score.isFinishing());
	}

	@Test
	public void promotionShowsATileForEachAppThatOpensItsLink() {
		Promotion promotion = (Promotion) fromLevelList(R.id.showpromotion);
		GridView grid = (GridView) promotion.findViewById(R.id.gridView);
		ListAdapter adapter = grid.getAdapter();
		// Each of the 21 tiles shows its Names entry in upper case and a logo for its ImageNames
		// entry, and tapping a tile opens its web_links entry in a view intent.
		assertEquals(21, adapter.getCount());
		for (int i = 0; i < 21; i++) {
			View tile = adapter.getView(i, null, grid);
			assertEquals(promotion.Names[i].toUpperCase(),
					((TextView) tile.findViewById(R.id.title)).getText().toString());
			assertNotNull(promotion.ImageNames[i], ((ImageView) tile.findViewById(R.id.imglogo)).getDrawable());
		}
		shadowOf(grid).performItemClick(2);
		Intent web = shadowOf(promotion).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(promotion.web_links[2], web.getDataString());
	}

	@Test
	public void promotionIgnoresBackAndCloseLeaves() {
		Activity promotion = fromLevelList(R.id.showpromotion);
		// Back is ignored, so only the close button finishes the promotion screen.
		promotion.onBackPressed();
		assertFalse(promotion.isFinishing());
		promotion.findViewById(R.id.close_about).performClick();
		assertTrue(promotion.isFinishing());
	}

	@Test
	public void soundBarShowsAndSetsTheMediaVolume() {
		Activity home = App.home();
		AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
		// Volume 4 is set before the screen opens so that the bar's starting progress can be
		// checked against it.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		home.findViewById(R.id.sound_app).performClick();
		Activity sound = App.next(home);
		SeekBar bar = (SeekBar) sound.findViewById(R.id.volumebar);
		assertEquals(4, bar.getProgress());
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		// Setting progress from code changes the stream volume, because the listener does not
		// check fromUser.
		bar.setProgress(9);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		sound.findViewById(R.id.close_sound).performClick();
		assertTrue(sound.isFinishing());
	}

	@Test
	public void showFullImageShowsItsLayout() {
		Activity full = Robolectric.buildActivity(ShowFullImage.class).setup().get();
		// The screen's content frame holds exactly one child, its layout.
		assertEquals(1, ((ViewGroup) full.findViewById(android.R.id.content)).getChildCount());
	}
}
