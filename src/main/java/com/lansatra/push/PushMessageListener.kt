/*
 * Push event callbacks. Message and token events carry their source platform, and click events say
 * whether to skip the user checks.
 */
package com.lansatra.push

import com.ixvonia.ui.common.push.bean.BaseMessage

interface PushMessageListener {
    fun onMessage(pushPlatform: PushPlatform, message: BaseMessage?)

    fun onTokenRefresh(pushPlatform: PushPlatform, token: String)

    fun onClickAction(ignoreUserInfo: Boolean, message: BaseMessage?)
}
