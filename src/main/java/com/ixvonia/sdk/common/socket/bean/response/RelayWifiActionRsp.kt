/*
 * Carries one required, non-null integer action code as a socket response.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class RelayWifiActionRsp(val action: Int) : SocketDataBaseRsp()
