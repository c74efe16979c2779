/*
 * Shows the coban lesson list. onCreate sets the shared list layout, shows the up arrow, and calls
 * setupLessonList, which binds the coban string array and the labels "1" to "17" through
 * InterBaihocAdapter. A click listener then gets this activity and an Intent aimed at DetailCoban.
 * The home item goes back with a slide-right transition.
 */
package com.dravetix.korean.nguphap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravetix.korean.baihoc.InterBaihocAdapter;
import com.dravetix.learnkorean.R;

public class Coban extends Activity {

	private ListView listView;
	private ArrayAdapter adapter;

	public void setupLessonList() {
		// Row labels "1" to "17". Keep this count in step with the pages DetailCoban maps,
		// because the row position becomes the page index.
		String[] lessonNumber = new String[] {
			"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
			"11", "12", "13", "14", "15", "16", "17"
		};
		String[] values =
			getResources().getStringArray(R.array.coban);
		// The lookup depends on list_baihoc already being the content view, which onCreate sets
		// before calling this method.
		listView = (ListView) findViewById(R.id.lvTenses);
		adapter = new InterBaihocAdapter(this, R.layout.inter_baihoc, values, lessonNumber);
		listView.setAdapter(adapter);
		Intent intent = new Intent(this, DetailCoban.class);
		listView.setOnItemClickListener(new CobanItemClickListener(this, intent));
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// NewApi is suppressed above because getActionBar needs a newer API level than lint
		// expects.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_baihoc);
		setupLessonList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			// This must follow onBackPressed so that it replaces the animation of the closing
			// screen.
			overridePendingTransition(R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
