/*
 * Finds the app's launcher activity the way a home screen would, by querying the package manager
 * for main, launcher-category activities in this package. It builds the first match, then prints
 * its class name and every non-empty text in its window, walking the view tree depth first.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) throws if no activity in the package declares the launcher category.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, main).setup().get();
		System.out.println("Started " + cls.getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View v) {
		// Empty texts are skipped, so blank views add no lines.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
