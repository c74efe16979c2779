/*
 * Drives the TOPIK practice tests under Robolectric. It covers the FirstNA list of ten tests and a
 * 20-question run in TopikActivity, including the result dialog and the saved best score. It also
 * covers the screen that the dialog's positive button starts, recreation in the middle of a run,
 * and the copy of the bundled topik.sqlite that DataAdapter makes. TopikActivity keeps its
 * question position in static fields that outlive a single test, so the @Before step resets them.
 * Helpers choose answers relative to the correct one, which they read from QuestionStore.
 */
package com.dravetix.korean.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravetix.korean.Screens;
import com.dravetix.learnkorean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {

	/**
	 * Choice codes for answer: EMPTY checks no radio, RIGHT the stored correct answer and WRONG
	 * another one; choices 1..4 name a radio directly, so these codes must stay outside that
	 * range.
	 */
	private static final int EMPTY = 0, RIGHT = -1, WRONG = -2;

	@Before
	public void freshProcess() {
		// The question position is static; a new process starts it at the first question.
		TopikActivity.currentQuestion = 1;
	}

	private static int correct(TopikActivity test) {
		// The question on screen is the one at the static TopikActivity.questionStart in
		// QuestionStore, and its finalAnswer is a digit string "1".."4".
		return Integer.parseInt(((Question) QuestionStore.questions.get(TopikActivity.questionStart)).finalAnswer);
	}

	private static String question(TopikActivity test) {
		return ((TextView) test.findViewById(R.id.tvQuestion)).getText().toString();
	}

	/** Picks a choice (1..4, RIGHT or WRONG) for the question on screen, or none for EMPTY, then taps Next. */
	private static int answer(TopikActivity test, int choice) {
		if (choice == RIGHT) {
			choice = correct(test);
		} else if (choice == WRONG) {
			// WRONG steps once round from the correct answer, so it never equals it: 4 gives 4 % 4
			// + 1 = 1, and 2 gives 3.
			choice = correct(test) % 4 + 1;
		}
		RadioButton[] radios = { test.radioAnswer0, test.radioAnswer1, test.radioAnswer2, test.radioAnswer3 };
		if (choice != EMPTY) {
			// Radios are indexed 0..3 while choices run 1..4, hence choice - 1.
			radios[choice - 1].setChecked(true);
		}
		// Next is tapped even for EMPTY; the returned choice lets callers compare it later with
		// the selectedarray extra.
		test.findViewById(R.id.btNext).performClick();
		return choice;
	}

	private static TopikActivity open(FirstNA list, int row) {
		Screens.tapRow(list, R.id.lvTenses, row);
		// The row tap starts TopikActivity for that test, and next builds it from the started
		// intent.
		return (TopikActivity) Screens.next(list);
	}

	private static String score(FirstNA list, int row) {
		ListView view = (ListView) list.findViewById(R.id.lvTenses);
		// A fresh row view is built from the adapter, so it shows what the adapter returns now,
		// such as after a resume.
		return ((TextView) view.getAdapter().getView(row, null, view).findViewById(R.id.tvScore)).getText().toString();
	}

	private static SharedPreferences prefs() {
		// Scores are read from this file, keyed bestscore plus the row position.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
	}

	@Test
	public void takingATestShowsTheScoreAndKeepsANewBest() {
		ActivityController<FirstNA> controller = Robolectric.buildActivity(FirstNA.class).setup();
		FirstNA list = controller.get();
		// One row per test; row 3 is Đề 4 and keeps its best under bestscore3.
		assertEquals(10, ((ListView) list.findViewById(R.id.lvTenses)).getCount());
		assertEquals("0", score(list, 3));
		TopikActivity test = open(list, 3);
		// The list is paused before the run, so the resume afterwards has to show the new score.
		controller.pause();
		for (int q = 1; q <= 20; q++) {
			assertTrue(question(test), question(test).startsWith("Đề 4 - Câu " + q + ":"));
			assertEquals(String.valueOf(q), ((TextView) test.findViewById(R.id.current_cau)).getText().toString());
			if (q == 20) {
				assertEquals("Finish Test", ((Button) test.findViewById(R.id.btNext)).getText().toString());
			}
			// Questions 1 to 10 and 17 to 20 are right, 11 is empty and 12 to 16 are wrong, giving
			// 14 of 20.
			answer(test, q == 11 ? EMPTY : q >= 12 && q <= 16 ? WRONG : RIGHT);
		}
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Result", shadowOf(result).getTitle().toString());
		assertEquals("You got 14 out of 20", shadowOf(result).getMessage().toString());
		assertEquals(14, prefs().getInt("bestscore3", 0));

		controller.resume();
		assertEquals("14", score(list, 3));
		// Each row has its own key, so row 2 still shows 0.
		assertEquals("0", score(list, 2));
	}

	@Test
	public void reviewShowsTheCorrectAnswerAndTheEarlierChoice() {
		FirstNA list = Robolectric.setupActivity(FirstNA.class);
		TopikActivity test = open(list, 2);
		int[] chosen = new int[20];
		for (int q = 0; q < 20; q++) {
			// Index 4 is left empty, indexes 0, 3, 6 and so on to 18 are wrong, and the rest are
			// right; each choice is kept for the checks below.
			chosen[q] = answer(test, q == 4 ? EMPTY : q % 3 == 0 ? WRONG : RIGHT);
		}
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the pending main-thread work so that the results of the button click are in place
		// before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(test.isFinishing());

		TopikActivity review = (TopikActivity) Screens.next(test);
		// On the screen with the reviewed flag set, each question shows the correct radio in blue
		// and pre-checks the earlier choice.
		assertTrue(review.reviewed);
		RadioButton[] radios = { review.radioAnswer0, review.radioAnswer1, review.radioAnswer2, review.radioAnswer3 };
		for (int q = 0; q < 20; q++) {
			assertTrue(question(review).startsWith("Đề 3 - Câu " + (q + 1) + ":"));
			assertEquals(Color.BLUE, radios[correct(review) - 1].getCurrentTextColor());
			if (chosen[q] == EMPTY) {
				// RadioGroup reports -1 when no button is checked, so an empty answer leaves the
				// group clear.
				assertEquals(-1, review.answerGroup.getCheckedRadioButtonId());
			} else {
				assertTrue(radios[chosen[q] - 1].isChecked());
			}
			if (q == 19) {
				assertEquals("Finish Review", ((Button) review.findViewById(R.id.btNext)).getText().toString());
			}
			// The screen stays open until Next on the 20th question, whose button reads Finish
			// Review.
			assertFalse(review.isFinishing());
			review.findViewById(R.id.btNext).performClick();
		}
		assertTrue(review.isFinishing());
	}

	@Test
	public void aRecreatedScreenGoesOnFromItsQuestionAndStartsAgainAfterTheLast() {
		FirstNA list = Robolectric.setupActivity(FirstNA.class);
		// Row 9 is the tenth test, Đề 10.
		Screens.tapRow(list, R.id.lvTenses, 9);
		Intent start = shadowOf(list).getNextStartedActivity();
		// Building from the captured intent gives a controller that can recreate the screen as a
		// configuration change would.
		ActivityController<TopikActivity> controller = Robolectric.buildActivity(TopikActivity.class, start).setup();
		int[] chosen = new int[100];
		for (int q = 1; q <= 20; q++) {
			if (q == 4 || q == 20) {
				// Recreating at question 4 and at the last question checks that a new instance
				// goes on from the same question.
				controller.recreate();
			}
			TopikActivity test = controller.get();
			assertTrue(question(test), question(test).startsWith("Đề 10 - Câu " + q + ":"));
			assertEquals(String.valueOf(q), ((TextView) test.findViewById(R.id.current_cau)).getText().toString());
			if (q == 20) {
				assertEquals("Finish Test", ((Button) test.findViewById(R.id.btNext)).getText().toString());
			}
			// Only question 2 is wrong, so 19 of 20; chosen has 100 slots because the
			// selectedarray extra is compared whole against it.
			chosen[q - 1] = answer(test, q == 2 ? WRONG : RIGHT);
		}
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You got 19 out of 20", shadowOf(result).getMessage().toString());
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The started intent carries every choice in order, including those made before each
		// recreate.
		assertArrayEquals(chosen, shadowOf(controller.get()).getNextStartedActivity().getIntArrayExtra("selectedarray"));

		// A second full run, all empty, then a recreate: the screen is back at question 1, so a
		// finished test does not leave the position at its end.
		controller = Robolectric.buildActivity(TopikActivity.class, start).setup();
		for (int q = 1; q <= 20; q++) {
			answer(controller.get(), EMPTY);
		}
		controller.recreate();
		assertTrue(question(controller.get()).startsWith("Đề 10 - Câu 1:"));
		assertEquals("1", ((TextView) controller.get().findViewById(R.id.current_cau)).getText().toString());
	}

	@Test
	public void bestScoreIsKeptOnlyWhenStrictlyGreater() {
		// With a stored best of 8, an equal score is not new and 9 is.
		prefs().edit().putInt("bestscore5", 8).commit();
		Intent intent = new Intent().putExtra("value_position", 5);
		ActivityController<TopikActivity> controller = Robolectric.buildActivity(TopikActivity.class, intent).setup();
		TopikActivity test = controller.get();
		test.correctCount = 8;
		assertFalse(test.isNewBestScore(5));
		test.correctCount = 7;
		// Pausing with 7 leaves the stored 8, so a pause never lowers the saved best.
		controller.pause();
		assertEquals(8, prefs().getInt("bestscore5", 0));
		test.correctCount = 9;
		assertTrue(test.isNewBestScore(5));
	}

	@Test
	public void testZeroKeepsItsBestUnderBestscoreAndTestNUnderBestscoreN() {
		// Without a value_position extra this is test 0, whose key is plain bestscore with no
		// number, while test 9 uses bestscore9; the list's rows 0 and 9 must read these keys.
		TopikActivity first = Robolectric.setupActivity(TopikActivity.class);
		first.correctCount = 4;
		first.saveBestScore(0);
		Intent intent = new Intent().putExtra("value_position", 9);
		TopikActivity last = Robolectric.buildActivity(TopikActivity.class, intent).setup().get();
		last.correctCount = 6;
		last.saveBestScore(9);
		assertEquals(4, prefs().getInt("bestscore", 0));
		assertEquals(6, prefs().getInt("bestscore9", 0));

		FirstNA list = Robolectric.setupActivity(FirstNA.class);
		assertEquals("4", score(list, 0));
		assertEquals("6", score(list, 9));
	}

	@Test
	public void unansweredQuestionScoresNothingAndKeepsLaterAnswersInLine() {
		TopikActivity test = Robolectric.setupActivity(TopikActivity.class);
		int[] chosen = new int[100];
		chosen[0] = answer(test, RIGHT);
		chosen[1] = answer(test, EMPTY);
		assertEquals(1, test.correctCount);
		for (int q = 2; q < 20; q++) {
			chosen[q] = answer(test, RIGHT);
		}
		assertEquals(19, test.correctCount);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent review = shadowOf(test).getNextStartedActivity();
		assertArrayEquals(chosen, review.getIntArrayExtra("selectedarray"));
	}

	@Test
	public void aFailedCopyLeavesNoFileAndAGoodOneIsMadeOnlyOnce() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File copy = new File(context.getApplicationInfo().dataDir + "/databases/topik.sqlite");
		// The system resources hold no topik.sqlite, so a copy through this context has to fail.
		Context noAssets = new ContextWrapper(context) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		// createDatabase throws an Error when the copy fails, and the next check shows no partial
		// file is left behind.
		assertThrows(Error.class, () -> new DataAdapter(noAssets).createDatabase());
		assertFalse(copy.exists());
		new DataAdapter(context).createDatabase();
		byte[] asset;
		try (InputStream in = context.getAssets().open("topik.sqlite")) {
			asset = in.readAllBytes();
		}
		// A good copy matches the bundled asset byte for byte.
		assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));

		// Overwriting the copy with three bytes and calling createDatabase again shows that an
		// existing file is kept and not copied over.
		try (FileOutputStream out = new FileOutputStream(copy)) {
			out.write(new byte[] { 1, 2, 3 });
		}
		new DataAdapter(context).createDatabase();
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(copy.toPath()));
	}
}
