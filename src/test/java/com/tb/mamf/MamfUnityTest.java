/*
 * Drives MamfUnity's static ad calls inside a Robolectric activity, with AdsMain.pages supplying
 * each page's server answer. Before each test, launchGame sets up the activity and builds an ad
 * for a page that has no answer. initalize stores an answer and runs the main looper so the stub's
 * posted callback reaches the listener. awaitGravity then polls, because the gravity arrives later
 * from the listener's thread.
 */
package com.tb.mamf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import com.unity3d.player.UnityPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.foxcode.ads_library.AdsMain;
import pl.foxcode.ads_library.AdsServerData;
import pl.foxcode.ads_library.AdsServerData.BannerPosition;
import pl.foxcode.ads_library.AdsServerData.BannerType;

@RunWith(RobolectricTestRunner.class)
public class MamfUnityTest {
	@Before
	public void launchGame() {
		// Static fields survive between tests in one JVM, so the flag is reset before each test,
		// for example after the video test.
		MamfUnity.isVideo = false;
		Robolectric.buildActivity(MamfUnity.class).setup();
		// The pages map has no entry for this id, so the stub never calls the listener, and each
		// test starts from the view this call builds.
		MamfUnity.InitalizeAd("unanswered");
	}

	/** Serves the page's answer, then initializes its ad. */
	static void initalize(String page, BannerPosition position, BannerType type) {
		AdsServerData data = new AdsServerData();
		data.bannerPosition = position;
		data.bannerType = type;
		// The answer has to be stored before InitalizeAd, because the stub reads pages when it
		// reloads, not when the banner is built.
		AdsMain.pages.put(page, data);
		MamfUnity.InitalizeAd(page);
		// Running the main looper delivers the callback that the stub posted to it.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the listener's thread to post the gravity. */
	static void awaitGravity(int gravity) throws InterruptedException {
		// Tries up to 500 times with 10 ms sleeps, about five seconds, running the looper each
		// time so posted work lands. The assert then fails with the last gravity seen.
		for (int i = 0; i < 500 && MamfUnity.ads.getGravity() != gravity; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(gravity, MamfUnity.ads.getGravity());
	}

	@Test
	public void initalizeAdPlacesAnsweredAd() throws InterruptedException {
		initalize("top", BannerPosition.BannerPositionTop, BannerType.BannerTypeImage);
		// The container has to hang directly under the activity's content frame, with the banner
		// as its first child.
		assertSame(UnityPlayer.currentActivity.findViewById(android.R.id.content), MamfUnity.view.getParent());
		assertSame(MamfUnity.ads, MamfUnity.view.getChildAt(0));
		awaitGravity(Gravity.CENTER | Gravity.TOP);
	}

	@Test
	public void positionsMapToGravity() throws InterruptedException {
		BannerPosition[] positions = { BannerPosition.BannerPositionBottom, BannerPosition.BannerPositionMiddle,
				BannerPosition.BannerPositionSplash, null };
		// The arrays pair by index. Middle and Splash both expect CENTER, and a null position
		// falls back to BOTTOM, so page3 expects CENTER|BOTTOM. Each pass uses a new page id, so
		// each answer is a separate entry.
		int[] gravities = { Gravity.BOTTOM, Gravity.CENTER, Gravity.CENTER, Gravity.BOTTOM };
		for (int i = 0; i < positions.length; i++) {
			initalize("page" + i, positions[i], BannerType.BannerTypeImage);
			awaitGravity(Gravity.CENTER | gravities[i]);
		}
	}

	@Test
	public void setAdPlacement() {
		MamfUnity.setAdPlacement(Gravity.TOP);
		// No wait is needed here: the test expects the placement to apply at once, unlike a server
		// answer.
		assertEquals(Gravity.CENTER | Gravity.TOP, MamfUnity.ads.getGravity());
	}

	@Test
	public void clearView() {
		MamfUnity.clearView();
		assertEquals(0, MamfUnity.view.getChildCount());
	}

	@Test
	public void toggleVisibility() {
		// Toggling twice has to go from VISIBLE to GONE and back, so the container starts out
		// visible.
		MamfUnity.toggleVisibility();
		assertEquals(View.GONE, MamfUnity.view.getVisibility());
		MamfUnity.toggleVisibility();
		assertEquals(View.VISIBLE, MamfUnity.view.getVisibility());
	}

	@Test
	public void hideAndShowBanner() {
		MamfUnity.hideAD();
		assertEquals(View.GONE, MamfUnity.view.getVisibility());
		MamfUnity.showAD();
		assertEquals(View.VISIBLE, MamfUnity.view.getVisibility());
	}

	@Test
	public void hideAndShowVideo() throws InterruptedException {
		initalize("video", BannerPosition.BannerPositionTop, BannerType.BannerTypeVideo);
		awaitGravity(Gravity.CENTER | Gravity.TOP);
		MamfUnity.hideAD();
		// For a video banner, hideAD takes the ad out of the container rather than making it GONE.
		assertEquals(0, MamfUnity.view.getChildCount());
		// Changing the stored answer between hide and show checks that showAD asks the server
		// again.
		AdsMain.pages.get("video").bannerPosition = BannerPosition.BannerPositionBottom;
		MamfUnity.showAD();
		assertSame(MamfUnity.ads, MamfUnity.view.getChildAt(0));
		// Right after showAD the old TOP gravity still holds. BOTTOM arrives only once the
		// reload's callback runs.
		assertEquals(Gravity.CENTER | Gravity.TOP, MamfUnity.ads.getGravity());
		awaitGravity(Gravity.CENTER | Gravity.BOTTOM);
	}
}
