/*
 * Robolectric tests of the vocabulary screens. The first test taps the last row of the list and
 * expects a detail screen that loads that row's page and shows the ad frame. The second test
 * expects a failed banner load to retry with the detail screen's own request.
 */
package com.dravetix.korean.tuvung;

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
public class VocabularyTest {

	@Test
	public void vocabularyRowOpensItsPage() {
		Tuvung list = Robolectric.setupActivity(Tuvung.class);
		assertEquals(16, ((ListView) list.findViewById(R.id.lvTenses)).getCount());
		// Index 15 is the last of the 16 counted rows, and the expected page is 16.htm, one above
		// the zero-based index.
		Screens.tapRow(list, R.id.lvTenses, 15);
		Activity detail = Screens.next(list);
		assertEquals("file:///android_asset/TuVung/16.htm", Screens.loadedUrl(detail));
		assertTrue(Screens.adFrameShown(detail));
	}

	@Test
	public void failedBannerLoadRetriesTheSameRequest() {
		DetailTuvung detail = Robolectric.setupActivity(DetailTuvung.class);
		Screens.RecordingAdView view = new Screens.RecordingAdView(detail);
		// The recording view takes the place of the activity's banner so the argument of the
		// retry's loadAd can be captured; assertSame then requires the very same request object,
		// not an equal new one.
		detail.adView = view;
		new AdLoadListener(detail, detail).onAdFailedToLoad(0);
		assertSame(detail.adRequest, view.lastRequest);
	}
}
