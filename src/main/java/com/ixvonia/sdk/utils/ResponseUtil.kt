/*
 * Delivers successful responses to a caller's callback. Known response wrappers are unwrapped to
 * their data, and any other object is passed through. Supplied params are attached by wrapping the
 * data in ParamsEntity. Errors reach the error callback only when they are ResponseThrowable.
 */
package com.ixvonia.sdk.utils

import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.BaseTrackListResponse
import com.ixvonia.sdk.base.BaseTrackResponse
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable

import java.util.HashMap

object ResponseUtil {

    fun <T> doSuccess(
        any: Any?,
        success: ((T) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        doSuccess(any, null, success, error)
    }

    fun <T> doSuccess(
        any: Any?,
        params: HashMap<String,Any>?,
        success: ((T) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // The cast drops T, so the callback receives whatever data holds. If that value is not a
        // T, the caller's lambda fails with a ClassCastException.
        @Suppress("UNCHECKED_CAST") val success = success as ((Any?) -> Unit)?
        (any as? BaseResponse<*>)?.let {
            if (params == null) {
                success?.invoke(it.data)
            }  else {
                success?.invoke(ParamsEntity(it.data, params))
            }
            return
        }
        (any as? BaseTrackResponse<*>)?.let {
            if (params == null) {
                success?.invoke(it.data)
            }  else {
                success?.invoke(ParamsEntity(it.data, params))
            }
            return
        }
        (any as? BaseTrackListResponse<*>)?.let {
            if (params == null) {
                success?.invoke(it.data)
            }  else {
                success?.invoke(ParamsEntity(it.data, params))
            }
            return
        }
        if (params == null) {
            success?.invoke(any)
        } else {
            success?.invoke(ParamsEntity(any, params))
        }
    }

    fun doError(throwable: Throwable, error: ((ResponseThrowable) -> Unit)?) {
        (throwable as? ResponseThrowable)?.let {
            error?.invoke(it)
        }
    }
}
