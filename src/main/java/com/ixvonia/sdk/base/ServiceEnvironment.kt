/*
 * Holds process-wide mutable settings in a singleton: service and payment base URLs, merchant,
 * client and partner codes, and a tracking flag. Every value starts null except the two merchant
 * codes and the flag, so callers must assign values before reading them.
 */
package com.ixvonia.sdk.base

object ServiceEnvironment {
    //支付宝url
    var PAY_ALIPAY_BASE_URL: String? = null
    //midtrans url
    var PAY_MIDTRANS_BASE_URL: String? = null
    //paypalurl
    var PAY_PAYPAL_BASE_URL: String? = null
    //微信pay url
    var PAY_WEIXIN_BASE_URL: String? = null

    var BASE_URL: String? = null
    var UPGRADE_URL: String? = null
    var MP_BASE_URL: String? = null
    var WEB_URL: String? = null
    /**
     * Copies MP_BASE_URL once, when the object initializes, while it is still null, and does not
     * follow later changes to it.
     */
    var IMAGE_CONFIG_URL: String? = MP_BASE_URL
    var MVNO_CODE: String? = null
    //商户号
    var MERCHANT_CODE: String? = "00"
    var MERCHANT_CODE_FOR_WEIXIN: String? = "01"
    var CLIENTID: String? = null
    var CLIENTSECRET: String? = null

    //合作伙伴编码
    var PARTNER_CODE: String? = null
    //企业编码
    var ENTERPRISE_CODE: String? = null
    //Banner 渠道编码
    var BANNER_CHANNEL_CODE: String? = null
    //首页banner 位置信息
    var BANNER_HOME_TOP_POSITION: String? = null

    // 是否开启神策无痕埋点
    var isOpenSensorsUpload = false

    var PET_BBS_BASE_URL: String? = null
    var REAL_NAME_URL: String? = null
    //意见反馈
    var FEEDBACK_BASE_URL: String? = null
}
