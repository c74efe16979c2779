/*
 * Stand-in for Google's ad SDK (com.google.android.gms.ads), which is an ad service and not
 * rebuilt here. Only the members the app calls; no network and no ad content.
 */
package com.google.android.gms.ads;

/**
 * Ad events; every one does nothing unless a subclass overrides it.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
