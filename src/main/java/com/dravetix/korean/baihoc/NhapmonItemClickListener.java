/*
 * Starts the Intent held for a Nhapmon list with the tapped row's zero-based position as "index",
 * then plays the left-slide transition.
 */
package com.dravetix.korean.baihoc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

class NhapmonItemClickListener implements AdapterView.OnItemClickListener
{
final Nhapmon activity;
private final Intent intent;
NhapmonItemClickListener(Nhapmon activity,Intent intent)
{
	this.activity=activity;
	this.intent=intent;
}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		// The same Intent is reused on every tap, so this put overwrites the previous index. A tap
		// on row 5 sends 5.
		intent.putExtra("index", position);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

}
