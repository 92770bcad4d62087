package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList

internal fun SalesRepository.querySalesPromotion(
    response: Any?,
    success: ((ArrayList<SalesPromotionList>?) -> Unit)?
) {
    val dataList = ArrayList<SalesPromotionList>()
    // Non-list responses and items of other types are dropped, so the callback always gets a list,
    // which may be empty.
    if (response is ArrayList<*>) {
        for (item in response) {
            if (item is SalesPromotionList) {
                dataList.add(item)
            }
        }
    }
    success?.invoke(dataList)
}
