/*
 * Callback contract for Baidu push events: incoming messages with their custom content string, and
 * bind or unbind results that carry an error code.
 */
package com.lansatra.push.baidu

import android.content.Context

interface BaiduMessageListener {
    fun onMessage(context: Context?, message: String?, customContentString: String?)
    fun onBind(
        context: Context?,
        errorCode: Int,
        appid: String?,
        userId: String?,
        channelId: String?,
        requestId: String?
    )

    fun onUnbind(context: Context?, errorCode: Int, requestId: String?)
}
