/*
 * Returns the device's Android release string from a static method, so callers need no activity
 * instance.
 */
package com.tb.androidversion;

import android.os.Build;

import com.unity3d.player.UnityPlayerActivity;

public class AndroidVersionUnity extends UnityPlayerActivity{
	
	public static String getAndroidVersion()
	{
		return Build.VERSION.RELEASE;
	}
	

}
