package com.ixvonia.refact.channel.transceiver.socket

/**
 * Raised when a server reply fails validation; ChangeKsErrorReturn rethrows it rather than
 * swallowing it.
 */
class SocketSecureRespException(message: String) : Exception(message)
