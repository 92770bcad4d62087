/*
 * Common view of transceiver packets: numeric command word and readable name.
 */
package com.ixvonia.refact.channel.transceiver.protobuf

interface Packet {
    fun cmd():Int
    fun cmdToString():String
}
