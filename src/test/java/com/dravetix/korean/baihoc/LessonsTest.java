/*
 * Drives the lesson screens under Robolectric. From the Baihoc menu, each level button opens a
 * list, and its row count is checked. The last row then opens a detail screen, whose WebView page
 * is checked against the assets and whose ad frame must be visible. Each detail screen's ad
 * listener is also checked: after a failed load it must reload the banner with that activity's own
 * stored request.
 */
package com.dravetix.korean.baihoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.dravetix.korean.Screens;
import com.dravetix.learnkorean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

	@Test
	public void eachLevelListsItsLessonsAndOpensTheTappedOne() {
		// Each entry holds the button text, the expected row count and the page the last row
		// opens; row position p opens page p+1, so Nhập môn's last row, position 12, opens
		// NhapMon/13.htm.
		String[][] levels = {
			{ "Nhập môn", "13", "BaiHoc/NhapMon/13.htm" },
			{ "Sơ cấp", "32", "BaiHoc/SoCap/32.htm" },
			{ "Trung cấp", "11", "BaiHoc/TrungCap/11.htm" },
			{ "Cao cấp", "7", "BaiHoc/CaoCap/7.htm" } };
		// One menu serves all four levels; Screens.next takes the next started intent each time,
		// so each tap is paired with the screen it launched.
		Baihoc menu = Robolectric.setupActivity(Baihoc.class);
		for (String[] level : levels) {
			Screens.tap(menu, level[0]);
			Activity list = Screens.next(menu);
			int rows = Integer.parseInt(level[1]);
			assertEquals(rows, ((ListView) list.findViewById(R.id.lvTenses)).getCount());
			// The last row is where the row index reaches the end of both the titles and the page
			// mapping.
			Screens.tapRow(list, R.id.lvTenses, rows - 1);
			Activity detail = Screens.next(list);
			assertEquals("file:///android_asset/" + level[2], Screens.loadedUrl(detail));
			assertTrue(Screens.adFrameShown(detail));
		}
	}

	@Test
	public void detailWithoutExtrasLoadsTheFirstPage() {
		// With no index extra, the detail screen shows page 1, the same page row 0 opens.
		assertEquals("file:///android_asset/BaiHoc/SoCap/1.htm",
				Screens.loadedUrl(Robolectric.setupActivity(DetailSocap.class)));
	}

	@Test
	public void failedBannerLoadRetriesTheSameRequest() {
		DetailNhapmon nhapmon = Robolectric.setupActivity(DetailNhapmon.class);
		Screens.RecordingAdView view = new Screens.RecordingAdView(nhapmon);
		nhapmon.adView = view;
		// The recording banner captures the retry instead of sending it, and assertSame requires
		// the listener to reuse the activity's adRequest object, not build a new one.
		new DetailNhapmonAdListener(nhapmon, nhapmon).onAdFailedToLoad(3);
		assertSame(nhapmon.adRequest, view.lastRequest);

		DetailSocap socap = Robolectric.setupActivity(DetailSocap.class);
		view = new Screens.RecordingAdView(socap);
		socap.adView = view;
		new DetailSocapAdListener(socap, socap).onAdFailedToLoad(3);
		assertSame(socap.adRequest, view.lastRequest);

		DetailTrungcap trungcap = Robolectric.setupActivity(DetailTrungcap.class);
		view = new Screens.RecordingAdView(trungcap);
		trungcap.adView = view;
		new DetailTrungcapAdListener(trungcap, trungcap).onAdFailedToLoad(3);
		assertSame(trungcap.adRequest, view.lastRequest);

		DetailCaocap caocap = Robolectric.setupActivity(DetailCaocap.class);
		view = new Screens.RecordingAdView(caocap);
		caocap.adView = view;
		new DetailCaocapAdListener(caocap, caocap).onAdFailedToLoad(3);
		assertSame(caocap.adRequest, view.lastRequest);
	}
}
