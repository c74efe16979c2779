/*
 * Ad listener whose callbacks all do nothing, so ad events trigger no action.
 */
package com.dravetix.learnkorean;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class BlankAdListener extends AdListener {

	private Context context;

	public BlankAdListener(Context context) {
		this.context = context;
	}

	/**
	 * Unlike ReloadAdListener, closing an ad here does not load another.
	 */
	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// A failed load is neither retried nor reported.
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdOpened() {
	}
}
