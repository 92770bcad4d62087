package com.ixvonia.ui.pet_track.http.utils;

import android.content.Context;

/**
 * Turns a gateway result code into the message the app holds for it.
 */
public final class HttpsUtils {

    private HttpsUtils() {
    }

    /**
     * @return the string resource gy_error_code_&lt;code&gt;, or "" when the app has no message for
     * that code
     */
    public static String parseErrorCode(Context context, int code) {
        int resId = context.getResources().getIdentifier("gy_error_code_" + code, "string", context.getPackageName());
        if (resId == 0) {
            return "";
        }
        return context.getString(resId);
    }
}
