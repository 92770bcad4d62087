/*
 * Carries one required, non-null integer switch status as a socket response.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class RelayWifiSwitchStatusRsp(val status: Int) : SocketDataBaseRsp()
