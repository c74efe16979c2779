/*
 * Shows one vocabulary page from the app's bundled HTML assets in a zoomable WebView, chosen by
 * the "index" extra. A banner ad at the top is paused, resumed and destroyed along with the
 * activity.
 */
package com.dravetix.korean.tuvung;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailTuvung extends Activity {

	private int selectedIndex = 0;
	AdView adView;
	AdRequest adRequest;

	/**
	 * Must run after setContentView, because it looks up the AdView in the inflated layout. The
	 * request marks the emulator as a test device.
	 */
	public void initAds() {
			adView = (AdView) findViewById(R.id.adView_mainActivity);
			adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			adView.setAdListener(new AdLoadListener(this, this));
			adView.loadAd(adRequest);
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras, selectedIndex stays 0 and the first page is shown.
			selectedIndex = extras.getInt("index");
		}
		initAds();
		WebView webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setBuiltInZoomControls(true);
        
        String[] listPath = new String[17];
		// Index i maps to file i + 1, so index 3 loads "4.htm".
		for (int i = 0; i < 16; i++) {
			String path = "file:///android_asset/TuVung/"+(i+1)+".htm"; //vocab_categories from 1 to 16
			listPath[i] = path;
		}
		
		// Only the entry equal to selectedIndex is loaded; an index outside the array loads
		// nothing.
		for (int i = 0; i < listPath.length; i++) {
			if(i == selectedIndex){
				webView.loadUrl(listPath[i]);
			}
		}

	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Destroy the AdView.
		adView.destroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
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
