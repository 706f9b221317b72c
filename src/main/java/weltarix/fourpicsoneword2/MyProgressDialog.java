package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Same pattern as HintProgress: a layout id is passed where Dialog takes a theme id.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context) {
		super(context, R.layout.myprogressdialog);
	}

}
