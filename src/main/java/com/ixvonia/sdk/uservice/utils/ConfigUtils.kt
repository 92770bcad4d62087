/*
 * Wraps UServiceManager's config store in typed helpers, each tied to one fixed key string. Every
 * read except getDeviceId goes through the asynchronous queryConfig callback. Writes go through
 * addConfig. Boolean helpers parse the reply with toBoolean. Server and payment keys add an Int
 * mode to the end, so each mode keeps its own value.
 */
package com.ixvonia.sdk.uservice.utils

import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.AddConfigCmd
import com.ixvonia.sdk.uservice.QueryConfigCmd
import com.ixvonia.sdk.uservice.UServiceManager

/**
 * Keeps no state; each helper calls UServiceManager.getInstance() again on every call.
 */
object ConfigUtils {

    fun supportLoginWithoutAccount(result: (Boolean) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_LOGIN_WITHOUT_ACCOUNT") {
            // If the reply is null, the run block is skipped and result is never called. Otherwise
            // toBoolean gives true only for "true" in any letter case, so "1" or "yes" give false.
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun supportYue(result: (Boolean) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_PERSONAL_YUE") {
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun supportCoupon(result: (Boolean) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_PERSONAL_COUPON") {
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun isOptimizationMaxSwitchCNT(result: (Boolean) -> Unit) {
        // Uses a bare key without the QUERY_OEM_CONFIG: prefix. The same rule holds: a null reply
        // means no callback.
        UServiceManager.getInstance().queryConfig("IS_MAX_SWITCH_CNT") {
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun queryLoginWithoutAccountFormat(result: (String?) -> Unit){
        // The raw reply, null included, goes straight to the caller, which must parse it itself.
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_LOGIN_WITHOUT_ACCOUNT_FORMAT", result)
    }

    fun querySupportSimRoam(result: (String?) ->Unit){
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_REMOTESIM", result)
    }

    fun queryStandByLine(result: (String?) ->Unit){
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_STANDBYLINE", result)
    }

    fun queryAutoStart(result: (String?) ->Unit){
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_STARTUP", result)
    }

    fun setAuthenticationState(state: Boolean, result: ((Boolean)->Unit)? = null) {
        // Sends the text "true" or "false" under a key without the prefix that
        // queryAuthenticationState reads back. The optional callback gets true only for status 0.
        UServiceManager.getInstance().addConfig("USER_REAL_NAME_DONE", state.toString()) {
            result?.invoke(it == 0)
        }
    }

    fun queryAuthenticationState(result: (Boolean?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:USER_REAL_NAME_DONE") {
            // Unlike the it?.run helpers, this turns null into false, so the callback always fires
            // and never receives null.
            val resule = it?.toBoolean() ?: false
            result.invoke(resule)
        }
    }

    fun supportAuthentication(result: (Boolean?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:UClOUD_REAL_NAME_VERIFICATION_SYSTEM") {
            val resule = it?.toBoolean() ?: false
            result.invoke(resule)
        }
    }

    fun getServiceSid(result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_SERVICE_SID", result)
    }

    fun getUiSid(result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SUPPORT_APP_SID", result)
    }

    fun getRomSupportSeedNetworkLimitByUidAndIp(result: (Boolean) -> Unit){
        // Another bare key; a null reply again means result is never called.
        UServiceManager.getInstance().queryConfig("ROM_SUPPORT_SEED_NETWORK_LIMIT_BY_UID_AND_IP"){
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun supportSerVersion(result: (Boolean) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_NEW_SOFTSIM") {
            it?.run { result.invoke(it.toBoolean()) }
        }
    }

    fun getDeviceId(): String? {
        // Returns the value directly from directQueryConfig instead of through a callback.
        return UServiceManager.getInstance().directQueryConfig("LANSATRA_DEVICE_ID")
    }

    // ********* http 基本信息配置 ********
    // 获取MVNO_CODE
    fun getMvnoCode(mode: Int, result: (String?) -> Unit) {
        // Example: mode 2 builds the key QUERY_OEM_CONFIG:MVNO_CODE_2; the mode is added as
        // decimal text.
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:MVNO_CODE_$mode", result)
    }

    // 获取合作方编号
    fun getPartnerCode(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:PARTNERCODE_$mode", result)
    }

    // 获取企业编号
    fun getEnterpriseCode(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:ENTERPRISE_CODE_$mode", result)
    }

    // 获取服务器地址
    fun getBaseUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:BASE_URL_$mode", result)
    }

    // 获取客户账户
    fun getClientId(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:CLIENTID_$mode", result)
    }

    // 获取客户密钥
    fun getClientSecret(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:CLIENTSECRET_$mode", result)
    }

    /**
     * These follow the same mode-suffixed pattern for image config, payment, merchant, server mode
     * and upgrade keys; replies pass through unparsed.
     */
    fun getImgConfigUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:IMAGE_CONFIG_URL_$mode", result)
    }

    fun getPaypalUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:PAY_PAYPAL_BASE_URL_$mode", result)
    }

    fun getAlipayUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:PAY_ALIPAY_BASE_URL_$mode", result)
    }

    fun getWechatPayUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:PAY_WEIXIN_BASE_URL_URL_$mode", result)
    }

    fun getMerchantCode(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:MERCHANT_CODE_$mode", result)
    }

    fun getWechatMerchantCode(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:MERCHANT_CODE_FOR_WEIXIN_$mode", result)
    }

    fun getServerMode(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:SERVER_MODE_$mode", result)
    }

    fun getUpgradeUrl(mode: Int, result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:UPGRADE_URL_$mode", result)
    }


    // 触发更新soft sim 卡
    fun updateSoftsim(relationIdList: List<String>? = null){
        ULog.d("updateSoftsim addConfig UPDATE_SOFTSIM")
        // The value is written by contentToString: listOf("a","b") gives "[a, b]", an empty list
        // gives "[]" and null sends an empty string. No callback is passed, so the write's outcome
        // is not observed.
        UServiceManager.getInstance().addConfig("UPDATE_SOFTSIM", relationIdList?.toTypedArray()?.contentToString() ?: "")
    }

    fun queryCloudSimProtectSwitch(result: (String?) -> Unit) {
        // The key is the OEM prefix joined with the QueryConfigCmd constant; the raw reply passes
        // through.
        UServiceManager.getInstance().queryConfig("QUERY_OEM_CONFIG:" + QueryConfigCmd.CMD_TRAFFIC_PROTECTION, result)
    }

    fun updateCloudSimProtectSwitch(state: Boolean, result: ((Int?) -> Unit)? = null) {
        // Writes "ON" or "OFF". Unlike setAuthenticationState, the Int? status goes to result
        // unchanged.
        UServiceManager.getInstance().addConfig(AddConfigCmd.SettingsCmd.CMD_TRAFFIC_PROTECTION, if (state) "ON" else "OFF", result)
    }

}
