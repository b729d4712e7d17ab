package com.beltedex.thetruereligion;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
