/*
 * Holds one recommended goods item for one language as a row of the recommend_goods Room table,
 * and converts it into a SalesBean. The primary constructor also carries type and title, two
 * display-only fields that are never stored. Room cannot fill those, so rows read from the table
 * are built through the secondary constructor instead. The DAO returns a language's rows newest
 * create_time first. Its update deletes that language's rows and inserts the new list in one step.
 * toSalesBean copies every stored column across and leaves type and title behind.
 */
package com.ixvonia.sdk.db.data.goods

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.db.data.sales.SalesBean

@Entity(
    tableName = "recommend_goods",
    primaryKeys = ["goods_id", "lang"]
)
/**
 * Because type and title sit in the primary constructor, equals, hashCode and copy include them.
 * For example, two beans with identical columns but type 0 and type 1 are unequal, even though
 * both map to the same row.
 */
data class RecommendGoodsBean(
    @NonNull
    @ColumnInfo(name = "lang")
    val lang: String,
    @NonNull
    @ColumnInfo(name = "goods_id")
    val goodsId: String,
    @NonNull
    @ColumnInfo(name = "goods_code")
    val goodsCode: String?,   //商品编码
    @NonNull
    @ColumnInfo(name = "goods_name")
    val goodsName: String?,    //商品名称
    @NonNull
    @ColumnInfo(name = "goods_price")
    val goodsPrice: Double?,   //商品售价
    @NonNull
    @ColumnInfo(name = "mcc_list")
    val mccList: List<String>?,   //国家码
    @NonNull
    @ColumnInfo(name = "iso2_list")
    val iso2List: List<String>?,   //国家码集
    @NonNull
    @ColumnInfo(name = "mccFlag")
    val mccFlag: String?,
    @NonNull
    @ColumnInfo(name = "create_time")
    val createTime: Long?,   //创建时间
    @NonNull
    @ColumnInfo(name = "flow_bytes")
    val flowByte: Double?,   //商品字节数 flowByte
    @NonNull
    @ColumnInfo(name = "period")
    val period: String?,   //流量有效周期
    @NonNull
    @ColumnInfo(name = "period_unit_name")
    val periodUnit: String?,   //流量有效周期单位
    @NonNull
    @ColumnInfo(name = "goods_type")
    val goodsType: String?,   //商品类型
    @NonNull
    @ColumnInfo(name = "currency_type")
    val currencyType: String?, //商品的货币类型
    @NonNull
    @ColumnInfo(name = "category_code")
    val categoryCode: String?,
    @NonNull
    @ColumnInfo(name = "terminal_type")
    val terminalType: String?,
    @NonNull
    @ColumnInfo(name = "attr_map")
    val attrMap: Attr?,
    @NonNull
    @ColumnInfo(name = "promotionFlag")
    val promotionFlag: Boolean?,
    @NonNull
    @ColumnInfo(name = "promotion_activity_code")
    val promotionActivityCode: String?,  //促销活动编码
    @NonNull
    @ColumnInfo(name = "discount_price")
    val discountPrice: Double?,  //折扣价格
    @Ignore
    var type: Int? = 0,
    @Ignore
    var title: String? = "",
    @NonNull
    @ColumnInfo(name = "pay_agree_flag")
    val payAgreeFlag: String?,
    @NonNull
    @ColumnInfo(name = "deductionInfo")
    val deductionInfo: Deduction?,
    @NonNull
    @ColumnInfo(name = "corner_mark")
    val cornerMark: Map<String, String>?,
    @NonNull
    @ColumnInfo(name = "actTags")
    val actTags: Map<String, String>?,
    @NonNull
    @ColumnInfo(name = "vip_act")
    val vipAct: String?,
    @NonNull
    @ColumnInfo(name = "billingInfos")
    val billingInfos: List<BillingInfos>?,
    @NonNull
    @ColumnInfo(name = "icon_infos")
    val iconInfos: List<IconInfos>?,
)
{
    // Constructor without the ignored columns; type and title stay null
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
        iconInfos: List<IconInfos>?,
    ) : this(
        lang, goodsId, goodsCode, goodsName, goodsPrice, mccList, iso2List, mccFlag, createTime, flowByte,
        period, periodUnit, goodsType, currencyType, categoryCode, terminalType, attrMap, promotionFlag,
        promotionActivityCode, discountPrice, null, null, payAgreeFlag, deductionInfo, cornerMark, actTags,
        vipAct, billingInfos, iconInfos
    )

    // Every stored column is passed across by name, while type and title are not carried over.
    fun toSalesBean(): SalesBean{
        // The unnamed arguments fill SalesBean parameters at their own positions, which Kotlin
        // requires once named and positional arguments are mixed, so reordering SalesBean's
        // parameters would shift them. The third receives the text "null", not a null reference,
        // and the other three receive null.
        return SalesBean(
            goodsId = goodsId,
            lang = lang,
            "null",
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
            null,
            )
    }
}
