/*
 * Hands code outside App the running activity, which is null until App.onCreate has run.
 */
package com.cydevan.fusion;

import android.app.Activity;

public class Globals {

	static public Activity getActivity() {
		return App.getInstance();
	}
}
