/*
 * Handles banner ad events for DetailSocap using its package-visible adView and adRequest fields.
 * Each failed load immediately requests the same ad again. A successful load sets frame_adview
 * visible and animates it in from the bottom.
 */
package com.dravetix.korean.baihoc;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dravetix.learnkorean.BlankAdListener;
import com.dravetix.learnkorean.R;

class DetailSocapAdListener extends BlankAdListener {
	final DetailSocap activity;
	DetailSocapAdListener(DetailSocap activity,Context context)
	{
		super(context);
		this.activity=activity;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.adView.loadAd(activity.adRequest);
	}
	@Override
	public void onAdLoaded() {
		FrameLayout layout = (FrameLayout) activity.findViewById(R.id.frame_adview);
		layout.setVisibility(View.VISIBLE);
		layout.startAnimation(AnimationUtils.makeInChildBottomAnimation(activity.adView.getContext()));
	}
}
