/*
 * Hands an already built sales list straight to the optional success callback.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.data.sales.SalesBean

internal fun deliverGoodsListByPromotionCode(
    success: ((MutableList<SalesBean>) -> Unit)?,
    data: MutableList<SalesBean>
) {
    success?.invoke(data)
}
