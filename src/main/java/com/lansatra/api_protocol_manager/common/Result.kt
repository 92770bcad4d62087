package com.lansatra.api_protocol_manager.common

/**
 * Reply path of a message-channel call; a handler completes it once with its response map.
 */
interface Result {
    fun complete(result: Map<String, Any>?)
}
