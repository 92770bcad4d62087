package com.ixvonia.sdk.db.data.goods

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.db.data.sales.SalesBean

/**
 * purchased goods
 */
@Entity(tableName = "goodsbean")
@Keep
data class GoodsBean(
    val lang: String,
    /**
     * do not have orderId if purchase succ
     */
    val orderId: String?,
    /**
     * only have orderId if purchase succ
     */
    @PrimaryKey
    val relationId: String,
    val customerId: String?,
    val customerName: String?,
    val goodsId: String?,
    val goodsName: String?,
    val unavailableType: String? = null,
    val status: String?,
    val mccList: List<String>?,
    val iso2List: List<String>?,
    val mccFlag: String?,
    val createTime: Long,
    val effectiveTime: Long?,
    val expiryTime: Long?,
    var extendValVos: List<ExtendValVos>? = null,
    val cancelFlag: String?,
    val price: Double?,
    val activeDeadline: Int?,
    /**
     * all available flow, change if use some flow or period unit changed
     */
    val flowByte: Double?,
    /**
     * current flow not used
     */
    val surplusFlowbyte: Double?,
    /**
     * device means this data is for one device
     * otherwise means this data is for all
     */
    @Deprecated("")
    val accumulatedFlowList: List<AccumulatedFlow>?,
    /**
     * 1:month
     * 2:day
     * 3:hours
     */
    val period: String?,
    /**
     * 1:expiry Time
     * 2:period unit
     */
    val periodUnit: String?,
    val topFlag: String?,
    val categoryCode: String?,
    val goodsType: String?,

    val attrMap: Attr?,

    /**
     * card eid
     */
    var imei: String = "default",

    val payAgreeFlag:String?,

    val deductionInfo: Deduction?,

    val cornerMark:Map<String,String>?,
    val actTags: Map<String, String>?,
    val vip: Boolean?,
    val payIntegral: Boolean?,
    val amountIntegral: Double?
){
    /**
     * Builds a SalesBean from this purchase record. Throws NullPointerException when goodsId is
     * null, so call it only on records that carry a goods id. countryCode and currency receive the
     * four-letter text "null", not a null value. The unnamed nulls are accepted only because each
     * sits in its own parameter position, so adding, removing or reordering SalesBean constructor
     * parameters shifts them silently. Purchase-only fields such as orderId, relationId, status,
     * expiryTime, surplusFlowbyte and imei are not passed on.
     */
    fun toSalesBean(): SalesBean {
        // arguments without a name are passed as explicit nulls in their own positions
        return SalesBean(
            goodsId = goodsId!!,
            lang = lang,
            iso = "null",
            goodsCode = "null",
            goodsName = goodsName,
            goodsPrice = price,
            mccList = mccList,
            iso2List = iso2List,
            mccFlag = mccFlag,
            createTime = createTime,
            flowByte = flowByte,
            period = period,
            cancelFlag = cancelFlag,
            periodUnit = periodUnit,
            goodsType = goodsType,
            null,
            categoryCode = categoryCode,
            attrMap = attrMap,
            null,
            null,
            null,
            null,
            null,
            payAgreeFlag = payAgreeFlag,
            deductionInfo = deductionInfo,
            cornerMark = cornerMark,
            actTags = actTags,
            vipAct = null,
            billingInfos = null,
            iconInfos = null,
            extendValVos = null
        )
    }
}
