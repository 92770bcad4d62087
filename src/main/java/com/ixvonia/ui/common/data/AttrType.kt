/*
 * Gson type token for Attr, read by AttrConverters when parsing stored JSON.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.Attr

internal class AttrType() : TypeToken<Attr>() {
}
