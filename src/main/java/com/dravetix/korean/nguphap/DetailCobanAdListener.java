/*
 * Ad callbacks for DetailCoban that use its adView and adRequest fields. A failed load resubmits
 * the stored request, and a successful one shows the ad frame with a slide-in-from-bottom
 * animation.
 */
package com.dravetix.korean.nguphap;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dravetix.learnkorean.BlankAdListener;
import com.dravetix.learnkorean.R;

class DetailCobanAdListener extends BlankAdListener {

    final DetailCoban activity;

    DetailCobanAdListener(DetailCoban activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
	public void onAdFailedToLoad(int errorCode) {
		// Repeats the same request after each failure, which relies on setupAds having set
		// adRequest before loadAd.
		activity.adView.loadAd(activity.adRequest);
	}

	@Override
	public void onAdLoaded() {
		FrameLayout layout = (FrameLayout) activity.findViewById(R.id.frame_adview);
		layout.setVisibility(View.VISIBLE);
		layout.startAnimation(AnimationUtils.makeInChildBottomAnimation(activity.adView.getContext()));
	}

}
