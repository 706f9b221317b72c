// Stand-in for Google Mobile Ads' AdRequest: no ad service is reachable here, so a request
// carries nothing and no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/**
		 * The device id is ignored here; the real builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
