/*
 * Home screen of the app, with handlers that each take the clicked View and open a section screen
 * with a left slide animation. Rate and share instead hand off to the store page or a share
 * chooser. onCreate sets the layout and creates the interstitial ad, which Clickbaihoc later
 * reads. Pressing back shows a confirm dialog in place of leaving at once.
 */
package com.dravetix.learnkorean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dravetix.korean.baihoc.Baihoc;
import com.dravetix.korean.luyendoc.Luyendoc;
import com.dravetix.korean.nguphap.Nguphap;
import com.dravetix.korean.test.FirstNA;
import com.dravetix.korean.tuvung.Tuvung;
import com.dravetix.korean.videos.Videos;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	/**
	 * Set in onCreate; after each close, AdHelper's listener starts loading the next ad.
	 */
	private InterstitialAd interstitialAd;

	public void Clickbaihoc(View v) {
		Intent intent = new Intent(this, Baihoc.class);
		startActivity(intent);
		// Called right after startActivity so the transition applies to the screen being opened.
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
		// Only this path shows an ad, and only once one has loaded; otherwise navigation goes on
		// without one.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void Clickluyendoc(View v) {
		Intent intent = new Intent(this, Luyendoc.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	public void Clicknguphap(View v) {
		Intent intent = new Intent(this, Nguphap.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	public void Clickrate(View v) {
		Intent rate = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.dravetix.learnkorean"));
		this.startActivity(rate);
	}

	public void Clickshare(View v) {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "");
		share.putExtra("exit", true);
		final String noi_dung_share = "Ứng dụng học tiếng HÀN QUỐC miễn phí rất hữu ích: \nhttps://play.google.com/store/apps/details?id=com.dravetix.learnkorean";

		share.putExtra(Intent.EXTRA_TEXT, noi_dung_share);
		// The chooser asks for a target app each time rather than using a remembered default.
		startActivity(Intent.createChooser(share, "Share via"));

	}

	public void Clicktest(View v) {
		Intent intent = new Intent(this, FirstNA.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	public void Clicktuvung(View v) {
		Intent intent = new Intent(this, Tuvung.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	public void Clickvideo(View v) {
		Intent intent = new Intent(this, Videos.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_korean);
		// Loading starts here, so a Clickbaihoc soon after launch may find no ad ready and show
		// none.
		interstitialAd = AdHelper.createAd(this);

	}

	/**
	 * Replaces the default back action, so the activity is left only through the dialog's EXIT
	 * button. The second setIcon call overrides the first, so the custom drawable is the one
	 * shown.
	 */
	@Override
	public void onBackPressed() {
		// Ask before leaving: close the dialog, rate the app or exit
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Bạn có muốn đóng ứng dụng không?")
				.setIcon(R.drawable.icondialog)
				.setMessage(
						"Nếu thấy ứng dụng hữu ích, hãy rate cho chúng tôi 5 sao. Cảm ơn các bạn đã sử dụng")
				.setPositiveButton("CLOSE", new DismissClickListener(this))
				.setNeutralButton("RATE", new RateClickListener(this))
				.setNegativeButton("EXIT", new ExitClickListener(this)).show();

	}
}
