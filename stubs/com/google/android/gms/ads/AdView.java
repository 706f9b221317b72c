// Stand-in for Google Mobile Ads' banner view: an empty frame that layouts can declare; no ad
// service is reachable here, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here; the real view requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
