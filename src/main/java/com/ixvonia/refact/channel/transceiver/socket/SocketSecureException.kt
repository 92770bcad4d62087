/*
 * Carries a message and an integer code, zero by default; ChangeKsSend throws it.
 */
package com.ixvonia.refact.channel.transceiver.socket

class SocketSecureException(message: String, val code: Int = 0) : Exception(message)
