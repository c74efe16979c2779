/*
 * Builds a list screen from the caocap string array, pairing each title with a numbered label
 * through InterBaihocAdapter, and opens DetailCaocap for a tapped row. One Intent is built per
 * load and handed to CaocapItemClickListener, which adds the row index before each launch.
 */
package com.dravetix.korean.baihoc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravetix.learnkorean.R;

public class Caocap extends Activity
{
	private ListView listView;
	private ArrayAdapter adapter;
	public void loadList()
	{
		// The adapter reads titles and lessonNumber labels by the same row index, so lessonNumber
		// needs at least as many entries as the caocap array.
		String[] values=getResources().getStringArray(R.array.caocap);
		String[] lessonNumber={"1","2","3","4","5","6","7"};
		listView=(ListView) findViewById(R.id.lvTenses);
		adapter=new InterBaihocAdapter(this, R.layout.inter_baihoc, values,lessonNumber);
		listView.setAdapter(adapter);
		// Every click reuses this single Intent object. The listener overwrites its "index" extra,
		// so only the latest tap is sent.
		final Intent intent=new Intent(this,DetailCaocap.class);
		listView.setOnItemClickListener(new CaocapItemClickListener(this, intent));
	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_baihoc);
		// loadList must run after setContentView, since its findViewById finds lvTenses only once
		// this layout is set.
		loadList();
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        if (item.getItemId() == android.R.id.home) 
        {
        	onBackPressed();
        	// This right-slide pair mirrors the left-slide pair that Baihoc plays when it opens
        	// this screen.
        	overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            return true;
        }
        else 
        {
            return super.onOptionsItemSelected(item);
        }
    }
	
}
