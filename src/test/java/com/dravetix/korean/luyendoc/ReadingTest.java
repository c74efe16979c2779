/*
 * Checks the reading screens. The list has 30 rows, and rows 0 to 22 open LuyenDoc pages 1 to 23.
 * Rows 23 to 29 open ThanhNgu pages 1 to 7. A failed banner load must be retried with the detail
 * screen's own stored request.
 */
package com.dravetix.korean.luyendoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dravetix.korean.Screens;
import com.dravetix.learnkorean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	@Test
	public void readingRowOpensItsPage() {
		Luyendoc list = Robolectric.setupActivity(Luyendoc.class);
		assertEquals(30, ((ListView) list.findViewById(R.id.lvTenses)).getCount());
		// Position 4 opens LuyenDoc/5.htm, one above the position.
		Screens.tapRow(list, R.id.lvTenses, 4);
		Activity detail = Screens.next(list);
		assertEquals("file:///android_asset/LuyenDoc/5.htm", Screens.loadedUrl(detail));
		assertTrue(Screens.adFrameShown(detail));
	}

	@Test
	public void rowsAfterTheReadingsOpenTheIdioms() {
		// Index 22 is the last reading page; from index 23 on the idiom page is index minus 22, so
		// 23 gives 1 and 29 gives 7.
		assertEquals("file:///android_asset/LuyenDoc/23.htm", loadedAt(22));
		assertEquals("file:///android_asset/ThanhNgu/1.htm", loadedAt(23));
		assertEquals("file:///android_asset/ThanhNgu/7.htm", loadedAt(29));
	}

	private static String loadedAt(int index) {
		// Starts the detail screen directly, with the same index extra a row tap sets, so any
		// index can be checked without the list.
		Intent intent = new Intent().putExtra("index", index);
		return Screens.loadedUrl(Robolectric.buildActivity(DetailLuyendoc.class, intent).setup().get());
	}

	@Test
	public void failedBannerLoadRetriesTheSameRequest() {
		DetailLuyendoc detail = Robolectric.setupActivity(DetailLuyendoc.class);
		Screens.RecordingAdView view = new Screens.RecordingAdView(detail);
		detail.adView = view;
		// The error code passed does not matter here; only reuse of the same request object is
		// checked.
		new LuyendocAdListener(detail, detail).onAdFailedToLoad(0);
		assertSame(detail.adRequest, view.lastRequest);
	}
}
