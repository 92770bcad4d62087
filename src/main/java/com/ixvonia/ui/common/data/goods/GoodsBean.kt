/*
 * Describes a purchased or offered goods package as a Room entity in table tb_goods, holding
 * pricing, traffic, validity, coverage and display data. It also converts itself into a SalesBean
 * through toSalesBean. The Kotlin property relationId is stored in the column mfgSetmealCodes.
 */
package com.ixvonia.ui.common.data.goods

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * The composite key uses column names, so mfgSetmealCodes refers to relationId. The same package
 * can therefore be stored once per language and per imei. Because imei defaults to "default", all
 * rows built without a device share that one key value.
 */
@Entity(tableName = "tb_goods", primaryKeys = ["mfgSetmealCodes", "lang", "imei"])
data class GoodsBean(val lang: String,val orderId:String?,
                     @ColumnInfo(name = "mfgSetmealCodes") val relationId:String,
                     val customerId:String?,
                     val customerName:String?,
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
                     var extendValVos: List<ExtendValVos>?= null,  //	附加属性列表
                     val cancelFlag: String?,//可退订标识
                     val price: Double?,
                     val activeDeadline:Int?,
                     val flowByte: Double?,
                     val surplusFlowbyte: Double?,
                     val accumulatedFlowList: List<AccumulatedFlow>?,
                     val period: String?,
                     val periodUnit: String?,
                     val topFlag: String?,//是否是top 商品
                     val categoryCode: String?,//分类标识
                     val goodsType: String?,//商品类型
                     val attrMap: Attr?,//附加属性
                     var imei: String = "default",
                     val payAgreeFlag: String?,//是否免密签约
                     val deductionInfo: Deduction?,
                     val cornerMark: Map<String, String>?,//角标
                     val actTags: Map<String, String>?,//商品标签
                     val vip:Boolean?,
                     val payIntegral:Boolean?,//是否支持积分下单
                     val amountIntegral:Double?//积分抵扣金额
                     ) {


    // Arguments are passed by position, so their order must match the SalesBean constructor
    // exactly. goodsId!! throws a NullPointerException when goodsId is null, so it must be set
    // before calling. The third and fourth arguments are the literal text "null", not null
    // references. Customer, order, status, effective and expiry times, and surplus flow are not
    // carried over.
    fun toSalesBean(): SalesBean = SalesBean(
        goodsId!!,
        lang,
        "null",
        "null",
        goodsName,
        price,
        mccList,
        iso2List,
        mccFlag,
        createTime,
        flowByte,
        period,
        cancelFlag,
        periodUnit,
        goodsType,
        null,
        categoryCode,
        attrMap,
        null,
        null,
        null,
        null,
        null,
        payAgreeFlag,
        deductionInfo,
        cornerMark,
        actTags,
        null,
        null,
        null,
        null,
    )
}
