/*
 * Robolectric tests of the four video levels. Each level's list is reached from the main screen's
 * Video button, and every row must start an ACTION_VIEW intent with its own distinct URL. A tap
 * made while offline must start nothing and show a no-connection dialog instead, and a finishing
 * screen must show no dialog at all. The tests control connectivity through the shadow
 * ConnectivityManager and read the latest AlertDialog that Robolectric recorded.
 */
package com.dravetix.korean.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import com.dravetix.korean.Screens;
import com.dravetix.learnkorean.MainActivity;
import com.dravetix.learnkorean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

	@Test
	public void videoRowsOpenTheirUrlOnline() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Screens.tap(main, "Video");
		Activity videos = Screens.next(main);
		Class[] levels = { VideoNhapmon.class, VideoSocap.class, VideoTrungcap.class, VideoCaocap.class };
		// Expected row counts, paired by index with the classes in levels; the loop relies on both
		// arrays having four entries.
		int[] rows = { 15, 15, 27, 13 };
		Activity level = null;
		for (int i = 0; i < 4; i++) {
			Screens.tapRow(videos, R.id.lvTenses, i);
			level = Screens.next(videos);
			assertEquals(levels[i], level.getClass());
			assertEquals(rows[i], ((ListView) level.findViewById(R.id.lvVideo)).getCount());
			// Each tap's started intent is taken off the shadow's queue and its data string put in
			// a set, so one repeated URL would leave the set smaller than the row count and fail
			// the check below.
			Set urls = new HashSet();
			for (int row = 0; row < rows[i]; row++) {
				Screens.tapRow(level, R.id.lvVideo, row);
				urls.add(shadowOf(level).getNextStartedActivity().getDataString());
			}
			assertEquals("each row its own video", rows[i], urls.size());
		}

		// After the loop, level still holds the last level opened, VideoCaocap, so this checks one
		// concrete URL from that level's list.
		Screens.tapRow(level, R.id.lvVideo, 8);
		Intent watch = shadowOf(level).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, watch.getAction());
		assertEquals("https://www.youtube.com/watch?v=ttLtDIkJdUQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=10",
				watch.getDataString());
	}

	@Test
	public void aRowTappedAfterTheNetworkGoesShowsTheDialogOnEveryLevel() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The default network info is saved here so that each pass can start online again after
		// the previous pass set it to null.
		NetworkInfo online = manager.getActiveNetworkInfo();
		Class[] levels = { VideoNhapmon.class, VideoSocap.class, VideoTrungcap.class, VideoCaocap.class };
		for (Class type : levels) {
			shadowOf(manager).setActiveNetworkInfo(online);
			Activity level = Robolectric.setupActivity(type);
			Screens.tapRow(level, R.id.lvVideo, 0);
			assertEquals(Intent.ACTION_VIEW, shadowOf(level).getNextStartedActivity().getAction());

			// Dropping the network between two taps on the same screen checks that connectivity is
			// read at each tap, not only when the level was created.
			shadowOf(manager).setActiveNetworkInfo(null);
			Screens.tapRow(level, R.id.lvVideo, 1);
			assertNull(type.getSimpleName(), shadowOf(level).getNextStartedActivity());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Không có kết nối Internet", shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			// Idling the main looper runs the queued dismissal, so isShowing reflects the button
			// press.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void noDialogOnAFinishingScreen() {
		VideoNhapmon level = Robolectric.setupActivity(VideoNhapmon.class);
		// finish() only marks the activity as finishing; updateConnectionStatus is then called
		// directly, and no dialog may be recorded afterwards.
		level.finish();
		level.updateConnectionStatus();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
