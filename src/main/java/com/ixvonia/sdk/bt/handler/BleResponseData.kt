/*
 * Incoming reply: legacy JSON fills oldResult with version -1, and packets fill result with
 * payload bytes.
 */
package com.ixvonia.sdk.bt.handler

import com.ixvonia.sdk.data.req.G2Rsp

data class BleResponseData(val version: Byte = -1,
                           val commandId : Short = -1,
                           val rawData: String? = null,
                           val oldResult: G2Rsp? = null,
                           val result : Any? = null
)
