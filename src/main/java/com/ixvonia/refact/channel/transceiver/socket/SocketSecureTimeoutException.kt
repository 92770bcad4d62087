/*
 * Exception with a required message, used for secure-layer timeouts.
 */
package com.ixvonia.refact.channel.transceiver.socket

class SocketSecureTimeoutException(message: String) : Exception(message)
