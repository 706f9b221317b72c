package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Full-screen dialog without a title; the caller sets its content and background.
 */
public class HintProgress extends Dialog {

	public HintProgress(Context context) {
		super(context,
				android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

	}

}
