/*
 * Gson type token for List<AccumulatedFlow>, used by AccumulatedFlowConverters when reading JSON.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow

internal class AccumulatedFlowListType() : TypeToken<List<AccumulatedFlow>>() {

}
