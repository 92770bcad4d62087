package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Stand-in for Xiaomi MiPush (served by no registry): a push service that is not rebuilt; it registers nothing and reports nothing. */
public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
