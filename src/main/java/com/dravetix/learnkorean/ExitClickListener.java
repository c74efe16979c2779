/*
 * Dialog button handler that finishes the owning activity, then dismisses the dialog.
 */
package com.dravetix.learnkorean;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    ExitClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The dialog is dismissed after finish() so it does not stay attached to a finishing
        // activity.
        activity.finish();
        dialog.dismiss();
    }
}
