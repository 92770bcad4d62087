/*
 * Pairs an outgoing Packet with its id, destination and channel priority, going to Dest.ASS under
 * ALWAYS_SEED_CHANNEL by default.
 */
package com.ixvonia.refact.channel.transceiver.protobuf

import com.ixvonia.refact.business.routetable.Dest

data class Message(val id:Short, val dest: Dest = Dest.ASS, val priority: Priority = Priority.ALWAYS_SEED_CHANNEL, val payload: Packet){
    override fun toString(): String {
        return "Message(id=${id}, dest=$dest, priority=$priority, payload=$payload)"
    }

}
