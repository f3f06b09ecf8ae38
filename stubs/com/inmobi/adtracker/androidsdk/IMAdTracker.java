// Stand-in for InMobi's ad tracker: logs the goal it would send.
package com.inmobi.adtracker.androidsdk;

import android.content.Context;
import android.util.Log;

public class IMAdTracker {
	private static final IMAdTracker instance = new IMAdTracker();
	private String appId;

	public static IMAdTracker getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
	}

	/**
	 * Only logs; InMobi's tracker sends the goal to InMobi.
	 */
	public void reportAppDownloadGoal() {
		if (appId == null)
			Log.e("IMAdTracker", "init must run before a goal is reported");
		else
			Log.i("IMAdTracker", "goal download reported for app " + appId);
	}
}
