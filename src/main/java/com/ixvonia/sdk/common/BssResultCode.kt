package com.ixvonia.sdk.common

/**
 * <pre>
 *     desc   : bss返回码，用于对中台接口响应成功时返回码的处理
 * </pre>
 */
object BssResultCode {
    /** 设备已经被绑定  */
    const val DEVICE_BINDED = "01080008"

    /** 设备已激活，不允许再激活  */
    const val DEVICE_IS_ACTIVATED = "01080009"

    /** 账号未绑定  */
    const val ACCOUNT_NOT_BINDED = "01080014"

    /** 重复的 VIP 券订单  */
    const val ORDER_REPEAT_VIP_COUPON = "01070304"

    /** 设备密码错误  */
    const val DEVICE_PASSWORD_ERROR = "01020131"
}
