/*
 * Opens the detail screen for a tapped row. The zero-based position goes into a shared intent
 * under "index", the key DetailTuvung reads, and the screen slides in from the left.
 */
package com.dravetix.korean.tuvung;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dravetix.learnkorean.R;

/**
 * List view click listener
 */
class TuvungItemClickListener implements AdapterView.OnItemClickListener {

    final Tuvung activity;
    private final Intent intent;

    TuvungItemClickListener(Tuvung tuvung, Intent intent) {
        this.activity = tuvung;
        this.intent = intent;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // One intent is reused, so each click overwrites the previous "index".
        intent.putExtra("index", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }
}
