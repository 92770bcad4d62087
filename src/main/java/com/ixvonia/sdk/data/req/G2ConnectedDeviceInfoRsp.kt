/*
 * Connected-devices reply with two device lists and a block-list support flag, each read from the
 * data when accessed. Only the flag is read as a nullable int.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2ConnectedDeviceInfoRsp : G2Rsp {
    val deviceMac: List<DeviceInfoBean>?
        get() = getDataListProperty("deviceMac")

    val deviceInfo: List<DeviceInfoBean>?
        get() = getDataListProperty("deviceInfo")

    val supportBlockList: Int?
        get() = getDataIntPropertyWithNull("supportBlockList")

    constructor(json: JSONObject) : super(json) {}
}
