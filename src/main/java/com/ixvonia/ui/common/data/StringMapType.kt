/*
 * Gson type token for Map<String, String>, used by MapConverters.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken

internal class StringMapType() : TypeToken<Map<String, String>>() {
}
