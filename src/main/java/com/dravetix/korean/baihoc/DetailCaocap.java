/*
 * Shows one caocap lesson page in a zoomable WebView, taken from bundled asset HTML files and
 * chosen by the "index" extra, next to a banner ad. setupAd stores the AdView and AdRequest in
 * package-visible fields so DetailCaocapAdListener can reload and reveal the ad. The pause, resume
 * and destroy overrides pass the activity lifecycle on to that AdView, so setupAd must run in
 * onCreate before any of them.
 */
package com.dravetix.korean.baihoc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailCaocap extends Activity
{

	/**
	 * Stays 0 when the launching Intent carries no extras, so the first page is shown.
	 */
	private int position = 0;
	AdRequest adRequest;
	AdView adView;

	public void setupAd()
	{
		adView = (AdView) findViewById(R.id.adView_mainActivity);
		// create an ad request that serves test ads on the emulator
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		// initiate an ad listener
		adView.setAdListener(new DetailCaocapAdListener(this, this));

		adView.loadAd(adRequest);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			// getInt returns 0 if a non-null bundle lacks "index".
			position = extras.getInt("index");
		}
		setupAd();
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setBuiltInZoomControls(true);
		String[] urls = new String[18];

		int i = 0;
		// With 18 slots the loop runs while i < 7, filling indices 0 to 6 with 1.htm to 7.htm.
		// Index i always maps to file i + 1.
		while (i < (urls.length - 11))
		{
			int j = i + 1;
			urls[i] = "file:///android_asset/BaiHoc/CaoCap/" + j + ".htm";
			i++;
		}
		// urls[position] is loaded only when position is between 0 and 17. Any other index leaves
		// the WebView without a page.
		for (int j = 0; j < urls.length; j++)
			if (j == position)
				webView.loadUrl(urls[j]);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Releases the ad view as the activity ends. adView was assigned in onCreate through
		// setupAd.
		adView.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		} else
		{
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Pause the AdView.
		adView.pause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Resume the AdView.
		adView.resume();
	}

}
