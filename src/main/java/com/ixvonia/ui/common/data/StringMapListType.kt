/*
 * Gson type token for List<Map<String, String>>, used by ListConverters.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken

internal class StringMapListType() : TypeToken<List<Map<String, String>>>() {
}
