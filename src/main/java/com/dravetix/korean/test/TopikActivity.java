/*
 * Runs one twenty-question test taken from the question table and keeps its best score. onCreate
 * loads every question into QuestionStore, picks the test from the launch extras and starts at
 * question 20 times the test number. It then restores progress from saved state, shows the stored
 * best, current count or threshold, and hands the Next button to AnswerClickListener. The static
 * currentQuestion and questionStart carry the position between instances. onPause and
 * onBackPressed store correctCount in MyPrefsFile whenever it beats the loaded best, under the
 * keys FirstNA reads.
 */
package com.dravetix.korean.test;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravetix.learnkorean.AdHelper;
import com.dravetix.learnkorean.R;
import com.google.android.gms.ads.InterstitialAd;

public class TopikActivity extends Activity {
	/**
	 * This is the index in QuestionStore.questions of the question on screen; it is static, so it
	 * outlives one instance.
	 */
	static int questionStart;

	private TextView questionText;

	/**
	 * This is the 1-based number of the question shown, 1 to totalQuestions. It is static and is
	 * set back to 1 only in onBackPressed or when the saved state holds a finished test.
	 */
	static int currentQuestion = 1;
	private TextView currentNumberText;
	private TextView totalText;
	private TextView bestText;
	RadioGroup answerGroup;
	RadioButton radioAnswer0, radioAnswer1, radioAnswer2, radioAnswer3;
	/**
	 * selectedAnswers holds the answers passed in the launch extras for a review. selectedArray is
	 * the array handed to AnswerClickListener and saved with the instance state.
	 */
	int[] selectedAnswers;
	int[] selectedArray;

	int correctCount = 0;
	/**
	 * onCreate reads only the field for testPosition from preferences, after first setting
	 * bestScore0 to correctCount.
	 */
	private int bestScore0, bestScore1, bestScore2, bestScore3, bestScore4, bestScore5, bestScore6,
	bestScore7, bestScore8, bestScore9;
	/**
	 * These per-test values are what isBestBetweenThresholds, exceedsThreshold and showThreshold
	 * compare against.
	 */
	int threshold0, threshold1, threshold2, threshold3, threshold4, threshold5, threshold6,
	threshold7, threshold8, threshold9;
	int lastTestPosition;
	int testPosition;
	private boolean answered = false;
	Boolean reviewed = false;
	int reviewCount = 0;
	int totalQuestions = 20;
	InterstitialAd interstitialAd;
	/**
	 * Fills the question, the four options, the counter and the total for list index value; get
	 * throws if value is not below the list size.
	 */
	public void showQuestion(int value) {
		questionText.setText(((Question) QuestionStore.questions.get(value)).question);

		radioAnswer0.setText(((Question) QuestionStore.questions.get(value)).answer1);
		radioAnswer1.setText(((Question) QuestionStore.questions.get(value)).answer2);
		radioAnswer2.setText(((Question) QuestionStore.questions.get(value)).answer3);
		radioAnswer3.setText(((Question) QuestionStore.questions.get(value)).answer4);

		currentNumberText.setText(String.valueOf(currentQuestion));

		totalText.setText(String.valueOf(totalQuestions));

	}

	/**
	 * Works like showQuestion, but clears the previous choice first so no option stays checked
	 * from the last question.
	 */
	public void showNextQuestion(int value) {
		answerGroup.clearCheck();
		currentNumberText.setText(String.valueOf(currentQuestion));
		questionText.setText(((Question) QuestionStore.questions.get(value)).question);

		radioAnswer0.setText(((Question) QuestionStore.questions.get(value)).answer1);
		radioAnswer1.setText(((Question) QuestionStore.questions.get(value)).answer2);
		radioAnswer2.setText(((Question) QuestionStore.questions.get(value)).answer3);
		radioAnswer3.setText(((Question) QuestionStore.questions.get(value)).answer4);

		totalText.setText(String.valueOf(totalQuestions));

	}

	/**
	 * Checks the option for a recorded answer of 1 to 4; any other value leaves the group as it
	 * is.
	 */
	public void selectAnswer(int current){
		switch (current){
		case 1:
			radioAnswer0.setChecked(true);
			break;
		case 2:
			radioAnswer1.setChecked(true);
			break;
		case 3:
			radioAnswer2.setChecked(true);
			break;
		case 4:
			radioAnswer3.setChecked(true);
			break;

		}
	}


	/**
	 * Parses finalAnswer as 1 to 4 and turns that option blue while the others keep their colour.
	 * A non-numeric value throws NumberFormatException.
	 */
	public void colorCorrectAnswer(int value){
		switch(Integer.parseInt(((Question) QuestionStore.questions.get(value)).finalAnswer)){
		case 1:
			radioAnswer0.setTextColor(Color.BLUE);
			break;
		case 2:
			radioAnswer1.setTextColor(Color.BLUE);
			break;
		case 3:
			radioAnswer2.setTextColor(Color.BLUE);
			break;
		case 4:
			radioAnswer3.setTextColor(Color.BLUE);
			break;
		}
	}

	/**
	 * Uses the same mapping but also sets the other three options black, so a blue left from an
	 * earlier question is cleared when the buttons are reused.
	 */
	public void colorCorrectAnswerExclusive(int value){
		switch(Integer.parseInt(((Question) QuestionStore.questions.get(value)).finalAnswer)){
		case 1:
			radioAnswer0.setTextColor(Color.BLUE);
			radioAnswer1.setTextColor(Color.BLACK);
			radioAnswer2.setTextColor(Color.BLACK);
			radioAnswer3.setTextColor(Color.BLACK);
			break;
		case 2:
			radioAnswer1.setTextColor(Color.BLUE);
			radioAnswer0.setTextColor(Color.BLACK);
			radioAnswer2.setTextColor(Color.BLACK);
			radioAnswer3.setTextColor(Color.BLACK);
			break;
		case 3:
			radioAnswer2.setTextColor(Color.BLUE);
			radioAnswer1.setTextColor(Color.BLACK);
			radioAnswer3.setTextColor(Color.BLACK);
			radioAnswer0.setTextColor(Color.BLACK);
			break;
		case 4:
			radioAnswer3.setTextColor(Color.BLUE);
			radioAnswer1.setTextColor(Color.BLACK);
			radioAnswer2.setTextColor(Color.BLACK);
			radioAnswer0.setTextColor(Color.BLACK);
			break;
		}
	}

	/**
	 * Returns true for test val when its stored best is above zero, not below the current count,
	 * and above its threshold. For example, best 15, count 3 and threshold 10 give true, so
	 * onCreate shows 15.
	 */
	public boolean isBestBetweenThresholds(int val){
		if (val == 0 && bestScore0 > 0 && correctCount <= bestScore0 && bestScore0 > threshold0 	
				|| val ==1  && bestScore1 > 0 && correctCount <= bestScore1 && bestScore1 > threshold1
				|| val ==2  && bestScore2 > 0 && correctCount<= bestScore2 && bestScore2 > threshold2
				|| val ==3  && bestScore3 > 0 && correctCount<= bestScore3 && bestScore3 > threshold3
				|| val ==4  && bestScore4 > 0 && correctCount <= bestScore4 && bestScore4 > threshold4
				|| val ==5  && bestScore5 > 0 && correctCount <= bestScore5 && bestScore5 > threshold5
				|| val ==6  && bestScore6 > 0 && correctCount <= bestScore6 && bestScore6 > threshold6
				|| val ==7  && bestScore7 > 0 && correctCount <= bestScore7 && bestScore7 > threshold7
				|| val ==8  && bestScore8 > 0 && correctCount <= bestScore8 && bestScore8 > threshold8
				|| val ==9  && bestScore9 > 0 && correctCount <= bestScore9 && bestScore9 > threshold9){
			return true;
		}
		else return false;
	}

	/**
	 * Returns true when the current count is above the threshold of test val; a val outside 0 to 9
	 * gives false.
	 */
	public boolean exceedsThreshold(int val){
		if (val == 0 && correctCount > threshold0 
				|| val ==1  && correctCount > threshold1 
				|| val ==2  && correctCount > threshold2
				|| val ==3  && correctCount > threshold3
				|| val ==4  && correctCount > threshold4 
				|| val ==5  && correctCount > threshold5 
				|| val ==6  && correctCount > threshold6 
				|| val ==7  && correctCount > threshold7 
				|| val ==8  && correctCount > threshold8 
				|| val ==9  && correctCount > threshold9){
			return true;
		}
		else return false;
	}

	/**
	 * Returns true only when correctCount beats the loaded best for test val. An equal count gives
	 * false, so the same value is not written again.
	 */
	public boolean isNewBestScore(int val){
		if (val == 0 && correctCount > bestScore0 
				|| val ==1  && correctCount > bestScore1 
				|| val ==2  && correctCount > bestScore2
				|| val ==3  && correctCount > bestScore3
				|| val ==4  && correctCount > bestScore4 
				|| val ==5  && correctCount > bestScore5 
				|| val ==6  && correctCount > bestScore6 
				|| val ==7  && correctCount > bestScore7 
				|| val ==8  && correctCount > bestScore8 
				|| val ==9  && correctCount > bestScore9){
			return true;
		}
		else return false;
	}


	/**
	 * Test val starts at question 20 times val, so test 3 starts at 60. The result is also stored
	 * in the static field, and a val outside 0 to 9 returns it unchanged.
	 */
	public int computeStartIndex(int val){

		if (val == 0) questionStart = 0;
		if (val == 1) questionStart = 20;
		if (val == 2) questionStart = 40;
		if (val == 3) questionStart = 60;
		if (val == 4) questionStart = 80;
		if (val == 5) questionStart = 100;
		if (val == 6) questionStart = 120;
		if (val == 7) questionStart = 140;
		if (val == 8) questionStart = 160;
		if (val == 9) questionStart = 180;
		return questionStart;

	}

	public void showThreshold(int val){

		if (val == 0) bestText.setText(String.valueOf(threshold0));
		if (val == 1) bestText.setText(String.valueOf(threshold1));
		if (val == 2) bestText.setText(String.valueOf(threshold2));
		if (val == 3) bestText.setText(String.valueOf(threshold3));
		if (val == 4) bestText.setText(String.valueOf(threshold4));
		if (val == 5) bestText.setText(String.valueOf(threshold5));
		if (val == 6) bestText.setText(String.valueOf(threshold6));
		if (val == 7) bestText.setText(String.valueOf(threshold7));
		if (val == 8) bestText.setText(String.valueOf(threshold8));
		if (val == 9) bestText.setText(String.valueOf(threshold9));
	}

	/**
	 * Compares answer val, 1 to 4, as a string with the stored answer of the question at
	 * questionStart, so a finalAnswer of "2" matches 2.
	 */
	public boolean isAnswerCorrect(int val){
		if(((Question) QuestionStore.questions.get(questionStart)).finalAnswer.equals(Integer.toString(val))){
			return true;
		}
		else return false;
	}

	/**
	 * Writes correctCount under bestscore for test 0 and bestscore1 to bestscore9 for the others,
	 * the keys FirstNA reads; commit writes before it returns.
	 */
	public void saveBestScore(int val){
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		if (val == 0) editor.putInt("bestscore", correctCount);
		if (val == 1) editor.putInt("bestscore1", correctCount);
		if (val == 2) editor.putInt("bestscore2", correctCount);
		if (val == 3) editor.putInt("bestscore3", correctCount);
		if (val == 4) editor.putInt("bestscore4", correctCount);
		if (val == 5) editor.putInt("bestscore5", correctCount);
		if (val == 6) editor.putInt("bestscore6", correctCount);
		if (val == 7) editor.putInt("bestscore7", correctCount);
		if (val == 8) editor.putInt("bestscore8", correctCount);
		if (val == 9) editor.putInt("bestscore9", correctCount);


		editor.commit();
	}

	@Override
	public void onBackPressed(){
		// Resets the static counter, which onCreate keeps unless saved state holds a finished
		// test, so the next screen counts from 1.
		currentQuestion = 1;
		if(isNewBestScore(lastTestPosition)) saveBestScore(lastTestPosition);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.practise);


		questionText = (TextView) findViewById(R.id.tvQuestion);
		currentNumberText = (TextView) findViewById(R.id.current_cau);
		totalText = (TextView) findViewById(R.id.total_cau);
		answerGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		bestText = (TextView) findViewById(R.id.txtBest);
		radioAnswer0 = (RadioButton) findViewById(R.id.radio0);
		radioAnswer1 = (RadioButton) findViewById(R.id.radio1);
		radioAnswer2 = (RadioButton) findViewById(R.id.radio2);
		radioAnswer3 = (RadioButton) findViewById(R.id.radio3);

		final Button nextQuestionButton = (Button) findViewById(R.id.btNext);

		DataAdapter dataAdapter = new DataAdapter(this);
		// Every creation copies the database if it is missing and reloads the full question table
		// into the shared store.
		dataAdapter.createDatabase();
		dataAdapter.openDatabase();
		QuestionStore.questions = dataAdapter.getQuestions();
		dataAdapter.closeDatabase();
		
		interstitialAd = AdHelper.createAd(this);

		// A review launch carries its test under val_pos and a normal launch under value_position.
		if(getIntent().getExtras() != null) reviewed = getIntent().getExtras().getBoolean("reviewed");

		Bundle extras = getIntent().getExtras();
		if (extras != null && reviewed){
			testPosition = extras.getInt("val_pos");
		}

		if (extras != null && !reviewed){
			testPosition = extras.getInt("value_position");
		}

		questionStart = computeStartIndex(testPosition);
		// A screen recreated in the middle of a test, after a rotation say, goes on from the
		// question, score and answers it had; one recreated after the last question starts again.
		if (savedInstanceState != null) currentQuestion = savedInstanceState.getInt("currentQuestion");
		if (savedInstanceState != null && currentQuestion <= totalQuestions){
			questionStart = savedInstanceState.getInt("questionStart");
			correctCount = savedInstanceState.getInt("correctCount");
			reviewCount = savedInstanceState.getInt("reviewCount");
		}
		else if (savedInstanceState != null) currentQuestion = 1;
		bestScore0 = correctCount;
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		if (settings != null){
			if (testPosition == 0) bestScore0 = settings.getInt("bestscore", 0);
			if (testPosition == 1) bestScore1 = settings.getInt("bestscore1", 0);
			if (testPosition == 2) bestScore2 = settings.getInt("bestscore2", 0);
			if (testPosition == 3) bestScore3 = settings.getInt("bestscore3", 0);
			if (testPosition == 4) bestScore4 = settings.getInt("bestscore4", 0);
			if (testPosition == 5) bestScore5 = settings.getInt("bestscore5", 0);
			if (testPosition == 6) bestScore6 = settings.getInt("bestscore6", 0);
			if (testPosition == 7) bestScore7 = settings.getInt("bestscore7", 0);
			if (testPosition == 8) bestScore8 = settings.getInt("bestscore8", 0);
			if (testPosition == 9) bestScore9 = settings.getInt("bestscore9", 0);

		}
		// Shows the stored best when it qualifies, otherwise the current count when it passes the
		// threshold, otherwise the threshold itself.
		if (isBestBetweenThresholds(testPosition)){
			if (testPosition == 0) bestText.setText(String.valueOf(bestScore0));
			if (testPosition == 1) bestText.setText(String.valueOf(bestScore1));
			if (testPosition == 2) bestText.setText(String.valueOf(bestScore2));
			if (testPosition == 3) bestText.setText(String.valueOf(bestScore3));
			if (testPosition == 4) bestText.setText(String.valueOf(bestScore4));
			if (testPosition == 5) bestText.setText(String.valueOf(bestScore5));
			if (testPosition == 6) bestText.setText(String.valueOf(bestScore6));
			if (testPosition == 7) bestText.setText(String.valueOf(bestScore7));
			if (testPosition == 8) bestText.setText(String.valueOf(bestScore8));
			if (testPosition == 9) bestText.setText(String.valueOf(bestScore9));
		}
		else if (exceedsThreshold(testPosition)) bestText.setText(String.valueOf(correctCount));
		else showThreshold(testPosition);


		if (extras != null){
			// A review launch must pass selectedarray with at least currentQuestion entries,
			// because the review step below indexes it.
			selectedAnswers = extras.getIntArray("selectedarray");
		}


		System.out.println("TopikActivity.onCreate() index_cau = " + questionStart);
		showQuestion(questionStart);

		// In review, the correct option turns blue and the answer recorded for this question,
		// selectedAnswers[currentQuestion - 1], is checked.
		if (reviewed){
			if(currentQuestion <= totalQuestions){
				System.out.println("TopikActivity.onCreate() index_cau = " + questionStart);
				System.out.println("TopikActivity.onCreate() current_cau = " + currentQuestion);
				colorCorrectAnswer(questionStart);
				selectAnswer(selectedAnswers[currentQuestion - 1]);
			}
		}

		// Remembered so that onPause and onBackPressed save to the test this screen opened.
		lastTestPosition = testPosition;

		// 100 slots, more than the 20 questions of one test. A recreated screen takes back the
		// answers it had recorded.
		selectedArray = new int[100];
		if (savedInstanceState != null && reviewCount > 0) selectedArray = savedInstanceState.getIntArray("selectedarray");
		// If the screen returns on the last question, the button already reads as a finish button.
		if (currentQuestion == totalQuestions) nextQuestionButton.setText(reviewed ? "Finish Review" : "Finish Test");
		nextQuestionButton.setOnClickListener(new AnswerClickListener(this, selectedArray, nextQuestionButton));


	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys match the ones read back in onCreate.
		super.onSaveInstanceState(outState);
		outState.putInt("currentQuestion", currentQuestion);
		outState.putInt("questionStart", questionStart);
		outState.putInt("correctCount", correctCount);
		outState.putInt("reviewCount", reviewCount);
		outState.putIntArray("selectedarray", selectedArray);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()){
		case android.R.id.home:
			// Goes through onBackPressed so the counter reset and best-score save also happen when
			// the up button is pressed.
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			finish();
			return true;	            
		default: return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		System.out.println("TopikActivity.onPause() bestScore = " + threshold0);
		System.out.println("num_correct = " + correctCount);
		System.out.println("best = " + bestScore0);
		System.out.println("TopikActivity.onPause() bestScore2 = " + threshold2);
		System.out.println("num_correct = " + correctCount);
		System.out.println("best2 = " + bestScore2);
		// Also saves on every pause, so a best reached before the screen is left some other way is
		// kept.
		if(isNewBestScore(lastTestPosition)) saveBestScore(lastTestPosition);

		super.onPause();   
	}


}
