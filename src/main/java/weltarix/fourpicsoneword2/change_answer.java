/*
 * Builds a 12-letter pool: the answer followed by random lowercase letters, each differing from
 * the other padding letters and from any lowercase answer letter. shuffleString then mixes the
 * characters of a string.
 */
package weltarix.fourpicsoneword2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class change_answer {

	/**
	 * Indexed by character code, so every answer character needs a code below 300.
	 */
	int[] used = new int[300];
	
	String answerString="";
	
	 public change_answer(String ans){
		
		 for(int i=0;i<300;i++)
			 used[i]=0;
		 int newc = ans.length();
		 for(int i=0;i<newc;i++){
			 
			 used[ans.charAt(i)]=1;
		 }
		 // pad the answer to 12 letters with distinct random lowercase letters
		 char ch;
		 // An answer such as "cat" gets 9 padding letters; an answer of 12 or more characters gets
		 // none.
		 for(int i=0;i<12-newc;i++){
			 ch = RandomFunctionreturn();
			 ans = ans+ch;
			 used[ch]=1;
		 }
	
		answerString = ans;
	}
	
	public String getans(){
		return answerString;
		
	}
	
	 char RandomFunctionreturn(){
		 Random rand = new Random();
		 int min = 97;
		 int k;
		// Redraws until it finds a lowercase letter whose slot in used is still 0.
		while(true){
			k =rand.nextInt(26) + min;

			   if(used[k]==0){
				   break;
			   }
			
				}
		return (char)k;
		
	}
	 
	 public static String shuffleString(String string){
	        // Splits into one-character strings and shuffles the list in place before joining it.
	        List<String> letters = Arrays.asList(string.split(""));
	        Collections.shuffle(letters);
	        String shuffled = "";
	        for (String letter : letters){
	            shuffled += letter;
	        }
	        return shuffled;
	    }
	 
}
