package com.lansatra.api_protocol_manager.common

/**
 * A call arriving on a message channel: the caller's arguments and the platform it came from.
 */
class Message {
    var arguments: Map<String, Any>? = null
    var type: PlatformType? = null
}
