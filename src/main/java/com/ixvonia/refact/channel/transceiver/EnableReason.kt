package com.ixvonia.refact.channel.transceiver

/**
 * Lists three enable reasons, each carrying its own constant name as the reason string.
 */
enum class EnableReason constructor(val reason: String) {
    REASON_NETWORK_CONNECT_ASS("REASON_NETWORK_CONNECT_ASS"),
    REASON_DEFAULT("REASON_DEFAULT"),
    REASON_NETWORK_CONNECT_ROUTE("REASON_NETWORK_CONNECT_ROUTE");
}
