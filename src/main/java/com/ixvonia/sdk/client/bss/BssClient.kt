package com.ixvonia.sdk.client.bss

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.RegisterResult
import com.ixvonia.sdk.client.bss.entity.response.User
import com.ixvonia.sdk.client.bss.entity.response.UsingGoods
import com.ixvonia.sdk.client.bss.entity.response.VerCodeResult
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

class BssClient : BssInterface {
    // 生成默认数据
    override fun getDefaultParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["streamNo"] = RequestUtil.getStreamNo(null) // 流水号

        ServiceEnvironment.CLIENTID?.let {
            params["clientId"] = it
        }
        ServiceEnvironment.CLIENTSECRET?.let {
            params["clientSecret"] = it
        }
        ServiceEnvironment.PARTNER_CODE?.let {
            params["partnerCode"] = it
        }

        ServiceEnvironment.MVNO_CODE?.let {
            params["mvnoCode"] = it
        }

        ServiceEnvironment.ENTERPRISE_CODE?.let {
            params["enterpriseCode"] = it
        }

        params["langType"] = RequestUtil.getLangType() // 语言

        return params
    }

    /**
     * Same keys as getDefaultParams except mvnoCode, which is never added here.
     */
    override fun getBaseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["streamNo"] = RequestUtil.getStreamNo(null) // 流水号

        ServiceEnvironment.CLIENTID?.let {
            params["clientId"] = it
        }
        ServiceEnvironment.CLIENTSECRET?.let {
            params["clientSecret"] = it
        }
        ServiceEnvironment.PARTNER_CODE?.let {
            params["partnerCode"] = it
        }
        ServiceEnvironment.ENTERPRISE_CODE?.let {
            params["enterpriseCode"] = it
        }

        params["langType"] = RequestUtil.getLangType() // 语言

        return params
    }

    //  登录
    override fun login(responseWithParams: Boolean,
                       loginType: String,
                       countryCode: String?,
                       account: String?,
                       password: String,
                       msgCode: String?,
                       imei: String?,
                       passwordType: Int,
                       imeiType: Int, // IMEI类型 0-IMEI、1-TmlDeviceSN
                       tmlDeviceSN: String?,
                       uklOpenId: String?,
                       asynchronous: Boolean?,
                       randomId: String?,
                       randomCode: String?,
                       channelType: String,
                       success: (Any) -> Unit,
                       error: (ResponseThrowable) -> Unit
                       ): NetClient {
        // Missing account, countryCode or device id only logs. The request is still posted without
        // that key, so the server decides whether it fails.
        val params = getDefaultParams()
        params["password"] = password
            params["passwordType"] = passwordType
            params["imeiType"] = imeiType
            params["loginType"] = loginType

            params["channelType"] = channelType
            if (account.isNullOrEmpty())
                ULog.w("BssClient login warn , account is null or empty")
            else {
                params["userCode"] = account
            }
            // Exact, case-sensitive match. Only "PHONE" adds countryCode; any other loginType
            // drops it even when given.
            if (loginType == "PHONE") {
                // 只有loginType为phone需要countryCode
                if (countryCode.isNullOrEmpty())
                    ULog.e("loginEuropePlan error loginType is phone but countryCode is null or empty")
                else {
                    params["countryCode"] = countryCode
                }
            }
            // Decides which device key is sent. 0 sends imei, 1 sends tmlDeviceSN, and any other
            // value sends neither, only logging.
            when(imeiType){
                0-> {
                    if(imei == null || imei?.isEmpty()!!)
                        ULog.e("BssClient login error , imeiType is 0, but imei is null or empty")
                    else {
                        params["imei"] = imei
                    }
                }
                1-> {
                    if(tmlDeviceSN == null || tmlDeviceSN?.isEmpty()!!)
                        ULog.e("BssClient login error , imeiType is 1, but tmlDeviceSN is null or empty")
                    else {
                        params["tmlDeviceSN"] = tmlDeviceSN
                    }
                }
                else-> {
                    ULog.i("BssClient login , imeiType error, now imeiType is $imeiType")
                }
            }

            // Only null is skipped. An empty msgCode is still sent, unlike uklOpenId, randomId and
            // randomCode, which are dropped when empty.
            msgCode?.let {
                params["msgCode"] = msgCode
            }
            if (uklOpenId.isNullOrEmpty())
                ULog.w("BssClient login warn , uklOpenId is null or empty")
            else {
                params["uklOpenId"] = uklOpenId
            }
            if (randomId.isNullOrEmpty())
                ULog.d("BssClient login , randomId is null or empty")
            else {
                params["randomId"] = randomId
            }
            if (randomCode.isNullOrEmpty())
                ULog.d("BssClient login , randomCode is null or empty")
            else {
                params["randomCode"] = randomCode
            }
            // Always sent with this single fixed value, whatever the caller passes.
            params["custAttrList"] = listOf("KeyAccount")

            return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/DsdsUserLogin")
                .params(params)
                .asynchronous(asynchronous ?: true)
                .formJsonObject(BaseResponse::class.java, User::class.java)
                .success {
                    // With responseWithParams, the whole request map, including password and
                    // clientSecret, is passed on to the success handling.
                    if (responseWithParams)
                        ResponseUtil.doSuccess<Any>(it, params, success, error)
                    else
                        ResponseUtil.doSuccess<Any>(it, success, error)
                }
                .error { responseThrowable ->
                    // 失败回调
                    ResponseUtil.doError(responseThrowable, error)
                }
                .build()
                .postRaw()
    }

    override fun verifyVerificationCode(responseWithParams: Boolean?,
                                        countryCode: String,
                                        phone: String,
                                        msgCode: String,
                                        businessType: Int,
                                        success: (Any) -> Unit,
                                        error: (ResponseThrowable) -> Unit
                                        ): NetClient {
        val params = getDefaultParams()
        // Removes every '+', so "+86" is sent as "86". The value goes under nationNum, while
        // registerWithPhone sends it as countryCode.
        params["nationNum"] = countryCode.replace("+", "")
        params["phone"] = phone
        params["msgCode"] = msgCode
        params["businessType"] = businessType
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/VerifyVerificationCodeFromDSDS")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                // A null responseWithParams counts as false, and so does it in the methods below.
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->
                // 失败回调
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

    override fun getVerCodeBySms(responseWithParams: Boolean?,
                                 countryCode: String,
                                 phone: String,
                                 businessType: Int,
                                 randomId: String?,
                                 randomCode: String?,
                                 success: (Any) -> Unit,
                                 error: (ResponseThrowable) -> Unit
                                 ): NetClient {
        val params = getDefaultParams()
        params["nationNum"] = countryCode.replace("+", "")
        params["phone"] = phone
        params["businessType"] = businessType
        // Fixed template name. Callers cannot choose another.
        params["msgTemplateCode"] = "sms_verification_code_template"
        // Removed after getDefaultParams, so the keys match getBaseParams: this request never
        // carries mvnoCode.
        params.remove("mvnoCode")
        if (randomId.isNullOrEmpty())
            ULog.d("BssClient getVerCodeBySms , randomId is null or empty")
        else {
            params["randomId"] = randomId
        }
        if (randomCode.isNullOrEmpty())
            ULog.d("BssClient getVerCodeBySms , randomCode is null or empty")
        else {
            params["randomCode"] = randomCode
        }
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/GetVerificationCodeBySMS")
            .params(params)
            .formJsonObject(BaseResponse::class.java, VerCodeResult::class.java)
            .success {
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->
                // 失败回调
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

    //  手机号注册
    override fun registerWithPhone(responseWithParams: Boolean?,
                                   channelType: String,
                                   countryCode: String,
                                   phone: String,
                                   password: String,
                                   verCode: String,
                                   iso2: String,
                                   randomId: String?,
                                   randomCode: String?,
                                   success: (Any) -> Unit,
                                   error: (ResponseThrowable) -> Unit
                                   ): NetClient {
        val params = getDefaultParams()
        // Inside with, put and params[...] write to the same map, so randomId and randomCode join
        // the other fields.
        with(params){
            put("registerType", "PHONE")
            put("channelType", channelType)
            put("msgCode",  verCode)
            // "+86" becomes "86". registerWithEmail sends no country code, only registerCountry.
            put("countryCode", countryCode.replace("+", ""))
            put("userCode",  phone)
            put("password",  password)
            put("registerCountry",  iso2)
            if (randomId.isNullOrEmpty())
                ULog.d("BssClient registerWithPhone , randomId is null or empty")
            else {
                params["randomId"] = randomId
            }
            if (randomCode.isNullOrEmpty())
                ULog.d("BssClient registerWithPhone , randomCode is null or empty")
            else {
                params["randomCode"] = randomCode
            }
        }
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/RegisterUser")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java) // Json 转 Object
            .success {// 成功回调
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->// 失败回调
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

    // email 注册
    override fun registerWithEmail(responseWithParams: Boolean?,
                                   channelType: String,
                                   email: String,
                                   password: String,
                                   iso2: String,
                                   randomId: String?,
                                   randomCode: String?,
                                   success: (Any) -> Unit,
                                   error: (ResponseThrowable) -> Unit
                                   ): NetClient {
        val params = getDefaultParams()
        with(params){
            put("registerType", "EMAIL")
            put("channelType", channelType)
            put("userCode",  email)
            put("password",  password)
            put("registerCountry",  iso2)
            if (randomId.isNullOrEmpty())
                ULog.d("BssClient registerWithEmail , randomId is null or empty")
            else {
                params["randomId"] = randomId
            }
            if (randomCode.isNullOrEmpty())
                ULog.d("BssClient registerWithEmail , randomCode is null or empty")
            else {
                params["randomCode"] = randomCode
            }
        }
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/RegisterUser")
            .params(params)
            .formJsonObject(BaseResponse::class.java, RegisterResult::class.java) // Json 转 Object
            .success {
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->// 失败回调
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

    override fun sendActivationEmail(responseWithParams: Boolean?,
                                     email: String,
                                     customerId: String?,
                                     queryPrimary: String?,
                                     success: (Any) -> Unit,
                                     error: (ResponseThrowable) -> Unit
                                     ): NetClient {
        val params = getDefaultParams()
        params["userCode"] = email
        // Only null is skipped, so an empty customerId is still sent as loginCustomerId, while
        // queryPrimary is sent only when non-empty.
        customerId?.let {
            params["loginCustomerId"] = it
        }
        if (!queryPrimary.isNullOrEmpty()) {
            params["queryPrimary"] = queryPrimary
        }
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/SendActivationMail")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java) // Json 转 Object
            .success {
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->// 失败回调
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

    override fun queryUsingGoodsInfo(responseWithParams: Boolean?,
                                     iso2: String,
                                     loginCustomerId: String,
                                     userCode: String,
                                     terminalType: String?,
                                     accessToken: String,
                                     imei: String?,
                                     success: (Any) -> Unit,
                                     error: (ResponseThrowable) -> Unit
                                     ): NetClient {
        val params = getDefaultParams()
        // Sent whenever non-null, even when empty. imei, by contrast, is dropped when empty.
        terminalType?.let {
            params["terminalType"] = it
        }
        params["loginCustomerId"] = loginCustomerId
        params["userCode"] = userCode
        params["iso2"] = iso2
        if (imei.isNullOrEmpty())
            ULog.i("QUERY_USING_GOODS_INFO imei is null or empty")
        else
            params["imei"] = imei
        // accessToken goes into the URL query string as-is, not into the body params, so it is
        // never part of the map handed back with responseWithParams.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/orderRelation/QueryUsingGoodsInfo?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, UsingGoods::class.java) // Json 转 Object
            .success {
                if (responseWithParams == true)
                    ResponseUtil.doSuccess<Any>(it, params, success, error)
                else
                    ResponseUtil.doSuccess<Any>(it, success, error)
            }
            .error { responseThrowable ->
                ResponseUtil.doError(responseThrowable, error)
            }
            .build()
            .postRaw()
    }

}
