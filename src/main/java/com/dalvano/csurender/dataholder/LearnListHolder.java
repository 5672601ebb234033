/*
 * Holds one entry of the continent list: a display string, an integer continent type and a
 * question count, filled either through the three-argument constructor or through setters as
 * LearnListActivity does.
 */
package com.dalvano.csurender.dataholder;

public class LearnListHolder {

	private String LearnString;
	private int ContinentType;
	private int numberOfQuestions;

	public LearnListHolder()
	{}

	public LearnListHolder(String LearnString, int ContinentType, int numberOfQuestions)
	{
		this.LearnString = LearnString;
		this.ContinentType = ContinentType;
		this.numberOfQuestions = numberOfQuestions;
	}

	/**
	 * getLevel and setLevel read and write LearnString; no accessor carries that field's own name.
	 */
	public String getLevel() {
		return LearnString;
	}

	public void setLevel(String LearnString) {
		this.LearnString = LearnString;
	}



	public int getNumberOfQuestions() {
		return numberOfQuestions;
	}
	public void setNumberOfQuestions(int numberOfQuestions) {
		this.numberOfQuestions = numberOfQuestions;
	}
	public int getContinentType() {
		return ContinentType;
	}

	public void setContinentType(int type) {
		this.ContinentType = type;
	}



}
