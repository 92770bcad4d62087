/*
 * Gson fills data from the JSON "info" field; code stays a String here.
 */
package com.ixvonia.sdk.base

import com.google.gson.annotations.SerializedName

data class BaseTrack2Response<T> (val tip:String?,val code:String?,@SerializedName("info") val data:T)
