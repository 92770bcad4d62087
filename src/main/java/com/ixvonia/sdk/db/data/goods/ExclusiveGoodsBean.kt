/*
 * Defines the Room row for exclusive goods and a way to turn one into a SalesBean. Each row stores
 * one goods record tagged with a language code, but goodsId alone is the primary key, so the same
 * goods cannot be held under two languages at once. The secondary constructor builds rows without
 * type or title, and toSalesBean copies the shared fields into a SalesBean.
 */
package com.ixvonia.sdk.db.data.goods

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.db.data.sales.SalesBean

/**
 * Rows live in table exclusive_goods_list. lang is a var and is the column the DAO queries filter
 * on, so it decides which language list a row belongs to. Apart from lang, type and title are the
 * only mutable fields.
 */
@Entity(tableName = "exclusive_goods_list")
data class ExclusiveGoodsBean(
    var lang: String,
    @PrimaryKey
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
    var type: Int? = 0,
    var title: String? = "",
    val payAgreeFlag: String?,
    val deductionInfo: Deduction?,
    val cornerMark: Map<String, String>?,
    val actTags: Map<String, String>?,
    val vipAct: String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos: List<IconInfos>?,

    ){
    /**
     * Copies every field that SalesBean shares with this row, by name. type and title are not
     * carried over, and extendValVos is set to null.
     */
    fun toSalesBean(): SalesBean {
       // The two bare null arguments are positional, so each one fills whichever SalesBean
       // parameter sits at that place in its constructor. Reordering SalesBean's parameters would
       // silently move them. iso gets the four-letter text "null", not a null reference.
       return   SalesBean(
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
             extendValVos = null
        )
    }
    /**
     * Takes every column except type and title and forwards to the primary constructor with both
     * set to null. A row built this way therefore has type null and title null, rather than the
     * primary defaults of 0 and an empty string.
     */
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
        terminalType: String?, attrMap: Attr?,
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
        lang = lang,
        goodsId = goodsId,
        goodsCode = goodsCode,
        goodsName = goodsName,
        goodsPrice = goodsPrice,
        mccList = mccList,
        iso2List = iso2List,
        mccFlag = mccFlag,
        createTime = createTime,
        flowByte = flowByte,
        period = period,
        periodUnit = periodUnit,
        goodsType = goodsType,
        currencyType = currencyType ,
        categoryCode = categoryCode,
        attrMap = attrMap,
        promotionFlag = promotionFlag,
        promotionActivityCode= promotionActivityCode,
        discountPrice = discountPrice,
        terminalType = terminalType,
        payAgreeFlag = payAgreeFlag,
        deductionInfo = deductionInfo,
        cornerMark = cornerMark,
        actTags = actTags,
        vipAct = vipAct,
        title = null,
        type = null,
        billingInfos = billingInfos,
        iconInfos = iconInfos

    )
}
