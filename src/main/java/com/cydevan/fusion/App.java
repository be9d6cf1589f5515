/*
 * Stores each newly created activity in a static field so that code with no reference to it, such
 * as Globals, can reach the latest one. getInstance returns null until the first onCreate has run.
 */
package com.cydevan.fusion;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity, which Android launches. The native engine runs inside it and reaches the
 * running instance through getInstance().
 */
public class App extends Activity {

	private static App s_instance = null;

	public static App getInstance() {
		return s_instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		s_instance = this;
	}
}
