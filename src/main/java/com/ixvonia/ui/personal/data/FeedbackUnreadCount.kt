/*
 * Wraps a nullable unread feedback count, typed as Double rather than Int.
 */
package com.ixvonia.ui.personal.data

data class FeedbackUnreadCount(
    val unreadCount :Double?
)
