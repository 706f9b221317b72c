/*
 * Checks the home screen's buttons and its moving link highlight, and each test starts from a home
 * activity built by App after media playback is enabled. An outside address opens only when a fake
 * browser is registered for it. Otherwise the screen shows a network error toast and starts
 * nothing.
 */
package weltarix.fourpicsoneword2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * The addresses that the rate and more-apps buttons must open; App.browser registers a handler
	 * for each.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=weltarix.fourpicsoneword";
	static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=ExampleStudio";

	Activity home;

	@Before
	public void setUp() {
		App.media();
		home = App.home();
	}

	/**
	 * The highlight is moved by the activity's own thread posting to the main looper, so the test
	 * waits 350 ms and then runs the queued work before reading the single color span.
	 */
	private int highlightStart() throws InterruptedException {
		Thread.sleep(350);
		App.idle();
		Spanned text = (Spanned) ((TextView) home.findViewById(R.id.linkstring)).getText();
		ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		assertEquals(1, spans.length);
		return text.getSpanStart(spans[0]);
	}

	@Test
	public void highlightMovesAlongTheLinkText() throws Exception {
		// Two readings taken 350 ms apart must find the span at different offsets.
		assertNotEquals(highlightStart(), highlightStart());
	}

	@Test
	public void highlightStopsWhenPlayClosesTheHomeScreen() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		main.get().findViewById(R.id.playbutton).performClick();
		// Destroying the screen after Play must stop the field t thread; join waits up to one
		// second for it to end.
		main.destroy();
		Thread highlight = main.get().t;
		highlight.join(1000);
		assertFalse(highlight.isAlive());
	}

	@Test
	public void shareOpensAChooserWithTheStoreLink() {
		home.findViewById(R.id.share_app).performClick();
		Vibrator vibrator = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);
		// Share vibrates for 50 ms, then wraps a text intent carrying the store address in a
		// chooser titled Share.
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(home.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void rateAndMoreAppsOpenTheirAddress() {
		App.browser(STORE);
		App.browser(DEVELOPER);
		// With both addresses resolvable, each button starts a view intent for its own address.
		home.findViewById(R.id.rateme).performClick();
		assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
		home.findViewById(R.id.download_otherapp).performClick();
		assertEquals(DEVELOPER, shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void rateAndMoreAppsWithoutABrowserShowNetworkError() {
		home.findViewById(R.id.rateme).performClick();
		assertEquals("Network Error...", ShadowToast.getTextOfLatestToast());
		home.findViewById(R.id.download_otherapp).performClick();
		// Each button shows its own toast, and neither starts an activity.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void aboutOpensAboutActivityWhoseCloseLeaves() {
		home.findViewById(R.id.about).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class,
				intent).setup();
		about.get().findViewById(R.id.close_about).performClick();
		assertTrue(about.get().isFinishing());
		// Destroying the about screen must release its tap sound player, which the shadow reports
		// as the END state.
		about.destroy();
		MediaPlayer tap = ReflectionHelpers.getField(about.get(), "btn_sound");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(tap).getState());
	}

	@Test
	public void soundOpensTheSoundScreen() {
		home.findViewById(R.id.sound_app).performClick();
		assertTrue(App.next(home) instanceof Sound);
	}

	@Test
	public void playOpensTheLevelListAndFinishes() {
		home.findViewById(R.id.playbutton).performClick();
		assertTrue(App.next(home) instanceof LevelList);
		// Play replaces the home screen rather than stacking on it.
		assertTrue(home.isFinishing());
	}
}
