/*
 * Runs one level of a picture-to-word puzzle. The level's problems come from a database through
 * TestAdapter, four asset images are shown, and the player builds the answer by tapping letter
 * tiles that move into answer slots. A tile tap hides the tile, records its id in arraystoreID at
 * index flag, puts its letter on slot AnsStoreID[flag] and advances flag; when flag reaches the
 * answer length, IfLengthCompleted compares the collected letters with the answer. A correct
 * answer is recorded in SessionManager, scored while checkproblem is false, and opens a result
 * dialog whose buttons fetch the next index from GetProblem and rebuild the board with init. A
 * hint dialog spends total score to place the first letter, the first two letters or the whole
 * answer, and onCreate must look up the views and load max_problem and the problem lists before
 * GetProblem and init read them.
 */
package weltarix.fourpicsoneword2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * One activity instance serves a single level, chosen by the "level" extra of its starting intent;
 * all game state lives in the fields below and is changed only from UI callbacks.
 */
public class GamingScreen extends Activity {

	ImageButton back;
	ImageButton hintbutton;
	hint_buy hintBuy;

	/**
	 * The twelve letter tiles. Each tile's tag holds one lowercase letter, and that same string
	 * names the drawable used as the tile's background.
	 */
	ImageButton btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10,btn11,btn12;
	/**
	 * The seven answer slots, filled left to right. A filled slot's tag holds its letter so that
	 * undo code can give it back to the tile it came from.
	 */
	ImageButton ansbtn1, ansbtn2, ansbtn3, ansbtn4, ansbtn5, ansbtn6, ansbtn7;
	ImageButton refresh,suffle, skip;

	ImageView btnimg1, btnimg2, btnimg3, btnimg4;
	MediaPlayer coin, btn_sound, wrong, correct;

	/**
	 * backlayout is the full-size image overlay shown when one of the four pictures is tapped, and
	 * hidden again when the overlay itself is tapped.
	 */
	LinearLayout imagelayout, backlayout;
	TextView levelname, problemname,  questionreview;
	
	
	SessionManager session;
	MyProgressDialog packSelector;
	HintProgress hintSelector;
	
	TableLayout layoutans;
	private InterstitialAd interstitialAd;

	LinearLayout textadd;

	boolean turn = false;
	/**
	 * True when every problem of the level is already recorded as solved. In that case GetProblem
	 * steps through the problems in order instead of searching for an unsolved one, and a correct
	 * answer adds no score.
	 */
	boolean checkproblem = false;
	int save_previous = 0;
	boolean check_q = true;
	/**
	 * Set when the full-answer hint is granted; displayresult reads it to reveal the answer, and
	 * the result dialog's buttons clear it when moving on.
	 */
	boolean hint3use = false;
	/**
	 * Used only in replay mode: the first GetProblem call returns the current problem_no
	 * unchanged, and every later call moves it on by one.
	 */
	boolean starting = false;
	/**
	 * Makes the next GetProblem call begin its search one index past the current problem;
	 * GetProblem clears it once used.
	 */
	boolean skip_flag = false;

	boolean checkimg1 = false,checkimg2 = false, checkimg3 = false,checkimg4 = false; 
	/**
	 * Number of answer slots filled so far, which is also the index of the next empty slot. It
	 * runs from 0 up to total_length, so for a four-letter answer it goes 0, 1, 2, 3, 4.
	 */
	int flag = 0;
	/**
	 * The letters placed so far, in slot order. This string is what IfLengthCompleted compares
	 * with the stored answer.
	 */
	String answer_string = "";

	/**
	 * arraystoreID[k] is the id of the tile whose letter sits in slot k. Refresh, shuffle, the
	 * hints and slot taps use it to make exactly that tile visible again.
	 */
	Integer arraystoreID[] = new Integer[12];
	/**
	 * Maps slot index to answer button id. GetAnsBtnId fills only entries 0 to 6, so entries 7 to
	 * 11 stay null.
	 */
	Integer AnsStoreID[] = new Integer[12];

	/**
	 * Parallel lists indexed by problem index: entry i of each list belongs to the same database
	 * row, in the order the database returns the rows.
	 */
	private ArrayList<String> problemno, problemhint1, problemhint2, problemhint3,
			problemans;
	private ArrayList<String> image1, image2, image3, image4;

	/**
	 * Zero-based index of the current problem; the on-screen label shows it plus one.
	 */
	int problem_no = 0;

	int level = 1;
	String ans, hint1, hint2, hint3;
	/**
	 * Letter pool built from the answer by change_answer. The tiles are filled from a shuffle of
	 * this pool, and the shuffle button reshuffles the same pool.
	 */
	String ModifyString = "";
	String img1, img2, img3, img4;
	boolean check_refresh = false;
	/**
	 * Number of problems in the level as counted by the database; it bounds the index searches and
	 * the progress checks.
	 */
	int max_problem;

	SharedPreferences sharedpreferences;

	/**
	 * Points for a correct answer, recomputed in init from the level.
	 */
	int point;
	int cut;
	/**
	 * Per-problem values read from SessionManager, one entry per problem index, and refreshed
	 * whenever a problem is recorded as solved.
	 */
	int status[];
	/**
	 * Answer length. Tile taps stop filling slots once flag reaches this value and run the
	 * completion check instead.
	 */
	int total_length;
	String string_ans_check;
	int z = 0;

	AssetManager manager ;
	

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gaming_screen);
		manager = this.getAssets();
		// Must run before GetAnsBtnId, which reads the answer button fields that this call
		// assigns.
		InitializationManage();
		GetAnsBtnId();
		// These four players are created once here and released in onDestroy; the per-answer tap
		// sound in IfLengthCompleted uses its own player.
		coin = MediaPlayer.create(getBaseContext(), R.raw.coin_drop);
		btn_sound = MediaPlayer.create(getBaseContext(), R.raw.buttontap);
		wrong = MediaPlayer.create(getBaseContext(), R.raw.beep9);
		correct = MediaPlayer.create(getBaseContext(), R.raw.s);

		back = (ImageButton) findViewById(R.id.gameback);
		hintbutton = (ImageButton) findViewById(R.id.hintbtn);
		levelname = (TextView) findViewById(R.id.levelLable);
		problemname = (TextView) findViewById(R.id.problemlable);
		session = new SessionManager(this);
		imagelayout = (LinearLayout) findViewById(R.id.imagelayout);
		backlayout = (LinearLayout) findViewById(R.id.backlayout);

		Intent intent = getIntent();

		// The starting intent must carry a string extra named "level" that holds a decimal number,
		// because parseInt rejects anything else.
		level = Integer.parseInt(intent.getExtras().getString("level"));
		levelname.setText("LEVEL : " + level);

		// Builds the hint, result and buy dialogs once so that their fields are never null. Each
		// one is built again before it is shown, so the score it displays is the current one.
		displayhint();
		displayresult();
		displayhintbuy();
		// Sets max_problem and fills the problem lists. It must come before CheckAllProblemCovered
		// and GetProblem, which use max_problem, and before init, which reads problemans.
		ReloadImages(level);
		CheckAllProblemCovered(level, max_problem);
		// With problem_no still 0, this returns the first unsolved problem of the level, or
		// problem 0 when every problem is already solved (replay mode).
		problem_no = GetProblem(level, max_problem);

		init(problem_no);

		// ones a time button is clicked it will take us to previous activity with animation
		
		back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {

				// Starts the level list and finishes this activity, so going back does not pile up
				// game screens.
				Intent i = new Intent(GamingScreen.this,LevelList.class);
				startActivity(i);
				GamingScreen.this.finish();
				
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		// ones a time button is clicked it will open the hint dialog

		hintbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				DisplayHintFunction();
			}
		});

		
		
		// image will display in back layout with full size 
		
		btnimg1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// The tag holds the asset name that imageload stored. The picture is decoded again
				// and set as the overlay background, which then covers the screen.
				String s = btnimg1.getTag().toString();
				Bitmap bitmap = getBitmapFromAsset(s);
				BitmapDrawable background = new BitmapDrawable(bitmap);
				backlayout.setBackgroundDrawable(background);
				backlayout.setVisibility(View.VISIBLE);
			}
		});

		
		// image will display in back layout with full size 
		
		btnimg2.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View arg0) {
				
				String s = btnimg2.getTag().toString();
				Bitmap bitmap = getBitmapFromAsset(s);
				BitmapDrawable background = new BitmapDrawable(bitmap);
				backlayout.setBackgroundDrawable(background);
				backlayout.setVisibility(View.VISIBLE);
			}
		});

		
		// image will display in back layout with full size 
		
		btnimg3.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View arg0) {
				
				String s = btnimg3.getTag().toString();
				Bitmap bitmap = getBitmapFromAsset(s);
				BitmapDrawable background = new BitmapDrawable(bitmap);
				backlayout.setBackgroundDrawable(background);
				backlayout.setVisibility(View.VISIBLE);
			}
		});

		
		// image will display in back layout with full size 
		
		btnimg4.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View arg0) {
				
				String s = btnimg4.getTag().toString();
				Bitmap bitmap = getBitmapFromAsset(s);
				BitmapDrawable background = new BitmapDrawable(bitmap);
				backlayout.setBackgroundDrawable(background);
				backlayout.setVisibility(View.VISIBLE);
			}
		});

		// image will disappears in back layout 
		backlayout.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {

				backlayout.setVisibility(View.GONE);
			}
		});
		// refress button which set all the char to its original place 
		refresh.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				{
				
					// Undoes every filled slot from the last one back to the first; for flag 3 the
					// loop visits slots 2, 1 and 0. Each slot's letter goes back to the tile
					// recorded for it in arraystoreID, restoring both the tile's tag and its
					// letter drawable.
					for (int t = flag -1 ; t >= 0  ; t--)
					{
					
						ImageButton AnsBtn = (ImageButton) findViewById(AnsStoreID[t]);
						String s =  AnsBtn.getTag().toString();
						AnsBtn.setTag("");
						AnsBtn.setBackgroundResource(getResources().getIdentifier("background_option",
								"drawable", getPackageName()));
						

						ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[t]);
						SpannableString spanString = new SpannableString(s.toUpperCase());
						spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
								spanString.length(), 0);
						Randombtn.setTag(s);
						Randombtn.setBackgroundResource(getResources().getIdentifier(s, "drawable",
								getPackageName()));
						Randombtn.setVisibility(View.VISIBLE);
						
					}
					// Both values must be reset together so that the next tile tap fills slot 0
					// again.
					answer_string = "";
					flag = 0;
				}
			}
		});

		
		// suffel will change the word in all the button 
		
		suffle.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				{
					
					// Same undo as refresh, except that the emptied slots are painted with
					// playing_button_bg rather than background_option.
					for (int t = flag -1 ; t >= 0  ; t--)
					{
	
						ImageButton AnsBtn = (ImageButton) findViewById(AnsStoreID[t]);
						String s =  AnsBtn.getTag().toString();
						AnsBtn.setTag("");
						AnsBtn.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
								"drawable", getPackageName()));
						

						ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[t]);
						SpannableString spanString = new SpannableString(s.toUpperCase());
						spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
								spanString.length(), 0);
						Randombtn.setTag(s);
						Randombtn.setBackgroundResource(getResources().getIdentifier(s, "drawable",
								getPackageName()));
						Randombtn.setVisibility(View.VISIBLE);
						
					}
					answer_string = "";
					flag = 0;
					// Reshuffles the same letter pool and reassigns all twelve tiles.
					// setRandombuttons also re-registers the tile listeners, bound to the current
					// answer.
					String sufflename = change_answer.shuffleString(ModifyString);
					setRandombuttons(sufflename,problemans.get(problem_no));
				}
			}
		});

		// skip will display next quesition with out any effect on score 
		
		skip.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {

				// Tells GetProblem to start its search one index past the current problem, so a
				// still-unsolved current problem is not returned again. No score or progress is
				// changed.
				skip_flag = true;
				// On the last index there is nothing left to skip to, so the player goes back to
				// the level list instead.
				if (problem_no == max_problem -1 ){
					onBackPressed();
				}
				else{
					problem_no = GetProblem(level, max_problem);
					// Makes every tile visible with a blank background; init then gives the tiles
					// their new letters, and the answer state is cleared first so init starts from
					// an empty answer.
					SetAllRandomButton();
					answer_string = "";
					flag = 0;
					init(problem_no);	
				}
			}
		});

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial is shown only once isLoaded reports true, which is why onPostResume and
		// onStop call displayInterstitial again.
		interstitialAd.loadAd(adRequest);

		displayInterstitial();

		//this is code for the ADVIEW banner of the gaming screen.
		AdView adView = (AdView) this.findViewById(R.id.gamescreen_ad);
		// The banner request marks the emulator as a test device.
		AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest1);

	}
	
	    // this function check all the problem is covered or not
	 	private void CheckAllProblemCovered(int l, int m) {
		 

			// Scans problem indexes 0 to m-1 and stops at the first one whose stored check is 0.
			// checkproblem ends up true only if no index has 0, which includes m equal to 0.
			boolean d = true;
			for (int i = 0; i < m; i++) {
				if (session.GetLevelProblemCheck(l, i) == 0) {
					d = false;
					break;
				}
			}
			checkproblem = d;
		}


		/**
		 * Copies the ids of the seven answer buttons into AnsStoreID[0..6], so a slot index can be
		 * turned into a view through findViewById. It must run after InitializationManage.
		 */
		private void GetAnsBtnId() {
			
			// ALL THE SMALL BUTTON FOR THE ANSWER BOX ARE ASSIGNED IN TO ARRAY
			// AnsStoreID FOR EASY LOOK UP ON THE ANSWER BUTTON stored
			AnsStoreID[0] = ansbtn1.getId();
			AnsStoreID[1] = ansbtn2.getId();
			AnsStoreID[2] = ansbtn3.getId();
			AnsStoreID[3] = ansbtn4.getId();
			AnsStoreID[4] = ansbtn5.getId();
			AnsStoreID[5] = ansbtn6.getId();
			AnsStoreID[6] = ansbtn7.getId();

		}

		/**
		 * Looks up every tile, slot and control view once. All the other methods use these fields
		 * and assume this has already run.
		 */
		private void InitializationManage() {
						
			btnimg1 = (ImageView) findViewById(R.id.image1);
			btnimg2 = (ImageView) findViewById(R.id.image2);
			
			btnimg3 = (ImageView) findViewById(R.id.image3);
			btnimg4 = (ImageView) findViewById(R.id.image4);

			btn1 = (ImageButton) findViewById(R.id.btn1);
			btn2 = (ImageButton) findViewById(R.id.btn2);
			btn3 = (ImageButton) findViewById(R.id.btn3);
			btn4 = (ImageButton) findViewById(R.id.btn4);
			btn5 = (ImageButton) findViewById(R.id.btn5);
			btn6 = (ImageButton) findViewById(R.id.btn6);
			btn7 = (ImageButton) findViewById(R.id.btn7);
			btn8 = (ImageButton) findViewById(R.id.btn8);
			btn9 = (ImageButton) findViewById(R.id.btn9);
			btn10 = (ImageButton) findViewById(R.id.btn10);
			btn11 = (ImageButton) findViewById(R.id.btn11);
			btn12 = (ImageButton) findViewById(R.id.btn12);

			ansbtn1 = (ImageButton) findViewById(R.id.ansbtn1);
			ansbtn2 = (ImageButton) findViewById(R.id.ansbtn2);
			ansbtn3 = (ImageButton) findViewById(R.id.ansbtn3);
			ansbtn4 = (ImageButton) findViewById(R.id.ansbtn4);
			ansbtn5 = (ImageButton) findViewById(R.id.ansbtn5);
			ansbtn6 = (ImageButton) findViewById(R.id.ansbtn6);
			ansbtn7 = (ImageButton) findViewById(R.id.ansbtn7);

			refresh = (ImageButton) findViewById(R.id.ansrefresh);
			suffle = (ImageButton) findViewById(R.id.suffle);
			skip = (ImageButton) findViewById(R.id.skip);
		}
		
		//  this function reload all the image from the database
		private void ReloadImages(int level){
			// Opens the database only to count the level's problems, then sizes status to that
			// count and fills it from the session before the problem rows are loaded.
			TestAdapter mDbHelper = new TestAdapter(this);
			mDbHelper.createDatabase();
			mDbHelper.open();

			
			max_problem = mDbHelper.numberofproblem("" + level);
			mDbHelper.close();
			status = new int[max_problem];

			setstatusproblem(status, level, max_problem); 
			getimagesfromdatabase(level);
		}
		

		// THIS FUCNTION GIVES THE STATUS TO INDICATE THAT PROBLEM IS COVERED OR NOT
		private void setstatusproblem(int[] status, int level, int max) {
			
			// Makes one pass per element of status, using count as the index; entry i receives the
			// session value for problem i.
			int count = 0;

			for (int i : status) {
				status[count] = session.GetLevelProblemCheck(level, count);
				count++;
			}
		}

		// THIS FUNCTION WILL INITLIZE THE DATA WITH THE PROBLEM 
		private void init(int prob) {
			
			// point TO GIVE SCORE TO USER
			point = (level / 3) + 5;
			// cut is a quarter of the points
			cut = point / 4;

			// Worked numbers for the values above: level 7 gives point 7/3+5 = 7 and cut 7/4 = 1,
			// and level 1 gives point 5 and cut 1. The overlay and the image flags are reset
			// before the new problem is drawn.
			backlayout.setVisibility(View.GONE);
			checkimg1 = false;
			checkimg2 = false;
			checkimg3 = false;
			checkimg4 = false;
			
			// The label is one-based, so index 0 shows as PROBLEM : 1.
			problemname.setText("PROBLEM : " + (prob + 1));
			imageload(prob);
			// total_length bounds the tile taps, and setAnswerButton uses the same answer to
			// decide how many slots are visible.
			total_length =   problemans.get(prob).length();
			string_ans_check = "" + problemans.get(prob);
			// The tiles get their letters from the pool that change_answer builds, not directly
			// from the answer.
			change_answer cans = new change_answer(problemans.get(prob));
			ModifyString = cans.getans();

			String sufflename = change_answer.shuffleString(ModifyString);
			setRandombuttons(sufflename,problemans.get(prob));
			setAnswerButton(problemans.get(prob));
		}

		@Override
		public void onBackPressed() {

			// btn_sound is checked for null before it is stopped. Callers such as GetProblem and
			// the result dialog keep running after this returns, because finish() does not end the
			// calling code.
			if (btn_sound != null) {
				btn_sound.stop();
			}
			Intent i = new Intent(this, LevelList.class);
			startActivity(i);
			finish();
			overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}

		@Override
		protected void onResume() {
			// Loads the private "MyPrefs" preferences each time the activity resumes.
			sharedpreferences = getSharedPreferences("MyPrefs",
					Context.MODE_PRIVATE);
			super.onResume();

		}

		@Override
		protected void onPostResume() {
			super.onPostResume();
			// Called on every resume, so a loaded interstitial can appear whenever the screen
			// comes back.
			displayInterstitial();

		}

		public void getimagesfromdatabase(int level) {
			
			// All nine lists are recreated, so calling this again replaces the loaded problems
			// rather than adding to them.
			image1 = new ArrayList<String>();
			image2 = new ArrayList<String>();
			image3 = new ArrayList<String>();
			image4 = new ArrayList<String>();
			
			problemno = new ArrayList<String>();
			problemhint1 = new ArrayList<String>();
			problemhint2 = new ArrayList<String>();
			problemhint3 = new ArrayList<String>();
			problemans = new ArrayList<String>();


			TestAdapter mDbHelper = new TestAdapter(this);
			mDbHelper.createDatabase();
			mDbHelper.open();
			// Counts the rows again, so max_problem is reassigned here as well as in ReloadImages.
			max_problem = mDbHelper.numberofproblem("" + level);

			// GET all the information from the database
			List<Imagedetails> getimage = mDbHelper.getallinfo("" + this.level);

			for (Imagedetails img : getimage) {

				img1 = img.img1;
				img2 = img.img2;
				img3 = img.img3;
				img4 = img.img4;
				ans = img.answer;
				hint1 = img.hint1;
				hint2 = img.hint2;
				hint3 = img.hint3;

				image1.add(img1);
				image2.add(img2);
				image3.add(img3);
				image4.add(img4);
				// Stores problem_no as it stands when the lists are loaded, so every entry in
				// problemno holds the same number.
				problemno.add("" + problem_no);
				problemhint1.add(hint1);
				problemhint2.add(hint2);
				problemhint3.add(hint3);
				problemans.add(ans);

			}
			// TO CLOSE THE DATABASE CONNECTION
			mDbHelper.close();
		}

		/**
		 * For each of the four pictures, sets the view's tag to the asset name, which the
		 * full-size viewer reads, and sets the decoded bitmap. img1 is reused as scratch for all
		 * four names, and only the first view is made visible explicitly.
		 */
		@SuppressWarnings("deprecation")
		public void imageload(int problem_no) {

			img1 = image1.get(problem_no);
	    	btnimg1.setTag(img1);
	    	
	        Bitmap bitmap =  getBitmapFromAsset(img1);
	        btnimg1.setImageBitmap(bitmap);
	        btnimg1.setVisibility(View.VISIBLE);
	        
			img1 = image2.get(problem_no);
	    	btnimg2.setTag(img1);
	    	
	        bitmap =  getBitmapFromAsset(img1);
	        btnimg2.setImageBitmap(bitmap);
			
			img1 = image3.get(problem_no);
	    	btnimg3.setTag(img1);
	    	
	        bitmap =  getBitmapFromAsset(img1);
	        btnimg3.setImageBitmap(bitmap);
	        
			img1 = image4.get(problem_no);
	    	btnimg4.setTag(img1);
	    	
	        bitmap =  getBitmapFromAsset(img1);
	        btnimg4.setImageBitmap(bitmap);

		}

		// THIS FUNCTION CHANGE A PARTICLULAR IMAGE BY BUTTON
		public void imageloadByBtn(int problem_no, int btn_no) {

			// Reloads a single picture, 2, 3 or 4, for the given problem; any other number does
			// nothing.
			switch (btn_no) {

			
			case 2:
				img1 = image2.get(problem_no);
		    	btnimg2.setTag(img1);
		    	
		        Bitmap bitmap =  getBitmapFromAsset(img1);
		        btnimg2.setImageBitmap(bitmap);

		        break;
				
			case 3:
				img1 = image3.get(problem_no);
		    	btnimg3.setTag(img1);
		    	
		        bitmap =  getBitmapFromAsset(img1);
		        btnimg3.setImageBitmap(bitmap);

		        break;
				
			case 4:
				img1 = image4.get(problem_no);
		    	btnimg4.setTag(img1);
		    	
		        bitmap =  getBitmapFromAsset(img1);
		        btnimg4.setImageBitmap(bitmap);
		        break;

			
			default:
				break;
			}
		}

		/**
		 * Assigns one letter to each tile. Change is the shuffled pool and string is the answer,
		 * which the tile listeners capture for the completion check.
		 */
		private void setRandombuttons(String Change,final String string) {
			final String[] array = new String[20];

			// Each character is uppercased, wrapped in a bold span, turned back into a plain
			// string and lowercased, so the array ends up holding single lowercase letters that
			// name letter drawables. Tile indexes past the end of Change keep null.
			for (int i = 0; i < Change.length(); i++) {

				SpannableString spanString = new SpannableString(""
						+ Change.toUpperCase().charAt(i));
				spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
						spanString.length(), 0);
				array[i] = spanString.toString().toLowerCase();
			}
			
			// Each tile's background comes from getIdentifier with its letter, and its tag keeps
			// the same letter, so the tag alone is enough to redraw the tile later.
			btn1.setBackgroundResource(getResources().getIdentifier(array[0],
					"drawable", getPackageName()));
			btn1.setTag(array[0]);

			btn2.setBackgroundResource(getResources().getIdentifier(array[1],
					"drawable", getPackageName()));
			btn2.setTag(array[1]);

			btn3.setBackgroundResource(getResources().getIdentifier(array[2],
					"drawable", getPackageName()));
			btn3.setTag(array[2]);

			btn4.setBackgroundResource(getResources().getIdentifier(array[3],
					"drawable", getPackageName()));
			btn4.setTag(array[3]);

			btn5.setBackgroundResource(getResources().getIdentifier(array[4],
					"drawable", getPackageName()));
			btn5.setTag(array[4]);

			btn6.setBackgroundResource(getResources().getIdentifier(array[5],
					"drawable", getPackageName()));
			btn6.setTag(array[5]);

			btn7.setBackgroundResource(getResources().getIdentifier(array[6],
					"drawable", getPackageName()));
			btn7.setTag(array[6]);

			btn8.setBackgroundResource(getResources().getIdentifier(array[7],
					"drawable", getPackageName()));
			btn8.setTag(array[7]);

			btn9.setBackgroundResource(getResources().getIdentifier(array[8],
					"drawable", getPackageName()));
			btn9.setTag(array[8]);

			btn10.setBackgroundResource(getResources().getIdentifier(array[9],
					"drawable", getPackageName()));
			btn10.setTag(array[9]);

			btn11.setBackgroundResource(getResources().getIdentifier(array[10],
					"drawable", getPackageName()));
			btn11.setTag(array[10]);

			btn12.setBackgroundResource(getResources().getIdentifier(array[11],
					"drawable", getPackageName()));
			btn12.setTag(array[11]);

			// Each listener fills the next slot while flag is below total_length and otherwise
			// reruns the completion check. For the answer "cat", total_length is 3: three taps
			// fill the slots and a fourth tap only checks again.
			btn1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					if (flag < total_length) {
						PutTextOnAnswerButton(string, 1);
					} else
						IfLengthCompleted(string);

				}
			});

			btn2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 2);
					} else
						IfLengthCompleted(string);
				}
			});

			btn3.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 3);
					} else
						IfLengthCompleted(string);
				}
			});

			btn4.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 4);
					} else
						IfLengthCompleted(string);
				}
			});

			btn5.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 5);
					} else
						IfLengthCompleted(string);
				}
			});

			btn6.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 6);
					} else
						IfLengthCompleted(string);
				}
			});

			btn7.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 7);
					} else
						IfLengthCompleted(string);
				}
			});

			btn8.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 8);
					} else
						IfLengthCompleted(string);
				}
			});

			btn9.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 9);
					} else
						IfLengthCompleted(string);
				}
			});

			btn10.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 10);
					} else
						IfLengthCompleted(string);
				}
			});

			btn11.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 11);
					} else
						IfLengthCompleted(string);
				}
			});

			btn12.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (flag < total_length) {
						PutTextOnAnswerButton(string, 12);
					} else
						IfLengthCompleted(string);
				}
			});
		}

		/**
		 * i is the one-based tile number. Reads the tile's letter, hides the tile and stores its
		 * id in arraystoreID at index flag before AssignTextOnAnsButton advances flag, so the id
		 * is paired with the slot it fills.
		 */
		protected void PutTextOnAnswerButton(String correctstring,int i ) {


			switch (i) {
			
			case 1:
				String s = (String) btn1.getTag();
				btn1.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn1.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 2:
				 s = (String) btn2.getTag();
				btn2.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn2.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 3:
				 s = (String) btn3.getTag();
				btn3.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn3.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 4:
				 s = (String) btn4.getTag();
				btn4.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn4.getId();
				AssignTextOnAnsButton(correctstring,s);

				break;
			case 5:
				 s = (String) btn5.getTag();
				btn5.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn5.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 6:
				 s = (String) btn6.getTag();
				btn6.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn6.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 7:
				 s = (String) btn7.getTag();
				btn7.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn7.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;
			case 8:
				 s = (String) btn8.getTag();
				btn8.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn8.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;

			case 9:
				 s = (String) btn9.getTag();
				btn9.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn9.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;
				
			case 10:
				 s = (String) btn10.getTag();
				btn10.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn10.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;
			case 11:
				 s = (String) btn11.getTag();
				 btn11.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn11.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;
			case 12:
				 s = (String) btn12.getTag();
				btn12.setVisibility(View.INVISIBLE);
				arraystoreID[flag] = btn12.getId();
				AssignTextOnAnsButton(correctstring,s);
				break;
			}
		}

		private void AssignTextOnAnsButton(String correctstring,String s) {
			
			// Appends the letter and draws it on slot AnsStoreID[flag]. For the answer "dog" after
			// "do", flag 2 selects the third slot, flag becomes 3 and the completion check runs.
			answer_string = answer_string + s;
			ImageButton ansbtn = (ImageButton) findViewById(AnsStoreID[flag]);
			SpannableString spanString = new SpannableString(s.toUpperCase());
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
					spanString.length(), 0);
			ansbtn.setTag(s);
			ansbtn.setBackgroundResource(getResources().getIdentifier(s, "drawable",
					getPackageName()));
			flag++;
			// The check runs as soon as the last slot fills, so the player does not need an extra
			// tap to submit.
			if (flag == total_length) {
				IfLengthCompleted(correctstring);
			}
		}

		protected void IfLengthCompleted(String string) {

			check_q = true;
			save_previous = flag;

			// The comparison is exact. The tile letters are lowercase, so a match needs the stored
			// answer to consist of the same lowercase letters.
			if (answer_string.equals(string)) {

				// Records the problem as solved and copies the stored value back into status.
				session.SetLevelProblemCheck(level, problem_no);
				status[problem_no] = session.GetLevelProblemCheck(level,
						problem_no);

				// Both the per-level counter and the total score grow only while checkproblem is
				// false, so replaying a fully solved level earns nothing.
				if (checkproblem == false) {
					Setscore(level);
					AddTotalScore(level);
				}

				DisplayResultFunction();
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.toastpopup,
						(ViewGroup) findViewById(R.id.custom_toast_layout_id));
				ImageView image = (ImageView) layout.findViewById(R.id.image);

				image.setImageResource(R.drawable.smart_face);

				// A new player is created for each correct answer and releases itself when
				// playback ends, so none of these players outlives its sound.
				MediaPlayer arrow_sound;
				arrow_sound = MediaPlayer.create(getBaseContext(),
						R.raw.buttontap);
				arrow_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				arrow_sound.start();
			} else {

				// On a wrong answer the slots stay filled; the player must remove letters with the
				// slot buttons, refresh or shuffle before trying again.
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.toastpopup,
						(ViewGroup) findViewById(R.id.custom_toast_layout_id));
				ImageView image = (ImageView) layout.findViewById(R.id.image);

				image.setImageResource(R.drawable.incorrect_answer);

				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(500);
				toast.setView(layout);
				toast.show();

				
				wrong.start();
				Vibrator vibe = (Vibrator) getBaseContext().getSystemService(
						Context.VIBRATOR_SERVICE);
				// Vibrates for 300 ms together with the wrong-answer sound and the
				// incorrect-answer toast.
				vibe.vibrate(300);

			}
		}

		protected void displayhintbuy() {

			// Builds the dialog that offers two ways to gain points. It is rebuilt by
			// DisplayHintBuy every time it is shown.
			LinearLayout selectorLayout = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.buyhint_activity, null);

			// Create the hint_buy dialog
			hintBuy = new hint_buy(GamingScreen.this);

			// Set the content of dialog and set flags
			hintBuy.requestWindowFeature(Window.FEATURE_NO_TITLE);
			hintBuy.setContentView(selectorLayout);
			hintBuy.getWindow().setBackgroundDrawableResource(
					R.color.transparentDarkGrey);
			hintBuy.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			ImageButton close_buyhint = (ImageButton) selectorLayout
					.findViewById(R.id.close_hint_buy);
			LinearLayout buy1 = (LinearLayout) selectorLayout
					.findViewById(R.id.buyhint1);
			

			LinearLayout buy2 = (LinearLayout) selectorLayout
					.findViewById(R.id.buyhint2);
			

			close_buyhint.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {
					hintBuy.dismiss();
				}

			});

			buy1.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {

					
					// Adds 20 points to the total before the share chooser opens, so the points
					// are credited whether or not anything is actually shared.
					SessionManager set = new SessionManager(GamingScreen.this
							.getBaseContext());
					int p = set.getTotalScore();
					p += 20;
					set.setTotalScore(p);
					String s = getString(R.string.share_message);
					Intent intent = new Intent(Intent.ACTION_SEND);

					intent.setType("text/plain");

					intent.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=weltarix.fourpicsoneword");

					intent.putExtra(Intent.EXTRA_SUBJECT, s);

					intent.putExtra(Intent.EXTRA_SUBJECT, s);

					startActivity(Intent.createChooser(intent, "Share"));
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
					
					hintBuy.dismiss();
				}
			});

			buy2.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {
					
					// Adds 30 points to the total and then opens a web page if some activity can
					// handle the view intent; otherwise it shows a network error toast. The points
					// stay credited in both cases.
					SessionManager set = new SessionManager(GamingScreen.this
							.getBaseContext());
					int p = set.getTotalScore();
					p += 30;
					set.setTotalScore(p);
					hintBuy.dismiss();

					Uri uri = Uri.parse("http://www.puzzle-studio.example/");

					Intent webPageIntent = new Intent(Intent.ACTION_VIEW, uri);

					if (getPackageManager().queryIntentActivities(webPageIntent,
							0).size() > 0)
						startActivity(webPageIntent);
					else {
						Toast.makeText(GamingScreen.this.getBaseContext(),
								"Network Error...", Toast.LENGTH_SHORT).show();
					}

				}
			});

		}

		protected void displayresult() {

			// Inflate the layout of the result dialog

			LinearLayout selectorLayout = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.myprogressdialog, null);

			// Create the MyProgressDialog result dialog
			packSelector = new MyProgressDialog(GamingScreen.this);

			// Set the content of dialog and set flags
			packSelector.requestWindowFeature(Window.FEATURE_NO_TITLE);
			packSelector.setContentView(selectorLayout);
			packSelector.getWindow().setBackgroundDrawableResource(
					R.color.transparentDarkGrey);
			packSelector.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			Button result_display_btn = (Button) selectorLayout
					.findViewById(R.id.scoredisplaybtn);

			ImageButton back_result = (ImageButton) selectorLayout
					.findViewById(R.id.resultback);
			back_result.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {

					Vibrator vibe = (Vibrator) getBaseContext()
							.getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(50);
					
					// Advances to the next problem. All tiles are made blank and visible, the last
					// index leaves the screen, and any other index asks GetProblem for the next
					// unsolved one. init then rebuilds the board, and the answer state is cleared
					// for the new problem.
					SetAllRandomButton();
					
					// For any valid index this condition holds; with max_problem 10, index 9 leads
					// to the level list and index 4 leads to a search starting at index 4.
					if (problem_no < max_problem) {
						check_q = false;
						if (problem_no == max_problem -1){
							onBackPressed();
						}
						else{
							problem_no = GetProblem(level, max_problem);
						}
						turn = true;
					}
					// init runs even after onBackPressed, because finishing the activity does not
					// stop this handler.
					init(problem_no);
					hint3use = false;
					flag = 0;
					answer_string = "";
					packSelector.dismiss();
				}
			});
			TextView showresultlayout = (TextView) selectorLayout
					.findViewById(R.id.mypd);

			TextView scoredisplay = (TextView) selectorLayout
					.findViewById(R.id.scoredisplay);

			SessionManager set = new SessionManager(getBaseContext());
			int p = set.getTotalScore();
			scoredisplay.setText("SCORE : " + p);
			Typeface custom_font2 = Typeface.createFromAsset(getAssets(),
					"fonts/PermanentMarker.ttf");
			showresultlayout.setTypeface(custom_font2);

			// Returning true consumes every key while the dialog is open. Back closes it and leaves
			// the screen.
			packSelector.setOnKeyListener(new OnKeyListener() {

				
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						packSelector.dismiss();
						onBackPressed();
						
					}
					return true;
				}
			});

			// After the full-answer hint, the problem is recorded as solved here even though no
			// answer was checked, and the answer is shown in uppercase both in the dialog and in a
			// toast.
			if (hint3use == true) {

				session.SetLevelProblemCheck(level, problem_no);
				status[problem_no] = session.GetLevelProblemCheck(level,
						problem_no);

				TextView tv = (TextView) selectorLayout
						.findViewById(R.id.answerhint3);
				String s = "Answer : " + problemans.get(problem_no);			

				Typeface custom_font1 = Typeface.createFromAsset(getAssets(),
						"fonts/ComingSoon.ttf");

				tv.setText(s.toUpperCase());

				tv.setVisibility(TextView.VISIBLE);
				tv.setTypeface(custom_font1);
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater
						.inflate(
								R.layout.answer_hint_three,
								(ViewGroup) findViewById(R.id.custom_toast_layout_id));

				TextView text = (TextView) layout
						.findViewById(R.id.correct_answer_hint_three);
				text.setText(s);

				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();
			}

			// RandomeStringReturn yields 0 to 4, and each of those values has a case below, so the
			// heading always gets one of the five words.
			int random_no = RandomeStringReturn();
			switch (random_no) {

			case 0:
				showresultlayout.setText("AWESOME");
				break;
			case 1:
				showresultlayout.setText("EXCELLENT");
				break;
			case 2:

				showresultlayout.setText("PERFECT");
				break;

			case 3:

				showresultlayout.setText("GREAT");
				break;
			case 4:

				showresultlayout.setText("WONDERFUL");
				break;
			}

			result_display_btn.setOnClickListener(new OnClickListener() {

				
				public void onClick(View arg0) {

					Vibrator vibe = (Vibrator) getBaseContext()
							.getSystemService(Context.VIBRATOR_SERVICE);

					vibe.vibrate(50);

					// Same advance logic as the back button above: reset the tiles, choose the
					// next index, rebuild the board and clear the answer state.
					SetAllRandomButton();
					if (problem_no < max_problem) {
						check_q = false;
						if (problem_no == max_problem -1){
							onBackPressed();
						}
						else{
							problem_no = GetProblem(level, max_problem);
						}
						turn = true;
					}
					init(problem_no);
					hint3use = false;
					flag = 0;
					answer_string = "";
					packSelector.dismiss();
				}
			});

		}

		/**
		 * Blanks and shows all twelve tiles but leaves their tags unchanged; the setRandombuttons
		 * call in init then gives them their new letters and tags.
		 */
		protected void SetAllRandomButton() {
		
			btn1.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn2.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn3.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn4.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn5.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn6.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn7.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn8.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn9.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn10.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn11.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));
			btn12.setBackgroundResource(getResources().getIdentifier("playing_button_bg",
					"drawable", getPackageName()));

			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn4.setVisibility(View.VISIBLE);
			btn5.setVisibility(View.VISIBLE);
			btn6.setVisibility(View.VISIBLE);
			btn7.setVisibility(View.VISIBLE);
			btn8.setVisibility(View.VISIBLE);
			btn9.setVisibility(View.VISIBLE);
			btn10.setVisibility(View.VISIBLE);
			btn11.setVisibility(View.VISIBLE);
			btn12.setVisibility(View.VISIBLE);
		}

		protected void displayhint() {

			// Builds the hint dialog. Its score field shows the total as it is at build time, so
			// DisplayHintFunction rebuilds it before each show.
			LinearLayout selectorLayout = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.hintlayout, null);

			// Create the HintProgress hint dialog
			hintSelector = new HintProgress(GamingScreen.this);

			// Set the content of dialog and set flags
			hintSelector.requestWindowFeature(Window.FEATURE_NO_TITLE);
			hintSelector.setContentView(selectorLayout);
			hintSelector.getWindow().setBackgroundDrawableResource(
					R.color.transparentDarkGrey);

			hintSelector.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			ImageButton hint1 = (ImageButton) selectorLayout
					.findViewById(R.id.layout_hint1);
			ImageButton hint2 = (ImageButton) selectorLayout
					.findViewById(R.id.layout_hint2);
			ImageButton hint3 = (ImageButton) selectorLayout
					.findViewById(R.id.layout_hint3);

			TextView view = (TextView) selectorLayout
					.findViewById(R.id.scorehintname);
			TextView score = (TextView) selectorLayout
					.findViewById(R.id.scorehint);
			SessionManager set = new SessionManager(getBaseContext());
			int p = set.getTotalScore();
			score.setText("" + p);

			ImageButton back_hint = (ImageButton) selectorLayout
					.findViewById(R.id.hintback);
			ImageButton buyhint = (ImageButton) selectorLayout
					.findViewById(R.id.buy_hints);
			buyhint.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {
					// Closes the hint dialog first so that only the buy dialog is left open.
					hintSelector.dismiss();
					DisplayHintBuy();
				}
			});

			back_hint.setOnClickListener(new OnClickListener() {

				
				public void onClick(View v) {
					hintSelector.dismiss();
				}
			});

			hint1.setOnClickListener(new OnClickListener() {

				
				public void onClick(View arg0) {

					SessionManager set = new SessionManager(GamingScreen.this
							.getBaseContext());
					int p = set.getTotalScore();
					// The hint needs more than 10 points, so a score of exactly 10 is refused. It
					// costs 10 points.
					if (p > 10) {
						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater
								.inflate(
										R.layout.toastpopup,
										(ViewGroup) findViewById(R.id.custom_toast_layout_id));

						ImageView image = (ImageView) layout
								.findViewById(R.id.image);

						image.setImageResource(R.drawable.angry_face);
						image.setVisibility(View.INVISIBLE);

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);

						// Any letters already placed are returned to their tiles first, so the
						// hint always starts from an empty answer and the revealed letter lands in
						// slot 0.
						String answer = problemans.get(problem_no);
						if (flag > 0) {

							for (int t = flag - 1; t >= 0; t--) {
								ImageButton AnsBtn = (ImageButton) findViewById(AnsStoreID[t]);
								String s = AnsBtn.getTag().toString();
								AnsBtn.setTag("");
								AnsBtn.setBackgroundResource(getResources()
										.getIdentifier("playing_button_bg",
												"drawable", getPackageName()));

								ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[t]);
								SpannableString spanString = new SpannableString(
										s.toUpperCase());
								spanString.setSpan(new StyleSpan(Typeface.BOLD),
										0, spanString.length(), 0);
								Randombtn.setTag(s);
								Randombtn.setBackgroundResource(getResources()
										.getIdentifier(s, "drawable",
												getPackageName()));
								Randombtn.setVisibility(View.VISIBLE);

							}
							answer_string = "";
							flag = 0;
						}

						// returnCorrectId picks the first tile whose tag equals the letter and
						// blanks that tag. The tile is then hidden and recorded in
						// arraystoreID[0], just as if it had been tapped.
						char c = answer.charAt(0);
						int btn_id = returnCorrectId("" + c);
						ImageButton bt = (ImageButton) findViewById(btn_id);
						ImageButton btn = (ImageButton) findViewById(AnsStoreID[0]);
						

						btn.setTag("" + c);
						
						btn.setBackgroundResource(getResources().getIdentifier(
								"" + c, "drawable", getPackageName()));

						bt.setVisibility(View.INVISIBLE);

						answer_string = "" + c;
						arraystoreID[0] = btn_id;
						flag++;
						hintSelector.dismiss();
						// Costs 10 points. With a total of 25 the total becomes 15, while a total
						// of 10 or less goes to the refusal branch below.
						p = p - 10;
						set.setTotalScore(p);

					} else {
						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater
								.inflate(
										R.layout.answer_hint_three,
										(ViewGroup) findViewById(R.id.custom_toast_layout_id));

						TextView text = (TextView) layout
								.findViewById(R.id.correct_answer_hint_three);
						text.setText("Sorry,You dont have enough points ");

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);

						toast.show();

						wrong.start();
						Vibrator vibe = (Vibrator) getBaseContext().getSystemService(
								Context.VIBRATOR_SERVICE);
						vibe.vibrate(100);
						hintSelector.dismiss();

					}

				}

			});

			hint2.setOnClickListener(new OnClickListener() {

				
				public void onClick(View arg0) {

					SessionManager set = new SessionManager(GamingScreen.this
							.getBaseContext());
					int p = set.getTotalScore();
					// Needs more than 20 points and costs 20.
					if (p > 20) {
						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater
								.inflate(
										R.layout.toastpopup,
										(ViewGroup) findViewById(R.id.custom_toast_layout_id));

						ImageView image = (ImageView) layout
								.findViewById(R.id.image);

						image.setImageResource(R.drawable.angry_face);
						image.setVisibility(View.INVISIBLE);

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);

						String answer = problemans.get(problem_no);
						if (flag > 0) {
							
							for (int t = flag - 1; t >= 0; t--) {
								ImageButton AnsBtn = (ImageButton) findViewById(AnsStoreID[t]);
								String s = AnsBtn.getTag().toString();
								AnsBtn.setTag("");
								AnsBtn.setBackgroundResource(getResources()
										.getIdentifier("playing_button_bg",
												"drawable", getPackageName()));

								ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[t]);
								SpannableString spanString = new SpannableString(
										s.toUpperCase());
								spanString.setSpan(new StyleSpan(Typeface.BOLD),
										0, spanString.length(), 0);
								Randombtn.setTag(s);
								Randombtn.setBackgroundResource(getResources()
										.getIdentifier(s, "drawable",
												getPackageName()));
								Randombtn.setVisibility(View.VISIBLE);

							}
							answer_string = "";
							flag = 0;
						}

						// Places the first two answer letters into slots 0 and 1. Because
						// returnCorrectId blanks the tag of each tile it finds, a repeated letter,
						// as in "oo", takes two different tiles.
						char c = answer.charAt(0);
						int btn_id = returnCorrectId("" + c);
						ImageButton bt = (ImageButton) findViewById(btn_id);
						ImageButton btn = (ImageButton) findViewById(AnsStoreID[0]);

						btn.setTag("" + c);
						btn.setBackgroundResource(getResources().getIdentifier(
								"" + c, "drawable", getPackageName()));

						bt.setVisibility(View.INVISIBLE);

						answer_string = "" + c;
						arraystoreID[0] = btn_id;
						flag++;

						c = answer.charAt(1);
						btn_id = returnCorrectId("" + c);

						ImageButton bt1 = (ImageButton) findViewById(btn_id);
						ImageButton btn1 = (ImageButton) findViewById(AnsStoreID[1]);

						btn1.setTag("" + c);
						
						btn1.setBackgroundResource(getResources().getIdentifier(
								"" + c, "drawable", getPackageName()));
						
						bt1.setVisibility(View.INVISIBLE);

						answer_string = answer_string + c;
						arraystoreID[1] = btn_id;
						flag++;

						p = p - 20;
						set.setTotalScore(p);

						hintSelector.dismiss();
					} else {
						wrong.start();
						
						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater
								.inflate(
										R.layout.answer_hint_three,
										(ViewGroup) findViewById(R.id.custom_toast_layout_id));

						TextView text = (TextView) layout
								.findViewById(R.id.correct_answer_hint_three);
						text.setText("Sorry,You dont have enough points ");

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);

						toast.show();

						Vibrator vibe = (Vibrator) getBaseContext()
								.getSystemService(Context.VIBRATOR_SERVICE);
						
						vibe.vibrate(100);
						hintSelector.dismiss();

					}

				}

			});

			hint3.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {

					SessionManager set = new SessionManager(GamingScreen.this
							.getBaseContext());
					int p = set.getTotalScore();
					// Needs more than 30 points; the 30-point charge is taken in
					// function_printanswer.
					if (p > 30) {
						// Set only when the hint is granted; displayresult reads it when the
						// result dialog is built.
						hint3use = true;
						hintSelector.dismiss();
						function_printanswer();

					} else {

						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater
								.inflate(
										R.layout.answer_hint_three,
										(ViewGroup) findViewById(R.id.custom_toast_layout_id));

						TextView text = (TextView) layout
								.findViewById(R.id.correct_answer_hint_three);
						text.setText("Sorry,You dont have enough points ");

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);

						toast.show();

						wrong.start();
						Vibrator vibe = (Vibrator) getBaseContext().getSystemService(
								Context.VIBRATOR_SERVICE);
						vibe.vibrate(100);
						hintSelector.dismiss();

					}
				}
			});
		}

		protected void function_printanswer() {

			SessionManager set = new SessionManager(GamingScreen.this
					.getBaseContext());
			int p = set.getTotalScore();
			// The hint dialog is also dismissed by the caller, so dismissing it here as well
			// changes nothing.
			hintSelector.dismiss();
			String answer = problemans.get(problem_no);
			int l = answer.length();

			// Existing letters go back to their tiles first, so every slot is filled fresh from
			// the answer.
			if (flag > 0) {
				
				for (int t = flag - 1; t >= 0; t--) {
					ImageButton AnsBtn = (ImageButton) findViewById(AnsStoreID[t]);
					String s = AnsBtn.getTag().toString();
					AnsBtn.setTag("");
					AnsBtn.setBackgroundResource(getResources().getIdentifier(
							"playing_button_bg", "drawable", getPackageName()));

					ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[t]);
					SpannableString spanString = new SpannableString(
							s.toUpperCase());
					spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
							spanString.length(), 0);
					Randombtn.setTag(s);
					Randombtn.setBackgroundResource(getResources().getIdentifier(
							s, "drawable", getPackageName()));
					Randombtn.setVisibility(View.VISIBLE);
					
				}
				answer_string = "";
				flag = 0;
			}

			// Fills every slot in answer order using returnCorrectId. A four-letter answer ends
			// with flag 4 and answer_string equal to the answer, without going through
			// IfLengthCompleted.
			for (int i = 0; i < l; i++) {

				char c = answer.charAt(i);
				int btn_id = returnCorrectId("" + c);

				ImageButton bt = (ImageButton) findViewById(btn_id);
				ImageButton btn = (ImageButton) findViewById(AnsStoreID[i]);

				btn.setTag("" + c);
				btn.setBackgroundResource(getResources().getIdentifier("" + c,
						"drawable", getPackageName()));

				bt.setVisibility(View.INVISIBLE);

				answer_string = answer_string + c;
				arraystoreID[i] = btn_id;
				flag++;
			}

			// Deducts 30 points; a total of 45 becomes 15.
			p = p - 30;
			set.setTotalScore(p);
			// The level counter still grows while checkproblem is false, but AddTotalScore is not
			// called, so a revealed answer gives no points. The result dialog is then built with
			// hint3use set, which records the problem as solved.
			if (checkproblem == false) {
				Setscore(level);
			}
			DisplayResultFunction();
		}

		/**
		 * Linear scan over the tiles in order. The first tile whose tag equals the letter has its
		 * tag blanked and its id returned, so the next lookup of the same letter finds another
		 * tile. When no earlier tile matches, btn12 is taken whatever its tag is.
		 */
		int returnCorrectId(String string) {

			int id;
			if (btn1.getTag().toString().equals(string)) {
				btn1.setTag("");
				id = btn1.getId();
			} else if (btn2.getTag().toString().equals(string)) {
				btn2.setTag("");
				id = btn2.getId();
			} else if (btn3.getTag().toString().equals(string)) {
				btn3.setTag("");
				id = btn3.getId();
			} else if (btn4.getTag().toString().equals(string)) {
				btn4.setTag("");
				id = btn4.getId();
			} else if (btn5.getTag().toString().equals(string)) {
				btn5.setTag("");
				id = btn5.getId();
			} else if (btn6.getTag().toString().equals(string)) {
				btn6.setTag("");
				id = btn6.getId();
			} else if (btn7.getTag().toString().equals(string)) {
				btn7.setTag("");
				id = btn7.getId();
			} else if (btn8.getTag().toString().equals(string)) {
				btn8.setTag("");
				id = btn8.getId();
			} else if (btn9.getTag().toString().equals(string)) {
				btn9.setTag("");
				id = btn9.getId();
			} else if (btn10.getTag().toString().equals(string)) {
				btn10.setTag("");
				id = btn10.getId();
			} else if (btn11.getTag().toString().equals(string)) {
				btn11.setTag("");
				id = btn11.getId();
			} else  {
				btn12.setTag("");
				id = btn12.getId();
			}

			return id;
		}

		/**
		 * Rebuilding before showing makes the dialog reflect the current total score and the
		 * hint3use flag.
		 */
		protected void DisplayResultFunction() {

			displayresult();
			packSelector.show();

		}

		protected void DisplayHintFunction() {

			displayhint();
			hintSelector.show();

		}

		protected void DisplayHintBuy() {

			displayhintbuy();
			hintBuy.show();

		}

		/**
		 * Adds one to the solved count stored under "scorelevel" plus the level number; for level
		 * 3 a count of 4 becomes 5. Levels outside 1 to 19 match no case and change nothing.
		 */
		protected void Setscore(int l) {

			HashMap<String, Integer> user = session.getscore();

			int var = 0;
			int p = l;
			switch (l) {
			case 1:
				var = user.get("scorelevel1");
				var++;
				session.setscore(p, var);
				break;
			case 2:
				var = user.get("scorelevel2");
				var++;
				session.setscore(p, var);
				break;
			case 3:
				var = user.get("scorelevel3");
				var++;
				session.setscore(p, var);
				break;
			case 4:
				var = user.get("scorelevel4");
				var++;
				session.setscore(p, var);
				break;
			case 5:
				var = user.get("scorelevel5");
				var++;
				session.setscore(p, var);
				break;
			case 6:
				var = user.get("scorelevel6");
				var++;
				session.setscore(p, var);
				break;
			case 7:
				var = user.get("scorelevel7");
				var++;
				session.setscore(p, var);
				break;
			case 8:
				var = user.get("scorelevel8");
				var++;
				session.setscore(p, var);
				break;
			case 9:
				var = user.get("scorelevel9");
				var++;
				session.setscore(p, var);
				break;
			case 10:
				var = user.get("scorelevel10");
				var++;
				session.setscore(p, var);
				break;
			case 11:
				var = user.get("scorelevel11");
				var++;
				session.setscore(p, var);
				break;
			case 12:
				var = user.get("scorelevel12");
				var++;
				session.setscore(p, var);
				break;
			case 13:
				var = user.get("scorelevel13");
				var++;
				session.setscore(p, var);
				break;
			case 14:
				var = user.get("scorelevel14");
				var++;
				session.setscore(p, var);
				break;
			case 15:
				var = user.get("scorelevel15");
				var++;
				session.setscore(p, var);
				break;
			case 16:
				var = user.get("scorelevel16");
				var++;
				session.setscore(p, var);
				break;
			case 17:
				var = user.get("scorelevel17");
				var++;
				session.setscore(p, var);
				break;
			case 18:
				var = user.get("scorelevel18");
				var++;
				session.setscore(p, var);
				break;
			case 19:
				var = user.get("scorelevel19");
				var++;
				session.setscore(p, var);
				break;

			}

		}

		private void setAnswerButton(String string) {

			// Hides all seven slots, then shows the first three and one more for each letter
			// beyond three. A five-letter answer shows slots 1 to 5, any answer shows at least
			// three, and only seven slots exist.
			int l = string.length();
			AllAnsButtonInvisible();
			ansbtn1.setVisibility(View.VISIBLE);
			ansbtn1.setBackgroundResource(getResources().getIdentifier(
					"background_option", "drawable", getPackageName()));
			ansbtn2.setVisibility(View.VISIBLE);
			ansbtn2.setBackgroundResource(getResources().getIdentifier(
					"background_option", "drawable", getPackageName()));
			ansbtn3.setVisibility(View.VISIBLE);
			ansbtn3.setBackgroundResource(getResources().getIdentifier(
					"background_option", "drawable", getPackageName()));

			if (l > 3) {
				ansbtn4.setVisibility(View.VISIBLE);
				ansbtn4.setBackgroundResource(getResources().getIdentifier(
						"background_option", "drawable", getPackageName()));

			}
			if (l > 4) {
				ansbtn5.setVisibility(View.VISIBLE);
				ansbtn5.setBackgroundResource(getResources().getIdentifier(
						"background_option", "drawable", getPackageName()));

			}
			if (l > 5) {
				ansbtn6.setVisibility(View.VISIBLE);
				ansbtn6.setBackgroundResource(getResources().getIdentifier(
						"background_option", "drawable", getPackageName()));
				
			}
			if (l > 6) {
				ansbtn7.setVisibility(View.VISIBLE);
				ansbtn7.setBackgroundResource(getResources().getIdentifier(
						"background_option", "drawable", getPackageName()));

			}

			// Slot k reacts only when flag equals k, meaning it is the last filled slot, so
			// letters can be taken back only from the right end, one at a time.
			ansbtn1.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 1) {
						
						ansbtn1.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn1.getTag().toString();
						ansbtn1.setTag("");
						AppearRandomButton(s);

					}
				}
			});

			ansbtn2.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 2) {
						ansbtn2.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn2.getTag().toString();
						ansbtn2.setTag("");
						AppearRandomButton(s);
					}
				}
			});

			ansbtn3.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 3) {
						ansbtn3.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn3.getTag().toString();
						ansbtn3.setTag("");
						AppearRandomButton(s);
					}
				}
			});

			ansbtn4.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 4) {
						ansbtn4.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn4.getTag().toString();
						ansbtn4.setTag("");
						AppearRandomButton(s);
					}
				}
			});

			ansbtn5.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 5) {
						ansbtn5.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn5.getTag().toString();
						ansbtn5.setTag("");
						AppearRandomButton(s);
					}
				}
			});

			ansbtn6.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 6) {
						ansbtn6.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn6.getTag().toString();
						ansbtn6.setTag("");
						AppearRandomButton(s);
					}
				}
			});

			ansbtn7.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {

					if (flag == 7) {
						ansbtn7.setBackgroundResource(getResources().getIdentifier(
								"background_option", "drawable", getPackageName()));

						String s = ansbtn7.getTag().toString();
						ansbtn7.setTag("");
						AppearRandomButton(s);
					}

				}
			});
		}

		/**
		 * Called only when flag equals the tapped slot's number, which is at least 1, so
		 * answer_string has a last character to drop. The letter goes back to the tile recorded at
		 * arraystoreID[flag - 1], and flag then shrinks so that slot is filled next.
		 */
		protected void AppearRandomButton(String s) {
			
			answer_string = answer_string.substring(0,
					answer_string.length() - 1);
			ImageButton Randombtn = (ImageButton) findViewById(arraystoreID[flag - 1]);
			SpannableString spanString = new SpannableString(s.toUpperCase());
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0,
					spanString.length(), 0);
			Randombtn.setTag(s);
			Randombtn.setBackgroundResource(getResources().getIdentifier(s, "drawable",
					getPackageName()));

			flag--;
			Randombtn.setVisibility(View.VISIBLE);
		}

		private void AllAnsButtonInvisible() {
			
			// GONE also removes the slots from the layout, so a short answer does not leave empty
			// gaps.
			ansbtn1.setVisibility(View.GONE);
			ansbtn2.setVisibility(View.GONE);
			ansbtn3.setVisibility(View.GONE);
			ansbtn4.setVisibility(View.GONE);
			ansbtn5.setVisibility(View.GONE);
			ansbtn6.setVisibility(View.GONE);
			ansbtn7.setVisibility(View.GONE);
		}

		int RandomeStringReturn() {
			Random rand = new Random();

			int min = 0, max = 5;
			// nextInt(5) plus 0 gives a number from 0 to 4 inclusive.
			int randomNum = rand.nextInt(max - min) + min;
			return randomNum;
		}

		public void SetProblem(int level, int p) {

			// Stores p as the problem number for levels 1 to 19; any other level is ignored.
			switch (level) {

			case 1:
				session.setproblemnumberlevel1(p);
				break;
			case 2:
				session.setproblemnumberlevel2(p);
				break;
			case 3:
				session.setproblemnumberlevel3(p);
				break;
			case 4:
				session.setproblemnumberlevel4(p);
				break;
			case 5:
				session.setproblemnumberlevel5(p);
				break;
			case 6:
				session.setproblemnumberlevel6(p);
				break;
			case 7:
				session.setproblemnumberlevel7(p);
				break;
			case 8:
				session.setproblemnumberlevel8(p);
				break;
			case 9:
				session.setproblemnumberlevel9(p);
				break;
			case 10:
				session.setproblemnumberlevel10(p);
				break;
			case 11:
				session.setproblemnumberlevel11(p);
				break;
			case 12:
				session.setproblemnumberlevel12(p);
				break;
			case 13:
				session.setproblemnumberlevel13(p);
				break;
			case 14:
				session.setproblemnumberlevel14(p);
				break;
			case 15:
				session.setproblemnumberlevel15(p);
				break;
			case 16:
				session.setproblemnumberlevel16(p);
				break;
			case 17:
				session.setproblemnumberlevel17(p);
				break;
			case 18:
				session.setproblemnumberlevel18(p);
				break;
			case 19:
				session.setproblemnumberlevel19(p);
				break;

			}

		}

		public int GetProblem(int level, int max) {

			// p defaults to 0 and is returned unchanged when no unsolved problem is found.
			boolean temp = false;
			int p = 0;
			// Recomputes checkproblem; if every problem has just become solved, the screen returns
			// to the level list, but the method still runs on and returns a value.
			if (checkproblem == false) {
				CheckAllProblemCovered(level, max);
				if (checkproblem == true) {
					onBackPressed();
					
				}	
			}

			if (checkproblem == false) {

				// Reaching the last index also leaves the screen, yet the search below still runs.
				if (problem_no >= max -1  ) {
					onBackPressed();
					
				}

				// After a skip the search starts one index later. With problem_no 2 and skip_flag
				// set, indexes from 3 onward are examined.
				if (skip_flag == true) {
					problem_no++;
					skip_flag = false;
				}
				// Returns the first unsolved index at or after problem_no. With max 5, problems 0
				// and 1 solved and problem_no 0, the result is 2.
				for (int i = problem_no; i < max; i++) {
					if (session.GetLevelProblemCheck(level, i) == 0) {
						p = i;
						temp = true;
						break;
					}
				}
				if (temp == false)
				{
					onBackPressed();
				}
			}

			// Replay mode steps in order: the first call returns problem_no as it is, and each
			// later call adds one, so the sequence from 0 is 0, 1, 2 and so on.
			if (checkproblem == true) {

				// all problems of the level are already covered: step through them in order

				if (starting == true) {
					problem_no++;
				}

				p = problem_no;
				starting = true;
			}

			return p;

		}

		/**
		 * Adds the reward that init computed for this level; with a total of 40 on level 7 the
		 * total becomes 47. The level parameter is not read.
		 */
		protected void AddTotalScore(int level) {
			
			SessionManager set = new SessionManager(GamingScreen.this
					.getBaseContext());
			int p = set.getTotalScore();
			p += point;
			set.setTotalScore(p);
		}

		int maxprobleminlevel(String s) {

			// Same count query as ReloadImages, but it takes the level as a string and does not
			// touch max_problem.
			TestAdapter mDbHelper = new TestAdapter(this);
			mDbHelper.createDatabase();
			mDbHelper.open();

			int max_problem_level = mDbHelper.numberofproblem("" + s);
			mDbHelper.close();
			return max_problem_level;
		}

		int ReturnScoreInEachLevel(int level) {

			// Reads the solved count for levels 1 to 19; any other level returns 0.
			HashMap<String, Integer> user = session.getscore();
			int var = 0;

			switch (level) {
			case 1:
				var = user.get("scorelevel1");
				break;
			case 2:
				var = user.get("scorelevel2");
				break;
			case 3:
				var = user.get("scorelevel3");
				break;
			case 4:
				var = user.get("scorelevel4");
				break;
			case 5:
				var = user.get("scorelevel5");
				break;
			case 6:
				var = user.get("scorelevel6");
				break;
			case 7:
				var = user.get("scorelevel7");
				break;
			case 8:
				var = user.get("scorelevel8");
				break;
			case 9:
				var = user.get("scorelevel9");
				break;
			case 10:
				var = user.get("scorelevel10");
				break;
			case 11:
				var = user.get("scorelevel11");
				break;
			case 12:
				var = user.get("scorelevel12");
				break;
			case 13:
				var = user.get("scorelevel13");
				break;
			case 14:
				var = user.get("scorelevel14");
				break;
			case 15:
				var = user.get("scorelevel15");
				break;
			case 16:
				var = user.get("scorelevel16");
				break;
			case 17:
				var = user.get("scorelevel17");
				break;
			case 18:
				var = user.get("scorelevel18");
				break;
			case 19:
				var = user.get("scorelevel19");
				break;

			}

			return var;
		}
		
		//this function will return the bitmap from the assets folder.
		
		private Bitmap getBitmapFromAsset(String strName)
	    {
	        // Reads "images/<name>.jpg" from the assets. If opening fails the error is printed,
	        // the stream stays null and decodeStream returns null.
	        AssetManager assetManager = getAssets();

	        InputStream istr = null;
			try {
				istr = assetManager.open("images/"+strName+".jpg");
			} catch (IOException e) {
				e.printStackTrace();
			}
	        Options o2 = new Options();
	        // inSampleSize 2 halves both width and height, so an 800x600 picture is decoded as
	        // 400x300, a quarter of the pixels.
	        o2.inSampleSize=2;
	       
	        Bitmap bitmap = BitmapFactory.decodeStream(istr,null,o2);
	        // The stream is closed only after decoding has finished with it.
	        if (istr != null) {
	            try {
	                istr.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	       
	        return bitmap;
	    }

		@Override
		public void onStart() {
			super.onStart();
			// Analytics start and stop calls are paired across onStart and onStop.
			EasyTracker.getInstance(this).activityStart(this); 
		}

		@Override
		public void onStop() {
			super.onStop();
			// Tries the interstitial again when the screen goes to the background.
			displayInterstitial();
			EasyTracker.getInstance(this).activityStop(this); 
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Releases the four players created in onCreate; the tap-sound players made for each
			// correct answer release themselves when they finish.
			coin.release();
			btn_sound.release();
			wrong.release();
			correct.release();
		}

		public void displayInterstitial() {
			// Shows the interstitial only once loadAd has completed; otherwise the call does
			// nothing.
			if (interstitialAd.isLoaded()) {
					interstitialAd.show();								
			}
		}

}
