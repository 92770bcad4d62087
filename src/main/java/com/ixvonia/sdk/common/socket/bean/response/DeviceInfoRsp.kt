/*
 * Carries nullable imei and cap strings; neither has a default, so both must be passed.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class DeviceInfoRsp(
    val imei: String?,
    val cap:String?
    ) : SocketDataBaseRsp()
