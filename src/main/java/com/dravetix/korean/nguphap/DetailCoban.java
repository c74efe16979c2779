/*
 * Shows one CoBan page in a WebView, selected by the "index" extra, and runs a banner ad tied to
 * the activity lifecycle. onCreate sets the layout, reads the index, calls setupAds, then fills a
 * table of asset paths and loads the matching one. setupAds fills the adView and adRequest fields
 * that DetailCobanAdListener reads back. The pause, resume and destroy callbacks use that adView,
 * so setupAds must run in onCreate first.
 */
package com.dravetix.korean.nguphap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailCoban extends Activity {

	/**
	 * Defaults to 0 when no extras arrive.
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

		adView.setAdListener(new DetailCobanAdListener(this, this));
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

		// Has to come after setContentView so that findViewById can locate the ad view.
		setupAds();

		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setBuiltInZoomControls(true);
		// Indices 0 to 8 map to pages 1 to 9, and indices 9 to 16 map to pages 11 to 18; for
		// example, index 9 loads (9 + 2) = 11.htm.
		String[] urls = new String[19];
		for (int i = 0; i < 9; i++)
			urls[i] =
				"file:///android_asset/NguPhap/CoBan/" + (i + 1) + ".htm";
		for (int i = 9; i < 17; i++)
			urls[i] =
				"file:///android_asset/NguPhap/CoBan/" + (i + 2) + ".htm";
		// Loads only the entry matching selectedIndex, so an index beyond the array loads nothing.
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
			// Runs after onBackPressed so the exit slides right, mirroring the left slide used on
			// entry.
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
