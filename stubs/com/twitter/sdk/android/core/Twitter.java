package com.twitter.sdk.android.core;

import android.content.Context;

/** Stand-in for the Twitter kit (served by no registry): a sign-in/share service that is not rebuilt; initialize does nothing. */
public final class Twitter {
    private Twitter() {
    }

    public static void initialize(Context context) {
    }
}
