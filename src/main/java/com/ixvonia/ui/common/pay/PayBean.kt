/*
 * Mutable holder for one payable item's pricing data, with amounts, currency, discount goods and
 * marketing details; every field starts null until the caller sets it.
 */
package com.ixvonia.ui.common.pay

import com.ixvonia.sdk.client.bss.entity.response.calc_order.Goods
import com.ixvonia.sdk.client.bss.entity.response.calc_order.MktInfo

class PayBean {
    var name: String? = null
    var unit: String? = null

    var originalPrice: Double? = null
    var realPrice: Double? = null
    /**
     * eg:USD CNY
     */
    var currencyType: String? = null
    var discount: List<Goods>? = null
    //given amount
    var givenAmount: Double? = null

    var orderMktList: List<MktInfo>? = null
    /**
     * Values are typed Any, so readers must cast them.
     */
    var upgradeParam: Map<String, Any>? = null

    companion object {
        const val UPGRADE_AMOUNT = "upgradeAmount"
    }

}
