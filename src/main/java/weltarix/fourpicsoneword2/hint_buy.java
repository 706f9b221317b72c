package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that passes the buyhint layout id as the theme argument, not as content.
 */
public class hint_buy extends Dialog {

	public hint_buy(Context context) {
		super(context, R.layout.buyhint_activity);
	}

}
