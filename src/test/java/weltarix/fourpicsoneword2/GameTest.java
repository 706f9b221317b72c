/*
 * Drives GamingScreen through App's navigation helpers the way a player would: it taps letter
 * tiles found by the letter in their tag, reads the answer slots, and opens the hint, result and
 * buy dialogs. Each test checks both what the screen shows and what SessionManager stores, namely
 * the total score, the solved mark of each problem and each level's solved count. In level 1 the
 * first answer is red and the second is blue, and each level holds three problems. The helpers are
 * static so LevelListTest can reuse type.
 */
package weltarix.fourpicsoneword2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The twelve letter tiles, each holding its letter in its tag; a used tile is hidden, not
	 * cleared.
	 */
	static final int[] TILES = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
			R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12 };
	/**
	 * The seven answer slots; only as many as the answer has letters are shown, and a filled slot
	 * carries its letter in its tag while an empty one has none.
	 */
	static final int[] SLOTS = { R.id.ansbtn1, R.id.ansbtn2, R.id.ansbtn3, R.id.ansbtn4,
			R.id.ansbtn5, R.id.ansbtn6, R.id.ansbtn7 };

	SessionManager session;

	@Before
	public void setUp() {
		// Must run before any screen is built, so players created in onCreate are not null.
		App.media();
		session = App.session();
	}

	/** Taps the first shown tile that carries the letter. */
	static void tap(Activity game, char letter) {
		// The first visible match wins, so a repeated letter uses tiles in grid order; used tiles
		// are skipped because they are hidden.
		for (int id : TILES) {
			View tile = game.findViewById(id);
			if (tile.getVisibility() == View.VISIBLE && ("" + letter).equals(tile.getTag())) {
				tile.performClick();
				return;
			}
		}
		throw new AssertionError("no tile shows " + letter);
	}

	static void type(Activity game, String word) {
		for (char c : word.toCharArray())
			tap(game, c);
	}

	static String text(Activity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/**
	 * Reads every tile, shown or not, and sorts the tags so two layouts holding the same letters
	 * compare equal.
	 */
	static List<String> letters(Activity game) {
		List<String> tags = new ArrayList<String>();
		for (int id : TILES)
			tags.add((String) game.findViewById(id).getTag());
		Collections.sort(tags);
		return tags;
	}

	static String slots(Activity game) {
		String s = "";
		for (int id : SLOTS)
			s += game.findViewById(id).getTag() == null ? "" : game.findViewById(id).getTag();
		return s;
	}

	static boolean allTilesShown(Activity game) {
		for (int id : TILES)
			if (game.findViewById(id).getVisibility() != View.VISIBLE)
				return false;
		return true;
	}

	static Dialog shown() {
		// The shadow keeps the last dialog after it is dismissed, so only a showing one counts.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Whether the dialog's own theme covers the whole screen. */
	static boolean fullScreen(Dialog d) {
		TypedArray theme = d.getContext().obtainStyledAttributes(
				new int[] { android.R.attr.windowFullscreen });
		// Reads the attribute from the dialog context's theme, giving false when the theme leaves
		// it unset.
		return theme.getBoolean(0, false);
	}

	private Dialog hints(GamingScreen game) {
		game.findViewById(R.id.hintbtn).performClick();
		return shown();
	}

	@Test
	public void opensAtTheFirstUnsolvedProblem() {
		session.SetLevelProblemCheck(1, 0);
		GamingScreen game = App.level(1);
		assertEquals("LEVEL : 1", text(game, R.id.levelLable));
		// With problem index 0 marked solved, the game opens at problem 2; the marks count from 0
		// while the label counts from 1.
		assertEquals("PROBLEM : 2", text(game, R.id.problemlable));
		assertEquals("blue", game.string_ans_check);
		for (int id : new int[] { R.id.image1, R.id.image2, R.id.image3, R.id.image4 })
			assertNotNull(((ImageView) game.findViewById(id)).getDrawable());
		List<String> pool = letters(game);
		for (char c : "blue".toCharArray())
			assertTrue(pool.remove("" + c));
		// Twelve tiles minus the four answer letters leave eight extra letters, and only the first
		// four slots are shown.
		assertEquals(8, pool.size());
		for (int i = 0; i < SLOTS.length; i++)
			assertEquals(i < 4, game.findViewById(SLOTS[i]).getVisibility() == View.VISIBLE);
	}

	@Test
	public void rightWordScoresAndNextGoesToTheNextProblem() {
		GamingScreen game = App.level(1);
		type(game, game.string_ans_check);
		Dialog result = shown();
		assertTrue(Arrays.asList("AWESOME", "EXCELLENT", "PERFECT", "GREAT", "WONDERFUL")
				.contains(((TextView) result.findViewById(R.id.mypd)).getText().toString()));
		// A right word adds 5 to the starting 300, marks the problem solved and raises the level's
		// solved count to 1.
		assertEquals("SCORE : 305", ((TextView) result.findViewById(R.id.scoredisplay)).getText().toString());
		assertEquals(1, session.GetLevelProblemCheck(1, 0));
		assertEquals(1, (int) session.getscore().get("scorelevel1"));
		result.findViewById(R.id.scoredisplaybtn).performClick();
		assertFalse(result.isShowing());
		assertEquals("PROBLEM : 2", text(game, R.id.problemlable));
	}

	@Test
	public void nextAfterTheLastProblemReturnsToTheLevelList() {
		session.SetLevelProblemCheck(1, 0);
		session.SetLevelProblemCheck(1, 1);
		GamingScreen game = App.level(1);
		// Indexes 0 and 1 are marked, so this is the level's last problem, and Next then starts
		// the level list and finishes the game.
		type(game, game.string_ans_check);
		assertEquals(305, session.getTotalScore());
		shown().findViewById(R.id.scoredisplaybtn).performClick();
		assertTrue(App.next(game) instanceof LevelList);
		assertTrue(game.isFinishing());
	}

	@Test
	public void wrongWordShowsTheIncorrectToastAndVibrates() {
		GamingScreen game = App.level(1);
		String answer = game.string_ans_check;
		// One letter absent from the answer followed by the rest of the answer fills every slot
		// with a wrong word of the right length.
		for (String letter : letters(game))
			if (answer.indexOf(letter) < 0) {
				tap(game, letter.charAt(0));
				break;
			}
		type(game, answer.substring(1));
		assertNull(shown());
		Toast toast = ShadowToast.getLatestToast();
		assertNotNull(((ImageView) toast.getView().findViewById(R.id.image)).getDrawable());
		Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		// A wrong word vibrates for 300 ms and leaves the score at 300.
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
		assertEquals(300, session.getTotalScore());
	}

	@Test
	public void tappingTheLastFilledSlotTakesItsLetterBack() {
		GamingScreen game = App.level(1);
		String answer = game.string_ans_check;
		type(game, answer.substring(0, 2));
		// Only the last filled slot gives its letter back, so tapping the first of two filled
		// slots changes nothing.
		game.findViewById(R.id.ansbtn1).performClick();
		assertEquals(answer.substring(0, 2), slots(game));
		game.findViewById(R.id.ansbtn2).performClick();
		assertEquals(answer.substring(0, 1), slots(game));
		type(game, answer.substring(1));
		assertNotNull(shown());
	}

	@Test
	public void refreshEmptiesTheSlots() {
		GamingScreen game = App.level(1);
		type(game, game.string_ans_check.substring(0, 2));
		// Refresh empties every slot and shows every tile again, and the full answer still solves
		// afterwards.
		game.findViewById(R.id.ansrefresh).performClick();
		assertEquals("", slots(game));
		assertTrue(allTilesShown(game));
		type(game, game.string_ans_check);
		assertNotNull(shown());
	}

	@Test
	public void shuffleEmptiesTheSlotsAndKeepsTheLetters() {
		GamingScreen game = App.level(1);
		List<String> before = letters(game);
		type(game, game.string_ans_check.substring(0, 2));
		// Shuffle also empties the slots; the sorted tags show that the tiles still hold the same
		// letters.
		game.findViewById(R.id.suffle).performClick();
		assertEquals("", slots(game));
		assertTrue(allTilesShown(game));
		assertEquals(before, letters(game));
		type(game, game.string_ans_check);
		assertNotNull(shown());
	}

	@Test
	public void skipMovesOnWithoutScoringAndLeavesAfterTheLast() {
		GamingScreen game = App.level(1);
		game.findViewById(R.id.skip).performClick();
		assertEquals("PROBLEM : 2", text(game, R.id.problemlable));
		// Two skips reach problem 3 without changing the score or any solved mark; the third skip,
		// made on the last problem, leaves to the level list.
		game.findViewById(R.id.skip).performClick();
		assertEquals("PROBLEM : 3", text(game, R.id.problemlable));
		assertEquals(300, session.getTotalScore());
		assertEquals(0, session.GetLevelProblemCheck(1, 0));
		game.findViewById(R.id.skip).performClick();
		assertTrue(App.next(game) instanceof LevelList);
	}

	@Test
	public void tappedPictureShowsFullSizeUntilTapped() {
		GamingScreen game = App.level(1);
		View back = game.findViewById(R.id.backlayout);
		assertEquals(View.GONE, back.getVisibility());
		// Tapping a picture shows the back layout with a background, and tapping that layout hides
		// it again.
		game.findViewById(R.id.image3).performClick();
		assertEquals(View.VISIBLE, back.getVisibility());
		assertNotNull(back.getBackground());
		back.performClick();
		assertEquals(View.GONE, back.getVisibility());
	}

	@Test
	public void hintsOneAndTwoPlaceLettersForTheirCost() {
		GamingScreen game = App.level(2);
		String answer = game.string_ans_check;
		// A third answer letter is placed first to show that hint 1 clears the slots and then
		// places only the first answer letter.
		tap(game, answer.charAt(2));
		Dialog hints = hints(game);
		assertEquals("300", ((TextView) hints.findViewById(R.id.scorehint)).getText().toString());
		hints.findViewById(R.id.layout_hint1).performClick();
		assertEquals(answer.substring(0, 1), slots(game));
		// Hint 1 costs 10 and hint 2 costs 20: 300 - 10 = 290, then 290 - 20 = 270, with the first
		// two letters placed.
		assertEquals(290, session.getTotalScore());
		hints(game).findViewById(R.id.layout_hint2).performClick();
		assertEquals(answer.substring(0, 2), slots(game));
		assertEquals(270, session.getTotalScore());
		type(game, answer.substring(2));
		assertNotNull(shown());
	}

	@Test
	public void hintThreeRevealsTheAnswerAndSolvesIt() {
		GamingScreen game = App.level(1);
		Dialog hints = hints(game);
		assertTrue(fullScreen(hints));
		// Hint 3 needs no typing, because the result dialog opens at once with the answer in upper
		// case while a toast shows it as stored.
		hints.findViewById(R.id.layout_hint3).performClick();
		Dialog result = shown();
		assertTrue(fullScreen(result));
		TextView answer = (TextView) result.findViewById(R.id.answerhint3);
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals("ANSWER : RED", answer.getText().toString());
		assertEquals("Answer : red", ((TextView) ShadowToast.getLatestToast().getView()
				.findViewById(R.id.correct_answer_hint_three)).getText().toString());
		// 300 - 30 = 270 with no 5-point award, yet the problem is still marked solved and counted
		// for the level.
		assertEquals(270, session.getTotalScore());
		assertEquals(1, session.GetLevelProblemCheck(1, 0));
		assertEquals(1, (int) session.getscore().get("scorelevel1"));
	}

	@Test
	public void hintsNeedMorePointsThanTheyCost() {
		GamingScreen game = App.level(1);
		int[] hint = { R.id.layout_hint1, R.id.layout_hint2, R.id.layout_hint3 };
		for (int i = 0; i < 3; i++) {
			// Each hint costs 10 times its number, and a score equal to the cost is refused: the
			// toast appears, no letter is placed and the score is unchanged.
			int cost = 10 * (i + 1);
			session.setTotalScore(cost);
			hints(game).findViewById(hint[i]).performClick();
			assertEquals("Sorry,You dont have enough points ", ((TextView) ShadowToast.getLatestToast()
					.getView().findViewById(R.id.correct_answer_hint_three)).getText().toString());
			assertEquals("", slots(game));
			assertEquals(cost, session.getTotalScore());
		}
		// One point above the cost is enough: 11 - 10 leaves 1.
		session.setTotalScore(11);
		hints(game).findViewById(R.id.layout_hint1).performClick();
		assertEquals(1, slots(game).length());
		assertEquals(1, session.getTotalScore());
	}

	@Test
	public void refusedHintThreeRevealsNothingWhenTheWordIsTyped() {
		GamingScreen game = App.level(1);
		session.setTotalScore(30);
		hints(game).findViewById(R.id.layout_hint3).performClick();
		type(game, game.string_ans_check);
		// A refused hint 3 leaves the answer line hidden when the word is typed later.
		assertEquals(View.GONE, shown().findViewById(R.id.answerhint3).getVisibility());
		assertEquals("Sorry,You dont have enough points ", ((TextView) ShadowToast.getLatestToast()
				.getView().findViewById(R.id.correct_answer_hint_three)).getText().toString());
	}

	@Test
	public void getPointsByShareOrWebPage() {
		GamingScreen game = App.level(1);
		hints(game).findViewById(R.id.buy_hints).performClick();
		assertTrue(fullScreen(shown()));
		// Sharing adds 20 and opens a chooser, and the web page adds 30 whether or not a browser
		// can open the address: 300 + 20 + 30 + 30 = 380.
		shown().findViewById(R.id.buyhint1).performClick();
		assertEquals(320, session.getTotalScore());
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
		hints(game).findViewById(R.id.buy_hints).performClick();
		shown().findViewById(R.id.buyhint2).performClick();
		assertEquals(350, session.getTotalScore());
		assertEquals("Network Error...", ShadowToast.getTextOfLatestToast());
		App.browser("http://www.puzzle-studio.example/");
		hints(game).findViewById(R.id.buy_hints).performClick();
		shown().findViewById(R.id.buyhint2).performClick();
		assertEquals(380, session.getTotalScore());
		assertEquals("http://www.puzzle-studio.example/", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void backButtonAndBackKeyReturnToTheLevelList() {
		GamingScreen game = App.level(1);
		game.findViewById(R.id.gameback).performClick();
		// Both the on-screen back button and the back key start the level list, and the button
		// also finishes the game.
		assertTrue(App.next(game) instanceof LevelList);
		assertTrue(game.isFinishing());
		game = App.level(1);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(App.next(game) instanceof LevelList);
	}

	@Test
	public void solvedMarksKeepLevelAndProblemApart() {
		// Level 1 problem 12 and level 11 problem 2 would both read 112 if the numbers were simply
		// joined, so the marks must stay apart.
		session.SetLevelProblemCheck(1, 12);
		assertEquals(1, session.GetLevelProblemCheck(1, 12));
		assertEquals(0, session.GetLevelProblemCheck(11, 2));
	}

	@Test
	public void solvedLevelReplaysInOrderWithoutScoring() {
		for (int i = 0; i < 3; i++)
			session.SetLevelProblemCheck(1, i);
		GamingScreen game = App.level(1);
		// With all three problems marked, the game starts again at problem 1; solving it awards
		// nothing and leaves the level count at 0, since preset marks never raised it.
		assertEquals("PROBLEM : 1", text(game, R.id.problemlable));
		type(game, game.string_ans_check);
		shown().findViewById(R.id.scoredisplaybtn).performClick();
		assertEquals("PROBLEM : 2", text(game, R.id.problemlable));
		assertEquals(300, session.getTotalScore());
		assertEquals(0, (int) session.getscore().get("scorelevel1"));
	}

	@Test
	public void letterPoolPadsTheAnswerWithDistinctNewLetters() {
		// For yellow, the six answer letters are followed by six padding letters, each lowercase,
		// absent from the answer and used once.
		String pool = new change_answer("yellow").getans();
		assertEquals(12, pool.length());
		assertTrue(pool.startsWith("yellow"));
		String padding = pool.substring(6);
		for (char c : padding.toCharArray()) {
			assertTrue(c >= 'a' && c <= 'z');
			assertFalse("yellow".indexOf(c) >= 0);
			assertEquals(padding.indexOf(c), padding.lastIndexOf(c));
		}
	}
}
