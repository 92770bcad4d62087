/*
 * Data class holding a goods count, a 5G-zone flag that defaults to false, and a required list of
 * OfferTag.TagValue entries.
 */
package com.ixvonia.ui.main.mall.goods

import com.ixvonia.sdk.client.bss.entity.response.OfferTag

import java.util.ArrayList

data class RefreshOfferCompleteBean (
    val goodsCount : Int,
    val hasZone5G : Boolean = false,
    val tagValue : ArrayList<OfferTag.TagValue>
)
