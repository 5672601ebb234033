/*
 * A mutable holder for one score-list row: a level label, a type code, a score and a lock state,
 * each kept in a plain field with a getter and setter.
 */
package com.dalvano.csurender.dataholder;

public class ScoreListHolder {
	
	private String levelString;
	private int lockState;
	private int levelScore;
	private int type;
	
	public ScoreListHolder() 
	{}
	
	/**
	 * Argument order differs from field order: type comes before score, and lock state comes last.
	 */
	public ScoreListHolder(String levelString, int type, int levelScore, int lockState) {
		this.levelString = levelString;
		this.levelScore = levelScore;
		this.lockState = lockState;
		this.type = type;
	}

	/**
	 * The getter and setter for levelString are named level, not levelString.
	 */
	public String getLevel() {
		return levelString;
	}

	public void setLevel(String levelString) {
		this.levelString = levelString;
	}
	
	public int getLevelScore() {
		return levelScore;
	}
	public void setLevelScore(int levelScore) {
		this.levelScore = levelScore;
	}
	
	public int getLockState() {
		return lockState;
	}

	public void setLockState(int lockState) {
		this.lockState = lockState;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}


}
