/*
 * Describes one search filter tag, identified by tagKey, with its selectable choices held as
 * TagValue entries.
 */
package com.ixvonia.sdk.client.bss.entity.response.search

data class SearchGoodTagEntity(
    val tagKey: String,
    val tagName: String,
    val tagValueList: List<TagValue>
) {
    /**
     * Known tagKey values.
     */
    companion object {
        const val PACKAGE_TYPE = "PACKAGETYPE"
        const val TIME = "TIME"
        const val FLOW_SIZE = "FLOWSIZE"
        const val SERVICE = "SERVICETYPE" //服务
        const val DATE = "DATE"
        const val SORT = "SORT"
    }
}
