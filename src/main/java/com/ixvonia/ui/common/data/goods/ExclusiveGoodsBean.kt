/*
 * Defines the Room row for the exclusive_goods table, one per goodsId, carrying price, coverage
 * (MCC and ISO2 lists), period, promotion and billing details plus the lang it was fetched for.
 * The DAO filters rows by lang, and toSalesBean copies a row into a SalesBean so it can be handled
 * like other sales goods.
 */
package com.ixvonia.ui.common.data.goods

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * goodsId alone is the primary key, so the same goods fetched under two languages share one row:
 * the later insert wins and leaves lang set to its language. type is indexed for lookups. Because
 * type and title have defaults but are followed by parameters without defaults, callers must pass
 * the later arguments by name.
 */
@Entity(tableName = "exclusive_goods")
data class ExclusiveGoodsBean(var lang: String,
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
                              @ColumnInfo(index = true)
                              var type: Int? = null,
                              var title: String? = null,
                              val payAgreeFlag: String?, //代收服务标识
                              val deductionInfo: Deduction?, //扣款策略
                              val cornerMark: Map<String, String>?, //角标
                              val actTags: Map<String, String>?, //活动标签
                              val vipAct: String?, //VIP活动标识
                              val billingInfos: List<BillingInfos>?, //选配的资费包
                              val iconInfos: List<IconInfos>? //商品标签

) {
    // iso is the text "null", not a null reference. cancelFlag and consecutive are passed as
    // null, and type and title are not carried over. The last, positional
    // argument is null too.
    fun toSalesBean(): SalesBean = SalesBean(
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
