/*
 * Holds the channel id strings that Channel passes to Android notification channels.
 */
package com.ixvonia.ui.common.manager.notification

object ChannelType {
    const val CHANNEL_SYSTEM_PUSH = "system_push"
    const val CHANNEL_UPDATE_NOTIFICATION = "update_notification"
    const val CHANNEL_IMPORTANT_NOTIFICATION = "important_notification"
}
