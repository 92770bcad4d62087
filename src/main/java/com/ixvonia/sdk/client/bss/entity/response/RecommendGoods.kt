/*
 * Describes one recommended goods item as an immutable data class whose properties are all
 * nullable, so any field may be absent; equality, hashCode and copy() cover every constructor
 * property.
 */
package com.ixvonia.sdk.client.bss.entity.response


data class RecommendGoods(
    val goodsId: String?,
    val goodsCode: String?,
    val goodsName: String?,
    val goodsPrice: Double?,
    val mccList: List<String>?,
    val iso2List: List<String>?,
    val mccFlag: String?,
    val createTime: Long?,
    val flowByte: Double?,
    val period: String?,
    val periodUnit: String?,
    val goodsType: String?,
    val currencyType: String?,
    val categoryCode: String?,
    val terminalType: String?,
    val attrMap: Attr?,
    val promotionFlag: Boolean?,
    val promotionActivityCode: String?,
    val cancelFlag: Boolean?,
    val discountPrice: Double?,
    val payAgreeFlag: String?,
    val deductionInfo: Deduction?,
    val cornerMark: Map<String, String>?,
    val actTags: Map<String, String>?,
    val vipAct: String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos:List<IconInfos>?
) {

}
