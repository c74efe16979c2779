/*
 * Opens the detail page for a tapped row by writing the row position into a shared intent as
 * "index", then starting it with a left-slide transition.
 */
package com.dravetix.korean.nguphap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

class CobanItemClickListener implements AdapterView.OnItemClickListener {

	private final Intent intent;
	final Coban activity;

	CobanItemClickListener(Coban activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The same Intent object serves every click, so this put replaces the earlier index; for
		// example, row 3 opens index 3.
		intent.putExtra("index", position);

		activity.startActivity(intent);
		activity.overridePendingTransition(
				R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);
	}
}
