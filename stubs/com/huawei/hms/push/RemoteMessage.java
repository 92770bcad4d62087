package com.huawei.hms.push;

/** Stand-in for Huawei HMS push (served by no registry): a pushed message, as the app reads it. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
