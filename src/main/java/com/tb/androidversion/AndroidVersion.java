/*
 * Activity that, once created, prints the device's Android release string to standard output and
 * does nothing else.
 */
package com.tb.androidversion;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class AndroidVersion extends Activity {
    /** Called when the activity is first created. */
	
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   System.out.println("OS Ver = "+Build.VERSION.RELEASE);
	}

}
