/*
 * Event tagged STATUS_SNAKE, carrying a message of any type and an optional no-argument callback.
 */
package com.ixvonia.ui.common.base.view_status

data class SnackStatus(
    val message: Any,
    val callback: (() -> Unit)? = null
) : ViewStatus(STATUS_SNAKE)
