package weltarix.fourpicsoneword2;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog whose second constructor argument is a theme id; a layout id is passed in that position.
 */
public class HintProgress extends Dialog {

	public HintProgress(Context context) {
		super(context, R.layout.hintlayout);

	}

}
