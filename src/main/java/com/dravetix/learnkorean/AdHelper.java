/*
 * Builds an interstitial ad that starts loading at once and, through its ReloadAdListener, loads
 * again after each close.
 */
package com.dravetix.learnkorean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {

	public static InterstitialAd createAd(Context context) {
		InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new ReloadAdListener(interstitialAd));
		loadAd(interstitialAd);
		return interstitialAd;
	}

	/**
	 * Shared by createAd and ReloadAdListener; each call sends a new request, with the emulator
	 * registered as a test device.
	 */
	static void loadAd(InterstitialAd ad) {
		String deviceId = AdRequest.DEVICE_ID_EMULATOR;
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId)
				.build();
		ad.loadAd(adRequest);
	}

}
