/*
 * Holds one puzzle: four image names, the answer word, three hints, a problem identifier and a
 * level, each with a plain getter and setter. The fields are package-private, so code in this
 * package can also read or write them without the accessors.
 */
package weltarix.fourpicsoneword2;

public class Imagedetails {
	String img1, img2, img3, img4;
	String answer;
	String hint1, hint2, hint3;
	String problem;
	int level;

	public String getimg1() {
		return this.img1;
	}

	public String getimg2() {
		return this.img2;
	}

	public String getimg3() {
		return this.img3;
	}

	public String getimg4() {
		return this.img4;
	}

	public String getanswer() {
		return this.answer;
	}

	public String gethint1() {
		return this.hint1;
	}
	public String gethint2() {
		return this.hint2;
	}
	public String gethint3() {
		return this.hint3;
	}
	public int getlevel() {
		return this.level;
	}
	public String getproblemnumber() {
		return this.problem;
	}
	

	public void setimg1(String value) {
		this.img1 = value;
	}

	public void setimg2(String value) {
		this.img2 = value;

	}

	public void setimg3(String value) {
		this.img3 = value;
	}
	
	public void setimg4(String value) {
		this.img4 = value;
	}

	/**
	 * Writes level, the single value getlevel returns, despite the plural name.
	 */
	public void setlevels(int value) {
		this.level = value;
	}
	
	public void setanswer(String value) {
		this.answer = value;
	}
	/**
	 * Sets problem, the same string getproblemnumber returns.
	 */
	public void setproblem(String value) {
		this.problem = value;
	}
	public void sethint1(String value) {
		this.hint1 = value;
	}
	
	public void sethint2(String value) {
		this.hint2 = value;
	}
	
	public void sethint3(String value) {
		this.hint3 = value;
	}

}
