/*
 * Shows a list of lesson videos. Row labels are read from the video_nhapmon string array, and a
 * local array of video URLs is passed to the click listener built here. The class also checks
 * network state and can raise a no-network dialog on the UI thread.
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

public class VideoNhapmon extends Activity {

	
	private ListView listView;
	private ArrayAdapter adapter;

	public void loadVideoList() {
		// 15 URLs, passed to the click listener together with the list. No check here ties their
		// count to the number of labels in the resource.
		final String[] videos = {
			    "https://www.youtube.com/watch?v=JkeDuLL7ic8&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=WY9NN7BLNLw&index=2&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=reuuwkBd__I&index=3&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=U4FrlQAXMrs&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN&index=4",
			    "https://www.youtube.com/watch?v=5gCeY8GiXe8&index=5&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=35M2xI4Q64Y&index=6&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=oJIJSQTLKXg&index=7&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=T7KkIol_osw&index=8&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=Lf5KpgbrRLc&index=9&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=ZyKFw0TUzq8&index=10&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN",
			    "https://www.youtube.com/watch?v=fgEd9XKk4lc&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN&index=11",
			    "https://www.youtube.com/watch?v=B70Ukiejupk&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN&index=12",
			    "https://www.youtube.com/watch?v=etv2D-OE99A&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN&index=13",
			    "https://www.youtube.com/watch?v=GtTgoh5jt-4&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN&index=14",
			    "https://www.youtube.com/watch?v=m_OMAFpMKnw&index=15&list=PLkheVkxvLhXtCV_ykmLa7F11R4i_Fi2qN"
		};

		// Labels come from resources, while the URLs above are fixed in code.
		final String[] items = getResources().getStringArray(R.array.video_nhapmon);
		listView = (ListView)findViewById(R.id.lvVideo);
		adapter = new VideoNhapmonAdapter(this,R.layout.inter_baihoc,items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new VideoNhapmonItemClickListener(this, videos));
	}
	
	/**
	 * Boxed copy of the most recent isConnected answer; it is false until the first call.
	 */
	Boolean connected = false;

	/**
	 * Asks ConnectivityManager for the active network. A null network or a disconnected one yields
	 * false, and the result is also stored in connected.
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
	 * The dialog runnable runs directly when called on the UI thread and is queued otherwise, so
	 * callers on other threads can use this.
	 */
	public void updateConnectionStatus() {
		runOnUiThread(new VideoNhapmonNoNetworkDialog(this));
	}
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The home button shown here is handled in onOptionsItemSelected as a back step.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_video);
		loadVideoList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home goes back the same way as the Back key, with the right-slide exit animation.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
}
