/*
 * Hands the built offer list to the optional success callback on the main dispatcher. The caller
 * suspends until the callback returns, and a null callback is skipped.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.data.sales.SalesBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyHomeRecommendOfferSuccess(
    success: ((List<SalesBean>) -> Unit)?,
    offerList: ArrayList<SalesBean>
){
    withContext(Dispatchers.Main){
        success?.let {
            it.invoke(offerList)
        }
    }
}
