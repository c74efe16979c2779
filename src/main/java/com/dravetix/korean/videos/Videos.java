/*
 * Shows a menu of video categories. Four fixed titles are displayed through VideosAdapter, and
 * VideosItemClickListener maps each row position to one of four Intents prepared here for the
 * category activities.
 */
package com.dravetix.korean.videos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravetix.learnkorean.R;

public class Videos extends Activity {
	private ListView listView;
	private ArrayAdapter adapter;
	public void initList()
	{
		// The order of these four titles must match the position checks in
		// VideosItemClickListener, where rows 0 to 3 start VideoNhapmon, VideoSocap, VideoTrungcap
		// and VideoCaocap.
		String[] videos = new String[] { "Tiếng Hàn nhập môn", "Tiếng Hàn Sơ cấp", "Tiếng Hàn trung cấp", "Tiếng Hàn cao cấp", };
		listView = (ListView) findViewById(R.id.lvTenses);
		adapter = new VideosAdapter(this, R.layout.inter_baihoc, videos);
		listView.setAdapter(adapter);
		final Intent nhapmon = new Intent(Videos.this, VideoNhapmon.class);
		final Intent socap = new Intent(Videos.this, VideoSocap.class);
		final Intent trungcap = new Intent(Videos.this, VideoTrungcap.class);
		final Intent caocap = new Intent(Videos.this, VideoCaocap.class);
		listView.setOnItemClickListener(new VideosItemClickListener(Videos.this, nhapmon, socap, trungcap, caocap));
	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The layout must be set before initList, which looks up lvTenses in it.
		setContentView(R.layout.list_baihoc);
		initList();

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret = false;
		switch (item.getItemId())
		{
		case android.R.id.home:
			this.onBackPressed();
			// Slide-right animations replace the default transition for the back navigation
			// triggered by the up button.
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
