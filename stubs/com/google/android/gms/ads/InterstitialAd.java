// Stand-in for Google Mobile Ads' interstitial: no ad service is reachable here, so no ad ever
// loads, isLoaded() answers false and show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false here; the real one gives true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
