/*
 * Stand-in for Google's ad SDK (com.google.android.gms.ads), which is an ad service and not
 * rebuilt here. Only the members the app calls; no network and no ad content.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. A load succeeds at once; a shown ad is blank and closes at once, and must be
 * loaded again before it can show again.
 */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onAdOpened();
			adListener.onAdClosed();
		}
	}
}
