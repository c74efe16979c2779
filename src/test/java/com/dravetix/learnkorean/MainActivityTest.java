/*
 * Robolectric tests of the start screen. It must hold eight labelled buttons, and the rate and
 * share buttons must send the store link out by intent. Back must open a three-button dialog where
 * only EXIT finishes the activity. The lessons button must show the interstitial ad only when it
 * is loaded. The back and press helpers drive the exit dialog, and press idles the main looper so
 * dismissals take effect before the asserts.
 */
package com.dravetix.learnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.dravetix.korean.Screens;
import com.dravetix.korean.baihoc.Baihoc;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The store URL that the rate button and the dialog's RATE button must open, and that the
	 * share text must end with.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.dravetix.learnkorean";

	@Test
	public void startShowsEightButtons() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The first child of the content frame is the inflated layout root; the eight buttons are
		// expected as its direct children, so any nesting would break the count and the Button
		// casts.
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(8, content.getChildCount());
		for (int i = 0; i < 8; i++) {
			Button button = (Button) content.getChildAt(i);
			assertTrue(button.getText().length() > 0);
		}
	}

	@Test
	public void rateOpensTheStorePage() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Screens.tap(activity, "Đánh giá");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
	}

	@Test
	public void shareOffersTheShareTextToAnyApp() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Screens.tap(activity, "Chia sẻ");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
	}

	/**
	 * ShadowAlertDialog keeps the latest dialog shown, so this returns the one onBackPressed has
	 * just opened.
	 */
	private static AlertDialog back(MainActivity activity) {
		activity.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		AlertDialog dialog = back(activity);
		assertTrue(dialog.isShowing());
		assertEquals("CLOSE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// CLOSE and RATE must both leave the activity running, so one activity serves all three
		// presses and back reopens the dialog each time.
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		dialog = back(activity);
		assertEquals("RATE", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());

		dialog = back(activity);
		assertEquals("EXIT", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Counts opens and inherits onAdClosed unchanged; InterstitialAd.show calls onAdOpened and
	 * then onAdClosed, so the inherited handling still runs after each counted open.
	 */
	static class CountingListener extends ReloadAdListener {
		int opened;

		CountingListener(InterstitialAd ad) {
			super(ad);
		}

		@Override
		public void onAdOpened() {
			opened++;
		}
	}

	@Test
	public void lessonsShowTheInterstitialOnlyWhenLoadedAndReloadItAfterClosing() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The private field is read by reflection, and it is expected to be loaded already once
		// setup has run.
		InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
		assertTrue(ad.isLoaded());
		CountingListener listener = new CountingListener(ad);
		ad.setAdListener(listener);
		Screens.tap(activity, "Bài học");
		assertEquals(Baihoc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, listener.opened);
		// show() cleared loaded before calling onAdOpened and onAdClosed, so loaded is true here
		// only if the inherited onAdClosed loaded the ad again.
		assertTrue(ad.isLoaded());

		// An empty listener lets show() use up the ad without counting it and without reloading
		// it, so the next tap finds it unloaded.
		ad.setAdListener(new AdListener() {
		});
		ad.show();
		assertFalse(ad.isLoaded());
		ad.setAdListener(listener);
		Screens.tap(activity, "Bài học");
		assertEquals(Baihoc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The count is still 1, because with nothing loaded the tap must open Baihoc without
		// showing the ad.
		assertEquals(1, listener.opened);
	}
}
