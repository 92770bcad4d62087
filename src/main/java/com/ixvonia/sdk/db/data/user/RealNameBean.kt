package com.ixvonia.sdk.db.data.user

/**
 * 实名认证信息
 */
data class RealNameBean(
        val needRealName: Boolean = false,//true需要实名 false不需要实名
        val realNameUrl: String? = null,//实名认证的链接
        val ios2: String = "HK"//地区代码，默认 HK
)
