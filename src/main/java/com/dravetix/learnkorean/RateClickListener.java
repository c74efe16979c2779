package com.dravetix.learnkorean;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener {

    RateClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Opens the store page as the main screen's rate button does, then closes the dialog.
        activity.Clickrate(null);
        dialog.dismiss();
    }
}
