/*
 * Wraps one optional status integer under SocketDataBaseRsp; it stays null when omitted.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class TrafficProtectRsp (
	val status: Int? = null
): SocketDataBaseRsp()
