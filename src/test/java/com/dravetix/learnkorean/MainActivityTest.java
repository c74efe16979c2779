package com.dravetix.learnkorean;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsEightButtons() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(8, content.getChildCount());
		for (int i = 0; i < 8; i++) {
			Button button = (Button) content.getChildAt(i);
			assertEquals(true, button.getText().length() > 0);
		}
	}
}
