/*
 * Entry screen that starts one of two list activities, Coban or Nangcao, each with a left-slide
 * transition. Clickcoban and Clicknangcao take a View so they match the click-handler signature.
 * onCreate stores the interstitial returned by AdHelper.createAd, which Clickcoban reads, so
 * onCreate must run before any click.
 */
package com.dravetix.korean.nguphap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dravetix.learnkorean.AdHelper;
import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.InterstitialAd;

public class Nguphap extends Activity {

	private InterstitialAd interstitialAd;

	public void Clickcoban(View view) {
		// Starting Coban activity
		Intent intent = new Intent(this, Coban.class);
		startActivity(intent);
		overridePendingTransition(
				R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);

		// Shown only when already loaded, after Coban has been started; otherwise the click goes
		// on without an ad, and Clicknangcao never shows one.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void Clicknangcao(View view) {
		// Starting Nangcao activity
		Intent intent = new Intent(this, Nangcao.class);
		startActivity(intent);
		overridePendingTransition(
				R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.mainnguphap);

		// Stored once here and reused on every later Clickcoban call.
		this.interstitialAd = AdHelper.createAd(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			// Runs after onBackPressed so that leaving slides right.
			overridePendingTransition(R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
