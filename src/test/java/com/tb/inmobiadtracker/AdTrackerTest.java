/*
 * Starts AdTracker's activity, reports a download for an app id and expects the first IMAdTracker
 * log to carry that id, which the tracker stub logs only when init ran before the report.
 */
package com.tb.inmobiadtracker;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTrackerTest {
	@Test
	public void sendTracksReportsDownloadForApp() {
		Robolectric.buildActivity(AdTracker.class).setup();
		AdTracker.sendTracks("app-42");
		assertTrue(ShadowLog.getLogsForTag("IMAdTracker").get(0).msg.contains("app-42"));
	}
}
