/*
 * Reacts to the banner ad on DetailTuvung. A failed load makes the same AdView load the stored
 * request again, and a successful load reveals the ad frame with a slide-in animation. It depends
 * on initAds having set adView and adRequest before attaching this listener.
 */
package com.dravetix.korean.tuvung;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dravetix.learnkorean.BlankAdListener;
import com.dravetix.learnkorean.R;

/**
 * Ad wait listener
 */
class AdLoadListener extends BlankAdListener {

    final DetailTuvung activity;

    AdLoadListener(DetailTuvung detailTuvung, Context context) {
        super(context);
        this.activity = detailTuvung;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Retry loading the ad.
        activity.adView.loadAd(activity.adRequest);
    }

    @Override
    public void onAdLoaded() {
        FrameLayout topAdFrame = (FrameLayout) activity.findViewById(R.id.frame_adview);
        topAdFrame.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.makeInChildBottomAnimation(activity.adView.getContext());
        topAdFrame.startAnimation(animation);
    }
}
