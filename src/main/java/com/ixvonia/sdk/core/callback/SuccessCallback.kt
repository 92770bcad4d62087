/*
 * Generic success callback that receives a single result of type T.
 */
package com.ixvonia.sdk.core.callback

 interface SuccessCallback<T> {
    fun onSuccess(result: T)
}
