/*
 * Blacklist reply whose blacklistList reads device entries from the data key of the same name.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2BlackDeviceRsp : G2Rsp {
    constructor(json: JSONObject) : super(json) {}
    val blacklistList : List<DeviceInfoBean>?
        get() = getDataListProperty("blacklistList")
}
