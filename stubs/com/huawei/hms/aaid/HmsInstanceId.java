package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/** Stand-in for Huawei HMS push (served by no registry): a push service that is not rebuilt; there is never a token. */
public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No push service: no token (null). */
    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }
}
