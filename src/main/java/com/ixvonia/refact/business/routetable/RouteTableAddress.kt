/*
 * Pairs an mcc with an array of address strings. It overrides equals and hashCode so that two
 * instances match by array contents, where the data class defaults would compare array identity.
 */
package com.ixvonia.refact.business.routetable

import com.ixvonia.refact.business.log.privacyshield.ipPortFormat
import com.ixvonia.refact.business.log.privacyshield.mccFormat

import java.util.Arrays

data class RouteTableAddress(val mcc: String, var address: Array<String>) {

    companion object {
        /**
         * 000，表示所有国家
         */
        val ALL_MCC = "000"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RouteTableAddress

        if (mcc != other.mcc) return false
        if (!Arrays.equals(address, other.address)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mcc.hashCode()
        result = 31 * result + Arrays.hashCode(address)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("RouteTableAddress{")
        // With a non-empty mcc the text begins "RouteTableAddress{, mcc=", leading comma included.
        // Each address passes through ipPortFormat, and the results are joined with ", ".
        if (mcc.isNotEmpty()) {
            sb.append(", mcc=").append(mccFormat(mcc))
        }
        sb.append(", address=${address.joinToString { ipPortFormat(it) }}")
                .append("}")
        return sb.toString()
    }
}
