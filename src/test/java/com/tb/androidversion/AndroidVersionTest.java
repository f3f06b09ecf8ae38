/*
 * Checks under Robolectric that the app's launcher intent names AndroidVersion, that starting that
 * activity prints the OS release on standard output, and that AndroidVersionUnity returns that
 * same release.
 */
package com.tb.androidversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidVersionTest {
	@Test
	public void launcherActivityPrintsRelease() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AndroidVersion.class.getName(), launch.getComponent().getClassName());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured only for the activity's setup, with autoflush so nothing
		// stays buffered, and is put back before the assert.
		System.setOut(new PrintStream(printed, true));
		Robolectric.buildActivity(AndroidVersion.class, launch).setup();
		System.setOut(out);
		// The match includes the trailing newline, so the release has to end its printed line.
		assertTrue(printed.toString().contains("OS Ver = " + Build.VERSION.RELEASE + "\n"));
	}

	@Test
	public void unityGetsRelease() {
		assertEquals(Build.VERSION.RELEASE, AndroidVersionUnity.getAndroidVersion());
	}
}
