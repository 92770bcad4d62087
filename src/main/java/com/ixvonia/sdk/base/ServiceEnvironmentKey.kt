/*
 * Names the string keys for environment settings; most mirror a ServiceEnvironment field, while
 * the last three name config files.
 */
package com.ixvonia.sdk.base

object ServiceEnvironmentKey {
    const val ALIPAY_URL = "ALIPAY_URL"
    const val WEIXIN_URL = "WEIXIN_URL"
    const val PAYPAL_URL = "PAYPAL_URL"
    /**
     * The key text is BASE_PAY_URL, not the constant's name, so refer to it through the constant.
     */
    const val PAY_BASE_URL = "BASE_PAY_URL"
    const val BASE_URL = "BASE_URL"
    const val UPGRADE_URL = "UPGRADE_URL"
    const val MP_BASE_URL = "MP_BASE_URL"
    const val IMAGE_CONFIG_URL = "IMAGE_CONFIG_URL"
    const val MVNO_CODE = "MVNO_CODE"
    const val MERCHANT_CODE = "MERCHANT_CODE"
    const val MERCHANT_CODE_WEIXIN = "MERCHANT_CODE_WEIXIN"
    const val CLIENTID = "CLIENTID"
    const val CLIENTSECRET = "CLIENTSECRET"
    const val PARTNER_CODE = "PARTNER_CODE"
    const val ENTERPRISE_CODE = "ENTERPRISE_CODE"
    const val BANNER_CHANNEL_CODE = "BANNER_CHANNEL_CODE"
    const val PET_BBS_BASE_URL = "PET_BBS_BASE_URL"
    const val REAL_NAME_URL = "REAL_NAME_URL"
    const val WEB_URL = "WEB_URL"
    const val LANSATRA_CONFIG_FILE = "LANSATRA_CONFIG_FILE"
    const val UC_CONFIG_FILE = "UC_CONFIG_FILE"
    const val CONFIG_PRODUCT_FILE = "CONFIG_PRODUCT_FILE"
}
