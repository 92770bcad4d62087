/*
 * Passes the mapped promotion goods list to the optional success callback on the main dispatcher.
 * The caller suspends until the callback returns, and a null callback is skipped.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.data.sales.SalesBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyPromotionGoodsSuccess(
    success: ((List<SalesBean>) -> Unit)?,
    goodsList: ArrayList<SalesBean>
){
    withContext(Dispatchers.Main){
        success?.let {
            it.invoke(goodsList)
        }
    }
}
