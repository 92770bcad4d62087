/*
 * Gson type token for List<ExtendValVos>, used by ExtendValVosConverters when reading.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos

internal class ExtendValVosListType() : TypeToken<List<ExtendValVos>>() {
}
