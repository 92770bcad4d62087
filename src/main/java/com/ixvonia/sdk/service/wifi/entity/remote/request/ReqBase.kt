/*
 * Request envelope with nullable header fields; data is mutable and defaults to an empty Gson
 * JsonObject.
 */
package com.ixvonia.sdk.service.wifi.entity.remote.request

import com.google.gson.JsonObject

data class ReqBase(
    val version: String?,
    val index: Int?,
    val code: Int?,
    val token: String?,
    val sn: Int?,
    var data: Any? = JsonObject()
)
