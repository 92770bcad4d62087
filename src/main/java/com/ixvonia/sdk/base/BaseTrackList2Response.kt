/*
 * Gson reads the JSON "list" field into a nullable list; code is an Int.
 */
package com.ixvonia.sdk.base

import com.google.gson.annotations.SerializedName

data class BaseTrackList2Response<T> (val tip:String?,val code:Int?,@SerializedName("list") val list:List<T>?)
