package com.ixvonia.sdk.client.bss.entity.response


/**
 * 套餐
 */
class Goods (
        /**
         * 附加项的资费标识，当goods_type为flow_add_on_package=3(流量附加项)时，此值为0
         */
        val relationId: String?,
        /**
         * 客户ID
         */
        val customerId: String?,
        /**
         * 客户名称
         */
        val customerName: String?,
        /**
         * 套餐id
         */
        val goodsId: String?,
        /**
         * 套餐名称
         */
        val goodsName: String?,
        /**
         * 状态
         */
        val status: String?,
        /**
         * 支持国家的MCC列表
         */
        val mccList: List<String>?,
        /**
         * 支持国家列表，如ES,FR
         */
        val iso2List: List<String>?,
        /**
         * 是否是偏远国家 true 是 false不是
         */
        val mccFlag: String?,
        /**
         * 创建时间
         */
        val createTime: Long?,
        /**
         * 生效时间
         */
        val effectiveTime: Long?,
        /**
         * 失效时间
         */
        val expiryTime: Long?,
        /**
         * 是否可以被退订（可退订：true，不可退订：false）,当goods_type为 flow_gprs_package=1(GPRS套餐) 时有意义
         */
        val cancelFlag: String?,
        /**
         * 套餐价格，当goods_type为flow_gprs_package=1(GPRS套餐)，此项表示套餐价格。当goods_type为 flow_add_on_package=3(流量附加项)，此项表示附加项激活价格
         */
        val price: Double?,
        /**
         * 套餐激活期限，单位天
         */
        val activeDeadline: Int?,
        /**
         * 总流量，单位字节，24位小数精度，当goods_type为 sms_package=2(短信包)，表示短信总数量，为有理数开关,=1表示有限量
         */
        val flowByte: Double?,
        /**
         * 剩余流量，单位字节，24位小数精度,当goods_type为 sms_package=2(短信包)，表示短信剩余数量
         */
        val surplusFlowbyte: Double?,
        /**
         * 生效周期,当goods_type为 flow_add_on_package=3(流量附加项)或flow_addition=5(流量分阶包) 时有意义
         */
        val period: String?,
        /**
         * 时间单位，包括：S-秒, H-小时, D-天, M-月。当goods_type为 flow_add_on_package=3(流量附加项)或flow_addition=5(流量分阶包) 时有意义
         */
        val periodUnit: String?,
        /**
         * 是否是流量top包,true-是，false-否,当goods_type为flow_gprs_package=1(GPRS套餐)时有意义
         */
        val topFlag: String?,
        /**
         * 国家开关
         */
        val categoryCode: String?,
        /**
         * 商品类型
         */
        val goodsType: String?,
        /**
         * 套餐特性
         */
        val attrMap: Attr?

)
