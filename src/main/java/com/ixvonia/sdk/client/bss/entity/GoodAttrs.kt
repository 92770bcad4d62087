package com.ixvonia.sdk.client.bss.entity

/**
 * Every field is a nullable String, numeric ones like period and flowSize included, so parse and
 * null-check them before any arithmetic.
 */
data class GoodAttrs(
    var periodMode:String?,//周期类型，D天数,M月数
    var activeType:String?,//激活类型
    var expType:String?,//过期类型
    var flowSize:String?,//流量
    var infiniFlag:String?,//是否无限流量,没有则为null

    /**套餐周期,eg: "30"*/
    var period:String?,
    /** 套餐流量描述*/
    var pkDesc:String?,
    /**套餐类型*/
    var pkType:String?,
    /**套餐备注*/
    var remark:String?,
    /**SIM卡类型: sim对应物理卡,esim对应电子卡*/
    var simCardType:String?,
    /**时区*/
    var timeZone:String?,
    /**套餐标题*/
    var title:String?,
    /**套餐生效类型: immediately 立即生效 later 延后生效*/
    var effType:String?,
    /**周期单位*/
    var periodUnit:String?
)
