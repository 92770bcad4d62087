/*
 * Holds one goods record as a Kotlin data class with no logic of its own, grouping plain values
 * with nested types from the response package for flow, attributes, deduction and in-package
 * details. Most fields are nullable and default to null.
 */
package com.ixvonia.sdk.client.bss.entity

import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos

/**
 * Only createTime has no default, so every construction must pass it, while realUsing starts false
 * and itemType starts 0. Fields from payAgreeFlag onward are val and change only through copy(),
 * while earlier ones are var. Since equals and hashCode cover all fields, reassigning a var
 * changes the hash of an instance already held in a hash-based set or map.
 */
data class GoodsData(
    var accumulatedFlowList: List<AccumulatedFlow>? = null,
    var activeDeadline: Int? = null,
    var attrMap: Attr? = null,
    var cancelFlag: String? = null,
    var categoryCode: String? = null,
    var createTime: Long,
    var customerId: String? = null,
    var customerName: String? = null,
    var customerType: String? = null,
    var effectiveTime: Long? = null,
    var expiryTime: Long? = null,
    var extendValVos: List<ExtendValVos>? = null,//包内明细列表
    var flowByte: Double? = null,
    var goodAttrs: GoodAttrs? = null,
    var goodsCode: String? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,
    var goodsType: String? = null,
    var inUse: String? = null,
    var iso2List: List<String>? = null,
    var mccFlag: String? = null,
    var mccList: List<String>? = null,
    var orderId: String? = null,
    var period: String? = null,
    var periodUnit: String? = null,
    var price: Double? = null,
    var relationId: String? = null,
    var status: String? = null,
    var surplusFlowbyte: Double? = null,
    var terminalType: String? = null,
    var topFlag: String? = null,


    // 是否真实套餐
    var realUsing: Boolean = false,
    var itemType: Int = 0,
    val payAgreeFlag: String? = null,
    val deductionInfo: Deduction? = null,
    val cornerMark: Map<String, String>? = null,//角标
    val actTags: Map<String, String>? = null,//活动标签
    val vip: Boolean? = null,
    val payIntegral: Boolean? = null,
    val amountIntegral: Double? = null,//积分所抵消金额
    val imei: String? = null,
    val unavailableType: String? = null
)
