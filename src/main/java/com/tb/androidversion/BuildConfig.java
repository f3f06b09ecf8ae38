package com.tb.androidversion;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
