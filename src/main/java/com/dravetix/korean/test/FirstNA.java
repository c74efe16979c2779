/*
 * Lists the ten tests with the best score saved for each and opens a test when a row is tapped.
 * Scores are read from the MyPrefsFile preferences under bestscore for the first test and
 * bestscore1 to bestscore9 for the rest, the keys TopikActivity writes. onResume rereads them each
 * time the list comes back into view, so a score set during a test shows as soon as the user
 * returns.
 */
package com.dravetix.korean.test;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravetix.learnkorean.R;

public class FirstNA extends Activity {


	int selectedPosition;
	/**
	 * Index i holds the best score for testTitles[i]. The adapter keeps this same array, so both
	 * must stay ten entries long.
	 */
	int scores[] = new int[10];
	private int bestScore0, bestScore1, bestScore2, bestScore3, bestScore4, bestScore5, bestScore6,
	bestScore7, bestScore8, bestScore9;
	private ListView listView;
	private ArrayAdapter adapter; 
	private String [] testTitles = { "Test 1", "Test 2", "Test 3", "Test 4",
			"Test 5", "Test 6", "Test 7", "Test 8", "Test 9", "Test 10"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.list_baihoc);

		listView = (ListView) findViewById(R.id.lvTenses);

		// The adapter is built here with all zeros; onResume fills in the scores before the list
		// is first shown.
		adapter = new TestListAdapter(getApplicationContext(), R.layout.item_kor_test, testTitles, scores);  
		listView.setAdapter(adapter);
		// A row passes its position, 0 to 9, as the test number.
		listView.setOnItemClickListener(new FirstNAItemClickListener(this));
    
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()){
		case android.R.id.home:
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;	            
		default: return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		System.out.println("FirstNA.onResume() ");

		// Missing keys read as 0, so a test never taken shows a best of 0.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		if (settings != null){
			bestScore0 = settings.getInt("bestscore", 0);
			bestScore1 = settings.getInt("bestscore1", 0);
			bestScore2 = settings.getInt("bestscore2", 0);
			bestScore3 = settings.getInt("bestscore3", 0);
			bestScore4 = settings.getInt("bestscore4", 0);
			bestScore5 = settings.getInt("bestscore5", 0);
			bestScore6 = settings.getInt("bestscore6", 0);
			bestScore7 = settings.getInt("bestscore7", 0);
			bestScore8 = settings.getInt("bestscore8", 0);
			bestScore9 = settings.getInt("bestscore9", 0);

			System.out.println("FirstNA.onResume() b = " + bestScore0);



		}
		scores[0] = bestScore0;
		scores[1] = bestScore1;
		scores[2] = bestScore2;
		scores[3] = bestScore3;
		scores[4] = bestScore4;
		scores[5] = bestScore5;
		scores[6] = bestScore6;
		scores[7] = bestScore7;
		scores[8] = bestScore8;
		scores[9] = bestScore9;

		System.out.println("bestscore[0] = " + scores[0]);


		// A new adapter is set so the rows redraw with the scores just read.
		adapter = new TestListAdapter(getApplicationContext(), R.layout.item_kor_test, testTitles, scores);  
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.invalidate();

		super.onResume();


	}
}
