/*
 * Checks the grammar screens reached from the Nguphap menu. The basic list has 17 rows and the
 * advanced list has 8, and a tapped row opens its NguPhap page with the ad frame shown. Basic
 * pages jump from 9 to 11. Both detail screens must retry a failed banner load with their own
 * stored request.
 */
package com.dravetix.korean.nguphap;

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
public class GrammarTest {

	@Test
	public void basicAndAdvancedRowsOpenTheirPages() {
		Nguphap menu = Robolectric.setupActivity(Nguphap.class);

		Screens.tap(menu, "Cơ bản");
		Activity basic = Screens.next(menu);
		assertEquals(17, ((ListView) basic.findViewById(R.id.lvTenses)).getCount());
		// Position 2 opens CoBan/3.htm; up to index 8 a basic page is the position plus one.
		Screens.tapRow(basic, R.id.lvTenses, 2);
		Activity detail = Screens.next(basic);
		assertEquals("file:///android_asset/NguPhap/CoBan/3.htm", Screens.loadedUrl(detail));
		assertTrue(Screens.adFrameShown(detail));

		Screens.tap(menu, "Nâng cao");
		Activity advanced = Screens.next(menu);
		assertEquals(8, ((ListView) advanced.findViewById(R.id.lvTenses)).getCount());
		// Advanced pages are the position plus one throughout, so the last row, 7, opens
		// NangCao/8.htm.
		Screens.tapRow(advanced, R.id.lvTenses, 7);
		detail = Screens.next(advanced);
		assertEquals("file:///android_asset/NguPhap/NangCao/8.htm", Screens.loadedUrl(detail));
		assertTrue(Screens.adFrameShown(detail));
	}

	@Test
	public void basicPagesSkipTen() {
		// Index 8 opens page 9 but index 9 opens page 11, so from index 9 the page is the index
		// plus two, and the last of 17 rows, index 16, reaches page 18.
		assertEquals("file:///android_asset/NguPhap/CoBan/9.htm", basicAt(8));
		assertEquals("file:///android_asset/NguPhap/CoBan/11.htm", basicAt(9));
		assertEquals("file:///android_asset/NguPhap/CoBan/18.htm", basicAt(16));
	}

	private static String basicAt(int index) {
		// Starts DetailCoban with only the index extra, as a row tap would set it.
		Intent intent = new Intent().putExtra("index", index);
		return Screens.loadedUrl(Robolectric.buildActivity(DetailCoban.class, intent).setup().get());
	}

	@Test
	public void failedBannerLoadRetriesTheSameRequest() {
		DetailCoban basic = Robolectric.setupActivity(DetailCoban.class);
		Screens.RecordingAdView view = new Screens.RecordingAdView(basic);
		basic.adView = view;
		// The recording banner stands in for the real one, so the retry's request can be compared
		// by identity.
		new DetailCobanAdListener(basic, basic).onAdFailedToLoad(0);
		assertSame(basic.adRequest, view.lastRequest);

		DetailNangcao advanced = Robolectric.setupActivity(DetailNangcao.class);
		view = new Screens.RecordingAdView(advanced);
		advanced.adView = view;
		new DetailNangcaoAdListener(advanced, advanced).onAdFailedToLoad(0);
		assertSame(advanced.adRequest, view.lastRequest);
	}
}
