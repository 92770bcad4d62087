/*
 * Reports a promotion goods failure by calling the optional error callback on the main dispatcher,
 * passing null instead of a ResponseThrowable.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.exception.ResponseThrowable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyPromotionGoodsError(error: ((ResponseThrowable?) -> Unit)?) {
    withContext(Dispatchers.Main){
        error?.let {
            it.invoke(null)
        }
    }
}
