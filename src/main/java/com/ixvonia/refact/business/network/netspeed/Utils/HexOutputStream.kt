package com.ixvonia.refact.business.network.netspeed.Utils

import java.io.OutputStream
import java.io.Writer

/** An output stream that writes each byte as two upper-case hex digits to [writer]. */
class HexOutputStream(private val writer: Writer) : OutputStream() {
    override fun write(b: Int) {
        writer.write(DIGITS[(b shr 4) and 0xF].code)
        writer.write(DIGITS[b and 0xF].code)
    }

    private companion object {
        const val DIGITS = "0123456789ABCDEF"
    }
}
