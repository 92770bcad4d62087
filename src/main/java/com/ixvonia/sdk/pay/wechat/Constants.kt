/*
 * Holds the WeChat app id last passed to WeChatPayImpl.pay.
 */
package com.ixvonia.sdk.pay.wechat

internal object Constants {
    var APP_ID: String? =  null
}
