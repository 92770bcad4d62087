/*
 * Carries one required, non-null status integer under the SocketDataBaseRsp type.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class Switch5GStatusRsp(
    val status:Int,
): SocketDataBaseRsp()
