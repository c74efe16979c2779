/*
 * Starts one of four category activities for a tapped row, reusing the Intents built once in
 * Videos.initList. Each forward transition uses slide-left animations.
 */
package com.dravetix.korean.videos;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

class VideosItemClickListener implements AdapterView.OnItemClickListener{
	final Videos activity;
    private final Intent nhapmonIntent,socapIntent,trungcapIntent,caocapIntent;

    VideosItemClickListener(Videos activity,Intent nhapmon,Intent socap,Intent trungcap,Intent caocap) {
        this.activity = activity;
        this.nhapmonIntent = nhapmon;
        this.socapIntent = socap;
        this.trungcapIntent = trungcap;
        this.caocapIntent = caocap;
    }
    
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 to 3 select nhapmon, socap, trungcap and caocap in that order. The checks
		// exclude each other, and any other position starts nothing. Each
		// overridePendingTransition call follows its startActivity so that it affects that
		// transition.
		if(position == 0)
		{
		   activity.startActivity(nhapmonIntent);
		   activity.overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
		}
		if(position == 1)
		{
		   activity.startActivity(socapIntent);
		   activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left); 
		}
		if(position == 2)
		{
		   activity.startActivity(trungcapIntent);
		   activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left); 
		}
		if(position == 3)
		{
		   activity.startActivity(caocapIntent);
		   activity.overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left); 
		}
		
	}

}
