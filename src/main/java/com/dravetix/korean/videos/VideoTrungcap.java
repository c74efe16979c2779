/*
 * Lists video titles from the video_trungcap string array resource and opens the matching URL when
 * a row is tapped. Before each open, VideoTrungcapItemClickListener calls isOnline(). When that
 * reports no network, the listener calls showNoNetworkDialog(), which hands
 * VideoTrungcapNoNetworkDialog to the UI thread. The action-bar home button goes back with a
 * slide-right transition.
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

public class VideoTrungcap extends Activity {
	private ListView listView;
	private ArrayAdapter adapter;

	/**
	 * Runs after setContentView, since findViewById needs the inflated list_video layout. The urls
	 * array holds 27 entries, and row n opens urls[n]; for example, tapping the first row opens
	 * the first entry. The list and index parameters inside each URL are never read, so only array
	 * order counts and titles and URLs must stay in step.
	 */
	public void initList() {
		final String[] urls = new String[] { "https://www.youtube.com/watch?v=mczGjF8zWbs&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=1", "https://www.youtube.com/watch?v=SEQZZpUwB4M&index=2&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=mLY7hZ9R6aw&index=3&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=9DvX8Hfaa8s&index=4&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=Vm_5Xp5pR5M&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=5", "https://www.youtube.com/watch?v=fd70lBYNIgI&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=6", "https://www.youtube.com/watch?v=iWhEtydmE5g&index=7&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=oAwsA1YU8oQ&index=8&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=stvVcOIb1iU&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=9", "https://www.youtube.com/watch?v=WeMX83o_iuM&index=10&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=Ra_ACcMUpv0&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=11", "https://www.youtube.com/watch?v=PswpXHOTfK0&index=12&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=fxybVg8zEVY&index=13&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=klvrP3DJ_20&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=14", "https://www.youtube.com/watch?v=8fthHmWo88o&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=15", "https://www.youtube.com/watch?v=pCtujE0dhdY&index=16&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=yc86rQoG6lw&index=17&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=cVLaI6uEM0g&index=18&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=oUBiFf91j8c&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=19", "https://www.youtube.com/watch?v=6oQlehaQl3I&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=20", "https://www.youtube.com/watch?v=rVF-7IV1vmM&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=21", "https://www.youtube.com/watch?v=SJFlY3vJKD0&index=22&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=aI2Xhx-tBiE&index=23&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=z_ZiFZMeqAY&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=24", "https://www.youtube.com/watch?v=Tejk1GNwI58&index=27&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=7kc_D5MYRnY&index=25&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov", "https://www.youtube.com/watch?v=HnSsxAE3wQ4&list=PLpkp-D7rnGlaqJr96BabDhqp7As-XMRov&index=26" };
		String[] videos = getResources().getStringArray(R.array.video_trungcap);
		listView = (ListView) findViewById(R.id.lvVideo);
		adapter = new VideoTrungcapAdapter(this, R.layout.inter_baihoc, videos);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new VideoTrungcapItemClickListener(VideoTrungcap.this, urls));
	}

	/**
	 * Last connection state seen by isOnline(); the item click listener writes and reads this
	 * field directly.
	 */
	Boolean connected = false;

	/**
	 * getActiveNetworkInfo() returns null when there is no active network, and that case counts as
	 * offline. The result is stored in connected as well as returned.
	 */
	public boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			connected = true;
		} else {
			connected = false;
		}
		return connected;
	}

	/**
	 * runOnUiThread runs the dialog at once when already on the UI thread and otherwise posts it
	 * there, so this can be called from any thread.
	 */
	public void showNoNetworkDialog() {
		runOnUiThread(new VideoTrungcapNoNetworkDialog(VideoTrungcap.this));
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes the home icon an up button, which onOptionsItemSelected handles as a back press.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_video);
		initList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		// Only the home id is handled here, returning true to mark it consumed; every other item
		// goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			// Placed right after onBackPressed so the closing transition uses the slide-right
			// animations.
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}
}
