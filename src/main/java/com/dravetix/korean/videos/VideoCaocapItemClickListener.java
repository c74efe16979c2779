/*
 * Opens the video for a tapped row. It first refreshes the activity's connected flag through
 * isConnected(), and calls updateConnectionStatus() instead when that flag is false.
 */
package com.dravetix.korean.videos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class VideoCaocapItemClickListener implements AdapterView.OnItemClickListener{
	final VideoCaocap activity;
    private final String[] urls;

    VideoCaocapItemClickListener(VideoCaocap activity,String[] urls) {
        this.activity = activity;
        this.urls=urls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.connected = activity.isConnected();
		if (activity.connected == false) {
			activity.updateConnectionStatus();
		} else {
			
			// The row position indexes urls directly, so the array order must match the order of
			// the list's titles.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])));
		}
    }
}
