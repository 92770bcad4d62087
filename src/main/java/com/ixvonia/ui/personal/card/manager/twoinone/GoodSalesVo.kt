package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * One goods entry of the last applied (insured) eSIM: its order relation and the card's ICCID.
 */
data class GoodSalesVo(
    val relationid: String? = null,
    val iccId: String? = null,
) {
    companion object {
        /** The ICCIDs of the entries, comma separated, for the log. */
        @JvmStatic
        fun getIccIdFromList(list: List<GoodSalesVo>?): String =
            list?.mapNotNull { it.iccId }?.joinToString(",") ?: ""
    }
}
