package com.ixvonia.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson parsing that answers null (parseObject) or the text itself (parse) for text that is
 * not JSON, instead of throwing.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static JSONObject parseObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object parse(String text) {
        try {
            return JSON.parse(text);
        } catch (Exception e) {
            return text;
        }
    }
}
