/*
 * One selectable value of a search tag, with extra string attributes carried in extendValueMap.
 */
package com.ixvonia.sdk.client.bss.entity.response.search

data class TagValue(
    val extendValueMap: Map<String, String>,
    val tagValueKey: String,
    val tagValueName: String
) {
    /**
     * Named string keys kept alongside tag values.
     */
    companion object {
        const val FILTER_VALUE_MAP = "filterValueMap"
        const val MAX_FLOW_SIZE = "MAXFLOWSIZE"
        const val MIN_FLOW_BYTE = "minFlowByte"
        const val MAX_FLOW_BYTE = "maxFlowByte"
    }
}
