/*
 * Handles the quiz's next button. It records which of the four radio answers was picked, scores it
 * and moves to the next question. At the last question it shows a result dialog on the first pass,
 * or closes the activity on a review pass. It works directly on TopikActivity's fields, including
 * the static questionStart and currentQuestion, which outlive one activity instance. The steps run
 * in a fixed order: record the answer, advance, redraw, then check for the end.
 */
package com.dravetix.korean.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.dravetix.learnkorean.R;

/**
 * Listener for Answer click events
 */
class AnswerClickListener implements View.OnClickListener {
    /**
     * Package-visible so that ReviewDialogListener can reach the activity through this listener.
     */
    final TopikActivity activity;
    /**
     * The chosen answer for each question, in click order: 1 to 4 for the four radio buttons and 0
     * when none is checked. The same array is later handed to the review dialog.
     */
    private final int[] answers;
    private final Button button;

    AnswerClickListener(TopikActivity activity, int[] answers, Button button) {
        this.activity = activity;
        this.answers = answers;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        //check if the selected answer is correct
        int selectedRadioButtonId = activity.answerGroup.getCheckedRadioButtonId();
        // Each branch stores the answer at reviewCount before incrementing it, so after each click
        // reviewCount equals the number of answers recorded. The array needs a slot for every
        // click, or the write throws.
        if (selectedRadioButtonId == activity.radioAnswer0.getId()) {
            answers[activity.reviewCount] = 1;
            activity.reviewCount += 1;
            if (activity.isAnswerCorrect(1))
                activity.correctCount += 1;
        } else if (selectedRadioButtonId == activity.radioAnswer1.getId()) {
            answers[activity.reviewCount] = 2;
            activity.reviewCount += 1;
            if (activity.isAnswerCorrect(2))
                activity.correctCount += 1;
        } else if (selectedRadioButtonId == activity.radioAnswer2.getId()) {
            answers[activity.reviewCount] = 3;
            activity.reviewCount += 1;
            if (activity.isAnswerCorrect(3))
                activity.correctCount += 1;
        } else if (selectedRadioButtonId == activity.radioAnswer3.getId()) {
            answers[activity.reviewCount] = 4;
            activity.reviewCount += 1;
            if (activity.isAnswerCorrect(4))
                activity.correctCount += 1;
        } else {
            // A click with nothing selected still uses a slot and scores nothing, which keeps
            // slots lined up with questions.
            answers[activity.reviewCount] = 0;
            activity.reviewCount += 1;
        }

        //get start index for the selected test/review question
        //add count to the start variable for next start index to read
        TopikActivity.questionStart = TopikActivity.questionStart + 1;
        // currentQuestion is 1-based. With totalQuestions 10, the tenth click makes it 11, so no
        // further question is loaded and the end-of-pass branches below run.
        TopikActivity.currentQuestion += 1;
        if (TopikActivity.currentQuestion <= activity.totalQuestions)
            activity.showNextQuestion(TopikActivity.questionStart);

        if (activity.reviewed) {
            //colorize the correct answer------------------------------------
            if (TopikActivity.currentQuestion <= activity.totalQuestions) {
                //fill radiobuttons with selected answer for current question
                int currentSelectedAnswer = activity.selectedAnswers[TopikActivity.currentQuestion - 1];
                activity.colorCorrectAnswerExclusive(TopikActivity.questionStart);
                activity.selectAnswer(currentSelectedAnswer);
            }
        }

        // Reached on the click that shows the last question, so the label tells the user that the
        // next click ends the pass.
        if (TopikActivity.currentQuestion == activity.totalQuestions) {
            if (!activity.reviewed)
                button.setText("Finish Test");
        }
        if (TopikActivity.currentQuestion == activity.totalQuestions) {
            if (activity.reviewed)
                button.setText("Finish Review");

        }

        final String message = "You got " + activity.correctCount + " out of " + activity.totalQuestions;

        if (!activity.reviewed) {
            if (TopikActivity.currentQuestion > activity.totalQuestions) {

                //save best scores--------------------------------
                if (activity.isNewBestScore(activity.lastTestPosition)) {
                    activity.saveBestScore(activity.lastTestPosition);
                }
                //end------------------------------------------------
                final SharedPreferences previousBestScore = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

                // The stored best score for this test is reloaded into its threshold field only
                // when the score beats threshold0. Position 0 uses the key "bestscore" and
                // positions 1 to 9 add their number; any other position changes nothing.
                if (previousBestScore != null && activity.correctCount > activity.threshold0) {
                    if (activity.lastTestPosition == 0)
                        activity.threshold0 = previousBestScore.getInt("bestscore", 0);
                    if (activity.lastTestPosition == 1)
                        activity.threshold1 = previousBestScore.getInt("bestscore1", 0);
                    if (activity.lastTestPosition == 2)
                        activity.threshold2 = previousBestScore.getInt("bestscore2", 0);
                    if (activity.lastTestPosition == 3)
                        activity.threshold3 = previousBestScore.getInt("bestscore3", 0);
                    if (activity.lastTestPosition == 4)
                        activity.threshold4 = previousBestScore.getInt("bestscore4", 0);
                    if (activity.lastTestPosition == 5)
                        activity.threshold5 = previousBestScore.getInt("bestscore5", 0);
                    if (activity.lastTestPosition == 6)
                        activity.threshold6 = previousBestScore.getInt("bestscore6", 0);
                    if (activity.lastTestPosition == 7)
                        activity.threshold7 = previousBestScore.getInt("bestscore7", 0);
                    if (activity.lastTestPosition == 8)
                        activity.threshold8 = previousBestScore.getInt("bestscore8", 0);
                    if (activity.lastTestPosition == 9)
                        activity.threshold9 = previousBestScore.getInt("bestscore9", 0);
                }
                // The dialog's single "Review" button passes the recorded answers to
                // ReviewDialogListener, which restarts the quiz in review mode.
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle("Result");
                alertDialog.setMessage(message);
                alertDialog.setIcon(R.drawable.icondialog);
                alertDialog.setButton("Review", new ReviewDialogListener(this, answers));
                alertDialog.show();
            }
        }

        if (activity.reviewed) {
            // currentQuestion is static, so it is set back to 1 here rather than left at
            // totalQuestions + 1 when the review ends.
            if (TopikActivity.currentQuestion > activity.totalQuestions) {

                //save best scores--------------------------------
                if (activity.isNewBestScore(activity.lastTestPosition)) {
                    activity.saveBestScore(activity.lastTestPosition);
                }
                //end------------------------------------------------

                TopikActivity.currentQuestion = 1;

                //review finish
                activity.finish();
            }

        }
    }
}
