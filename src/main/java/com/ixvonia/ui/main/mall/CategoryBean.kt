/*
 * Holds one category tab: its tag key, name and values, a mutable selected flag, and its flow rows
 * and view-all state.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.sdk.client.bss.entity.response.OfferTag

import kotlin.Pair

class CategoryBean (
    val mid: Int? = null,
    val lang: String,
    val tagKey: String?,
    val tagName: String?,
    val tagValueList: List<OfferTag.TagValue>?,
    var selected: Boolean = false,
    var flowByteList: List<Pair<FlowAdapter.ViewType, FlowByteBean>> = listOf(),
    var viewAll: Boolean = false
)
