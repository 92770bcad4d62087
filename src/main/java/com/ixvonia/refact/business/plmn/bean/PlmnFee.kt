/*
 * Pairs a PLMN with a RAT bitmask and a fee. Instances sort cheapest first by fee, and each can
 * convert itself into an EquivalentPlmnInfo message.
 */
package com.ixvonia.refact.business.plmn.bean

import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo
import com.ixvonia.refact.business.log.privacyshield.plmnFormat

data class PlmnFee(
    val plmn:String,
    var rat:Int, // 1=2g 2=3g 4=4g
    var fee:Float
):Comparable<PlmnFee>{
    /**
     * These are bit values, so rat may combine them: 5 means 2G and 4G.
     */
    val RAT_2G=1
    val RAT_3G=2
    val RAT_4G=4
    /**
     * Only fee is compared, so entries with equal fees give 0 even when plmn or rat differ.
     */
    override fun compareTo(other: PlmnFee): Int {
        return if ((fee - other.fee) > 0) {// 这里是返回大于 0 的数字,业务逻辑是从小到大

            1
        }else if ((fee - other.fee) < 0) {
            -1
        }else{
            0
        }
    }

    override fun toString(): String {
        return "PlmnFee(${plmnFormat(plmn)}, $rat, $fee)"
    }
    fun translateEquivalentPlmnInfo(): EquivalentPlmnInfo {
        val builder = EquivalentPlmnInfo.Builder()
        builder.plmn = plmn
        builder.supportedRat = 0
        builder.plmnType = 1

        // Each set rat bit moves up in supportedRat: 1 becomes 4, 2 becomes 8 and 4 becomes 16, so
        // rat 5 yields supportedRat 20.
        if(rat and RAT_2G== RAT_2G){
            builder.supportedRat = builder.supportedRat.toInt() or (1 shl 2)
        }
        if (rat and RAT_3G== RAT_3G) {
            builder.supportedRat = builder.supportedRat.toInt() or (1 shl 3)
        }
        if (rat and RAT_4G== RAT_4G) {
            builder.supportedRat = builder.supportedRat.toInt() or (1 shl 4)
        }
        return  builder.build()
    }


}
