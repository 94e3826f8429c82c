package com.weldanex;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
