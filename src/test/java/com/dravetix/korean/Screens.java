package com.dravetix.korean;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;

/**
 * Taps through screens as a user would: buttons by their text, list rows by position, and the
 * activity each tap starts.
 */
public final class Screens {

	private Screens() {
	}

	public static void tap(Activity activity, String text) {
		View view = find(activity.findViewById(android.R.id.content), text);
		assertNotNull("no view shows " + text, view);
		view.performClick();
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static void tapRow(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Starts, as Android would, the activity that the last tap on this screen asked for. */
	public static Activity next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		try {
			Class type = Class.forName(intent.getComponent().getClassName());
			return (Activity) Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The url that the screen's WebView loaded, after checking that the assets hold its page. */
	public static String loadedUrl(Activity detail) {
		String url = shadowOf((WebView) detail.findViewById(R.id.webView1)).getLastLoadedUrl();
		assertNotNull("no page was loaded", url);
		try {
			detail.getAssets().open(url.substring("file:///android_asset/".length())).close();
		} catch (IOException e) {
			throw new AssertionError("the assets do not hold " + url);
		}
		return url;
	}

	public static boolean adFrameShown(Activity detail) {
		return detail.findViewById(R.id.frame_adview).getVisibility() == View.VISIBLE;
	}

	/** A banner that records the request of each load instead of loading. */
	public static class RecordingAdView extends AdView {
		public AdRequest lastRequest;

		public RecordingAdView(Activity activity) {
			super(activity);
		}

		@Override
		public void loadAd(AdRequest adRequest) {
			lastRequest = adRequest;
		}
	}
}
