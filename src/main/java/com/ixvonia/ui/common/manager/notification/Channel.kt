/*
 * Defines the app's notification channels, each pairing a channel id string from ChannelType with
 * string resources for the channel's visible name and description.
 */
package com.ixvonia.ui.common.manager.notification

import com.ixvonia.ui.common.R

enum class Channel(var channelId: String, var channelName: Int, var description: Int) {
    CHANNEL_SYSTEM_PUSH(ChannelType.CHANNEL_SYSTEM_PUSH, R.string.ui_common_system_push, R.string.ui_common_system_push_description),
    CHANNEL_UPDATE_NOTIFICATION(ChannelType.CHANNEL_UPDATE_NOTIFICATION, R.string.ui_common_update_push, R.string.ui_common_update_push_description),
    CHANNEL_IMPORTANT_NOTIFICATION(ChannelType.CHANNEL_IMPORTANT_NOTIFICATION, R.string.ui_common_important_push, R.string.ui_common_important_push_description),
    ;
}
