/*
 * Socket response made of five nullable Int fields, each defaulting to null, so any subset can be
 * supplied.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class ChildNetModeRsp(
    val op: Int? = null,
    val mode: Int? = null,
    val result: Int? = null,
    val hasStatus: Int? = null,
    val userControlStatus: Int? = null
) : SocketDataBaseRsp()
