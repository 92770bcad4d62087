package com.ixvonia.refact.channel.enabler.datas

/** How the server delivers a VSIM: authenticated through the server (CLOUD) or a soft SIM with its keys on the card (SOFT). */
enum class VsimType {
    CLOUD,
    SOFT;

    companion object {
        /** The server's vsim_type: 1 = soft SIM, anything else (or none) = cloud SIM. */
        @JvmStatic
        fun convert(type: Int?): VsimType = if (type == 1) SOFT else CLOUD
    }
}
