/*
 * Opens the video for a tapped row only when the activity's isOnline() reports a connected
 * network; otherwise it asks the activity to show the no-network alert.
 */
package com.dravetix.korean.videos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class VideoTrungcapItemClickListener implements AdapterView.OnItemClickListener{
	final VideoTrungcap activity;
    private final String[] urls;

    VideoTrungcapItemClickListener(VideoTrungcap activity,String[] urls) {
        this.activity = activity;
        this.urls=urls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.connected = activity.isOnline();
		if (activity.connected == false) {
			activity.showNoNetworkDialog();
		} else {
			
			// Row n pairs with the n-th URL; for example, position 0 opens the first entry of
			// urls.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])));
		}
    }
}
