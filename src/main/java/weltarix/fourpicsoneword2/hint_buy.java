package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Same pattern as HintProgress: a full-screen dialog without a title; the caller sets its content.
 */
public class hint_buy extends Dialog {

	public hint_buy(Context context) {
		super(context,
				android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
	}

}
