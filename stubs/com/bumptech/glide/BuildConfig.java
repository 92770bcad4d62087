package com.bumptech.glide;

/** Stand-in for Glide's BuildConfig, which no served Glide AAR carries: a release build of the library. */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
