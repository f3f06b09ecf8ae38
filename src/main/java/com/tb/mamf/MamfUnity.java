/*
 * Static bridge that Unity code calls to show an ads-library banner over the current activity.
 * InitalizeAd builds a full-size container, puts an AdsMain view in it and registers a listener
 * whose callback turns the server's banner position into a gravity and records whether the banner
 * is video. The other methods act on these shared static fields, each posting its work to the UI
 * thread. InitalizeAd must therefore run first, since they depend on the fields it sets.
 */
package com.tb.mamf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import pl.foxcode.ads_library.AdsMain;
import pl.foxcode.ads_library.AdsServerData;
import pl.foxcode.ads_library.AdsServerData.BannerPosition;
import pl.foxcode.ads_library.AdsServerData.BannerType;
import pl.foxcode.ads_library.BannerRequestStateListener;

public class MamfUnity extends com.unity3d.player.UnityPlayerActivity{
	/**
	 * Current ad view; showAD replaces it when the last response was a video banner.
	 */
	public static AdsMain ads = null;
	 static RelativeLayout view; 
	/**
	 * Vertical gravity from the last server response, always combined with CENTER when applied.
	 */
	static int grav;
	/**
	 * Set by the listener; chooses between the reload path and the visibility path in showAD and
	 * hideAD.
	 */
	static boolean isVideo=false;
	/**
	 * Page id saved when a video banner arrives, reused by showAD to build a new ad view.
	 */
	static String vidPageId;
	static LinearLayout layout;
	static BannerRequestStateListener listener;
	MamfUnity instance;
	
	public static void InitalizeAd(final String pageID)
	{
		// Views may only be created and attached on the UI thread, so all setup runs in this
		// posted Runnable.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	
		    	grav = Gravity.BOTTOM;
		    	System.out.println("PageID = "+pageID);
		    	view = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
		    	view.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		    	// addContentView layers the container over the activity's existing content rather
		    	// than replacing it.
		    	UnityPlayer.currentActivity.addContentView(view, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		    
		    	
		    	//Initialize ads library
		    	 ads = new AdsMain(UnityPlayer.currentActivity,pageID,
		    		     false,false,true);


		    	ads.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		    	view.addView(ads);
		    	
		    	// On a first call isVideo is still false, so the initial load always starts here.
		    	if(!isVideo)
		    	ads.forceReload();

		    	listener = new BannerRequestStateListener() {
					@Override
					public void serviceDidFinishedWithObject(AdsServerData data) {
					
						System.out.println("Data is = "+data.toString());
						
					
						// Middle and Splash both map to CENTER, and an unlisted position leaves
						// grav unchanged; Top gives CENTER|TOP, a horizontally centred banner at
						// the top.
						if(data.bannerPosition == BannerPosition.BannerPositionBottom)
						grav = Gravity.BOTTOM;
						else if(data.bannerPosition == BannerPosition.BannerPositionMiddle)
						grav = Gravity.CENTER;
						else if(data.bannerPosition == BannerPosition.BannerPositionTop)
						grav = Gravity.TOP;
						else if(data.bannerPosition == BannerPosition.BannerPositionSplash)
						grav = Gravity.CENTER;
						
						if(data.bannerType == BannerType.BannerTypeVideo)
						{
							isVideo = true;
							vidPageId=pageID;
						}else{
						isVideo = false;	
						}
						
						
						
						
					
						   // The gravity change is posted back to the UI thread, so it is applied
						   // there whichever thread delivers the callback.
						   Thread placementThread = new Thread()
				             {

				                 public void run()
				                 {
				                         try					{
				                             sleep(0);
				                             UnityPlayer.currentActivity.runOnUiThread(new Runnable()
				                             {
				                                 public void run()
				                                 {
				                                       System.out.println("[ADS] Setting ads placement");
							    		    	  ads.setGravity(Gravity.CENTER|grav);


				                                 }
				                             });
				                         } catch (InterruptedException e) {

				                             e.printStackTrace();
				                         }

				                 }

				             };
				            placementThread.start();
						
					}
				};
				ads.setBannerRequestStateListener(listener);
		    	
		    	
		    }
		});
	}
	
	public static void setAdPlacement(final int placement)
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	// placement is meant to be a Gravity constant; passing Gravity.TOP gives
		    	// CENTER|TOP.
		    	ads.setGravity(Gravity.CENTER|placement);
			    System.out.println("Ad Placement set to "+placement);
		    }
		});
	
	}
	
	
	public static void clearView()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	
		    	// Only the ad views are removed; the container stays attached.
		    	view.removeAllViews();
		    }
		});
	}
	
	public static void toggleVisibility()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	if(view.getVisibility() == View.VISIBLE)
		    	{
		    	view.setVisibility(View.GONE);
		    	}else{
		    		view.setVisibility(View.VISIBLE);
		    	}
		    }
		});
	}
	
	public static void showAD()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	// For video, a new AdsMain is built from the saved page id, current grav and
		    	// shared listener, then reloaded; hideAD's video path removes it again.
		    	if(isVideo)
		    	{
		    		 ads = new AdsMain(UnityPlayer.currentActivity,vidPageId,
				    		     false,false,true);


				    	ads.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				    	view.addView(ads);
				    	ads.setGravity(Gravity.CENTER|grav);
				    	ads.setBannerRequestStateListener(listener);
				    	ads.forceReload();
		    	}else{
		    	view.setVisibility(View.VISIBLE);
		    	}
		    }
		});	
	}
	
	public static void hideAD()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		    public void run() { 
		    	// Mirrors showAD: video ads are removed outright, other ads are only hidden and
		    	// keep their view.
		    	if(isVideo)
		    	{
		    		view.removeAllViews();
		    	}else{
		    	view.setVisibility(View.GONE);
		    	}
		    }
		});
	}
}
