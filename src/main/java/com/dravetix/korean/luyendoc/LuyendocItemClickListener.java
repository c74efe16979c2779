/*
 * Opens the detail page for a tapped row by writing the row position into a shared intent as
 * "index", then starting it with a left-slide transition.
 */
package com.dravetix.korean.luyendoc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

class LuyendocItemClickListener implements AdapterView.OnItemClickListener {

	private final Intent intent;
	final Luyendoc activity;

	LuyendocItemClickListener(Luyendoc activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The same Intent is reused for every click, so each putExtra overwrites the previous
		// index; for example, row 0 opens index 0.
		intent.putExtra("index", position);

		activity.startActivity(intent);
		activity.overridePendingTransition(
				R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}
}
