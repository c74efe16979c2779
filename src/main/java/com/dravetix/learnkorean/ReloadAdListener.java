package com.dravetix.learnkorean;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a fresh interstitial as soon as the shown one is closed.
 */
class ReloadAdListener extends AdListener {
    private final InterstitialAd ad;

    ReloadAdListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        // Without this, isLoaded() stays false after the first show and no later interstitial
        // appears.
        AdHelper.loadAd(ad);
    }
}
