package com.ixvonia.refact.channel.channels

import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.Reconnector
import rx.Single

/**
 * The seed channel: the phone's own network (its SIM's data or Wi-Fi) as the way to the servers
 * before the cloud SIM is up. [enableChannel] starts following the socket state; [enable] waits
 * until the socket to [Dest] is up over it.
 */
class SeedChannel(reconnector: Reconnector) {
    private val channel = UserPhyCardChannel(reconnector)

    fun enableChannel() = channel.init()

    fun enable(dest: Dest, timeout: Long): Single<Any> = channel.enable(dest, timeout)

    fun close(dest: Dest) = channel.close(dest)
}
