package com.ixvonia.ui.main.mall.goods

import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.ui.common.data.sales.SalesBean

/**
 * Plain class, not a data class, so equality and hashing go by identity. couponPrice is the only
 * price that cannot be null, and the last three fields default to null.
 */
class MallGoodsBean(
    val goodsId : String,// GOODS_ID	商品id
    val lang: String,// lang	语言
    val iso: String,// iso		String
    val goodsCode : String?,// GOODS_CODE	商品编号	String
    val goodsName : String?,// GOODS_NAME	商品名称	String
    var goodsPrice : Double?,// GOODS_PRICE	商品金额	Double
    val mccList : List<String>?,// MCC_LIST	MCC列表	List[String]
    var iso2List: List<String>?,// ISO2_LIST	ISO列表	List<String>
    val mccFlag : String?,// MCC_FLAG	MCC标识	String
    val createTime : Long?,// CREATE_TIME	创建时间	Long
    var flowByte : Double?,// FLOW_BYTE	总流量	double
    val period : String?,// PERIOD	周期	String
    val cancelFlag : String?,// CANCEL_FLAG	是否取消	String
    val periodUnit : String?,// PERIOD_UNIT	周期单位	String
    val goodsType : String?,// GOODS_TYPE	商品型号
    val currencyType : String?,// CURRENCY_TYPE	货币类型	String
    val categoryCode : String?,// CATEGORY_CODE	商品类别CODE
    val attrMap : Attr?,// ATTR_BO	属性
    val promotionFlag : Boolean?,// PROMOTION_FLAG	活动标识
    val promotionActivityCode : String?,// PROMOTION_ACTIVITY_CODE	活动名称	String
    val discountPrice : Double?,// DISCOUNT_PRICE	折扣价	Double
    var couponPrice : Double ,
    val consecutive: String?,
    val terminalType : String?,
    val payAgreeFlag :String?,
    val deductionInfo : Deduction?,
    val cornerMark : Map<String,String>?,

    val actTags:Map<String,String>?,
    val vipAct:String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos:List<IconInfos>?,
    val extendValVos: List<ExtendValVos>?,

    val streamNo : String?=null,
    val section_id : String?=null,
    val sensorsMap: Map<String, String>? = null
){
    // Arguments are passed by position, so their order must follow the SalesBean constructor.
    // Fields of matching type could be swapped without any compile error. couponPrice is not
    // passed on. Var fields are read when this is called, so later reassignments are not
    // reflected.
    fun toSalesBean() = SalesBean(
        goodsId, lang,iso,goodsCode, goodsName,goodsPrice,mccList,iso2List, mccFlag, createTime, flowByte
        ,period,cancelFlag, periodUnit, goodsType, currencyType, categoryCode,attrMap, promotionFlag, promotionActivityCode
        ,discountPrice, consecutive, terminalType, payAgreeFlag, deductionInfo, cornerMark, actTags, vipAct,billingInfos,iconInfos
        , extendValVos, streamNo, section_id,sensorsMap)

}
