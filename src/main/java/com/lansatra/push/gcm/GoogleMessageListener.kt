/*
 * Callback contract for raw Firebase messages and for token refresh notifications.
 */
package com.lansatra.push.gcm

import com.google.firebase.messaging.RemoteMessage

interface GoogleMessageListener {
    /**
     * 接收到Firebase 云消息推送
     */
    fun onMessageReceived(remoteMessage: RemoteMessage?)
    fun onTokenRefresh(token: String?)
}
