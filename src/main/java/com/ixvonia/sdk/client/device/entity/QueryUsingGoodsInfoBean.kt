package com.ixvonia.sdk.client.device.entity

import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr

/**
 * 查询当前用户使用中的套餐信息bean
 */
data class QueryUsingGoodsInfoBean(
    val lang: String,
    /**
     * 套餐使用记录ID
     */
    val useCode: String?,
    /**
     * 套餐的商品id
     */
    val goodsCode: String,
    /**
     * 套餐内剩余流量
     */
    val surplusFlowbyte: Double?,
    /**
     * 套餐名称
     */
    val goodsName: String?,
    /**
     * 套餐当前状态，0-失效，1-即将生效，2-有效
     */
    val status: String?,
    /**
     * 套餐支持国家的Mcc列表
     */
    val mccList: List<String>?,
    /**
     * 支持卡所在国家ISO2 字段值
     */
    val iso2List: List<String>?,
    /**
     * 1：屏蔽锁网-已验证(套餐标签) 2：屏蔽锁网-未验证(套餐标签)
     */
    val mccFlag: String?,
    /**
     * 套餐购买时间，时间戳
     */
    val createTime: Long?,
    /**
     * 订单生效时间，时间戳
     */
    val effectiveTime: Long?,
    /**
     * 订单失效时间，时间戳
     */
    val expiryTime: Long?,
    /**
     * 套餐所属品类编码(类型标签)18-7天套餐类型（套餐标签）
     */
    val categoryCode: String?,
    /**
     * 套餐所属类型
     */
    val goodsType: String?,
    val attrMap: Attr?,
    /**
     * 套餐余额
     */
    val balance: Double?,
    /**
     * 套餐价格
     */
    val price: Double?,
    /**
     * 套餐显示币种类型
     */
    val currencyType: String?,
    val accumulatedFlowList: List<AccumulatedFlow>?,
    /**
     * 套餐支持的终端类型，1：手机2：可穿戴设备3：都支持
     */
    val terminalType: String?,
    val accumulatedUseTime: Long?,
    val remainder: Long?,
    val emergencyFlag: Boolean?
)
