package com.tb.inmobiadtracker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
