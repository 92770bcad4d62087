/*
 * Wraps a typed payload with a stream number, result code and description.
 */
package com.ixvonia.sdk.base

data class BaseResponse<T> (val streamNo:String?,val resultCode:String?,val resultDesc:String?,val data:T)
