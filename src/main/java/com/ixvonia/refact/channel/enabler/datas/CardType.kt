package com.ixvonia.refact.channel.enabler.datas

/** Kind of a [Card]: the cloud SIM the server dispatched. */
enum class CardType {
    VSIM
}
