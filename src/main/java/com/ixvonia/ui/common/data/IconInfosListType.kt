/*
 * Gson type token for List<IconInfos>, used by IconInfosConverters.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.IconInfos

internal class IconInfosListType() : TypeToken<List<IconInfos>>() {
}
