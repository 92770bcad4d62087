package com.ixvonia.ui.common.push.bean

/** A notification received from a push platform: its title and body text. */
data class PushMessage(
    var title: String? = null,
    var body: String? = null
)
