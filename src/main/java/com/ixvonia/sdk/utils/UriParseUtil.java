package com.ixvonia.sdk.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the parameters of a url.
 */
public final class UriParseUtil {

    private UriParseUtil() {
    }

    /**
     * The query parameters of url in their order, name to value, with %XX escapes decoded; text
     * without '?' is read as a bare query ("imei=1&pwd=2"). A name without '=' maps to an empty
     * value; a later repeat of a name wins.
     */
    public static Map<String, String> URLRequest(final String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) return params;
        String query = url.trim();
        int mark = query.indexOf('?');
        if (mark >= 0) query = query.substring(mark + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) {
                if (mark >= 0) params.put(Uri.decode(pair), "");
            } else if (eq > 0) {
                params.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }
}
