/*
 * Holds one multiple-choice question: the question text, an answer string, four option strings and
 * an int IntAns. Every value is stored exactly as given through the constructor or the setters,
 * nulls included, with no validation.
 */
package com.dalvano.csurender.dataholder;

public class QuesAnsHolder {
	
	private String question;
	private String answer;
	private String optionOne;
	private String optionTwo;
	private String optionThree;
	private String optionFour;
	/**
	 * IntAns is kept separately from answer; nothing in this class ties the two together or limits
	 * IntAns to a range.
	 */
	private int IntAns;
	
	public QuesAnsHolder() 
	{}
	
	/**
	 * Parameters follow the field order: question, answer, options one to four, then IntAns.
	 */
	public QuesAnsHolder(String question, String answer, String optionOne, String optionTwo, String optionThree, String optionFour, int IntAns) {
		this.question = question;
		this.answer = answer;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
		this.optionFour = optionFour;
		this.IntAns = IntAns;
	}
	
	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}
	
	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
	
	public String getOptionOne() {
		return optionOne;
	}

	public void setOptionOne(String optionOne) {
		this.optionOne = optionOne;
	}
	
	public String getOptionTwo() {
		return optionTwo;
	}

	public void setOptionTwo(String optionTwo) {
		this.optionTwo = optionTwo;
	}
	
	public String getOptionThree() {
		return optionThree;
	}

	public void setOptionThree(String optionThree) {
		this.optionThree = optionThree;
	}
	
	public String getOptionFour() {
		return optionFour;
	}

	public void setOptionFour(String optionFour) {
		this.optionFour = optionFour;
	}
	
	
	/**
	 * Returns the stored int as is, so its meaning depends entirely on whoever filled the holder.
	 */
	public int getIntAns() {
		return IntAns;
	}

	public void setIntAns(int IntAns) {
		this.IntAns = IntAns;
	}
	
}
