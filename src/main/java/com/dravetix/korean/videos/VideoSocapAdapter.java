/*
 * Supplies rows for a video ListView, each pairing the string at its position in items with the
 * fixed video_socap drawable. The items array given to the ArrayAdapter constructor also sets the
 * row count, so getView only gets positions inside it.
 */
package com.dravetix.korean.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravetix.learnkorean.R;

public class VideoSocapAdapter extends ArrayAdapter {
	private Context context;
	private int layoutResId;
	private String[] items;
	private TextView titleView;
	

	public VideoSocapAdapter(Context context, int layoutResourceId, String[] items) {
		super(context, layoutResourceId, items);
		this.context = context;
		this.layoutResId = layoutResourceId;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new intervideos row is inflated on each call; false leaves it unattached because the
		// ListView adds the returned view itself.
		View view = inflater.inflate(R.layout.intervideos, parent, false);
		ImageView imgvideo = (ImageView) view.findViewById(R.id.imgvideos);
		titleView = (TextView) view.findViewById(R.id.tv1);

		imgvideo.setImageResource(R.drawable.video_socap);

		String title = items[position];
		titleView.setText(title);
		return view;
	}
}
