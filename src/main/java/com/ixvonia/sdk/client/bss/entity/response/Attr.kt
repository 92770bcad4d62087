package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品附加属性 (attrMap). Every field is nullable with a default, so Gson and the Room type
 * converters can build it from any subset of the keys. flowSize is in bytes.
 */
@Parcelize
data class Attr(
    /** 套餐流量描述 / 使用须知 */
    var pkDesc: String? = null,
    /** 套餐生效类型 */
    var effType: String? = null,
    /** 套餐类型, eg: DIY */
    var pkType: String? = null,
    /** 连续包月协议标识, "1" 需签约 */
    var payAgreeFlag: String? = null,
    /** 流量(字节) */
    var flowSize: Double? = null,
    var areaFlag: String? = null,
    /** 过期类型 */
    var expType: String? = null,
    /** 可购买的终端类型 */
    var buyTerminalType: String? = null,
    /** 最大购买数量 */
    var maxCount: String? = null,
    /** 最高可省 */
    var saveUpTo: String? = null,
    /** 运营商名称 */
    var networkOperator: String? = null,
    /** 赠送金额 */
    var giveAmount: Double? = null,
    /** 套餐备注 */
    var remark: String? = null,
    /** 可用卡类型, eg: "1,2" */
    var availableCardType: String? = null,
    /** 套餐周期, eg: "30" */
    var period: String? = null,
    /** 周期单位 */
    var periodUnit: String? = null
) : Parcelable
