package com.ixvonia.refact.business.network.netspeed.Utils

/** Constants of the network packets the speed test reads. */
object PacketConstant {
    /** EtherType of IPv4 in a data-link frame. */
    const val DATA_LINK_LAYER_PROTOCOL_IPV4_IDENTIFY = 0x0800
}
