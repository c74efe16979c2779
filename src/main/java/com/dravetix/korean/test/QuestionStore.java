/*
 * Holds the question list that TopikActivity loads, shared statically between instances.
 */
package com.dravetix.korean.test;

import java.util.ArrayList;

public class QuestionStore {

	static public ArrayList questions = new ArrayList();

}
