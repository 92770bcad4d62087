/*
 * Gson maps JSON "info" to data; unlike BaseTrack2Response, code is an Int.
 */
package com.ixvonia.sdk.base

import com.google.gson.annotations.SerializedName

data class BaseTrackResponse<T> (val tip:String?,val code:Int?,@SerializedName("info") val data:T)
