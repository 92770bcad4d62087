/*
 * Result wrapper for asynchronous steps such as the secure handshake. Success carries only data,
 * while Error may carry a message, an exception, partial data, or any combination of them.
 */
package com.ixvonia.refact.channel.transceiver.socket

sealed class Resource<out T>(val data: T? = null,
                             val message: String? = null,
                             val exception: Throwable? = null) {
    class Success<out T>(data: T) : Resource<T>(data) {
        override fun toString() = "Success($data)"
    }

    class Error<out T>(message: String? = null,
                       exception: Throwable? = null,
                       data: T? = null)
        : Resource<T>(data, message, exception) {
        override fun toString() = "Error(data=$data, message=$message, exception=$exception)"
    }
}
