/*
 * Exception for a failed socket send; message and cause are optional.
 */
package com.ixvonia.refact.channel.transceiver.socket

class SocketSendFail(message: String? = null, cause: Throwable? = null) : Exception(message,cause)
