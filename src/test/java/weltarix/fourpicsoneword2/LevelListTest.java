/*
 * Checks the level list against the shipped database, which holds two levels of three problems
 * each. The tests cover the rows shown, the level number passed to the game and the solved count
 * after returning. They also check that the installed copy is kept once present.
 */
package weltarix.fourpicsoneword2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

	@Before
	public void setUp() {
		App.media();
	}

	private static ListAdapter entries(LevelList list) {
		return ((ListView) list.findViewById(R.id.levellist)).getAdapter();
	}

	@Test
	public void showsEveryLevelWithItsSolvedCount() {
		ListAdapter levels = entries(App.levels());
		assertEquals(2, levels.getCount());
		assertEquals("LEVEL 1   0 / 3", levels.getItem(0));
		assertEquals("LEVEL 2   0 / 3", levels.getItem(1));
	}

	@Test
	public void levelOpensTheGameWithItsNumberAndFinishes() {
		LevelList list = App.levels();
		// Position 1 is the second row, so the game gets level "2" as a string extra.
		shadowOf((ListView) list.findViewById(R.id.levellist)).performItemClick(1);
		Intent game = shadowOf(list).getNextStartedActivity();
		assertEquals(GamingScreen.class.getName(), game.getComponent().getClassName());
		assertEquals("2", game.getStringExtra("level"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void solvedProblemIsCountedAfterReturning() {
		GamingScreen game = App.level(1);
		GameTest.type(game, game.string_ans_check);
		// Back from the game starts a new list, which rereads the solved count from the session.
		game.findViewById(R.id.gameback).performClick();
		assertEquals("LEVEL 1   1 / 3", entries((LevelList) App.next(game)).getItem(0));
	}

	@Test
	public void installedDatabaseStaysAfterTheFirstCopy() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		new DataBaseHelper(context).createDataBase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("game.db").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// Rows deleted from the installed file must still be gone when the list opens, so the
		// asset is copied only while no file exists.
		db.delete("game_db", "level = ?", new String[] { "2" });
		db.close();
		assertEquals(1, entries(App.levels()).getCount());
	}
}
