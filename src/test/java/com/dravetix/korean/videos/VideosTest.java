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
import android.os.Looper;
import android.widget.ListView;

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

	private static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void videoRowsOpenTheirUrlOnlineAndTellWhenOffline() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Screens.tap(main, "Video");
		Activity videos = Screens.next(main);
		Class[] levels = { VideoNhapmon.class, VideoSocap.class, VideoTrungcap.class, VideoCaocap.class };
		int[] rows = { 15, 15, 28, 13 };
		Activity level = null;
		for (int i = 0; i < 4; i++) {
			Screens.tapRow(videos, R.id.lvTenses, i);
			level = Screens.next(videos);
			assertEquals(levels[i], level.getClass());
			assertEquals(rows[i], ((ListView) level.findViewById(R.id.lvVideo)).getCount());
		}

		Screens.tapRow(level, R.id.lvVideo, 8);
		Intent watch = shadowOf(level).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, watch.getAction());
		assertEquals("https://www.youtube.com/watch?v=ttLtDIkJdUQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=10",
				watch.getDataString());

		goOffline();
		Activity offline = Robolectric.setupActivity(VideoSocap.class);
		Screens.tapRow(offline, R.id.lvVideo, 0);
		assertNull(shadowOf(offline).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Không có kết nối Internet", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void isOnlineTurnsFalseWhenTheNetworkGoes() {
		VideoTrungcap level = Robolectric.setupActivity(VideoTrungcap.class);
		assertTrue(level.isOnline());
		goOffline();
		assertFalse(level.isOnline());
	}

	@Test
	public void noDialogOnAFinishingScreen() {
		VideoNhapmon level = Robolectric.setupActivity(VideoNhapmon.class);
		level.finish();
		level.updateConnectionStatus();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
