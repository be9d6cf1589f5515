/*
 * Checks under Robolectric that launching the manifest's launcher activity makes it the object
 * both App and Globals return, and that SecureStorage reads back what it stored.
 */
package com.cydevan.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.cydevan.cloudsdk.SecureStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchedAppIsTheActivityOfTheJavaSide() throws Exception {
        Activity activity = Host.launch();
        // assertSame compares identity, so these pass only if both lookups give the very object
        // Robolectric created.
        assertSame(activity, App.getInstance());
        assertSame(activity, Globals.getActivity());
    }

    @Test
    public void secureStorageReadsBackWhatItStored() throws Exception {
        Host.launch();
        SecureStorage.set("level", "12");
        SecureStorage.set("name", "Ann");
        assertEquals("12", SecureStorage.get("level"));
        assertEquals("Ann", SecureStorage.get("name"));
        // A key that was never stored reads back as an empty string, not as null.
        assertEquals("", SecureStorage.get("absent"));
    }
}
