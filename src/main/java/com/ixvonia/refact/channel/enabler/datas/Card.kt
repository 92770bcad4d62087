package com.ixvonia.refact.channel.enabler.datas

import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo
import com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo
import com.ixvonia.refact.channel.enabler.simcard.apnsetting.ApnSetting

/**
 * The SIM card the business brings up: the cloud (VSIM) card the server dispatched, with its
 * identity, network lists and keys, and where it sits (type and slot).
 */
class Card {
    var cardType: CardType? = null
    var slot = -1
    var vsimType = VsimType.CLOUD
    var imsi = ""
    var iccId: String? = null
    var userCode: String? = null
    var btSimName: String? = null
    var msisidn: String? = null
    var numeric: String? = null
    var smsp: String? = null
    var cr: String? = null
    var apn: List<ApnSetting.Apn>? = null
    var ki: String? = null
    var opc: String? = null
    var rat = 0
    var expiredTime = 0L
    var btsimControl: Long? = null
    var dateTime: Long? = null
    var encryptionType: List<Int>? = null
    var eplmnlist: MutableList<EquivalentPlmnInfo>? = null
    var fplmn: MutableList<FplmnPlmnInfo>? = null

    /** Clears everything the last dispatch wrote. */
    fun reset() {
        cardType = null
        slot = -1
        vsimType = VsimType.CLOUD
        imsi = ""
        iccId = null
        userCode = null
        btSimName = null
        msisidn = null
        numeric = null
        smsp = null
        cr = null
        apn = null
        ki = null
        opc = null
        rat = 0
        expiredTime = 0L
        btsimControl = null
        dateTime = null
        encryptionType = null
        eplmnlist = null
        fplmn = null
    }

    override fun toString(): String =
        "Card(cardType=$cardType, slot=$slot, vsimType=$vsimType, rat=$rat, expiredTime=$expiredTime)"
}
