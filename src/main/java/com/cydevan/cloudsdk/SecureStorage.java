/*
 * Stores and reads string values in the app's private preferences, obtained through
 * App.getInstance() on each call.
 */
package com.cydevan.cloudsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydevan.fusion.App;

public class SecureStorage {

	static public String get(String key) {
		SharedPreferences preferences = App.getInstance().getPreferences(Context.MODE_PRIVATE);
		// A missing key yields an empty string, not null.
		return preferences.getString(key, "");
	}

	static public void set(String key, String value) {
		SharedPreferences.Editor editor = App.getInstance().getPreferences(Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit() writes synchronously before set returns.
		editor.commit();
	}

	static public native void setN(String key, String value);
}
