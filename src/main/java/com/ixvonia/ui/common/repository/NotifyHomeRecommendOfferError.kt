/*
 * Reports a home recommended offer failure by invoking the optional error callback on the main
 * dispatcher, passing null as the ResponseThrowable. A null callback does nothing.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.exception.ResponseThrowable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyHomeRecommendOfferError(error: ((ResponseThrowable?) -> Unit)?) {
    withContext(Dispatchers.Main){
        error?.let {
            it.invoke(null)
        }
    }
}
