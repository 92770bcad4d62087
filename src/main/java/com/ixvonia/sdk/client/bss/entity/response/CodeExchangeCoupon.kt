/*
 * Models one coupon record whose nineteen fields are all mutable and nullable, so absent values
 * stay null instead of failing construction. Type, mode and status codes are strings such as "1",
 * so checks must compare text rather than numbers, and the time fields are Long values paired with
 * a separate time-zone string.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * No parameter has a default, so every argument must be passed, null included. Title, name and
 * remark are typed Any?, so a reader must cast or call toString before showing them; the generated
 * equals and copy cover every field.
 */
data class CodeExchangeCoupon(
        /**
         * 主键
         */
        var id:String?,
        /**
         * 优惠码
         */
        var promotionCode:String?,
        /**
         * 优惠券标题
         */
        var promotionTitle:Any?,
        /**
         * 优惠券名称
         */
        var promotionName:Any?,
        /**
         * 优惠券说明
         */
        var promotionRemark:Any?,

        //优惠券类型 1：现金券，2：数据券
        var promotionType:String?,
        //优惠券使用纬度 1、现金券指定货币 2、数据券指定产品
        var promotionMode:String?,
        //优惠券优惠值 如果类型是现金券就是指定现金金额，如果是数据券就是指定流量数值，当是随机现金券，此处不展示
        var fullCut:Double?,
        /**
         * 优惠券优惠值，当是随机现金券，此处做为随机现金券的总金额值
         */
        var quota:Double?,
        //优惠套餐编码 纬度2指定产品必传
        var goodsList:List<String>?,
        /**
         * 优惠券状态  0:未过期，1：过期
         */
        var status:String?,
        /**
         * 创建时间
         */
        var createTime:Long?,
        /**
         * 开始生效时间
         */
        var effectiveDate:Long?,
        /**
         * 结束生效时间
         */
        var expiryDate:Long?,
        /**
         * 时区值如：+08:00
         */
        var timeZone:String?,
        /**
         * 表示是否能立即关联订单 目前2已兑换用户无论是关联或则去购买的 都会触发关联，1指定用户优惠券或者之前是随机券当触发关联后，变为2后也会自动关联订单，只有未兑换用户不会触发关联
         */
        var automaticCorrelate:Boolean?,
        //运营商
        var mvnoId:String?,

        /**
         * 是否可用
         */
        var available:Boolean?,
        /**
         * 无效原因
         */
        var unavailableReason:String?




)
