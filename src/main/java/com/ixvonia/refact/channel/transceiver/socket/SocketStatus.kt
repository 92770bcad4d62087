/*
 * Four connection states: two transitional (Connecting, Disconnecting) and two settled ones.
 */
package com.ixvonia.refact.channel.transceiver.socket

enum class SocketStatus { Connecting, Connected, Disconnecting, Disconnected }
