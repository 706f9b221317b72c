/*
 * Persists game progress in one private SharedPreferences file named by MyPREFERENCES. The
 * constructor opens that file and creates a single Editor that every setter reuses. Each setter
 * except setimagecheck commits before returning, while setimagecheck only stages its value until
 * some later commit on the same editor writes it. Getters read straight from the preferences with
 * fixed defaults (true for the back flag, 300 for the total score, 0 elsewhere), so a fresh
 * install reads as unplayed. Per-level values use one fixed key per level for levels 1 to 19, and
 * per-puzzle solved flags use keys built as level_problem at run time.
 */
package weltarix.fourpicsoneword2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {
	// File name and Default Mode
	public static final String MyPREFERENCES = "MyPrefs" ;

	/**
	 * Key of the boolean written by setCheckBack and read by getCheckBack.
	 */
	public static final  String Back_Check="beck_check";
	/**
	 * Key of the int written by setTotalScore; getTotalScore falls back to 300 when the key is
	 * missing.
	 */
	public static final  String total_score="TotalScore";
	/**
	 * One score key per level 1 to 19; setscore picks the key by level number and getscore returns
	 * all of them in one map.
	 */
	public static final String score_level1="scorelevel1";
	public static final String score_level2="scorelevel2";
	public static final String score_level3="scorelevel3";
	public static final String score_level4="scorelevel4";
	public static final String score_level5="scorelevel5";
	public static final String score_level6="scorelevel6";
	public static final String score_level7="scorelevel7";
	public static final String score_level8="scorelevel8";
	public static final String score_level9="scorelevel9";
	public static final String score_level10="scorelevel10";
	public static final String score_level11="scorelevel11";
	public static final String score_level12="scorelevel12";
	public static final String score_level13="scorelevel13";
	public static final String score_level14="scorelevel14";
	public static final String score_level15="scorelevel15";
	public static final String score_level16="scorelevel16";
	public static final String score_level17="scorelevel17";
	public static final String score_level18="scorelevel18";
	public static final String score_level19="scorelevel19";
	
	public static final String total_prob_level1="problevel1";
	public static final String total_prob_level2="problevel2";
	public static final String total_prob_level3="problevel3";
	public static final String total_prob_level4="problevel4";
	public static final String total_prob_level5="problevel5";
	public static final String total_prob_level6="problevel6";
	public static final String total_prob_level7="problevel7";
	public static final String total_prob_level8="problevel8";
	public static final String total_prob_level9="problevel9";
	public static final String total_prob_level10="problevel10";
	public static final String total_prob_level11="problevel11";
	public static final String total_prob_level12="problevel12";
	public static final String total_prob_level13="problevel13";
	public static final String total_prob_level14="problevel14";
	public static final String total_prob_level15="problevel15";
	public static final String total_prob_level16="problevel16";
	public static final String total_prob_level17="problevel17";
	public static final String total_prob_level18="problevel18";
	public static final String total_prob_level19="problevel19";
	
	/**
	 * One key per level 1 to 19 holding a problem number; each key is tied to one
	 * setproblemnumberlevelN and getproblemlevelN pair.
	 */
	public static final String problemname1="problemnumber1";
	public static final String problemname2="problemnumber2";
	public static final String problemname3="problemnumber3";
	public static final String problemname4="problemnumber4";
	public static final String problemname5="problemnumber5";
	public static final String problemname6="problemnumber6";
	public static final String problemname7="problemnumber7";
	public static final String problemname8="problemnumber8";
	public static final String problemname9="problemnumber9";
	public static final String problemname10="problemnumber10";
	public static final String problemname11="problemnumber11";
	public static final String problemname12="problemnumber12";
	public static final String problemname13="problemnumber13";
	public static final String problemname14="problemnumber14";
	public static final String problemname15="problemnumber15";
	public static final String problemname16="problemnumber16";
	public static final String problemname17="problemnumber17";
	public static final String problemname18="problemnumber18";
	public static final String problemname19="problemnumber19";
	
	/**
	 * Keys for the four image flags, chosen by number 1 to 4 in setimagecheck and read together by
	 * getimagecheckdetail.
	 */
	public static final String img_check1 = "imgcheck1" ;
	public static final String img_check2 = "imgcheck2" ;
	public static final String img_check3 = "imgcheck3" ;
	public static final String img_check4 = "imgcheck4" ;
	
	public static final String hintcheck1 = "hintcheck1" ;
	public static final String hintcheck2 = "hintcheck2" ;
	public static final String hintcheck3 = "hintcheck3" ;
	
	public static final String LEVEL_ARRAY = "level_array" ;
	public static final String level_check = "level_check" ;
	
	/**
	 * MODE_PRIVATE makes the preferences file readable only by this app.
	 */
	int PRIVATE_MODE = Context.MODE_PRIVATE;
	SharedPreferences pref;
	boolean check_img1=false;
	boolean check_img2=false;
	boolean check_img3=false;
	boolean check_img4=false;
	/**
	 * Held only in memory in this object: each new instance starts with every entry false or zero,
	 * and no method here loads or stores them.
	 */
	public boolean[][] complete_prob = new boolean[50][100];
	public int[][] score_level = new int[50][100];
	public int level_no = 1;
	public String img1;
	public String img2;
	public String img3;
	public String img4;
	public String answer;
	public String hint1;
	public String Hint2;
	public String Hint3;
	
	/**
	 * Boxed Booleans, so they hold null rather than false until assigned.
	 */
	Boolean hint1_check;
	Boolean hint2_check;
	Boolean hint3_check;
	
	/**
	 * Plain counters that start at 0 on each new instance; no method here persists them.
	 */
	public int prob_no1=0;
	public int prob_no2=0;
	public int prob_no3=0;
	public int prob_no4=0;
	public int prob_no5=0;
	public int prob_no6=0;
	
	// Editor for Shared preferences
	SharedPreferences.Editor editor;

	// Context
	Context _context;


	/**
	 * Every instance opens the same named file, so a value committed through one instance is read
	 * by any other.
	 */
	public SessionManager(Context context){
		this._context = context;
		pref = _context.getSharedPreferences(MyPREFERENCES, PRIVATE_MODE);
		// One editor serves every setter. Because commit writes all pending edits on it, a value
		// staged by setimagecheck is written by whichever committing setter runs next.
		editor = pref.edit();
	}

	/**
	 * commit is synchronous, so the flag is on disk when this returns.
	 */
	public void setCheckBack(boolean check){
		editor.putBoolean(Back_Check, check);
		editor.commit();
		
	}
	/**
	 * Defaults to true when setCheckBack has never committed a value.
	 */
	boolean getCheckBack(){
		return pref.getBoolean(Back_Check, true);
	}
	public void setTotalScore(int score){
		
		editor.putInt(total_score, score);
		editor.commit();
	}
	/**
	 * Returns 300 until setTotalScore has been committed at least once.
	 */
	int getTotalScore(){
		return pref.getInt(total_score, 300);
	}
	
	/**
	 * Each setproblemnumberlevelN stores the number under problemnameN and commits at once, and
	 * the matching getproblemlevelN reads it back. For example, setproblemnumberlevel4(7) followed
	 * by getproblemlevel4() gives 7.
	 */
	public void setproblemnumberlevel1(int probelno){
		
		editor.putInt(problemname1, probelno);
		editor.commit();
	}
	/**
	 * 0 means no number has been stored for that level yet.
	 */
	int getproblemlevel1(){
		return pref.getInt(problemname1, 0);
	}
	
	public void setproblemnumberlevel2(int probelno){
		
		editor.putInt(problemname2, probelno);
		editor.commit();
	}
	int getproblemlevel2(){
		return pref.getInt(problemname2, 0);
	}
	
	public void setproblemnumberlevel3(int probelno){
		
		editor.putInt(problemname3, probelno);
		editor.commit();
	}
	int getproblemlevel3(){
		return pref.getInt(problemname3, 0);
	}
	
	public void setproblemnumberlevel4(int probelno){
		
		editor.putInt(problemname4, probelno);
		editor.commit();
	}
	int getproblemlevel4(){
		return pref.getInt(problemname4, 0);
	}
	
	public void setproblemnumberlevel5(int probelno){
		
		editor.putInt(problemname5, probelno);
		editor.commit();
	}
	int getproblemlevel5(){
		return pref.getInt(problemname5, 0);
	}
	
	public void setproblemnumberlevel6(int probelno){
		
		editor.putInt(problemname6, probelno);
		editor.commit();
	}
	int getproblemlevel6(){
		return pref.getInt(problemname6, 0);
	}
	
	public void setproblemnumberlevel7(int probelno){
		
		editor.putInt(problemname7, probelno);
		editor.commit();
	}
	int getproblemlevel7(){
		return pref.getInt(problemname7, 0);
	}
	
	public void setproblemnumberlevel8(int probelno){
		
		editor.putInt(problemname8, probelno);
		editor.commit();
	}
	int getproblemlevel8(){
		return pref.getInt(problemname8, 0);
	}
	
	public void setproblemnumberlevel9(int probelno){
		
		editor.putInt(problemname9, probelno);
		editor.commit();
	}
	int getproblemlevel9(){
		return pref.getInt(problemname9, 0);
	}
	
	public void setproblemnumberlevel10(int probelno){
		
		editor.putInt(problemname10, probelno);
		editor.commit();
	}
	int getproblemlevel10(){
		return pref.getInt(problemname10, 0);
	}
	
	public void setproblemnumberlevel11(int probelno){
		
		editor.putInt(problemname11, probelno);
		editor.commit();
	}
	int getproblemlevel11(){
		return pref.getInt(problemname11, 0);
	}
	
	
	public void setproblemnumberlevel12(int probelno){
		
		editor.putInt(problemname12, probelno);
		editor.commit();
	}
	int getproblemlevel12(){
		return pref.getInt(problemname12, 0);
	}
	
	public void setproblemnumberlevel13(int probelno){
		
		editor.putInt(problemname13, probelno);
		editor.commit();
	}
	
	int getproblemlevel13(){
		return pref.getInt(problemname13, 0);
	}
	
	public void setproblemnumberlevel14(int probelno){
		
		editor.putInt(problemname14, probelno);
		editor.commit();
	}
	
	int getproblemlevel14(){
		return pref.getInt(problemname14, 0);
	}
	
	public void setproblemnumberlevel15(int probelno){
		
		editor.putInt(problemname15, probelno);
		editor.commit();
	}
	
	int getproblemlevel15(){
		return pref.getInt(problemname15, 0);
	}
	
	public void setproblemnumberlevel16(int probelno){
		
		editor.putInt(problemname16, probelno);
		editor.commit();
	}
	
	int getproblemlevel16(){
		return pref.getInt(problemname16, 0);
	}
	
	public void setproblemnumberlevel17(int probelno){
		
		editor.putInt(problemname17, probelno);
		editor.commit();
	}
	
	int getproblemlevel17(){
		return pref.getInt(problemname17, 0);
	}
	
	
	public void setproblemnumberlevel18(int probelno){
		
		editor.putInt(problemname18, probelno);
		editor.commit();
	}
	int getproblemlevel18(){
		return pref.getInt(problemname18, 0);
	}
	
	public void setproblemnumberlevel19(int probelno){
		
		editor.putInt(problemname19, probelno);
		editor.commit();
	}
	int getproblemlevel19(){
		return pref.getInt(problemname19, 0);
	}
	
	/**
	 * Unlike the other setters this one does not commit. The flag stays in the editor, unseen by
	 * getimagecheckdetail, until another method commits on the shared editor.
	 */
	public void setimagecheck(int number ,int flag){
		switch (number) {
		case 1:
			
			editor.putInt(img_check1, flag);
			break;
		case 2:
			
			editor.putInt(img_check2, flag);
			break;
		case 3:
			
			editor.putInt(img_check3, flag);
			break;
		case 4:
			
			editor.putInt(img_check4, flag);
			break;

		// A number outside 1 to 4 changes nothing.
		default:
			break;
		}
		
	}
	
	/**
	 * Maps level 1 to 19 onto its score key and commits. The new score replaces the stored one
	 * rather than adding to it.
	 */
	public void setscore(int   level,int score){
		switch (level) {
		case 1: editor.putInt(score_level1, score);

			break;
		case 2:editor.putInt(score_level2, score);

			break;

		case 3:editor.putInt(score_level3, score);

			break;
		case 4:editor.putInt(score_level4, score);

			break;

		case 5:editor.putInt(score_level5, score);

			break;
		case 6:editor.putInt(score_level6, score);

			break;
		case 7:editor.putInt(score_level7, score);

			break;
		case 8:editor.putInt(score_level8, score);

			break;
		case 9:editor.putInt(score_level9, score);

			break;
		case 10:editor.putInt(score_level10, score);

			break;
		case 11:editor.putInt(score_level11, score);

			break;
		
		case 12:editor.putInt(score_level12, score);

			break;
		case 13:editor.putInt(score_level13, score);

			break;
		case 14:editor.putInt(score_level14, score);

			break;
			
		case 15:editor.putInt(score_level15, score);

			break;
		case 16:editor.putInt(score_level16, score);

			break;
		case 17:editor.putInt(score_level17, score);

			break;
			
		case 18:editor.putInt(score_level18, score);

			break;
		case 19:editor.putInt(score_level19, score);

			break;
			
		// Levels outside 1 to 19 store nothing, but the commit below still runs and flushes any
		// edits staged earlier.
		default:
			break;
		}
		editor.commit();
	}
	
	/**
	 * Builds a fresh map keyed by the score_level key strings, not by level numbers. A level never
	 * scored reads as 0, so all 19 entries are always present; after setscore(2, 40), for example,
	 * the map holds "scorelevel2" -> 40.
	 */
	public HashMap<String, Integer> getscore(){
		HashMap<String, Integer> user = new HashMap<String, Integer>();
		user.put(score_level1,pref.getInt(score_level1, 0));

		user.put(score_level2,pref.getInt(score_level2, 0));

		user.put(score_level3,pref.getInt(score_level3, 0));

		user.put(score_level4,pref.getInt(score_level4, 0));

		user.put(score_level5,pref.getInt(score_level5, 0));

		user.put(score_level6,pref.getInt(score_level6, 0));

		user.put(score_level7,pref.getInt(score_level7, 0));

		user.put(score_level8,pref.getInt(score_level8, 0));

		user.put(score_level9,pref.getInt(score_level9, 0));

		user.put(score_level10,pref.getInt(score_level10, 0));

		user.put(score_level11,pref.getInt(score_level11, 0));

		user.put(score_level12,pref.getInt(score_level12, 0));

		user.put(score_level13,pref.getInt(score_level13, 0));

		user.put(score_level14,pref.getInt(score_level14, 0));

		user.put(score_level15,pref.getInt(score_level15, 0));

		user.put(score_level16,pref.getInt(score_level16, 0));

		user.put(score_level17,pref.getInt(score_level17, 0));

		user.put(score_level18,pref.getInt(score_level18, 0));

		user.put(score_level19,pref.getInt(score_level19, 0));
		

		// return user
		return user;
	}
	
	
	/**
	 * Same shape as getscore, covering the four image flags; each flag reads 0 when it was never
	 * committed.
	 */
	public HashMap<String, Integer> getimagecheckdetail(){
		HashMap<String, Integer> user = new HashMap<String, Integer>();
		// user img_check 1
		user.put(img_check1,pref.getInt(img_check1, 0));

		// user img_check 2
		user.put(img_check2,pref.getInt(img_check2, 0));

		// user img_check 3
		user.put(img_check3,pref.getInt(img_check3, 0));

		// user img_check 4
		user.put(img_check4,pref.getInt(img_check4, 0));

		// return user
		return user;
	}
	
	/*****For storing the particular puzzle is solved or not***/
	public void SetLevelProblemCheck(int level,int problem){
		// The separator keeps level 1 problem 12 ("1_12") apart from level 11 problem 2 ("11_2").
		String set_level_problem = ""+level+"_"+problem;
		// The stored value is always 1, and nothing in this class writes 0 back, so a puzzle once
		// marked stays marked.
		editor.putInt(set_level_problem, 1);
		editor.commit();
	}
	
	/**
	 * Reads 1 once SetLevelProblemCheck ran for the same level and problem, else 0.
	 */
	public int GetLevelProblemCheck(int level,int problem)
	{
		String set_level_problem = ""+level+"_"+problem;
		// Builds the same key as SetLevelProblemCheck; level 3 problem 7, for example, reads key
		// "3_7". Such keys hold only digits, minus signs and an underscore, so they never match
		// the fixed keys above, which all contain letters.
		return pref.getInt(set_level_problem, 0);
	}
}
