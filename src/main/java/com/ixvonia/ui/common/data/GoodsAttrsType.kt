/*
 * Gson type token for GoodAttrs, read by GoodsAttrsConverters.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.GoodAttrs

internal class GoodsAttrsType() : TypeToken<GoodAttrs>() {
}
