/*
 * Builds and sends payment backend requests through NetClient, one method per operation, and
 * reports each outcome through optional success and error callbacks. Every request method starts
 * from getDefaultParams, adds its own body fields and query string, then chains
 * NetClient.builder() through url, params, success, error, build and postRaw, and returns that
 * NetClient. The v2 endpoints register BaseResponse plus a payload class with formJsonObject and
 * forward the reply to ResponseUtil.doSuccess unchanged. The gateway-style calls carry an
 * apiMethod and version 3.0, set no formJsonObject, and parse a String reply with Gson themselves;
 * some of them also check resultCode. Transport failures go to ResponseUtil.doError in every
 * method, and a rejected payment code becomes a ResponseThrowable with code 1007.
 */
package com.ixvonia.sdk.client.pay

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.service.pay.entity.response.AgreementAliBase
import com.ixvonia.sdk.service.pay.entity.response.AlipayCredential
import com.ixvonia.sdk.service.pay.entity.response.CbsPayBase
import com.ixvonia.sdk.service.pay.entity.response.CbsPayCurrencyBase
import com.ixvonia.sdk.service.pay.entity.response.MidtransPayBean
import com.ixvonia.sdk.service.pay.entity.response.OnlinePayBase
import com.ixvonia.sdk.service.pay.entity.response.PayPalCurrencyType
import com.ixvonia.sdk.service.pay.entity.response.PaypalSdkCredential
import com.ixvonia.sdk.service.pay.entity.response.PaypalWapCredential
import com.ixvonia.sdk.service.pay.entity.response.StripePayBase
import com.ixvonia.sdk.service.pay.entity.response.StripePayCurrencyBase
import com.ixvonia.sdk.service.pay.entity.response.UnionTnBase
import com.ixvonia.sdk.service.pay.entity.response.WeChatCredential
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * desc: 支付后台
 */
class PayClient : PayClientInterface {
    /**
     * Returns a new map on each call, so one request can add or overwrite keys without affecting
     * another. streamNo comes from RequestUtil.getStreamNo(null). partnerCode and merchantCode are
     * added only when their ServiceEnvironment values are non-null, so a missing value leaves the
     * key out instead of sending null. Callers may overwrite these keys afterwards, as
     * getWeChatCredential does with merchantCode.
     */
    override fun getDefaultParams(): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it["streamNo"] = RequestUtil.getStreamNo(null)
            ServiceEnvironment.PARTNER_CODE?.let { partnerCode ->
                it["partnerCode"] = partnerCode
            }
            ServiceEnvironment.MERCHANT_CODE?.let { merchantCode ->
                it["merchantCode"] = merchantCode
            }
        }
    }

    /**
     * Posts to the v2 paypal currency-type path and hands the reply to ResponseUtil.doSuccess
     * without parsing it here. A non-null mvnoCode is sent twice: once as a body field and once in
     * the query string. accessToken and sign appear in the body only when they are non-null, and
     * orgCode travels only in the query.
     */
    override fun getPayPalCurrencyType(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        orgCode: String?, loginCustomerId: String, mvnoCode: String?, authType: String,
        accessToken: String?, sign: String?,
        success: ((data: Any?) -> Unit)?, error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()
        //获取可支持的币种列表
        params["loginCustomerId"] = loginCustomerId
        mvnoCode?.let {
            params["mvnoCode"] = it
        }
        params["authType"] = authType
        accessToken?.let {
            params["accessToken"] = it
        }
        sign?.let {
            params["sign"] = it
        }

        // The query always starts with channel_code from BANNER_CHANNEL_CODE. The mvnoCode part is
        // inserted before orgCode only when mvnoCode is non-null: with M it reads
        // channel_code=C&mvnoCode=M&orgCode=O, and without it reads channel_code=C&orgCode=O.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/v2/paypal/GetPaypalCurrencyType?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: "") +
                    "&orgCode=" + orgCode)
            .params(params)
            .formJsonObject(BaseResponse::class.java, PayPalCurrencyType::class.java)
            .success { response ->
                if(responseWithParams == true){
                    // With responseWithParams exactly true, the request map is handed back too, so
                    // the caller can match the reply to what was sent. Because the test is ==
                    // true, both false and null take the plain branch.
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * 支付编码类型
     * @param responseWithParams
     * @param orgCode
     * @param loginCustomerId
     * @param mvnoCode
     * @param authType
     * @param authCode
     * @param success
     * @param error
     */
    override fun getStripeCurrencyType(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        authType: String,
        authCode: String,
        success: ((data: Any?) -> Unit)?, error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        // This is a gateway request. apiMethod selects the operation and version is fixed at 3.0.
        // orgCode and mvnoCode go only into the query string, never into the body.
        // responseWithParams has no effect on how this reply is delivered.
        val params = getDefaultParams()
        //获取可支持的币种列表
        params["apiMethod"] = "stripe.pay.getcurrencytype"
        params["authType"] = authType
        params["authCode"] = authCode
        // Produces 17 digits in UTC: 4 for the year, 2 each for month, day, hour, minute and
        // second, then 3 for milliseconds. A fresh SimpleDateFormat is built for each call, and
        // its zone is set before format, so the device time zone never affects the value.
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).apply{
            timeZone = TimeZone.getTimeZone("GMT+0")
        }.format(Date())
        params["version"] = "3.0"
        params["loginCustomerId"] = loginCustomerId
        // No formJsonObject is set on this builder, so the success lambda below must handle a raw
        // String reply itself. Accept-Language follows RequestUtil.langType.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    "&orgCode=" + orgCode +
                    "&mvnoCode=" + mvnoCode)
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val resultData = if (response is String) {
                    // Gson parses the String into the StripePayCurrencyBase envelope. If Gson
                    // yields null, the raw String is kept, fails the type check below, and reaches
                    // success unchanged.
                    Gson().fromJson(response, StripePayCurrencyBase::class.java) ?: response
                } else response
                if (resultData is StripePayCurrencyBase) {
                    // Only the exact resultCode 00000000 counts as success, and only the
                    // envelope's data field is passed on, not the whole envelope. Any other code,
                    // for example 00000001, goes to error as a ResponseThrowable built from 1007,
                    // the resultCode and resultDesc.
                    if (resultData.resultCode == "00000000") {
                        success?.invoke(resultData.data)
                    } else {
                        error?.invoke(
                            ResponseThrowable(
                                Throwable("pay error subCode = ${resultData.resultCode}"),
                                1007,
                                resultData.resultCode,
                                resultData.resultDesc
                            )
                        )
                    }
                } else {
                    // A reply that is not the envelope type reaches success as it is. That covers
                    // an object NetClient already produced, or a String for which Gson returned
                    // null. Callers may therefore receive either the unwrapped data or the raw
                    // reply.
                    success?.invoke(response)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * CBS编码类型
     * @param responseWithParams
     * @param loginCustomerId
     * @param orgCode
     * @param mvnoCode
     * @param authType
     * @param authCode
     * @param success
     * @param error
     */
    override fun getCbsCurrencyType(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        authType: String,
        authCode: String,
        success: ((data: Any?) -> Unit)?, error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        // Follows the same flow as getStripeCurrencyType, with apiMethod
        // cybersource.pay.getcurrencycode and CbsPayCurrencyBase as the envelope type. orgCode and
        // mvnoCode are again sent only in the query.
        val params = getDefaultParams()
        //获取可支持的币种列表
        params["apiMethod"] = "cybersource.pay.getcurrencycode"
        params["authType"] = authType
        params["authCode"] = authCode
        // Uses the same 17-digit UTC timestamp pattern as the other gateway calls.
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).apply{
            timeZone = TimeZone.getTimeZone("GMT+0")
        }.format(Date())
        params["version"] = "3.0"
        params["loginCustomerId"] = loginCustomerId
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    "&orgCode=" + orgCode +
                    "&mvnoCode=" + mvnoCode)
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val resultData = if (response is String) {
                    // A null parse result keeps the raw String, which then falls through to the
                    // final else branch.
                    Gson().fromJson(response, CbsPayCurrencyBase::class.java) ?: response
                } else response
                if (resultData is CbsPayCurrencyBase) {
                    // resultCode 00000000 passes only data to success. Any other code becomes a
                    // 1007 ResponseThrowable carrying resultCode and resultDesc.
                    if (resultData.resultCode == "00000000") {
                        success?.invoke(resultData.data)
                    } else {
                        error?.invoke(
                            ResponseThrowable(
                                Throwable("pay error subCode = ${resultData.resultCode}"),
                                1007,
                                resultData.resultCode,
                                resultData.resultDesc
                            )
                        )
                    }
                } else {
                    // Non-envelope replies are forwarded untouched.
                    success?.invoke(response)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * Requests an Alipay credential from the v2 path. Each optional argument (accessToken,
     * mvnoCode, sign, ipAddress, goodsType, notifyUrl, returnUrl, busiCustom) is put into the body
     * only when it is non-null, so a missing value means a missing key. orgCode is sent only in
     * the query string.
     */
    override fun getAlipayCredential(
        responseWithParams: Boolean?,

        accessToken: String?,
        loginCustomerId: String,
        mvnoCode: String?,
        orgCode: String,
        authType: String,
        sign: String?,
        orderSN: String,
        amount: Double,
        ipAddress: String?,
        currencyType: String,
        orderDesc: String,
        source: String,
        goodsType: String?,
        notifyUrl: String?,
        returnUrl: String?,
        busiCustom: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        accessToken?.let {
            params["accessToken"] = it
        }
        // loginCustomerId and authType are always sent; sign and accessToken depend on what the
        // caller passes.
        params["loginCustomerId"] = loginCustomerId
        mvnoCode?.let {
            params["mvnoCode"] = it
        }
        params["authType"] = authType
        sign?.let {
            params["sign"] = it
        }

        //订单信息
        params["orderSN"] = orderSN
        // amount goes into the map as a Double. The gateway methods below instead take totalAmount
        // as a String.
        params["amount"] = amount
        ipAddress?.let {
            params["ipAddress"] = it
        }
        params["currencyType"] = currencyType

        //订单信息扩展
        params["orderDesc"] = orderDesc
        params["source"] = source
        goodsType?.let {
            params["goodsType"] = it
        }
        notifyUrl?.let {
            params["notifyUrl"] = it
        }
        returnUrl?.let {
            params["returnUrl"] = it
        }
        busiCustom?.let{
            params["busiCustom"] = it
        }

        // The query string uses the same optional mvnoCode pattern as getPayPalCurrencyType.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/v2/alipay/GetAlipayCredential?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: "") +
                    "&orgCode=" + orgCode)
            .params(params)
            .formJsonObject(BaseResponse::class.java, AlipayCredential::class.java)
            .success { response ->
                if(responseWithParams == true){
                    // When responseWithParams is true, the sent params come back alongside the
                    // reply; false and null both take the plain branch.
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build().postRaw()
    }


    /**
     * Signs a periodic deduction agreement through the gateway with apiMethod
     * alipay.period.sign.app. Every agreement field is put in exactly as given. deductPeriodNumber
     * and deductAmount stay Int values in the map, while totalAmount is a String. loginCustomerId,
     * orgCode and mvnoCode are optional: the first goes into the body, and the other two go only
     * into the query.
     */
    override fun getAlipayAgreementCredential(
        responseWithParams: Boolean?,

        authType: String,
        authCode: String,
        loginCustomerId: String?,
        orgCode: String?,
        mvnoCode: String?,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        deductPeriodUnit: String,
        deductPeriodNumber: Int,
        deductAmount: Int,
        deductFirstTime: String,
        success: ((data: Any?) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()

        params["version"] = "3.0"                                               // required
        params["apiMethod"] = "alipay.period.sign.app"                          // required
        params["authType"] = authType                                           // required
        params["authCode"] = authCode                                           // required
        params["orderSn"] = orderSn                                             // required
        params["orderSubject"] = orderSubject                                   // required
        params["orderDesc"] = orderDesc                                         // required
        params["totalAmount"] = totalAmount                                     // required
        params["currencyCode"] = currencyCode                                   // required
        params["deductPeriodUnit"] = deductPeriodUnit                           // required
        params["deductPeriodNumber"] = deductPeriodNumber                       // required
        params["deductAmount"] = deductAmount                                   // required
        params["deductFirstTime"] = deductFirstTime                             // required
        // Uses the same 17-digit UTC pattern as the other gateway methods, but formatted with
        // Locale.CHINA instead of Locale.US.
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)  // required
            .apply {
                timeZone = TimeZone.getTimeZone("GMT+0")
            }
            .format(Date())
        loginCustomerId?.let {
            params["loginCustomerId"] = it
        }

        // Both query parts are optional here. With orgCode and mvnoCode both null, the URL ends
        // right after channel_code; with both present, orgCode comes first.
        return NetClient
            .builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    (orgCode?.let { "&orgCode=$it" } ?: "") +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: ""))
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val data = if (response is String) {
                    // A null Gson result keeps the raw String as data.
                    Gson().fromJson(response, AgreementAliBase::class.java) ?: response
                } else response
                // The envelope is unwrapped to its data field, but no resultCode is checked here.
                // ResponseUtil.doSuccess receives either the payload or, when the reply was not an
                // AgreementAliBase, the reply itself.
                val result = if(data is AgreementAliBase) data.data else data

                // When responseWithParams is true, the payload is passed to ResponseUtil.doSuccess
                // together with the sent params.
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(result, params, success, error)
                }else{
                    ResponseUtil.doSuccess(result, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * Requests a WeChat credential from the v2 weixin path. It is built like getAlipayCredential,
     * with productId, openId and sceneInfo as extra optional body fields and no returnUrl. The
     * reply goes to ResponseUtil.doSuccess unparsed.
     */
    override fun getWeChatCredential(
        responseWithParams: Boolean?,

        accessToken: String?,
        loginCustomerId: String,
        mvnoCode: String?,
        orgCode: String,
        authType: String,
        sign: String?,
        orderSN: String,
        amount: Double,
        ipAddress: String?,
        currencyType: String,
        orderDesc: String,
        source: String,
        productId: String?,
        openId: String?,
        goodsType: String?,
        notifyUrl: String?,
        busiCustom: String?,
        sceneInfo: String?,

        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        accessToken?.let {
            params["accessToken"] = it
        }
        // A non-null MERCHANT_CODE_FOR_WEIXIN replaces the merchantCode already set by
        // getDefaultParams. When it is null, the default merchantCode, if any, stays in place.
        ServiceEnvironment.MERCHANT_CODE_FOR_WEIXIN?.let {
            params["merchantCode"] = it
        }
        params["loginCustomerId"] = loginCustomerId
        mvnoCode?.let {
            params["mvnoCode"] = it
        }
        params["authType"] = authType
        sign?.let {
            params["sign"] = it
        }

        //订单信息
        params["orderSN"] = orderSN
        params["amount"] = amount
        ipAddress?.let {
            params["ipAddress"] = it
        }
        params["currencyType"] = currencyType
        //订单信息扩展
        params["orderDesc"] = orderDesc
        // source is required and always sent, while each extension field after it is optional.
        params["source"] = source
        productId?.let{
            params["productId"] = it
        }
        openId?.let {
            params["openId"] = it
        }
        goodsType?.let {
            params["goodsType"] = it
        }
        notifyUrl?.let {
            params["notifyUrl"] = it
        }
        busiCustom?.let {
            params["busiCustom"] = it
        }
        sceneInfo?.let {
            params["sceneInfo"] = it
        }



        // orgCode always goes into the query string. mvnoCode goes there only when it is non-null,
        // in the same position as in the other v2 calls.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/v2/weixin/GetWeixinCredential?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: "") +
                    "&orgCode=" + orgCode)
            .params(params)
            .formJsonObject(BaseResponse::class.java, WeChatCredential::class.java)
            .success { response ->
                if(responseWithParams == true){
                    // With responseWithParams true, the params map is returned along with the
                    // reply.
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build().postRaw()
    }


    /**
     * Requests a PayPal credential from the v2 path. It is built like getAlipayCredential with an
     * extra optional cancelUrl. The payload class given to formJsonObject depends on source.
     */
    override fun getPaypalCredential(
        responseWithParams: Boolean?,

        accessToken: String?,
        loginCustomerId: String,
        mvnoCode: String?,
        orgCode: String,
        authType: String,
        sign: String?,
        orderSN: String,
        amount: Double,
        ipAddress: String?,

        currencyType: String,
        orderDesc: String,
        source: String,
        goodsType: String?,
        notifyUrl: String?,
        returnUrl: String?,
        busiCustom: String?,
        cancelUrl: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        accessToken?.let {
            params["accessToken"] = it
        }
        params["loginCustomerId"] = loginCustomerId
        mvnoCode?.let {
            params["mvnoCode"] = it
        }
        params["authType"] = authType
        sign?.let {
            params["sign"] = it
        }

        //订单信息
        params["orderSN"] = orderSN
        params["amount"] = amount
        ipAddress?.let {
            params["ipAddress"] = it
        }
        params["currencyType"] = currencyType

        //订单信息扩展
        params["orderDesc"] = orderDesc
        // 1.sdk;
        // 2.wap;
        params["source"] = source
        goodsType?.let {
            params["goodsType"] = it
        }
        notifyUrl?.let {
            params["notifyUrl"] = it
        }
        returnUrl?.let {
            params["returnUrl"] = it
        }
        busiCustom?.let {
            params["busiCustom"] = it
        }
        cancelUrl?.let {
            params["cancelUrl"] = it
        }

        // This is an exact, case-sensitive match. source SDK selects PaypalSdkCredential, while
        // any other value, for example sdk or WAP, selects PaypalWapCredential. source itself is
        // also sent in the body unchanged.
        val credClass = when (source) {
            "SDK" -> PaypalSdkCredential::class.java
            else -> PaypalWapCredential::class.java
        }
        // credClass is the second class handed to formJsonObject, so the choice made above decides
        // the payload type registered for this reply.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/v2/paypal/GetPaypalCredential?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: "") +
                    "&orgCode=" + orgCode)
            .params(params)
            .formJsonObject(BaseResponse::class.java, credClass)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build().postRaw()
    }


    /**
     * stripe pay创建订单
     * @param responseWithParams
     * @param orderSN
     * @param authType
     * @param authCode
     * @param loginCustomerId
     * @param orgCode
     * @param mvnoCode
     * @param orderSubject
     * @param orderDesc
     * @param totalAmount
     * @param cancelUrl
     * @param successUrl
     * @param currencyType
     * @param language
     * @param success
     * @param error
     */
    override fun getStripeCredential(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        orderSN: String,
        authType: String,
        authCode: String,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        cancelUrl: String?,
        successUrl: String?,
        currencyType: String,
        language: String?,
        success: ((data: Any?) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        // Creates a Stripe order through the gateway with apiMethod stripe.pay.create. Some body
        // keys differ from the parameter names: orderSN is sent as orderSn and currencyType as
        // currencyCode. orgCode and mvnoCode go only into the query string.
        params["apiMethod"] = "stripe.pay.create"
        params["authType"] = authType
        params["authCode"] = authCode
        // Uses the same 17-digit UTC timestamp as getStripeCurrencyType.
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).apply{
            timeZone = TimeZone.getTimeZone("GMT+0")
        }.format(Date())
        params["version"] = "3.0"
        params["loginCustomerId"] = loginCustomerId

        //订单信息
        params["orderSn"] = orderSN
        params["orderSubject"] = orderSubject
        params["orderDesc"] = orderDesc
        params["totalAmount"] = totalAmount
        // cancelUrl, successUrl and language are optional and omitted when they are null.
        cancelUrl?.let {
            params["cancelUrl"] = it
        }
        successUrl?.let {
            params["successUrl"] = it
        }
        language?.let {
            params["language"] = it
        }
        params["currencyCode"] = currencyType

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    "&orgCode=" + orgCode +
                    "&mvnoCode=" + mvnoCode)
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val resultData = if (response is String) {
                    // Gson parses a String reply into StripePayBase; a null result keeps the raw
                    // String.
                    Gson().fromJson(response, StripePayBase::class.java) ?: response
                } else response
                if (resultData is StripePayBase) {
                    // Success passes only data to the caller. On failure the ResponseThrowable
                    // message is the fixed text pay error, not resultDesc as in the currency-type
                    // methods.
                    if (resultData.resultCode == "00000000") {
                        success?.invoke(resultData.data)
                    } else {
                        error?.invoke(
                            ResponseThrowable(
                                Throwable("pay error subCode = ${resultData.resultCode}"),
                                1007,
                                resultData.resultCode,
                                "pay error"
                            )
                        )
                    }
                } else {
                    // Replies that are not a StripePayBase reach success unchanged.
                    success?.invoke(response)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build().postRaw()

    }

    /**
     * cbs pay创建订单
     * @param responseWithParams
     * @param orderSN
     * @param authType
     * @param authCode
     * @param loginCustomerId
     * @param orgCode
     * @param mvnoCode
     * @param orderSubject
     * @param orderDesc
     * @param totalAmount
     * @param currencyType
     * @param cancelUrl
     * @param returnUrl
     * @param language
     * @param success
     * @param error
     */
    override fun getCbsCredential(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        orderSN: String,
        authType: String,
        authCode: String,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyType: String,
        busiCustom: String?,
        clientDesc: String?,
        notifyUrl: String?,
        returnUrl: String,
        cancelUrl: String,

        transactionType: String?,
        billToAddressCity: String?,
        billToAddressCountry: String?,
        billToAddressLine1: String?,
        billToAddressPostalCode: String?,
        billToAddressState: String?,
        billToCompanyName: String?,
        billToEmail: String?,
        billToForename: String?,
        billToSurname: String?,
        billToPhone: String?,


        language: String?,
        success: ((data: Any?) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        // Order fields are put in first and the gateway control fields last. Because all keys are
        // distinct, the order of puts has no effect on the map's content. returnUrl and cancelUrl
        // are non-null parameters here and are always sent.
        params["orderSn"] = orderSN
        params["totalAmount"] = totalAmount
        params["orderDesc"] = orderDesc
        params["orderSubject"] = orderSubject
        busiCustom?.let {
            params["busiCustom"] = it
        }
        clientDesc?.let {
            params["clientDesc"] = it
        }
        notifyUrl?.let {
            params["notifyUrl"] = it
        }
        params["returnUrl"] = returnUrl
        params["cancelUrl"] = cancelUrl
        params["currencyCode"] = currencyType

        // Each billing field is optional and sent under its own name only when it is non-null. A
        // caller who supplies none sends no billTo keys at all.
        transactionType?.let {
            params["transactionType"] = it
        }
        billToAddressCity?.let {
            params["billToAddressCity"] = it
        }
        billToAddressCountry?.let {
            params["billToAddressCountry"] = it
        }
        billToAddressLine1?.let {
            params["billToAddressLine1"] = it
        }
        billToAddressPostalCode?.let {
            params["billToAddressPostalCode"] = it
        }
        billToAddressState?.let {
            params["billToAddressState"] = it
        }
        billToCompanyName?.let {
            params["billToCompanyName"] = it
        }
        billToEmail?.let {
            params["billToEmail"] = it
        }
        billToForename?.let {
            params["billToForename"] = it
        }
        billToSurname?.let {
            params["billToSurname"] = it
        }
        billToPhone?.let {
            params["billToPhone"] = it
        }
        // language is sent under the key languageType, unlike getStripeCredential, which uses the
        // key language.
        language?.let {
            params["languageType"] = it
        }


        params["version"] = "3.0"
        params["apiMethod"] = "cybersource.pay.create"
        params["authType"] = authType
        params["authCode"] = authCode
        // Uses the same 17-digit UTC timestamp pattern as the other gateway calls.
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).apply{
            timeZone = TimeZone.getTimeZone("GMT+0")
        }.format(Date())
        params["loginCustomerId"] = loginCustomerId


        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    "&orgCode=" + orgCode +
                    "&mvnoCode=" + mvnoCode)
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val resultData = if (response is String) {
                    // A String reply is parsed into CbsPayBase; if Gson returns null, the raw
                    // String is kept.
                    Gson().fromJson(response, CbsPayBase::class.java) ?: response
                } else response
                if (resultData is CbsPayBase) {
                    // Only resultCode 00000000 succeeds, and only data is forwarded. Any other
                    // code yields a 1007 ResponseThrowable with the fixed message pay error.
                    if (resultData.resultCode == "00000000") {
                        success?.invoke(resultData.data)
                    } else {
                        error?.invoke(
                            ResponseThrowable(
                                Throwable("pay error subCode = ${resultData.resultCode}"),
                                1007,
                                resultData.resultCode,
                                "pay error"
                            )
                        )
                    }
                } else {
                    // Non-envelope replies go to success unchanged.
                    success?.invoke(response)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build().postRaw()

    }



    /**
     * Requests a UnionPay transaction number through the gateway with apiMethod union.pay.app. It
     * mirrors getAlipayAgreementCredential: optional loginCustomerId in the body, the Locale.CHINA
     * UTC timestamp, and no resultCode check before the payload reaches ResponseUtil.doSuccess.
     */
    override fun getUnionTn(
        //区别于NetClient的参数
        responseWithParams: Boolean?,

        authType: String,
        authCode: String,
        loginCustomerId: String?,
        orgCode: String?,
        mvnoCode: String?,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        success: ((data: Any?) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()

        params["version"] = "3.0"                                               // required
        params["apiMethod"] = "union.pay.app"                                   // required
        params["authType"] = authType                                           // required
        params["authCode"] = authCode                                           // required
        params["orderSn"] = orderSn                                             // required
        params["orderSubject"] = orderSubject                                   // required
        params["orderDesc"] = orderDesc                                         // required
        params["totalAmount"] = totalAmount                                     // required
        params["currencyCode"] = currencyCode
        params["timeStamp"] = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)  // required
            .apply {
                timeZone = TimeZone.getTimeZone("GMT+0")
            }
            .format(Date())
        loginCustomerId?.let {
            params["loginCustomerId"] = it
        }

        // orgCode is concatenated directly after channel_code. mvnoCode is appended only when it
        // is non-null.
        return NetClient
            .builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/gateway?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}&orgCode=" + orgCode +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: ""))
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val data = if (response is String) {
                    Gson().fromJson(response, UnionTnBase::class.java) ?: response
                } else response
                // The reply is unwrapped to data only when it parsed as UnionTnBase; otherwise the
                // raw reply is passed on.
                val result = if(data is UnionTnBase) data.data else data
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(result, params, success, error)
                }else{
                    ResponseUtil.doSuccess(result, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * Creates a cashier order at the createorder path. Unlike the gateway methods, the body itself
     * carries orgCode and channelCode, and the query adds access_token set to the same authCode
     * that is sent in the body. The parsed envelope, not its data field, is what the caller
     * receives.
     */
    override fun getPayOnlineUrl(
        responseWithParams: Boolean?,

        loginCustomerId: String,
        orgCode: String,
        authType: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        authCode: String,
        clientDesc: String,
        mvnoCode: String?,
        orderSN: String,

        payCurrenyType: String,
        info: CreateOrder.Companion.DeductInfo?,
        countryCode: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        //网络HTTP请求基本参数
        val params = getDefaultParams()

        params["authCode"] = authCode
        params["authType"] = authType
        // payFunction defaults to PAY and becomes CYCLE whenever deduction info is given. For
        // example, a null info sends PAY, and any non-null info sends CYCLE.
        params["payFunction"] = "PAY"
        info?.let {
            params["payFunction"] = "CYCLE"
        }


        // bizContent is built from info by serializing it with Gson and parsing the text back into
        // a JsonObject, or starts as an empty JsonObject when info is null. In either case the two
        // bcWap properties are then added. Pretty printing affects only the intermediate text,
        // because JsonObject.toString later writes compact JSON.
        var bizContent = if (info == null) {
            JsonObject()
        } else {
            JsonParser().parse(
                GsonBuilder().setPrettyPrinting().create().toJson(info)
            ).asJsonObject
        }.run {
            addProperty("bcWapUrl", "www.roamapp.example")
            addProperty("bcWapName", "roamApp_APP")
            this
        }

        // bizContent is sent as one JSON string field, not as a nested object. The server
        // therefore receives the deduction info and the two bcWap properties as text.
        params["bizContent"] = bizContent.toString()
        params["busiCustom"] = "测试商户自定义数据"
        // When BANNER_CHANNEL_CODE is null this falls back to an empty string, so the channelCode
        // key is always present in the body.
        params["channelCode"] = ServiceEnvironment.BANNER_CHANNEL_CODE ?: ""
        params["clientDesc"] = clientDesc
        params["currencyCode"] = payCurrenyType
        params["orderDesc"] = orderDesc
        params["orderSubject"] = orderSubject
        params["orgCode"] = orgCode

        params["returnUrl"] = "https://saas.vendor.example"

        params["totalAmount"] = totalAmount

        // The timestamp here comes from RequestUtil.getTimeStamp rather than the local 17-digit
        // formatter used by the gateway methods.
        params["timeStamp"] = RequestUtil.getTimeStamp()

        params["orderSn"] = orderSN

        params["loginCustomerId"] = loginCustomerId
        // mvnoCode is sent in the body and in the query only when it is non-null.
        mvnoCode?.let {
            params["mvnoCode"] = it
        }

        countryCode?.let {
            params["countryCode"] = it
        }




        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "webmps/payment/cashier/createorder?channel_code=${ServiceEnvironment.BANNER_CHANNEL_CODE}" +
                    "&orgCode=" + orgCode +
                    (mvnoCode?.let { "&mvnoCode=$it" } ?: "") +
                    "&access_token=" + authCode)
            .headers("Accept-Language", RequestUtil.langType)
            .headers("Content-Type", "application/json")
            .params(params)
            .success { response ->
                val data = if (response is String) {
                    // A String reply is parsed into OnlinePayBase, and that whole envelope is
                    // passed on. If Gson yields null, the raw String is passed instead.
                    Gson().fromJson(response, OnlinePayBase::class.java) ?: response
                } else response
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(data, params, success, error)
                }else{
                    ResponseUtil.doSuccess(data, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * Asks the gateway under PAY_MIDTRANS_BASE_URL for a Midtrans client token. authType is fixed
     * to TOKEN, with accessToken sent as authCode. The caller supplies timeStamp, so no time
     * formatting happens here. No headers and no formJsonObject are set, and clientDesc is always
     * Android.
     */
    override fun getMidtransPayUrl(
        //参数
        accessToken: String,
        loginCustomerId: String,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        timeStamp: String,
        totalAmount: String,
        currencyCode: String?,
        returnUrl: String,

        //区别于NetClient的参数
        responseWithParams: Boolean?,

        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        params["platAppId"] = "YOUR_PLAT_APP_ID"
        params["version"] = "3.0"
        params["apiMethod"] = "midtrans.pay.clienttoken"
        params["authType"] = "TOKEN"
        params["authCode"] = accessToken
        params["timeStamp"] = timeStamp
        params["loginCustomerId"] = loginCustomerId
        params["orderSn"] = orderSn
        params["orderSubject"] = orderSubject
        params["orderDesc"] = orderDesc
        params["totalAmount"] = totalAmount
        // currencyCode is the only optional body field in this method; every other key is always
        // sent.
        currencyCode?.let { params["currencyCode"] = it }
        params["returnUrl"] = returnUrl
        params["clientDesc"] = "Android"


        return NetClient.builder()
            .url(ServiceEnvironment.PAY_MIDTRANS_BASE_URL + "payment/gateway")
            .params(params)
            .success { response ->
                if (response is String) {
                    // Parsing and the code check sit inside a try. Any exception therefore goes to
                    // ResponseUtil.doError, including the one thrown when Gson returns a null bean
                    // and subCode is then read. When the reply is not a String, neither callback
                    // runs.
                    try {
                        val bean = Gson().fromJson(response, MidtransPayBean::class.java)
                        // Both codes must match. subCode 00000000 with code 0000 succeeds and
                        // passes the whole bean, while code 0000 with any other subCode is treated
                        // as an error.
                        if (bean.subCode == "00000000" && bean.code == "0000"){
                            if(responseWithParams == true){
                                ResponseUtil.doSuccess(bean, params, success, error)
                            }else{
                                ResponseUtil.doSuccess(bean, success, error)
                            }
                        } else{
                            // The failure is wrapped as a 1007 ResponseThrowable carrying subCode
                            // and msg, then routed through ResponseUtil.doError like a transport
                            // error.
                            ResponseUtil.doError(
                                ResponseThrowable(
                                    Throwable("pay error subCode = ${bean.subCode}"),
                                    1007,
                                    bean.subCode,
                                    bean.msg
                                ), error
                            )
                        }
                    } catch (e: Exception) {
                        ResponseUtil.doError(e, error)
                    }
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

    /**
     * Queries a payment result through the same gateway as getMidtransPayUrl, with apiMethod
     * task.consumer.callback and authType TOKEN. queryOrderType and payMethod are added only when
     * they are non-null. orderSn and outTradeNo are added only when they are non-empty, so an
     * empty string is treated the same as null.
     */
    override fun queryPayResult(
        accessToken: String,
        loginCustomerId: String,
        timeStamp: String,
        orderSn: String?,
        outTradeNo: String?,
        queryOrderType: String?,
        payMethod: String?,
        responseWithParams: Boolean?,

        success: ((data: Any?) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?
    ): NetClient {
        //网络HTTP请求基本参数
        val params = getDefaultParams()
        params["platAppId"] = "YOUR_PLAT_APP_ID"
        params["version"] = "3.0"
        params["apiMethod"] = "task.consumer.callback"
        params["authType"] = "TOKEN"
        params["authCode"] = accessToken
        params["timeStamp"] = timeStamp
        params["loginCustomerId"] = loginCustomerId
        queryOrderType?.let {
            params["queryOrderType"] = it
        }
        payMethod?.let {
            params["payMethod"] = it
        }
        if (!orderSn.isNullOrEmpty()) {
            params["orderSn"] = orderSn
        }else{
            ULog.d("getMidtransPayResult orderSn is null or empty")
        }
        if (!outTradeNo.isNullOrEmpty()) {
            params["outTradeNo"] = outTradeNo
        }else{
            ULog.d("getMidtransPayResult outTradeNo is null or empty")
        }
        // When both identifiers are missing, the request is still built and sent; the only effect
        // is an error-level log line.
        if (orderSn.isNullOrEmpty() && outTradeNo.isNullOrEmpty()) {
            ULog.e("getMidtransPayResult orderSn and outTradeNo at least one is not empty")
        }


        // The reply is passed through untouched, with no envelope parsing or code check in this
        // method. With responseWithParams true, the sent params go to ResponseUtil.doSuccess as
        // well.
        return NetClient.builder()
            .url(ServiceEnvironment.PAY_MIDTRANS_BASE_URL + "payment/gateway")
            .params(params)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error { e -> ResponseUtil.doError(e, error) }
            .build()
            .postRaw()
    }

}
