package com.welvivio.yasnomobile;

/**
 * The build constants that the Android build generates and App reads. The version code is the
 * one App's debug menu names ("release v1.0.23 (211749)"), and that release is not a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 211749;

    private BuildConfig() {
    }
}
