/*
 * Stand-in for Google's ad SDK (com.google.android.gms.ads), which is an ad service and not
 * rebuilt here. Only the members the app calls; no network and no ad content.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad. The stand-in serves only blank ads, so the test devices it names change
 * nothing.
 */
public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
