package com.lansatra.api_protocol_manager.common

/**
 * Where a message-channel call came from.
 */
enum class PlatformType {
    webview
}
