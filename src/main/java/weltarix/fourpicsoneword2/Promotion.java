/*
 * Shows a grid of other apps built from parallel arrays. Names gives each tile's title and sets
 * the tile count, ImageNames names a logo in the promotion assets folder, and web_links gives the
 * page opened when that tile is tapped. All three are read by the same grid position, so an entry
 * added to one must go at the same index in the others. The close button plays the tap sound and
 * finishes the activity, the back key does nothing, and onDestroy releases the player.
 * isPackageExisted is a standalone check against the installed applications.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Promotion extends Activity {
	ImageButton btn;
	private MediaPlayer btn_sound;
	/**
	 * Holds 21 entries, one per tile. Entry i is opened when tile i is tapped, through the list
	 * built in onCreate.
	 */
	String web_links[] = {
			"http://www.appstudio.example/english/nursery_rhymes_free.html",
			"http://www.appstudio.example/english/Top%20_Nursery%20_Rhyme_%20songs.html",
			"http://www.appstudio.example/english/best_nursery_rhymes.html",
			"http://www.appstudio.example/english/Best_%20Nursery__%20Rhymes%20_Spanish.html",
			"http://www.appstudio.example/english/20%20_Top_%20Nursery_%20rhymes_%20free.html",
			"http://www.appstudio.example/english/nursery_sing_learn.html",
			"http://www.appstudio.example/english/top_Spanish.html",
			"http://www.appstudio.example/english/Math_%20Worksheet.html",
			"http://www.appstudio.example/english/Math_%20Flashcard_%20Free.html",
			"http://www.appstudio.example/english/reading%20comphrehension.html",
			"http://www.appstudio.example/english/kids_flashcards.html",
			"http://www.appstudio.example/english/Nursery%20_Rhymes.html",
			"http://www.appstudio.example/english/dots.html",
			"http://www.appstudio.example/english/Flow%20_and%20_Loops.html",
			"http://www.appstudio.example/english/MathBrain_Trainer.html",
			"http://www.appstudio.example/english/Word_%20search.html",
			"http://www.appstudio.example/english/colors.html",
			"http://www.appstudio.example/english/Flag_%20Quiz_%20and%20_Map%20_Logo_%20Quiz.html",
			"http://www.appstudio.example/english/Trivia_%20Quiz.html",
			"http://www.appstudio.example/english/Spelling_%20bee_%20free.html",
			"http://www.appstudio.example/english/Word%20_Puzzle_%20free.html",

	};

	private GridView gridView;

	String play_link[] = { "funapps.Nurseryrhymesvideovol1",
			"funapps.Nurseryrhymesvideovol2",
			"funapps.nurseryrhymesImagesVol1", "funapps.spanishrhymesapp",
			"funapps.rhymesapp5vol1", "funapps.rhymesapp5vol2",
			"funapps.Spanishnurseryrhymesvideovol1", "funapps.mathquiz",
			"funapps.mathquizflashcard", "funapps.bookreadingapp",
			"funapps.kidsapp", "funapps.nurseryrhymesImagesVol2",
			"funapps.dots", "funapps.loops", "funapps.mathtrainer",
			"funapps.wordSearch", "funapps.colortapbraingame",
			"funapps.flagmapquiz", "funapps.triviaquiz", "funapps.spellingbee",
			"funapps.wordpuzzle", };

	/**
	 * Its length, 21, sets the tile count in getCount. ImageNames and web_links also hold 21
	 * entries each, so every position in range has an image and a link.
	 */
	String Names[] = { "Nursery Rhymes free", "Top Nursery Rhymes",
			"Top Nursery", "Best Nursery Rhymes", "20 TOP NURSERY RHYMES",
			"Nursery Rhymes sing and learn", "Top Nursery Rhymes - Spanish",
			"Math Worksheet", "Math Flashcard", "Book Reading",
			"Kids Flashcard", "Nursery Rhymes", "Dots", "Loops and connect",
			"Math Brain Trainer", "Word Search", "color",
			"Logo Quiz - Flag and Maps", "Trivia Quiz", "Spelling Bee",
			"Word Puzzle", };
	/**
	 * File names in the promotion assets folder. Two positions name the same file, and a name that
	 * cannot be opened leaves the tile's ImageView with its current drawable.
	 */
	String ImageNames[] = { "Nursery_Rhymes1.png",
			"nursery_rhymes.png", "Nursery_Rhymes .png",
			"new_nursery_rhymes.png", "top_20_nursery.png", "icon.jpg",
			"nursery_rhymes_free.png", "math_practice.png", "math.png",
			"brain.png", "kids.png", "new_nursery_rhymes.png", "dots_flow.png",
			"flow.png", "brain_trainer.png", "word_search.png", "color.png",
			"flag.png", "trivia.png", "spelling_bee.png",
			"word_puzzle.png", };
	private ArrayList<String> link_array = new ArrayList<String>();
	private ArrayList<String> name_array = new ArrayList<String>();
	private ArrayList<String> web_linkarray = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.promotion_activity);

		Arrays.asList(play_link);
		Arrays.asList(Names);
		// Arrays.asList wraps web_links as a fixed-size list. It is final so the click listener
		// below can read it, and the listener uses this local rather than the field of the same
		// name.
		final List<String> web_linkarray = Arrays.asList(web_links);

		// Custom Fonts Implement

		TextView promotiontitle = (TextView) findViewById(R.id.prommtitle);

		Typeface custom_font1 = Typeface.createFromAsset(getAssets(),
				"fonts/PermanentMarker.ttf");

		Typeface custom_font2 = Typeface.createFromAsset(getAssets(),
				"fonts/LuckiestGuy.ttf");

		promotiontitle.setTypeface(custom_font2);

		// Sound Implement
		btn_sound = MediaPlayer.create(this.getBaseContext(), R.raw.buttontap);

		btn = (ImageButton) findViewById(R.id.close_about);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				btn_sound.start();
				finish();

			}
		});

		gridView = (GridView) findViewById(R.id.gridView);

		ImageAdapter adapter = new ImageAdapter(this);

		adapter.notifyDataSetChanged();
		gridView.setAdapter(adapter);

		// position is the tapped tile's index, the same index getView used for the title and logo,
		// so get(position) opens the page for that tile.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				String link = web_linkarray.get(position).toString();

				Uri uri = Uri.parse(link);
				Intent webPageIntent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(webPageIntent);

			}
		});

	}

	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		/**
		 * The inflater is built once from the given context and reused for every tile in getView.
		 */
		public ImageAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
			mContext = c;
		}

		public int getCount() {
			// One tile for each name.
			return (Names.length);
		}

		/**
		 * Both getItem and getItemId return placeholders. The click listener works from the
		 * position alone, so no item lookup is needed.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A fresh view is inflated and its child views are cached in a ViewHolder tag, and a
			// recycled view reuses that holder. Every field below must therefore be set on each
			// call, or a recycled tile would show another position's data.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.imglayout, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.imglogo = (ImageView) convertView
						.findViewById(R.id.imglogo);
				holder.imgcorrect = (ImageView) convertView
						.findViewById(R.id.imgcorrect);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The title shows the name in upper case, while its tag keeps the name as written.
			holder.title.setText("" + Names[position].toUpperCase());
			holder.title.setTag(Names[position] + "");
			holder.imgcorrect.setAdjustViewBounds(true);
			holder.imgcorrect.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imgcorrect.setPadding(1, 1, 1, 1);
			holder.imglogo.setAdjustViewBounds(true);
			holder.imglogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imglogo.setPadding(8, 8, 8, 8);
			// Each call opens and decodes the logo from assets again. On IOException nothing is
			// set, so the ImageView keeps whatever drawable it already had.
			try {
				InputStream ims = getAssets().open(
						"promotion/" + ImageNames[position]);
				Drawable d = Drawable.createFromStream(ims, "image");

				holder.imglogo.setImageDrawable(d);

				ims.close();
			} catch (IOException ex) {
			}
			return convertView;

		}

		class ViewHolder {
			TextView title;
			ImageView imglogo, imgcorrect;
		}

	}

	@Override
	public void onBackPressed() {
		// Back is ignored; the close button finishes this screen.
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		btn_sound.release();
	}

	/**
	 * Scans every installed application and returns true at the first one whose package name
	 * equals targetPackage exactly, and false otherwise. The cost grows with the number of
	 * installed apps.
	 */
	public boolean isPackageExisted(String targetPackage) {
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName.equals(targetPackage))
				return true;
		}
		return false;
	}

}
