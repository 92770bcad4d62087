/*
 * Gson type token for List<BillingInfos>, consumed by BillingInfosConverters.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos

internal class BillingInfosListType() : TypeToken<List<BillingInfos>>() {
}
