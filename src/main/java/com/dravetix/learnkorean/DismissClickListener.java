/*
 * Dialog button handler that closes the dialog and leaves the activity running.
 */
package com.dravetix.learnkorean;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    DismissClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // cancel() runs any cancel listener on the dialog before dismissing it.
        dialog.cancel();
        dialog.dismiss();
    }
}
