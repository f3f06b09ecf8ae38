/*
 * Plays through each plug-in in the order a Unity game would call them and prints the ad
 * container's state after each MamfUnity call, as a walkthrough. Its only check is the one inside
 * awaitGravity.
 */
package com.tb.mamf;

import android.content.Context;
import android.view.Gravity;
import com.tb.androidversion.AndroidVersion;
import com.tb.androidversion.AndroidVersionUnity;
import com.tb.inmobiadtracker.AdTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import pl.foxcode.ads_library.AdsServerData.BannerPosition;
import pl.foxcode.ads_library.AdsServerData.BannerType;

/** Plays Unity's part: starts the game's activity and calls each plug-in. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(AndroidVersion.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
		Robolectric.buildActivity(MamfUnity.class).setup();
		System.out.println("getAndroidVersion() = " + AndroidVersionUnity.getAndroidVersion());
		// Sending Robolectric's log to standard output puts the tracker's log line among the
		// printed steps.
		ShadowLog.stream = System.out;
		AdTracker.sendTracks("example-app");
		// Reuses the test helpers to serve a top image banner for this page and wait until its
		// gravity is applied.
		MamfUnityTest.initalize("example-page", BannerPosition.BannerPositionTop, BannerType.BannerTypeImage);
		MamfUnityTest.awaitGravity(Gravity.CENTER | Gravity.TOP);
		print("InitalizeAd");
		MamfUnity.setAdPlacement(Gravity.BOTTOM);
		print("setAdPlacement(BOTTOM)");
		MamfUnity.toggleVisibility();
		print("toggleVisibility");
		MamfUnity.showAD();
		print("showAD");
		MamfUnity.hideAD();
		print("hideAD");
		MamfUnity.clearView();
		print("clearView");
	}

	/**
	 * Gravity prints as the raw Gravity flags and visibility as View's constant, for example 49
	 * for CENTER (17) with TOP (48), and 0 for VISIBLE or 8 for GONE, followed by the container's
	 * child count.
	 */
	static void print(String call) {
		System.out.println(call + ": gravity " + MamfUnity.ads.getGravity() + ", visibility "
				+ MamfUnity.view.getVisibility() + ", views " + MamfUnity.view.getChildCount());
	}
}
