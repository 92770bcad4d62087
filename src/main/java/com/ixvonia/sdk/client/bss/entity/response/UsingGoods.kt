/*
 * Describes one goods record in use as a plain immutable data class that does no computing or
 * checking of its own.
 */
package com.ixvonia.sdk.client.bss.entity.response


/**
 * Every field is nullable, so callers must handle any of them being absent; the Long time fields
 * such as createTime and expiryTime carry no unit here.
 */
data class UsingGoods(val useCode: String?,val goodsCode: String?,val surplusFlowbyte: Double?,
                      val goodsName: String?,val status: String?,val mccList: List<String>?
                      ,val iso2List: List<String>?,val mccFlag: String?,val createTime: Long?
                      ,val effectiveTime: Long?,val expiryTime: Long?,val categoryCode: String?
                      ,val goodsType: String?,val attrMap: Attr?,val balance: Double?
                      ,val price: Double?,val currencyType: String?,val accumulatedFlowList: List<AccumulatedFlow>?
                      ,val terminalType: String?,val accumulatedUseTime: Long?,val remainder: Long?,
                      val emergencyFlag: Boolean?)
