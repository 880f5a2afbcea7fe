package com.game.whichcity;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
