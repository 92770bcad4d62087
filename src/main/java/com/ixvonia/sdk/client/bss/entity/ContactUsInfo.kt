package com.ixvonia.sdk.client.bss.entity

/**
 * 联系我们信息
 */
data class ContactUsInfo(
    /**
     * 联系方式的名字(facebook,wechat,email,telegram)等
     */
    var key:String?,
    /**
     * 联系方式的值(邮箱地址、账号)等
     */
    var value:String?
)
