/*
 * Starts TopikActivity for the tapped test and records the row in the list screen's
 * selectedPosition. The position goes in the value_position extra, which TopikActivity reads when
 * the launch is not a review.
 */
package com.dravetix.korean.test;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

class FirstNAItemClickListener implements AdapterView.OnItemClickListener {
	final FirstNA activity;
	FirstNAItemClickListener(FirstNA a){
		activity = a;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id){
		activity.selectedPosition = position;
		Intent i = new Intent(activity.getApplicationContext(), TopikActivity.class);
		i.putExtra("value_position", position);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left); 
	}
}
