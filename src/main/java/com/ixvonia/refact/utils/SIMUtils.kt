package com.ixvonia.refact.utils

import android.text.TextUtils

object SIMUtils {
    /**
     * Matching is case-insensitive. A null or empty ID on either side is never a match.
     */
    fun checkIccIdSame(iccId1: String?, iccId2: String?): Boolean {
        if (TextUtils.isEmpty(iccId1)) {
            return false
        }
        if (TextUtils.isEmpty(iccId2)) {
            return false
        }
        if (iccId1!!.length == iccId2!!.length) {
            return if (iccId1.length == 20) {
                //ICCID last one is a check code and no need to compare
                iccId1.substring(0, 19).equals(iccId2.substring(0, 19), ignoreCase = true)
            } else iccId1.equals(iccId2, ignoreCase = true)
        } else if (iccId1.length < iccId2.length) {
            // IDs of different lengths match when the shorter is a prefix of the longer, for
            // example a 19-character ID and the 20-character ID that begins with it.
            return iccId2!!.startsWith(iccId1, ignoreCase = true)
        }
        return iccId1.startsWith(iccId2!!, ignoreCase = true)
    }

    // radio technology values of the CDMA family (IS95A/B, 1xRTT, EVDO 0/A/B, EHRPD)
    fun checkIsCDMAByTechnology(radioTechnology: Int): Boolean {
        return radioTechnology == 4 || radioTechnology == 5 || radioTechnology == 6 || radioTechnology == 7 || radioTechnology == 8 || radioTechnology == 12 || radioTechnology == 13
    }
}
