/*
 * Maps one recommended goods item in one language to a row of the RECOMMEND_GOODS table, and
 * converts it into a SalesBean for code that works with sales items. The secondary constructor
 * leaves type and title null. Both are var, so they can be set after the bean is built or loaded
 * from the table. toSalesBean copies the other fields by name, so any field added here must also
 * be passed there to reach the SalesBean.
 */
package com.ixvonia.ui.common.data.goods

import androidx.room.Entity
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * goodsId and lang together form the key. The same goodsId stored for "en" and for "fr" gives two
 * rows, but a second bean with goodsId "A" and lang "en" collides with the first one.
 */
@Entity(tableName = "RECOMMEND_GOODS", primaryKeys = ["goodsId", "lang"])
data class RecommendGoodsBean(
    val lang: String,
    val goodsId: String,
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
    val discountPrice: Double?,
    var type: Int?,
    var title: String?,
    val payAgreeFlag: String?,
    val deductionInfo: Deduction?,
    val cornerMark: Map<String, String>?,
    val actTags: Map<String, String>?,
    val vipAct: String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos: List<IconInfos>?
){

    // Creates a bean with no type and title set
    constructor(
        lang: String,
        goodsId: String,
        goodsCode: String?,
        goodsName: String?,
        goodsPrice: Double?,
        mccList: List<String>?,
        iso2List: List<String>?,
        mccFlag: String?,
        createTime: Long?,
        flowByte: Double?,
        period: String?,
        periodUnit: String?,
        goodsType: String?,
        currencyType: String?,
        categoryCode: String?,
        terminalType: String?,
        attrMap: Attr?,
        promotionFlag: Boolean?,
        promotionActivityCode: String?,
        discountPrice: Double?,
        payAgreeFlag: String?,
        deductionInfo: Deduction?,
        cornerMark: Map<String, String>?,
        actTags: Map<String, String>?,
        vipAct: String?,
        billingInfos: List<BillingInfos>?,
        iconInfos: List<IconInfos>?
    ) : this(
        lang, goodsId, goodsCode, goodsName, goodsPrice, mccList, iso2List, mccFlag, createTime, flowByte,
        period, periodUnit, goodsType, currencyType, categoryCode, terminalType, attrMap, promotionFlag,
        promotionActivityCode, discountPrice, null, null, payAgreeFlag, deductionInfo, cornerMark, actTags,
        vipAct, billingInfos, iconInfos
    )

    /**
     * Builds a new SalesBean from this bean's fields. iso has no counterpart here, and type and
     * title are not passed, so whatever was set on them does not reach the result. The three
     * positional nulls fill the SalesBean parameters that sit between period and periodUnit,
     * between discountPrice and terminalType, and after iconInfos.
     */
    fun toSalesBean(): SalesBean {
        // The unnamed null arguments bind by position, so each must stay at the same index as its
        // SalesBean parameter. Moving the named arguments around them would shift which parameter
        // gets null. iso receives the text "null", not a null reference.
        return SalesBean(
            goodsId = goodsId,
            lang = lang,
            iso = "null",
            goodsCode = goodsCode,
            goodsName = goodsName,
            goodsPrice = goodsPrice,
            mccList = mccList,
            iso2List = iso2List,
            mccFlag = mccFlag,
            createTime = createTime,
            flowByte = flowByte,
            period = period,
            null,
            periodUnit = periodUnit,
            goodsType = goodsType,
            currencyType = currencyType,
            categoryCode = categoryCode,
            attrMap = attrMap,
            promotionFlag = promotionFlag,
            promotionActivityCode = promotionActivityCode,
            discountPrice = discountPrice,
            null,
            terminalType = terminalType,
            payAgreeFlag = payAgreeFlag,
            deductionInfo = deductionInfo,
            cornerMark = cornerMark,
            actTags = actTags,
            vipAct = vipAct,
            billingInfos = billingInfos,
            iconInfos = iconInfos,
            null
        )
    }


}
