package com.ixvonia.sdk.base

import com.ixvonia.sdk.client.bss.UrlPath

/**
 * Copies the values given to LansaTra.putConfig into ServiceEnvironment (and the config file paths
 * into UrlPath.MidServer), each key (ServiceEnvironmentKey) to its field. Keys not given leave their field as it is.
 */
class ServiceInitImpl {

    fun init(configs: Map<String, Any>) {
        fun value(key: String): String? = configs[key]?.toString()

        value(ServiceEnvironmentKey.ALIPAY_URL)?.let { ServiceEnvironment.PAY_ALIPAY_BASE_URL = it }
        value(ServiceEnvironmentKey.WEIXIN_URL)?.let { ServiceEnvironment.PAY_WEIXIN_BASE_URL = it }
        value(ServiceEnvironmentKey.PAYPAL_URL)?.let { ServiceEnvironment.PAY_PAYPAL_BASE_URL = it }
        value(ServiceEnvironmentKey.PAY_BASE_URL)?.let { ServiceEnvironment.PAY_MIDTRANS_BASE_URL = it }
        value(ServiceEnvironmentKey.BASE_URL)?.let { ServiceEnvironment.BASE_URL = it }
        value(ServiceEnvironmentKey.UPGRADE_URL)?.let { ServiceEnvironment.UPGRADE_URL = it }
        value(ServiceEnvironmentKey.MP_BASE_URL)?.let { ServiceEnvironment.MP_BASE_URL = it }
        value(ServiceEnvironmentKey.IMAGE_CONFIG_URL)?.let { ServiceEnvironment.IMAGE_CONFIG_URL = it }
        value(ServiceEnvironmentKey.MVNO_CODE)?.let { ServiceEnvironment.MVNO_CODE = it }
        value(ServiceEnvironmentKey.MERCHANT_CODE)?.let { ServiceEnvironment.MERCHANT_CODE = it }
        value(ServiceEnvironmentKey.MERCHANT_CODE_WEIXIN)?.let { ServiceEnvironment.MERCHANT_CODE_FOR_WEIXIN = it }
        value(ServiceEnvironmentKey.CLIENTID)?.let { ServiceEnvironment.CLIENTID = it }
        value(ServiceEnvironmentKey.CLIENTSECRET)?.let { ServiceEnvironment.CLIENTSECRET = it }
        value(ServiceEnvironmentKey.PARTNER_CODE)?.let { ServiceEnvironment.PARTNER_CODE = it }
        value(ServiceEnvironmentKey.ENTERPRISE_CODE)?.let { ServiceEnvironment.ENTERPRISE_CODE = it }
        value(ServiceEnvironmentKey.BANNER_CHANNEL_CODE)?.let { ServiceEnvironment.BANNER_CHANNEL_CODE = it }
        value(ServiceEnvironmentKey.PET_BBS_BASE_URL)?.let { ServiceEnvironment.PET_BBS_BASE_URL = it }
        value(ServiceEnvironmentKey.REAL_NAME_URL)?.let { ServiceEnvironment.REAL_NAME_URL = it }
        value(ServiceEnvironmentKey.WEB_URL)?.let { ServiceEnvironment.WEB_URL = it }
        value(ServiceEnvironmentKey.LANSATRA_CONFIG_FILE)?.let { UrlPath.MidServer.GET_LANSATRA_CONFIG_FILE = it }
        value(ServiceEnvironmentKey.UC_CONFIG_FILE)?.let { UrlPath.MidServer.GET_UC_CONFIG_FILE = it }
        value(ServiceEnvironmentKey.CONFIG_PRODUCT_FILE)?.let { UrlPath.MidServer.GET_CONFIG_PRODUCT_FILE = it }
    }
}
