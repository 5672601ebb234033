package com.dalvano.csurender.dataholder;

public class QuesAnsHolder {
	
	private String questionList;
	private String answersList;
	private String optionOneList;
	private String optionTwoList;
	private String optionThreeList;
	private String optionFourList;
	private int IntAns;
	
	public QuesAnsHolder() 
	{}
	
	public QuesAnsHolder(String questionList, String answersList, String optionOneList, String optionTwoList, String optionThreeList, String optionFourList, int IntAns) {
		this.questionList = questionList;
		this.answersList = answersList;
		this.optionOneList = optionOneList;
		this.optionTwoList = optionTwoList;
		this.optionThreeList = optionThreeList;
		this.optionFourList = optionFourList;
		this.IntAns = IntAns;
	}
	
	public String getQuestion() {
		return questionList;
	}

	public void setQuestion(String questionList) {
		this.questionList = questionList;
	}
	
	public String getAnswer() {
		return answersList;
	}

	public void setAnswer(String answersList) {
		this.answersList = answersList;
	}
	
	public String getOptionOne() {
		return optionOneList;
	}

	public void setOptionOne(String optionOneList) {
		this.optionOneList = optionOneList;
	}
	
	public String getOptionTwo() {
		return optionTwoList;
	}

	public void setOptionTwo(String optionTwoList) {
		this.optionTwoList = optionTwoList;
	}
	
	public String getOptionThree() {
		return optionThreeList;
	}

	public void setOptionThree(String optionThreeList) {
		this.optionThreeList = optionThreeList;
	}
	
	public String getOptionFour() {
		return optionFourList;
	}

	public void setOptionFour(String optionFourList) {
		this.optionFourList = optionFourList;
	}
	
	
	public int getIntAns() {
		return IntAns;
	}

	public void setIntAns(int IntAns) {
		this.IntAns = IntAns;
	}
	
}
