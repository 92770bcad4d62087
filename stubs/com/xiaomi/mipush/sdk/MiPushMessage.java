package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Xiaomi MiPush (served by no registry): a pushed message, as the app reads it. */
public class MiPushMessage {
    private final Map<String, String> extra = new HashMap<>();
    private String content;

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }
}
