package com.ixvonia.sdk.client.bss

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.request.AliVO
import com.ixvonia.sdk.client.bss.entity.response.AuthInfoEntity
import com.ixvonia.sdk.client.bss.entity.response.CheckOrderPayValidateEntity
import com.ixvonia.sdk.client.bss.entity.response.CheckSocialUserData
import com.ixvonia.sdk.client.bss.entity.response.EnterpriseConfig
import com.ixvonia.sdk.client.bss.entity.response.GoodsAgreement
import com.ixvonia.sdk.client.bss.entity.response.RefreshTokenData
import com.ixvonia.sdk.client.bss.entity.response.SociaLoginData
import com.ixvonia.sdk.client.device.entity.GoodsCheckUnbinding
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil

// Builds and sends BSS network requests; each method fills its parameter map and returns a NetClient.
class BssClient : BssInterface {

    override fun updateOrderPayValidate(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String?,
        orderSN: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // The key order has no effect; callers depend only on which keys are present.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("orderSN", orderSN)

        // The token goes into the query string, not the params map. A null accessToken is joined
        // as the literal text "null", so the request is still sent.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/order/checkOrderPayValidate?access_token=" + accessToken)
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                CheckOrderPayValidateEntity::class.java
            )
            .success {
                // Only an explicit true takes this branch, so a null responseWithParams acts like
                // false. This branch also hands the request params to doSuccess.
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                // Transport failures pass through doError, so callers receive them through the
                // same error callback that doSuccess may use.
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun updateOrderPayMethod(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String?,
        orderId: String,
        orderSN: String,
        payMethod: String,
        payCurrenyType: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("orderId", orderId)
        params.put("orderSN", orderSN)
        params.put("payMethod", payMethod)
        params.put("payCurrenyType", payCurrenyType)

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/order/changeOrderPayMethod?access_token=" + accessToken)
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                Any::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }
    override fun queryOpenDeviceImei(
        responseWithParams: Boolean?,
        registerCountry: String?,
        reqStr: String,
        signatureStr: String,
        tmlDeviceSN: String,
        tmlType: String?,
        asynchronous: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        // A null registerCountry falls back to "CN". An empty string is not null, so it is sent as
        // given.
        params.put("registerCountry", registerCountry ?: "CN")
        params.put("reqStr", reqStr)
        params.put("signatureStr", signatureStr)
        params.put("tmlDeviceSN", tmlDeviceSN)
        // tmlType is optional. Null or empty leaves the key out entirely rather than sending a
        // blank value.
        if (!tmlType.isNullOrEmpty()) {
            params.put("tmlType", tmlType)
        } else{
            ULog.i("queryOpenDeviceImei tmlType is null or empty")
        }
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/noauth/inside/getOpenDevice")
            .params(params)
            .asynchronous(asynchronous?:true)
            .formJsonObject(
                BaseResponse::class.java,
                String::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it,error)
            }
            .build()
            .postRaw()
    }
    override fun socialLogin(
        token: String,
        socialType: String,
        nickName: String?,
        email: String?,
        registerCountry: String?,
        thirdPartyKey: String?,
        openId: String?,
        responseWithParams: Boolean?,
        channelType: String,
        registerChannel: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params.put("token", token)
        params.put("socialType", socialType)
        // nickName, registerCountry, thirdPartyKey and openId share one rule: null or empty omits
        // the key and logs it at info level.
        if (!nickName.isNullOrEmpty()) {
            params.put("nickName", nickName)
        } else {
            ULog.i("socialLogin nickName is null or empty")
        }
        // Unlike nickName, only null is skipped here, so an empty email string is still sent.
        email?.let {
            params.put("email", it)
        }
        params.put("channelType", channelType)
        params.put("registerChannel", registerChannel)
        if (!registerCountry.isNullOrEmpty()) {
            params.put("registerCountry", registerCountry)
        } else{
            ULog.i("socialLogin registerCountry is null or empty")
        }
        if (!thirdPartyKey.isNullOrEmpty()) {
            params.put("thirdPartyKey", thirdPartyKey)
        } else{
            ULog.i("socialLogin thirdPartyKey is null or empty")
            // Missing thirdPartyKey for WEIXIN or ALIPAY is only logged as an error; the request
            // is still built and sent without the key.
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("socialLogin ,when socialType is 'WEIXIN|ALIPAY' , thirdPartyKey must not be null")
            }
        }
        if (!openId.isNullOrEmpty()) {
            params.put("openId", openId)
        } else{
            ULog.i("socialLogin openId is null or empty")
            // As with thirdPartyKey, a missing openId for WEIXIN or ALIPAY is only logged, never
            // rejected.
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("socialLogin ,when socialType is 'WEIXIN|ALIPAY' , openId must not be null")
            }
        }

        // Every social login sends this fixed one-item list, whatever the caller passed.
        params.put("custAttrList", listOf("KeyAccount"))
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/SocialLogin")
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                SociaLoginData::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun checkSocialUser(
        authCode: String?,
        openId: String?,
        email: String?,
        socialType: String,
        thirdPartyKey: String?,
        responseWithParams: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()

        if (!openId.isNullOrEmpty()) {
            params.put("openId", openId)
        } else {
            ULog.d("checkSocialUser openID is null or empty")
            // openId absence is flagged only for types other than WEIXIN and ALIPAY; for those
            // two, authCode and thirdPartyKey are checked below instead.
            if (socialType != "WEIXIN" && socialType != "ALIPAY"){
                ULog.e("error , now socialType is not WEIXIN or ALIPAY ,but openId is null or empty")
            }
        }
        if (!authCode.isNullOrEmpty()) {
            params.put("authCode", authCode)
        } else {
            ULog.d("checkSocialUser authCode is null or empty")
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("error , now socialType is  WEIXIN or ALIPAY , authCode must not be null or empty")
            }
        }
        if (!thirdPartyKey.isNullOrEmpty()) {
            params.put("thirdPartyKey", thirdPartyKey)
        } else {
            ULog.d("checkSocialUser thirdPartyKey is null or empty")
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("error , now socialType is  WEIXIN or ALIPAY , thirdPartyKey must not be null or empty")
            }
        }
        // Only null is skipped, so an empty email is sent as an empty value.
        if (email != null) {
            params.put("email", email)
        }
        params.put("socialType", socialType)

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/CheckSocialUser")
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                CheckSocialUserData::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun socialRefreshToken(
        accessToken: String,
        refreshToken: String,
        responseWithParams: Boolean?,
        asynchronous: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()

        params.put("accessToken", accessToken)
        params.put("refreshToken", refreshToken)

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/RefreshToken")
            .params(params)
            .asynchronous(asynchronous?:true)
            .formJsonObject(
                BaseResponse::class.java,
                RefreshTokenData::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun getAuthInfo(
        socialType: String,
        thirdPartyKey: String,
        alipayVO: AliVO?,
        weixinVO: String?,
        responseWithParams: Boolean?,
        asynchronous: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()

        params.put("socialType", socialType)
        params.put("thirdPartyKey", thirdPartyKey)

        // alipayVO and weixinVO are checked separately, so both, either or neither may be sent;
        // nothing enforces a match with socialType.
        if (alipayVO == null) {
            ULog.d("getAuthInfo alipayVO is null or empty")
        } else {
            params.put("alipayVO", alipayVO)
        }

        // An empty weixinVO string is treated like null and left out of the request.
        if (!weixinVO.isNullOrEmpty()) {
            params.put("weixinVO", weixinVO)
        } else {
            ULog.d("getAuthInfo weixinVO is null or empty")
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/getAuthInfo")
            .params(params)
            .asynchronous(asynchronous?:true)
            .formJsonObject(
                BaseResponse::class.java,
                AuthInfoEntity::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun queryEnterpriseConfigList(
        responseWithParams: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()

        // Whatever getDefaultParams() supplies, this request is sent without a mvnoCode entry;
        // removing the key when it is absent changes nothing.
        params.remove("mvnoCode")
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/queryEnterpriseConfigList")
            .params(params)
            .formJsonArray(
                BaseResponse::class.java,
                EnterpriseConfig::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun queryAgreement(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        imei: String?,
        accessToken: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        // imei is optional. Null omits the key, while an empty string is still sent.
        imei?.let {
            params.put("imei", imei)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/payagreement/queryAgreement?access_token=" + accessToken)
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                GoodsAgreement::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun checkDeviceUnbinding(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        imei: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("imei", imei)

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/terminal/checkDeviceUnbinding?access_token=" + accessToken)
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                GoodsCheckUnbinding::class.java
            )
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun unbindAgreement(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        payAgreeId: Array<String>,
        goodsCode: String?,
        accessToken: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        // The array is stored as is under the plural key payAgreeIds; an empty array is not
        // checked and is sent too.
        params.put("payAgreeIds", payAgreeId)
        // A null goodsCode leaves the key out; an empty string is sent.
        goodsCode?.let {
            params.put("goodsCode", it)
        }
        // No formJsonObject or formJsonArray step is set here, so the response is not mapped to a
        // typed entity before the success handler runs.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/payagreement/unbindAgreement?access_token=" + accessToken)
            .params(params)
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }
}
