package weltarix.fourpicsoneword2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helpers: walk the app from screen to screen as a player does. */
final class App {

	/** MediaPlayer.create needs the host told about media, or it gives null. */
	static void media() {
		// Every data source reports 100 ms of media and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static Activity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Builds the activity that the given one started last. */
	static Activity next(Activity from) {
		// Each call takes one started intent out of the shadow's record; it is null if none was
		// started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// Built with the intent itself so that extras such as "level" reach the new screen.
			return Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Goes the player's way: home, then Play.
	 */
	static LevelList levels() {
		Activity home = home();
		home.findViewById(R.id.playbutton).performClick();
		return (LevelList) next(home);
	}

	/**
	 * Levels start at 1 and list positions at 0.
	 */
	static GamingScreen level(int level) {
		LevelList list = levels();
		shadowOf((ListView) list.findViewById(R.id.levellist)).performItemClick(level - 1);
		return (GamingScreen) next(list);
	}

	/** Lets some activity show the address, as a browser would. */
	static void browser(String url) {
		// Any package and class name will do; only a match for the VIEW intent matters.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "browser";
		info.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
	}

	static void idle() {
		// Runs the tasks posted to the main thread, such as text changes sent from other threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SessionManager session() {
		return new SessionManager(RuntimeEnvironment.getApplication());
	}
}
