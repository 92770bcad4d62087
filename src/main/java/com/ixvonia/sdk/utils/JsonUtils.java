package com.ixvonia.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single values out of JSON text.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The value under key in the JSON object text, as a string; null when the text is no JSON
     * object or the key is missing or null.
     */
    public static String getString(final String json, final String key) {
        if (json == null || key == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(key) || object.isNull(key)) return null;
            return object.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
