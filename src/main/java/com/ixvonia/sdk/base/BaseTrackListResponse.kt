/*
 * Same shape as BaseTrackList2Response, except that the list property is named data.
 */
package com.ixvonia.sdk.base

import com.google.gson.annotations.SerializedName

data class BaseTrackListResponse<T> (val tip:String?,val code:Int?,@SerializedName("list") val data:List<T>?)
