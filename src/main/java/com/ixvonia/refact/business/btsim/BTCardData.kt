/*
 * Holds a card's number, ICCID and IMSI as raw byte arrays, any of which may be null. toString
 * prints them as hex, and equals and hashCode use array contents instead of references, so two
 * instances with the same bytes are equal and hash alike.
 */
package com.ixvonia.refact.business.btsim

import com.ixvonia.refact.business.network.netspeed.Utils.bytesToHexString

data class BTCardData(
    var cardNumber: ByteArray? = null,
    var iccid: ByteArray? = null,
    var imsi: ByteArray? = null
) {
    override fun toString(): String {
        return "cardNumber = ${bytesToHexString(this.cardNumber)}," +
                "iccid = ${bytesToHexString(this.iccid)}," +
                "imsi = ${bytesToHexString(this.imsi)}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BTCardData) return false
        // Nullable contentEquals treats two nulls as equal, but a null and a non-null array as
        // different.
        return cardNumber.contentEquals(other.cardNumber) && iccid.contentEquals(other.iccid) &&
                imsi.contentEquals(other.imsi)
    }

    override fun hashCode(): Int {
        // A null array contributes 0; each field folds in with the usual 31 multiplier.
        var result = cardNumber?.contentHashCode() ?: 0
        result = 31 * result + (iccid?.contentHashCode() ?: 0)
        result = 31 * result + (imsi?.contentHashCode() ?: 0)
        return result
    }
}
