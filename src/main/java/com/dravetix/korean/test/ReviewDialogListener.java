/*
 * Runs when the result dialog's Review button is pressed. It resets the shared question counters
 * and the score, then replaces the current TopikActivity with a new one in review mode. The
 * recorded answers and the test position go to the new activity as extras.
 */
package com.dravetix.korean.test;

import android.content.DialogInterface;
import android.content.Intent;

class ReviewDialogListener implements DialogInterface.OnClickListener {
    final AnswerClickListener parent;
    private final int[] selectedAnswers;

    ReviewDialogListener(AnswerClickListener parent, int[] selectedAnswers) {
        this.parent = parent;
        this.selectedAnswers = selectedAnswers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // questionStart is rewound to the first question of the same test, so the review walks
        // through the questions just answered.
        TopikActivity.questionStart = parent.activity.computeStartIndex(parent.activity.lastTestPosition);
        TopikActivity.currentQuestion = 1;
        parent.activity.correctCount = 0;

        Intent myIntent = new Intent(parent.activity, TopikActivity.class);
        myIntent.putExtra("reviewed", true);
        myIntent.putExtra("selectedarray", selectedAnswers);
        myIntent.putExtra("val_pos", parent.activity.lastTestPosition);

        parent.activity.finish();
        parent.activity.startActivity(myIntent);

        // Show an interstitial for the even test positions
        if (parent.activity.lastTestPosition == 0 || parent.activity.lastTestPosition == 2 || parent.activity.lastTestPosition == 4 || parent.activity.lastTestPosition == 6 || parent.activity.lastTestPosition == 8) {
            if (parent.activity.interstitialAd.isLoaded()) {
                parent.activity.interstitialAd.show();
            }
        }
    }
}
