/*
 * Draws each row of the test list as a button icon, the title at that position and the score at
 * the same index of the scores array. Both arrays are kept by reference, so changes the caller
 * makes to its scores show on the next redraw.
 */
package com.dravetix.korean.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravetix.learnkorean.R;

public class TestListAdapter extends ArrayAdapter { 
	private TextView titleView;
	private ImageView iconView; 
	private Context context;
	private int layoutResource, scores[];
	private String[] titles;

	public TestListAdapter(Context context, int layoutResource, String[] titles, int scores[]) {  
		super(context, layoutResource, titles);

		this.context = context;
		this.layoutResource = layoutResource;
		this.titles = titles;
		this.scores = scores;

	}  

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {  

		// Create a LayoutInflater  
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);     

		// Inflate the layout for this row  
		View view = inflater.inflate(R.layout.item_kor_test, parent, false);  

		// Get the icon ImageView   
		iconView = (ImageView) view.findViewById(R.id.iv1);  

		// Get the title TextView  
		titleView = (TextView) view.findViewById(R.id.tv1);  
		
		final TextView scoreView = (TextView) view.findViewById(R.id.tvScore);

		iconView.setBackgroundResource(R.drawable.img_test_main_button_selector);
		// Set the title text  
		titleView.setText(titles[pos]); 

		scoreView.setText(String.valueOf(scores[pos]));

		return view;  
	} 
}
