package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Same pattern as HintProgress: a full-screen dialog without a title.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context) {
		super(context,
				android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
	}

}
