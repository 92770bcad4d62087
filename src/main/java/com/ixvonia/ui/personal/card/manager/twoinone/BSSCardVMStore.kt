package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * Holds the BSS card data of the current eSIM application: the card and confirmation code the
 * user applied with, and the goods of the last application. Both stay null until an application
 * is stored.
 */
object BSSCardVMStore {

    class ApplyInsureStore(
        var iccId: String? = null,
        var esimConfirmCode: String? = null,
    )

    class InsuredInfo(
        var goodsInsureInfoRequests: List<GoodSalesVo>? = null,
    )

    var applyInsure: ApplyInsureStore? = null

    var lastInsuredInfo: InsuredInfo? = null

    fun getApplyInsureStore(): ApplyInsureStore? = applyInsure
}
