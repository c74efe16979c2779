package com.dravetix.korean.test;

/**
 * One row of the table topikread. finalAnswer holds the number "1".."4" of the correct answer.
 */
public class Question {

	String question;
	String answer1;
	String answer2;
	String answer3;
	String answer4;
	String finalAnswer;

	/**
	 * Arguments in DataAdapter's column order: _id, question, answer1..answer4, final_answer.
	 */
	public Question(String id, String question, String answer1, String answer2, String answer3,
			String answer4, String finalAnswer) {
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.finalAnswer = finalAnswer;
	}
}
