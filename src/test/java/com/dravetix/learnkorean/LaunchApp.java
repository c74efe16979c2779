/*
 * Launches MainActivity under Robolectric and prints its title, followed by the text of every
 * visible TextView in its content view, walked depth-first in child order.
 */
package com.dravetix.learnkorean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches MainActivity, as Android would, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println(activity.getTitle());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A hidden or gone view is skipped together with all of its children, so the output lists
		// only what is on screen.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextView subclasses, so their labels print here too.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
