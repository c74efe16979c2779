/*
 * Presents a fixed list of lesson videos. Labels come from the video_socap string array, and a
 * parallel array of video URLs is given to the click listener. Helper methods report network state
 * and show a no-network dialog on the UI thread.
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

public class VideoSocap extends Activity {

	private ListView listView;
	private ArrayAdapter adapter;

	public void loadVideoList() {
		// 15 URLs, given to the click listener together with the list. Nothing here checks their
		// count against the label resource.
		final String[] videos = {
			    "https://www.youtube.com/watch?v=jlxCDHwmRM0&list=PL0A0D0AFB0892CB74&index=1",	    
			    "https://www.youtube.com/watch?v=SXw9p_EPZZA&index=2&list=PL0A0D0AFB0892CB74",
			    "https://www.youtube.com/watch?v=BzKTh4VRsrA&list=PL0A0D0AFB0892CB74&index=3",
			    "https://www.youtube.com/watch?v=mYDgrU4tF2c&index=4&list=PL0A0D0AFB0892CB74",
			    "https://www.youtube.com/watch?v=5ROKzeTEinM&list=PL0A0D0AFB0892CB74&index=5",
			    "https://www.youtube.com/watch?v=HApfqHSWCAA&list=PL0A0D0AFB0892CB74&index=6",
			    "https://www.youtube.com/watch?v=-ZuaElOhn1Q&list=PL0A0D0AFB0892CB74&index=7",
			    "https://www.youtube.com/watch?v=HBerh7uh0UQ&list=PL0A0D0AFB0892CB74&index=8",
			    "https://www.youtube.com/watch?v=adFnVxrbd_0&list=PL0A0D0AFB0892CB74&index=9",
			    "https://www.youtube.com/watch?v=KRobNH8Ev7U&list=PL0A0D0AFB0892CB74&index=10",
			    "https://www.youtube.com/watch?v=PycSNikZeBo&index=11&list=PL0A0D0AFB0892CB74",
			    "https://www.youtube.com/watch?v=PwM9kjrRQ_U&index=12&list=PL0A0D0AFB0892CB74",
			    "https://www.youtube.com/watch?v=btJJqv0BL28&index=13&list=PL0A0D0AFB0892CB74",
			    "https://www.youtube.com/watch?v=wwhgFGGPD-s&list=PL0A0D0AFB0892CB74&index=14",
			    "https://www.youtube.com/watch?v=YMEmZFwdbUk&list=PL0A0D0AFB0892CB74&index=15"
		};

		final String[] items = getResources().getStringArray(R.array.video_socap);
		listView = (ListView)findViewById(R.id.lvVideo);
		adapter = new VideoSocapAdapter(this,R.layout.inter_baihoc,items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new VideoSocapItemClickListener(this, videos));
	}
	
	/**
	 * Holds the last network result, starting false; each isConnected call replaces it.
	 */
	Boolean connected = false;

	/**
	 * Queries ConnectivityManager for the active network. Returns false when there is none or it
	 * is not connected, and caches the result in connected.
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
	 * runOnUiThread runs the dialog at once on the UI thread or posts it from any other thread.
	 */
	public void updateConnectionStatus() {
		runOnUiThread(new VideoSocapNoNetworkDialog(this));
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns on the action bar's home button, which onOptionsItemSelected handles.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_video);
		loadVideoList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home returns like the Back key and plays the right-slide exit animation.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	
}
