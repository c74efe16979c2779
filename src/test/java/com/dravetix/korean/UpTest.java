/*
 * Checks that each listed screen handles the action-bar Up item the same way. The item must be
 * consumed and the screen must finish. The pending transition must be the right-hand slide pair,
 * with slide-in-right as enter and slide-out-right as exit.
 */
package com.dravetix.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravetix.korean.baihoc.*;
import com.dravetix.korean.luyendoc.*;
import com.dravetix.korean.nguphap.*;
import com.dravetix.korean.test.*;
import com.dravetix.korean.tuvung.*;
import com.dravetix.korean.videos.*;
import com.dravetix.learnkorean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UpTest {

	@Test
	public void upGoesBackWithTheRightHandSlide() {
		// setupActivity starts each class with an empty intent, so every screen here has to come
		// up without any extras.
		Class[] screens = { Baihoc.class, Nhapmon.class, Socap.class, Trungcap.class, Caocap.class,
			DetailNhapmon.class, DetailSocap.class, DetailTrungcap.class, DetailCaocap.class,
			Luyendoc.class, DetailLuyendoc.class, Nguphap.class, Coban.class, Nangcao.class,
			DetailCoban.class, DetailNangcao.class, Tuvung.class, DetailTuvung.class, FirstNA.class,
			TopikActivity.class, Videos.class, VideoNhapmon.class, VideoSocap.class,
			VideoTrungcap.class, VideoCaocap.class };
		for (Class type : screens) {
			Activity screen = (Activity) Robolectric.setupActivity(type);
			ShadowActivity shadow = shadowOf(screen);
			// clickMenuItem returns what onOptionsItemSelected returned, so true means the home
			// item was handled and not passed to the superclass.
			assertTrue(type.getSimpleName(), shadow.clickMenuItem(android.R.id.home));
			// Finishing comes from onBackPressed, which for a plain Activity with nothing else to
			// pop calls finish.
			assertTrue(type.getSimpleName(), screen.isFinishing());
			// The shadow keeps the last pair given to overridePendingTransition, so both ids must
			// match in enter-then-exit order.
			assertEquals(type.getSimpleName(), R.anim.anim_slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
			assertEquals(type.getSimpleName(), R.anim.anim_slide_out_right, shadow.getPendingTransitionExitAnimationResourceId());
		}
	}
}
