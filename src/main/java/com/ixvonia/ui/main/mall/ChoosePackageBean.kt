/*
 * Carries one purchasable package as the mall screen uses it, with price, traffic amount, period,
 * region codes, promotion, deduction and billing details. A few fields are var, so the screen can
 * change price, coupon price, traffic, the ISO-2 list and the duration and roaming flags after
 * construction. toSalesBean turns the package into the shared SalesBean type by passing fields by
 * position.
 */
package com.ixvonia.ui.main.mall

import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.data.sales.SalesBean

class ChoosePackageBean (
    val goodsId: String,
    val lang: String,
    val iso: String,
    val goodsCode: String?,
    val goodsName: String?,
    var goodsPrice: Double?,
    val mccList: List<String>?,
    var iso2List: List<String>?,
    val mccFlag: String?,
    val createTime: Long?,
    var flowByte: Double?,
    val period: String?,
    val cancelFlag: String?,
    val periodUnit: String?,
    val goodsType: String?,
    val currencyType: String?,
    val categoryCode: String?,
    val attrMap: Attr?,
    val promotionFlag: Boolean?,
    val promotionActivityCode: String?,
    val discountPrice: Double?,
    var couponPrice: Double,
    val consecutive: String?,
    val terminalType: String?,
    val payAgreeFlag: String?,
    val deductionInfo: Deduction?,
    val cornerMark: Map<String, String>?,
    val actTags: Map<String, String>?,
    val vipAct: String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos: List<IconInfos>?,
    val extendValVos: List<ExtendValVos>?,
    val streamNo: String? = null,
    val section_id: String? = null,
    val sensorsMap: Map<String, String>? = null,
    var durationSelected: Boolean = false,
    var isRoaming: Boolean = false // 是否是漫游类型标志位
) {
    /**
     * 转换为通用套餐类
     */
    fun toSalesBean(): SalesBean {
        // Arguments are matched by position, so their order must follow SalesBean's constructor
        // exactly. The var fields are passed with their current values. couponPrice,
        // durationSelected and isRoaming are not passed, so the resulting SalesBean does not get
        // them from this bean.
        return SalesBean(
            goodsId, lang, iso, goodsCode, goodsName, goodsPrice, mccList,
            iso2List, mccFlag, createTime, flowByte, period, cancelFlag, periodUnit, goodsType,
            currencyType, categoryCode, attrMap, promotionFlag, promotionActivityCode,
            discountPrice, consecutive, terminalType, payAgreeFlag, deductionInfo, cornerMark,
            actTags, vipAct, billingInfos, iconInfos, extendValVos, streamNo, section_id, sensorsMap
        )
    }
}
