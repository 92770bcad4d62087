package com.ixvonia.net.util.parse_util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a JSON string into a generic wrapper: Outer<Inner> or Outer<List<Inner>>.
 */
object ParseUtil {
    private val gson = Gson()

    fun fromJsonObject(json: String, clsOuter: Class<*>, clsInner: Class<*>): Any {
        val type = TypeToken.getParameterized(clsOuter, clsInner).type
        return gson.fromJson<Any>(json, type)
    }

    fun fromJsonArray(json: String, clsOuter: Class<*>, clsInner: Class<*>): Any {
        val listType = TypeToken.getParameterized(List::class.java, clsInner).type
        val type = TypeToken.getParameterized(clsOuter, listType).type
        return gson.fromJson<Any>(json, type)
    }
}
