/*
 * Shows one page in a WebView, chosen by the "index" extra of the launching intent, and runs a
 * banner ad tied to the activity lifecycle. onCreate sets the layout, reads the index, calls
 * setupAds, then builds a table of asset paths and loads the matching entry. setupAds stores
 * adView and adRequest in package-visible fields that LuyendocAdListener reads back. onPause,
 * onResume and onDestroy forward to the same adView, so setupAds must run in onCreate before any
 * of them.
 */
package com.dravetix.korean.luyendoc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailLuyendoc extends Activity {

	/**
	 * Stays 0 when the intent carries no extras, so the first page opens by default.
	 */
	private int selectedIndex = 0;

	AdView adView;
	AdRequest adRequest;

	public void setupAds() {
		adView = (AdView) findViewById(R.id.adView_mainActivity);

		adRequest =
			new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		adView.setAdListener(new LuyendocAdListener(this, this));
		adView.loadAd(adRequest);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			selectedIndex = extras.getInt("index");
		}

		// Must follow setContentView, because findViewById inside setupAds needs the inflated
		// layout.
		setupAds();

		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setBuiltInZoomControls(true);
		// Indices 0 to 22 map to LuyenDoc pages 1 to 23, and indices 23 to 29 map to ThanhNgu
		// pages 1 to 7; for example, index 24 loads ThanhNgu/2.htm.
		String[] urls = new String[31];
		for (int i = 0; i < 23; i++)
			urls[i] =
				"file:///android_asset/LuyenDoc/" + (i + 1) + ".htm";
		urls[23] = "file:///android_asset/ThanhNgu/" + (1) + ".htm";
		urls[24] = "file:///android_asset/ThanhNgu/" + (2) + ".htm";
		urls[25] = "file:///android_asset/ThanhNgu/" + (3) + ".htm";
		urls[26] = "file:///android_asset/ThanhNgu/" + (4) + ".htm";
		urls[27] = "file:///android_asset/ThanhNgu/" + (5) + ".htm";
		urls[28] = "file:///android_asset/ThanhNgu/" + (6) + ".htm";
		urls[29] = "file:///android_asset/ThanhNgu/" + (7) + ".htm";
		// Only the entry equal to selectedIndex is loaded, and an index outside the array loads
		// nothing.
		for (int i = 0; i < urls.length; i++) {
			if (i == selectedIndex) {
				webView.loadUrl(urls[i]);
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adView.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			// Called after onBackPressed so that closing uses the right-slide pair, the reverse of
			// the left slide used when a row opens this page.
			overridePendingTransition(R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		adView.pause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
