/*
 * Binds two parallel string arrays to list rows. The titles go to the base ArrayAdapter, so their
 * length sets the row count. getView puts titles[position] and subtitles[position] into the row's
 * two TextViews, so subtitles must be at least as long as titles, or later rows throw
 * ArrayIndexOutOfBoundsException.
 */
package com.dravetix.korean.baihoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravetix.learnkorean.R;

public class InterBaihocAdapter extends ArrayAdapter 
{
	private Context context;
	/**
	 * Stored, but getView inflates R.layout.inter_baihoc directly rather than reading this value.
	 */
	private int layoutRes;
	private String[] titles;
	private String[] subtitles;
	private TextView titleView;
	private TextView subtitleView;
	public InterBaihocAdapter(Context context, int layoutRes, String[] titles,
			String[] subtitles) 
	{
		super(context, layoutRes, titles);
		this.context=context;
		this.layoutRes=layoutRes;
		this.titles=titles;
		this.subtitles=subtitles;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call. Passing parent with attach set to false gives the
		// row proper layout params and leaves adding it to the ListView.
		View rowView=inflater.inflate(R.layout.inter_baihoc, parent, false);
		titleView=(TextView)rowView.findViewById(R.id.tv1);
		subtitleView=(TextView)rowView.findViewById(R.id.btTense);
		titleView.setText(titles[position]);
		subtitleView.setText(subtitles[position]);
		return rowView;
	}
	
}
