/*
 * Static entry point that turns on debug logging, initialises the ad-tracker singleton with the
 * current Unity activity's application context and app id, then reports an app-download goal.
 */
package com.tb.inmobiadtracker;

import com.inmobi.adtracker.androidsdk.IMAdTracker;
import com.inmobi.commons.IMCommonUtil;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class AdTracker extends UnityPlayerActivity {
	
	public static void sendTracks(String app_id)
	{
		IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.DEBUG);
		IMAdTracker.getInstance().init(UnityPlayer.currentActivity.getApplicationContext(), app_id);
		IMAdTracker.getInstance().reportAppDownloadGoal();
		}

}
