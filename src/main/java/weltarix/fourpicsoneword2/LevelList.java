package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One entry per level of the game database with its solved count; a level opens GamingScreen.
 * Also opens the score and promotion screens.
 */
public class LevelList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_list);

		// Copies the shipped database if it is missing, so it must run before open.
		TestAdapter mDbHelper = new TestAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		HashMap<String, Integer> user = new SessionManager(this).getscore();
		ArrayList<String> levels = new ArrayList<String>();
		// Entry position p stands for level p + 1; the click handler below depends on this.
		int count = mDbHelper.numberlevel();
		for (int level = 1; level <= count; level++) {
			// Levels outside 1 to 19 have no stored count and read as 0.
			Integer solved = user.get("scorelevel" + level);
			levels.add("LEVEL " + level + "   " + (solved == null ? 0 : solved) + " / "
					+ mDbHelper.numberofproblem("" + level));
		}
		// Closed before the list is shown; every entry string is already built.
		mDbHelper.close();

		ListView list = (ListView) findViewById(R.id.levellist);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, levels));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// GamingScreen's back starts a new level list, so this one finishes.
				Intent i = new Intent(LevelList.this, GamingScreen.class);
				// Positions start at 0 and levels at 1, so position 1 sends "2". The level travels
				// as a string.
				i.putExtra("level", "" + (position + 1));
				startActivity(i);
				finish();
				// Called after startActivity so that it applies to this transition.
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});

		Button score = (Button) findViewById(R.id.showscore);
		score.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The score and promotion screens stack above this list, which stays open.
				startActivity(new Intent(LevelList.this, ScoreDisply.class));
			}
		});

		Button promotion = (Button) findViewById(R.id.showpromotion);
		promotion.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(LevelList.this, Promotion.class));
			}
		});
	}
}
