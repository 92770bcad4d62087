/*
 * Holds the fields of an OAuth token request as mutable properties, each with a default value.
 */
package com.ixvonia.sdk.client.device.entity

data class OauthRequest(
    var clientId: String = "YOUR_CLIENT_ID",
    var channel: String = "UCL_APP",
    var responesType: String = "token",
    var identity: String = "UCL-UID123456789",
    var nickName: String = "我是个普通人",
    var imei: String = "MI123456788"
)
