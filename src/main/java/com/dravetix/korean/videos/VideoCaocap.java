/*
 * Lists a fixed set of lesson videos. Row labels come from the video_caocap string array, and a
 * local array of video URLs goes to the click listener along with the list. It also offers a
 * network check and a way to show a no-network dialog on the UI thread.
 */
package com.dravetix.korean.videos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravetix.learnkorean.R;

public class VideoCaocap extends Activity  {
	
	private ListView listView;
	private ArrayAdapter adapter;


	public void loadVideoList() {
		// 13 URLs, handed to the click listener together with the list. Nothing here checks that
		// their count matches the label resource.
		final String[] videos = {
			    "https://www.youtube.com/watch?v=vTUGmDyR3WM&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=1",	    
			    "https://www.youtube.com/watch?v=HxqRQp_Sgc0&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=2",
			    "https://www.youtube.com/watch?v=180sbJ4zsl8&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=3",
			    "https://www.youtube.com/watch?v=1zX4kS_ygdQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=4",
			    "https://www.youtube.com/watch?v=tFmuy2Si-bg&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=5",
			    "https://www.youtube.com/watch?v=S0UGXPQ3aPQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=6",
			    "https://www.youtube.com/watch?v=pKaRVXmjNjo&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=7",
			    "https://www.youtube.com/watch?v=YEGshGKd1Jo&index=8&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU",
			    "https://www.youtube.com/watch?v=ttLtDIkJdUQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=10",
			    "https://www.youtube.com/watch?v=fwp5qPKE9zQ&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=11",
			    "https://www.youtube.com/watch?v=jHgL86TpKqI&index=12&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU",
			    "https://www.youtube.com/watch?v=dpSVh0org9U&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU&index=13",
			    "https://www.youtube.com/watch?v=qEdgHtEomz8&index=16&list=PLq3434SXPm9x-cDfYvTHidH6E0_n67WVU"
		};

		final String[] items = getResources().getStringArray(R.array.video_caocap);
		listView = (ListView)findViewById(R.id.lvVideo);
		adapter = new VideoCaocapAdapter(this,R.layout.inter_baihoc,items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new VideoCaocapItemClickListener(this, videos));
	}
	
	/**
	 * Boxed cache of the last isConnected result. It starts false and is rewritten on every call.
	 */
	Boolean connected = false;

	/**
	 * Reads the active network from ConnectivityManager. No active network, or one that is not
	 * connected, gives false.
	 */
	public boolean isConnected(){
		ConnectivityManager cm =
		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		    if (activeNetwork != null && activeNetwork.isConnected())
		        connected = true;
		    else
		        connected = false;
		return connected;
	}
	
	/**
	 * runOnUiThread runs the dialog runnable at once when already on the UI thread and posts it
	 * otherwise, so this can be called from a background thread.
	 */
	public void updateConnectionStatus() {
		runOnUiThread(new VideoCaocapNoNetworkDialog(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enables the action bar's home button, which onOptionsItemSelected treats as going back.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_video);
		loadVideoList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home acts like the Back key and plays the right-slide exit animation.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	
	

}
