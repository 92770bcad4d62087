/*
 * Wraps a set of HTTP endpoints under ServiceEnvironment.BASE_URL behind one BssInterface
 * implementation, with one method per endpoint. Every request starts from a fresh map built by
 * getDefaultParams, or by getBaseParams in queryOfferTag. These copy the configured client,
 * partner and enterprise codes plus a stream number and language. Each method then adds its own
 * keys, picks a URL (often with the access token as a query string) and a response type, and sends
 * with postRaw or get. Results return through ResponseUtil.doSuccess or ResponseUtil.doError, and
 * responseWithParams decides whether the request map is handed to doSuccess too. The class keeps
 * no state between calls; the only shared input is what ServiceEnvironment holds when a method
 * runs.
 */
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
import com.ixvonia.sdk.client.bss.entity.GoodsEntity
import com.ixvonia.sdk.client.bss.entity.response.CountryEntity
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.client.bss.entity.response.AccountChangeLogEntity
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.DiyPackageVo
import com.ixvonia.sdk.client.bss.entity.response.OrderEntity
import com.ixvonia.sdk.client.bss.entity.response.RecommendGoods
import com.ixvonia.sdk.client.bss.entity.response.RecommendLowPrice
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponEntity
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.bss.entity.OrderCanInvoiceEntity
import com.ixvonia.sdk.client.bss.entity.OrderCancelbelEntity
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.BalanceInfo
import com.ixvonia.sdk.client.bss.entity.response.CodeExchangeCoupon
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.client.bss.entity.response.ParamInfo
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import java.util.ArrayList
import java.util.HashMap
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.sdk.client.bss.entity.response.ReceivePushMessageSwitch
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.client.bss.entity.response.CurrencyRate
import com.ixvonia.sdk.client.bss.entity.response.HkRealNameRecordInfo
import com.ixvonia.sdk.client.bss.entity.response.InsideCommonLoginEntity
import com.ixvonia.sdk.client.bss.entity.response.IotRealNameBindInfoResponse
import com.ixvonia.sdk.client.bss.entity.response.PreCancelOrder
import com.ixvonia.sdk.client.bss.entity.response.personal_info.AllPersonalInfo
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.client.bss.entity.request.AliVO
import com.ixvonia.sdk.client.bss.entity.response.AuthInfoEntity
import com.ixvonia.sdk.client.bss.entity.response.CheckOrderPayValidateEntity
import com.ixvonia.sdk.client.bss.entity.response.CheckSocialUserData
import com.ixvonia.sdk.client.bss.entity.response.EnterpriseConfig
import com.ixvonia.sdk.client.bss.entity.response.GoodsAgreement
import com.ixvonia.sdk.client.bss.entity.response.RefreshTokenData
import com.ixvonia.sdk.client.bss.entity.response.SociaLoginData
import com.ixvonia.sdk.client.device.entity.GoodsCheckUnbinding
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateSupportEntity
import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.PointsPreCalInfo
import com.ixvonia.sdk.client.bss.entity.response.QueryParameterInfoBean
import com.ixvonia.sdk.client.bss.entity.response.personal_info.PointsInfo
import com.ixvonia.sdk.client.bss.entity.response.personal_info.UserVpnBeans
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.client.bss.entity.response.DevicesOnMainAccountEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateResultEntity
import com.ixvonia.sdk.client.bss.entity.response.MessageInfo
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.bss.entity.response.UserOfferCountEntity
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.sdk.client.bss.entity.response.SyncIntegralToYouZanResp
import com.ixvonia.sdk.client.bss.entity.response.UserServiceListEntity
import com.ixvonia.sdk.client.bss.entity.response.point.act.PointActEntity

/**
 * Has no fields, so each call builds and sends its own request from scratch. Two calls in flight
 * share nothing except the ServiceEnvironment values each one read while building its map.
 */
class BssClient : BssInterface {
    // 生成默认数据
    override fun getDefaultParams(): HashMap<String, Any> {
        // A new HashMap is made on every call, so a caller may add, overwrite or remove keys
        // without touching other requests. Each environment value is copied only when it is
        // non-null, so an unset code leaves its key out of the body instead of sending a null.
        val params = HashMap<String, Any>()
        // The stream number is fetched again for each map, so every request built here carries the
        // value RequestUtil returns at that moment.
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

        // mvnoCode is the only key this map has that getBaseParams lacks. getVerCodeBySms and
        // queryEnterpriseConfigList remove it after building, which gives them the same key set as
        // getBaseParams.
        ServiceEnvironment.MVNO_CODE?.let {
            params["mvnoCode"] = it
        }

        ServiceEnvironment.ENTERPRISE_CODE?.let {
            params["enterpriseCode"] = it
        }

        // langType is always present. A method that later puts its own langType
        // (queryDictionaryValueListInfo, queryOfferTag) replaces this value, because a HashMap
        // keeps only the last value put under a key.
        params["langType"] = RequestUtil.getLangType() // 语言

        return params
    }

    override fun getBaseParams(): HashMap<String, Any> {
        // Builds the same map as getDefaultParams but never adds mvnoCode. For example, with
        // MVNO_CODE configured, getDefaultParams yields a mvnoCode entry and this map does not. In
        // this class only queryOfferTag starts from it.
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
                       account: String,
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
                       success: (Any?) -> Unit,
                       error: (ResponseThrowable) -> Unit
                       ): NetClient {
        // Always sends password, passwordType, imeiType, loginType and channelType. Account,
        // country code, device identifier, msgCode, uklOpenId and the picture-code pair are added
        // only when present. A missing value is only logged at some level and never stops the
        // request, so the server decides whether the login is complete.
        val params = getDefaultParams()
        params["password"] = password
            params["passwordType"] = passwordType
            params["imeiType"] = imeiType
            params["loginType"] = loginType

            params["channelType"] = channelType
            // An empty account only logs a warning. The request still goes out, just without a
            // userCode key.
            if (account.isNullOrEmpty())
                ULog.w("BssClient login warn , account is null or empty")
            else {
                params["userCode"] = account
            }
            // countryCode is looked at only when loginType is exactly "PHONE". For any other login
            // type a supplied country code is dropped silently.
            if (loginType == "PHONE") {
                // 只有loginType为phone需要countryCode
                if (countryCode.isNullOrEmpty())
                    ULog.e("loginEuropePlan error loginType is phone but countryCode is null or empty")
                else {
                    params["countryCode"] = countryCode
                }
            }
            // imeiType decides which device identifier goes in the body: 0 sends imei, 1 sends
            // tmlDeviceSN, and any other value sends neither. For example, imeiType 2 with both
            // values supplied sends no device identifier and only logs at info level.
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

            // Only null is filtered here, so an empty msgCode is still sent. randomId and
            // randomCode below are different: they skip empty strings as well.
            msgCode?.let {
                params["msgCode"] = msgCode
            }
            if (uklOpenId.isNullOrEmpty())
                ULog.w("BssClient login warn , uklOpenId is null or empty")
            else {
                params["uklOpenId"] = uklOpenId
            }
            // randomId and randomCode use the same keys that verifyPicRandomCode sends, so one
            // picture-code pair can be passed to either call.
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
            // A fixed one-element list ["KeyAccount"] goes with every login. socialLogin sends the
            // same list.
            params["custAttrList"] = listOf("KeyAccount")

            // A null asynchronous falls back to true. On success the body is parsed as
            // BaseResponse carrying User before the callback runs.
            return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/DsdsUserLogin")
                .params(params)
                .asynchronous(asynchronous ?: true)
                .formJsonObject(BaseResponse::class.java, User::class.java)
                .success {
                    // When responseWithParams is true, the overload of doSuccess that also takes
                    // this request map is used. Otherwise the plain overload is used. Nearly every
                    // method below repeats this split.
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
                                        success: ((Any?) -> Unit)?,
                                        error: ((ResponseThrowable) -> Unit)?
                                        ): NetClient {
        // Checks an SMS code for a phone number. The country code is sent as nationNum, and
        // businessType is passed through unchanged for the server to interpret.
        val params = getDefaultParams()
        // Every "+" in the code is removed, not just a leading one. For example, "+86" becomes
        // "86".
        params["nationNum"] = countryCode.replace("+", "")
        params["phone"] = phone
        params["msgCode"] = msgCode
        params["businessType"] = businessType
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/VerifyVerificationCodeFromDSDS")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                // The flag is nullable and compared with == true, so null behaves exactly like
                // false and the plain doSuccess overload is used.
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
                                 success: ((Any?) -> Unit)?,
                                 error: ((ResponseThrowable) -> Unit)?
                                 ): NetClient {
        // Asks for an SMS code with a fixed msgTemplateCode. The picture-code pair is added only
        // when non-empty, and the "+"-stripped country code is sent as nationNum.
        val params = getDefaultParams()
        params["nationNum"] = countryCode.replace("+", "")
        params["phone"] = phone
        params["businessType"] = businessType
        params["msgTemplateCode"] = "sms_verification_code_template"
        // mvnoCode is taken back out of the default map, so this request never carries it,
        // whatever MVNO_CODE holds.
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
                                   success: ((Any?) -> Unit)?,
                                   error: ((ResponseThrowable) -> Unit)?
                                   ): NetClient {
        // Registers by phone: the phone goes in as userCode, verCode as msgCode, and the country
        // code loses every "+". Inside with(params), bare put calls and params[...] both write to
        // the same map.
        val params = getDefaultParams()
        with(params){
            put("registerType", "PHONE")
            put("channelType", channelType)
            put("msgCode",  verCode)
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
        // Posts to the same RegisterUser path as registerWithEmail but parses the data as Any,
        // while the email variant parses RegisterResult.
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
                                   success: ((Any?) -> Unit)?,
                                   error: ((ResponseThrowable) -> Unit)?
                                   ): NetClient {
        // Registers by email with registerType EMAIL and the email as userCode. Unlike
        // registerWithPhone, no msgCode or countryCode is sent, so no SMS step is part of this
        // request.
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
                                     success: ((Any?) -> Unit)?,
                                     error: ((ResponseThrowable) -> Unit)?
                                     ): NetClient {
        // customerId is sent under the key loginCustomerId, and only when it is non-null.
        // queryPrimary is left out both when null and when empty.
        val params = getDefaultParams()
        params["userCode"] = email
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
                                     success: ((Any?) -> Unit)?,
                                     error: ((ResponseThrowable) -> Unit)?
                                     ): NetClient {
        // terminalType is optional, and imei is left out when null or empty; an empty imei is only
        // logged. iso2, loginCustomerId and userCode are always sent.
        val params = getDefaultParams()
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
        // The access token is appended to the query string as given. This code does no encoding,
        // so a token with reserved URL characters reaches NetClient unchanged.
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

    /**
     * 个人前置查询多用户多卡共享商品查询
     * @param iso2    获取的是国家二字码，如CN
     * @param loginCustomerId  当前登录的用户ID
     * @param groupFlag  为1时不传queryType
     */
    override fun queryUserOfferList(
        responseWithParams: Boolean?,
        iso2: String?,
        loginCustomerId: String,
        terminalType: String?,
        accessToken: String,
        goodsType: String,
        asynchronous: Boolean,
        flag: String,
        perPageCount: Int?,
        imei: String?,
        categoryCode: String?,
        queryType: String?,
        goodsExtendAttrs: Array<String>?,
        filterValueMap: Map<*, *>?,
        groupFlag: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The same id is sent under both loginCustomerId and customerId. currentPage is fixed at 1
        // and perPageCount defaults to 1000, so a single page is requested. returnImeiFlag 1 and
        // queryNoUse true are always added.
        val params = getDefaultParams()
        terminalType?.let { params["terminalType"] = it }
        params["loginCustomerId"] = loginCustomerId
        params["customerId"] = loginCustomerId
        params["goodsType"] = goodsType
        params["flag"] = flag ?: "0"
        params["currentPage"] = 1
        params["perPageCount"] = perPageCount ?: 1000
        // A null categoryCode is sent as an empty string rather than omitted, so the key is always
        // present.
        params["categoryCode"] = categoryCode ?: ""
        // queryType is omitted only when groupFlag is exactly "1". For any other groupFlag,
        // including null, queryType is sent and defaults to "0". For example, groupFlag null with
        // queryType null sends queryType "0".
        if (groupFlag != "1") {
            params["queryType"] = queryType ?: "0"
        }
        params["queryNoUse"] = true
        params["returnImeiFlag"] = 1
        iso2?.let { params["iso2"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        // "default" works as a marker: that imei is dropped without a log. A null or empty imei is
        // also dropped, but logged.
        if(!imei.isNullOrEmpty()) {
            if (imei != "default") {
                params["imei"] = imei
            }
        } else {
            ULog.i("queryUserOfferList imei is null or empty")
        }
        filterValueMap?.let { params["filterValueMap"] = it }
        groupFlag?.let { params["groupFlag"] = it }
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferList?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, GoodsEntity::class.java)
            .asynchronous(asynchronous)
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

    override fun queryUserPacketInfo(
        responseWithParams: Boolean?,
        customerId: String,
        accessToken: String,
        goodsType: String?,
        flag: String,
        categoryCode: String?,
        iso2: String,
        terminalType: String?,
        orgFlag: Int?,
        currentPage: Int?,
        perPageCount: Int?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Posts to the same QueryUserOfferList path as queryUserOfferList, with defaults filled in
        // for every optional value. With all of them null it asks for page 1 of 100 items,
        // goodsType ALL, terminalType DSDS and orgFlag 0. It never sends imei, queryType or
        // queryNoUse.
        val param = getDefaultParams()
        param["currentPage"] = currentPage ?: 1
        param["perPageCount"] = perPageCount ?: 100
        param["customerId"] = customerId
        param["goodsType"] = goodsType ?: "ALL"
        param["flag"] = flag
        param["categoryCode"] = categoryCode ?: ""
        param["iso2"] = iso2
        param["terminalType"] = terminalType ?: "DSDS"
        param["orgFlag"] = orgFlag ?: 0
        param["returnImeiFlag"] = 1
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferList?access_token=$accessToken")
            .params(param)
            .formJsonObject(BaseResponse::class.java, GoodsEntity::class.java)
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, param, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }.build()
            .postRaw()
    }

    override fun queryCoverCountyInfo(
        responseWithParams: Boolean?,
        iso2: String?,
        coverFlag: String?,
        continent: String?,
        smsFlag: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Each filter goes in only when non-null, so calling with all nulls sends just the default
        // map. The path is under noauth and needs no token, and the result is parsed as a list of
        // CountryEntity.
        val param = getDefaultParams()
        iso2?.let { param["iso2"] = it }
        coverFlag?.let { param["coverFlag"] = it }
        continent?.let { param["continent"] = it }
        smsFlag?.let { param["smsFlag"] = it }
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryCoverCountyInfo")
            .params(param)
            .formJsonArray(BaseResponse::class.java, CountryEntity::class.java)
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, param, success, error)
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

    /**
     * 查询商品列表: 公共前置查询商品列表
     */
    override fun queryOfferList(
        responseWithParams: Boolean?,
        channelType: String,
        orgId: String?,
        mvnoId: String?,
        loginCustomerId: String?,
        mvnoCode: String?,
        terminalType: String?,
        mcc: String?,
        mccFlag: String?,
        goodsType: String?,
        goodsCode: String?,
        categoryCode: String?,
        categoryCodes: Array<String>?,
        currentPage: Int?,
        perPageCount: Int?,
        diyFlag: Int?,
        sortFlag: Int?,
        ignoreChannelType: Boolean?,
        paramsMap: HashMap<String, Any>?,
        buyTerminalType: String?,
        extendValueMap: Map<*, *>?,
        areaFlag: String?,
        queryLimitFlag: Boolean,
        queryPromotionFlag: Boolean,
        goodsExtendAttrs: Array<String>?,
        filterSimFlag: String?,
        accessToken: String?,
        section_id: String?,
        showFlowFlag: Int?,
        mainCardType: String?,
        filterValueMap: Map<*, *>?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Copies each optional filter into the body only when non-null. The two query flags are
        // always sent as given, and the section id goes through setSectionId. Because these puts
        // come after getDefaultParams, a non-null mvnoCode argument replaces the environment's
        // mvnoCode.
        val params = getDefaultParams()
        params["channelType"] = channelType
        buyTerminalType?.let { params["buyTerminalType"] = it }
        extendValueMap?.let { params["extendValueMap"] = it }
        areaFlag?.let { params["areaFlag"] = it }
        orgId?.let { params["orgId"] = it }
        mvnoId?.let { params["mvnoId"] = it }
        loginCustomerId?.let { params["loginCustomerId"] = it }
        mvnoCode?.let { params["mvnoCode"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        // For category "CZME", mcc and mccFlag are left out. mcc is still sent as registerCountry
        // just below, whatever the category. For example, categoryCode "CZME" with mcc "123" sends
        // registerCountry "123" and no mcc key.
        if (categoryCode != "CZME") {
            mcc?.let { params["mcc"] = it }
            mccFlag?.let { params["mccFlag"] = it }
        }
        mcc?.let{ params["registerCountry"] = it}
        currentPage?.let { params["currentPage"] = it }
        perPageCount?.let { params["perPageCount"] = it }
        goodsType?.let { params["goodsType"] = it }
        // A non-empty categoryCodes array takes precedence and categoryCode is then ignored. A
        // null or empty array falls back to the single categoryCode.
        if (categoryCodes != null && categoryCodes.isNotEmpty()){
            params["categoryCodes"] = categoryCodes
        }else{
            categoryCode?.let { params["categoryCode"] = it }
        }
        goodsCode?.let { params["goodsCode"] = it }
        diyFlag?.let { params["diyFlag"] = it }
        ignoreChannelType?.let { params["ignoreChannelType"] = it }
        paramsMap?.let { params["params"] = it }
        sortFlag?.let { params["sortFlag"] = it }

        // Both flags are non-null parameters, so they are always sent. This differs from
        // queryAgreeOfferList, which forces both to true.
        params["queryPromotionFlag"] = queryPromotionFlag
        params["queryLimitFlag"] = queryLimitFlag
        filterSimFlag?.let { params["filterSimFlag"] = filterSimFlag }
        // section_id is added only when setSectionId's gate allows it, so the same call can send
        // different bodies depending on ServiceEnvironment.isOpenSensorsUpload.
        setSectionId(section_id, params)
        mainCardType?.let { params["mainCardType"] = it }
        showFlowFlag?.let { params["showFlowFlag"] = it }
        filterValueMap?.let { params["filterValueMap"] = it }

        // The path is the same either way. The access_token query parameter is appended only when
        // the token is non-null and non-empty.
        val url = if (accessToken.isNullOrEmpty()) {
            "${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryOfferList"
        } else {
            "${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryOfferList?access_token=${accessToken}"
        }
        return NetClient
            .builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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

    /**
     * Adds section_id only when ServiceEnvironment.isOpenSensorsUpload is true and the id is
     * non-null. An empty string passes the check and is sent. It mutates the map it is given, so
     * callers must pass the request map before it is handed to the builder.
     */
    private fun setSectionId(sectionId: String?, params: HashMap<String, Any>) {
        if(ServiceEnvironment.isOpenSensorsUpload && sectionId != null){
            params["section_id"] = sectionId
        }
    }

    /**
     * 拉取可订阅的国际漫游商品列表: 公共前置查询已签署协议之后可购买的商品
     */
    override fun queryAgreeOfferList(
        responseWithParams: Boolean?,
        channelType: String,
        orgId: String?,
        mvnoId: String?,
        loginCustomerId: String?,
        mvnoCode: String?,
        terminalType: String?,
        mcc: String?,
        mccFlag: String?,
        goodsType: String?,
        goodsCode: String?,
        categoryCode: String?,
        currentPage: Int?,
        perPageCount: Int?,
        diyFlag: Int?,
        sortFlag: Int?,
        ignoreChannelType: Boolean?,
        paramsMap: HashMap<String, Any>?,
        buyTerminalType: String?,
        extendValueMap: Map<*, *>?,
        areaFlag: String?,
        goodsExtendAttrs: Array<String>?,
        baseCode: String?,
        realType: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Built like queryOfferList, but queryPromotionFlag and queryLimitFlag are always true,
        // categoryCodes is not supported, and baseCode and realType may be added. No access token
        // is appended. mcc is still mirrored into registerCountry even when CZME drops the mcc
        // key.
        val params = getDefaultParams()
        params["channelType"] = channelType
        buyTerminalType?.let { params["buyTerminalType"] = it }
        extendValueMap?.let { params["extendValueMap"] = it }
        areaFlag?.let { params["areaFlag"] = it }
        orgId?.let { params["orgId"] = it }
        mvnoId?.let { params["mvnoId"] = it }
        loginCustomerId?.let { params["loginCustomerId"] = it }
        mvnoCode?.let { params["mvnoCode"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        params["queryPromotionFlag"] = true
        if (categoryCode != "CZME") {
            mcc?.let { params["mcc"] = it }
            mccFlag?.let { params["mccFlag"] = it }
        }
        currentPage?.let { params["currentPage"] = it }
        perPageCount?.let { params["perPageCount"] = it }
        mcc?.let{ params["registerCountry"] = it}
        goodsType?.let { params["goodsType"] = it }
        categoryCode?.let { params["categoryCode"] = it }
        goodsCode?.let { params["goodsCode"] = it }
        diyFlag?.let { params["diyFlag"] = it }
        ignoreChannelType?.let { params["ignoreChannelType"] = it }
        paramsMap?.let { params["params"] = it }
        sortFlag?.let { params["sortFlag"] = it }
        baseCode?.let { params["baseCode"] = it }
        realType?.let { params["realType"] = it }

        params["queryLimitFlag"] = true
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryAgreeOfferList")
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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

    /**
     * 查询转赠商品列表: 公共前置查询转赠的商品
     * @param loginCustomerId 当前登录的用户ID
     * @param goodsCode 转赠指定的商品
     * @param mvnoId 后台虚拟运营商
     * @param orgId 后台前置id
     * @param imei     设备imei号
     * @param buyTerminalType   设备类型
     */
    override fun queryTransferOfferList(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        goodsCode: String?,
        mvnoId: String?,
        orgId: String?,
        terminalType: String?,
        imei: String,
        buyTerminalType: String,
        queryListFlag: Int?,
        registerCountry: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // imei and buyTerminalType are non-null parameters, so they are always in the body; the
        // ?.let wrappers do not filter them. queryPromotionFlag is fixed to true. The result is
        // parsed as a list of TransferGoods.
        val params = getDefaultParams()
        imei?.let { params["imei"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsCode?.let { params["goodsCode"] = it }
        params["loginCustomerId"] = loginCustomerId
        mvnoId?.let { params["mvnoId"] = it }
        orgId?.let { params["orgId"] = it }
        buyTerminalType?.let { params["buyTerminalType"] = it }
        queryListFlag?.let { params["queryListFlag"] = it }
        registerCountry?.let{ params["registerCountry"] = it}
        params["queryPromotionFlag"] = true

        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryTransferOfferList?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, TransferGoods::class.java)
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

    override fun queryGoodsListByPromotionCode(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        mvnoCode: String?,
        registerCountry: String,
        promotionCode: String,
        channelType: String,
        paramsMap: HashMap<String, Any>?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Asks for goods tied to one promotion code. perPageCount is fixed at 1000 and both query
        // flags are true, so the caller cannot page or turn those flags off.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["queryPromotionFlag"] = true
        mvnoCode?.let { params["mvnoCode"] = it }
        paramsMap?.let { params["params"] = it }
        registerCountry?.let{ params["registerCountry"] = it}
        params["channelType"] = channelType
        params["promotionCode"] = promotionCode
        params["perPageCount"] = 1000
        params["queryLimitFlag"] = true

        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/promotion/getGoodsListBypromotionCode?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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

    override fun queryGoodsRateInfo(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        goodsId : String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        // Sends only loginCustomerId and goodsId on top of the defaults, and parses the data as
        // DiyPackageVo. The token is appended even though the path is under noauth.
        val params = getDefaultParams().apply {

            put("loginCustomerId", loginCustomerId)
            put("goodsId", goodsId)

        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/queryGoodsRateInfo?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, DiyPackageVo::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()

    }

    override fun queryDictionaryValueListInfo(responseWithParams: Boolean?,
                                              type: String,
                                              key: String?,
                                              loginCustomerId: String?,
                                              section_id: String?,
                                              langType: String?,
                                              success: ((Any?) -> Unit)?,
                                              error: ((ResponseThrowable) -> Unit)?
                        ): NetClient {

        // key, loginCustomerId and langType are added only when non-null, and section_id is gated
        // through setSectionId on this same map. A non-null langType replaces the default
        // language. For example, "en" is sent even when RequestUtil would return another value.
        val params = getDefaultParams().apply {

            put("type", type)
            if (key != null) put("key", key)
            setSectionId(section_id,this)
            if (loginCustomerId != null) put("loginCustomerId", loginCustomerId)
            if (langType != null) {
                put("langType", langType)
            }
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/dictionary/QueryDictionaryValueListInfo")
            .params(params)
            .formJsonArray(BaseResponse::class.java, DictionaryInfo::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()

    }

    override fun queryGuestConfig(responseWithParams: Boolean?,
                                  type: String,
                                  key: String,
                                  loginCustomerId: String?,
                                  section_id: String?,
                                  success: ((Any?) -> Unit)?,
                                  error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        // Posts to the same dictionary path as queryDictionaryValueListInfo. langType is always
        // set from RequestUtil.getLangType(), which gives the same value the default map already
        // holds, so a caller cannot change the language here.
        val params = getDefaultParams().apply {

            put("type", type)
            if (key != null) put("key", key)
            setSectionId(section_id,this)
            if (loginCustomerId != null) put("loginCustomerId", loginCustomerId)
            put("langType",RequestUtil.getLangType())
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/dictionary/QueryDictionaryValueListInfo")
            .params(params)
            .formJsonArray(BaseResponse::class.java, DictionaryInfo::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()

    }

    //重置密码:邮箱
    override fun sendResetPasswordEmail(responseWithParams: Boolean?,
                                        email: String,
                                        success: ((Any?) -> Unit)?,
                                        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the email as userCode with registerType EMAIL. The data is parsed as Any, so
        // success carries whatever the server returns for this call.
        val params = getDefaultParams().apply {
            put("userCode", email)
            put("registerType", "EMAIL")
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/SendResetPasswordMail")
            .params(params)
            .formJsonObject(BaseResponse::class.java,Any::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()
    }

    //重置密码:手机号
    override fun resetUerPassword(responseWithParams: Boolean?,
                                  countryCode: String,
                                  phone: String,
                                  newPWD: String,
                                  verCode: String,
                                  success: ((Any?) -> Unit)?,
                                  error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        // Unlike verifyVerificationCode, the country code goes into nationNum unchanged, so "+86"
        // stays "+86" here. The SMS code is sent under randomSMS and the new password under
        // newPWD.
        val params = getDefaultParams().apply {
            put("randomSMS", verCode)
            put("nationNum", countryCode)
            put("phone", phone)
            put("newPWD", newPWD)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/ResetPWDFromDSDS")
            .params(params)
            .formJsonObject(BaseResponse::class.java,Any::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()
    }

    /**
     * 营销：查优惠券
     */
    override fun queryPromotionList(
        responseWithParams: Boolean?,
        userId: String,
        accessToken: String,
        currentPage : Int?,
        perPageCount : Int?,
        status: String?,
        promotionCode: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        // currentPage defaults to 1 and perPageCount to 1000. status and promotionCode are added
        // only when given, so leaving both null asks for every coupon instance of the user.
        val params = getDefaultParams().apply {
            put("loginCustomerId", userId)
            put("currentPage", currentPage ?: 1)
            put("perPageCount", perPageCount ?: 1000)
            if (status != null) put("status", status)
            if (promotionCode != null) put("promotionCode", promotionCode)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/promotion/queryPromotionInst" + "?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java,CouponEntity::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build()
            .postRaw()
    }

    override fun queryRecommendOfferList(
        responseWithParams: Boolean?,
        orgId: String?,
        mvnoId: String?,
        mvnoCode: String?,
        channel: String?,
        terminalType: String?,
        loginCustomerId: String?,
        queryPromotionFlag: Boolean?,
        groupDicKey: String?,
        iso2: String?,
        paramsMap: HashMap<String, Any>?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // A non-null iso2 is sent twice, as iso2 and as registerCountry, so both keys always
        // agree. queryLimitFlag is forced to true. A paramsMap goes under the key "params".
        val params = getDefaultParams().apply {
            if (null != mvnoCode) put("mvnoCode", mvnoCode)
            if (null != orgId) put("orgId", orgId)
            if (null != mvnoId) put("mvnoId", mvnoId)
            if (null != iso2) {
                put("iso2", iso2)
                put("registerCountry", iso2)
            }
            if (null != channel) put("channel", channel)
            if (null != terminalType) put("terminalType", terminalType)
            if (null != loginCustomerId) put("loginCustomerId", loginCustomerId)
            if (null != queryPromotionFlag) put("queryPromotionFlag", queryPromotionFlag)
            if (null != groupDicKey) put("groupDicKey", groupDicKey)
            if (paramsMap != null) {
                put("params", paramsMap)
            }
            put("queryLimitFlag",true)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryRecommendOfferList")
            .params(params)
            .formJsonArray(BaseResponse::class.java,RecommendGoods::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error)
            }
            .build().postRaw()

    }

    override fun queryExclusiveOfferList(
        mcc: String?,
        areaFlag: String?,
        responseWithParams: Boolean?,
        loginCustomerId: String?,
        queryPromotionFlag: Boolean?,
        extendValueMap: Map<*, *>?,
        goodsExtendAttrs: Array<String>?,
        paramsMap: HashMap<String, Any>?,
        mvnoCode: String?,
        sortFlag:Int?,
        perPageCount: Int?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Posts to QueryCustomOfferList. A non-null mcc is sent both as mcc and as
        // registerCountry, and queryLimitFlag is always true. Every other filter is included only
        // when non-null.
        val params = getDefaultParams().apply {
            if (null != mcc) {
                put("mcc", mcc)
                put("registerCountry", mcc)
            }
            if (null != loginCustomerId) put("loginCustomerId", loginCustomerId)
            if (null != areaFlag) put("areaFlag", areaFlag)
            if (null != queryPromotionFlag) put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag",true)
            if (paramsMap != null) put("params", paramsMap)
            if (extendValueMap != null) put("extendValueMap", extendValueMap)
            if (goodsExtendAttrs != null) put("goodsExtendAttrs", goodsExtendAttrs)
            if (mvnoCode != null) put("mvnoCode", mvnoCode)
            if (sortFlag != null) put("sortFlag", sortFlag)
            if (perPageCount != null) put("perPageCount", perPageCount)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryCustomOfferList")
            .params(params)
            .formJsonObject(BaseResponse::class.java,SalesList::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    override fun queryRecommendLowPrice(
        responseWithParams: Boolean?,
        orgId: String?,
        mvnoId: String?,
        mvnoCode: String?,
        registerCountry: String,
        loginCustomerId: String?,
        groupDicType: String,
        channel: String?,
        terminalType: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Every filter except groupDicType is optional. groupDicType is always sent, and the
        // result is parsed as a list of RecommendLowPrice.
        val params = getDefaultParams().apply {
            if (null != mvnoCode) put("mvnoCode", mvnoCode)
            if (null != orgId) put("orgId", orgId)
            if (null != mvnoId) put("mvnoId", mvnoId)
           if (null != loginCustomerId) put("loginCustomerId", loginCustomerId)
            if (null != registerCountry) put("registerCountry", registerCountry)
            if (null != channel) put("channel",  channel)
            if (null != terminalType) put("terminalType", terminalType)
            put("groupDicType", groupDicType)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryRecommendLowPrice")
            .params(params)
            .formJsonArray(BaseResponse::class.java,RecommendLowPrice::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error)
            }
            .build().postRaw()

    }

    override fun queryAccountChangeLogList(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        bgTime : Long?,
        endTime : Long?,
        currentPage : Int?,
        perPageCount : Int?,
        handleTypeList : List<String>?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {

        // Null values are not omitted here. bgTime, endTime and handleTypeList become empty
        // strings, so for example bgTime null sends bgTime "". Paging defaults to page 1 of 100.
        // queryOrderList, by contrast, leaves null keys out.
        val params = getDefaultParams().apply {
            put("loginCustomerId",loginCustomerId)
            put("bgTime",bgTime ?: "")
            put("endTime",endTime ?: "")
            put("currentPage",currentPage ?: 1)
            put("perPageCount",perPageCount ?: 100)
            put("handleTypeList",handleTypeList ?: "")
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/topup/QueryAccountChangeLogList")
            .params(params)
            .formJsonObject(BaseResponse::class.java, AccountChangeLogEntity::class.java)
            .success { when(responseWithParams){
                true -> ResponseUtil.doSuccess(it, params, success, error)
                else -> ResponseUtil.doSuccess(it, success, error)
            } }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()

    }
    override fun queryOrderList(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken : String,
        bgTime: Long?,
        endTime: Long?,
        currentPage: Int?,
        perPageCount: Int?,
        customerName : String?,
        orderStatusList: List<String>?,
        payMethod : String?,
        orderSN: String?,
        orderId: String?,
        goodsExtendAttrs: Array<String>?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Optional filters are added only when non-null. filterTopupCode 1 (which the comment
        // below says filters out top-up orders), queryLimitFlag true and custTerminalFlag 1 are
        // always appended.
        val params = getDefaultParams().apply {
            if (bgTime != null) put("bgTime", bgTime)
            put("loginCustomerId", loginCustomerId)
            if (endTime != null) put("endTime", endTime)
            if (currentPage != null) put("currentPage", currentPage)
            if (perPageCount != null) put("perPageCount", perPageCount)
            if (customerName != null) put("customerName", customerName)
            if (orderStatusList != null) put("orderStatusList", orderStatusList)
            if (payMethod != null) put("payMethod", payMethod)
            if (orderSN != null) put("orderSN", orderSN)
            if (orderId != null) put("orderId", orderId)
            if (goodsExtendAttrs != null) put("goodsExtendAttrs", goodsExtendAttrs)
            put("filterTopupCode",1)//过滤充值单
            put("queryLimitFlag",true)
            put("custTerminalFlag",1)
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/order/queryOrderListForApp" + "?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java,OrderEntity::class.java)
            .success {
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()
    }

    override fun bindPhoneApp(
        responseWithParams: Boolean?,
        accessToken: String, loginCustomerId: String,
        mobileNum: String, countryCode: String,
        randomKey: String, remark: String?,imei: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // imei and remark are optional. mobileNum, countryCode and randomKey are sent as given, so
        // no "+" is stripped from the country code here.
        val params = getDefaultParams()
        imei?.let{params.put("imei",imei)}
        params["loginCustomerId"] = loginCustomerId
        params["mobileNum"] = mobileNum
        params["countryCode"] = countryCode
        params["randomKey"] = randomKey
        remark?.let{params.put("remark",remark)}
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL+"bss/app/user/bindPhoneApp?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }


    /**
     *  Service mall action interface
     */
    override fun querySalesPromotion(responseWithParams: Boolean?,
        accessToken: String, loginCustomerId: String, goodsCode: String,
        paramsMap: HashMap<String, Any>?,
        success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        //1. params
        val params = getDefaultParams()
        // The token is sent twice, as the access_token query parameter and as accessToken in the
        // body. A paramsMap is nested under "params". The result is a list of SalesPromotionList.
        params["loginCustomerId"] = loginCustomerId
        params["goodsCode"] = goodsCode
        params["accessToken"] = accessToken
        paramsMap?.let {
            params["params"] = paramsMap
        }
        val builder = NetClient.builder()
        builder.url(ServiceEnvironment.BASE_URL + "bss/app/act/actDetailListByGoodsCode?access_token="+accessToken)
                .params(params)
                .formJsonArray(BaseResponse::class.java, SalesPromotionList::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
        val netClient = builder.build()
        return netClient.postRaw()
    }


    /**
     * Query parameter table information
     */
    override fun queryParamInfo(responseWithParams: Boolean?, mvnoCode: String?,
        paramCode: String, success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // A non-null mvnoCode replaces the one from the default map. With null, the environment's
        // mvnoCode, if any, is kept.
        val params = getDefaultParams()
        params["paramCode"] = paramCode
        mvnoCode?.let {
            params["mvnoCode"] = mvnoCode
        }
        val netClient = NetClient.builder()
                .params(params)
                .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryMvnoParamInfo")
                .formJsonObject(BaseResponse::class.java, ParamInfo::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }


    override fun queryBalanceInfo(
        responseWithParams: Boolean?,
        loginCustomerId: String, customerId: String,accessToken:String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // customerId and loginCustomerId are separate arguments, so a balance can be asked for a
        // customer other than the one logged in. The result is parsed as BalanceInfo.
        val params = getDefaultParams()
        params["customerId"] = customerId
        params["loginCustomerId"] = loginCustomerId
        val netClient = NetClient.builder()
                .params(params)
                .url(ServiceEnvironment.BASE_URL + "bss/app/user/QueryBalanceInfo?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, BalanceInfo::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()

    }

    /**
     * Query online terminal interface
     */
    override  fun queryOnlineTerminal(
        responseWithParams: Boolean?,
        loginCustomerId:String,accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends only loginCustomerId beyond the defaults. The token travels in the URL, and the
        // result is parsed as OnLineTerminalEntity.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        val builder = NetClient.builder()
        builder.url(ServiceEnvironment.BASE_URL+ "bss/app/terminal/QueryOnlineTerminal?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, OnLineTerminalEntity::class.java)
                .success{
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error{ResponseUtil.doError(it, error)}
        val netClient = builder.build()
        return netClient.postRaw()
    }

    override fun updateTopPackage(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String, relationId: String,imei:String?,goodsType: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // relationType is derived from goodsType: "DISC" gives 2, any other non-null value gives
        // 1, and null leaves the key out. For example, goodsType "FLOW" sends relationType 1. imei
        // is optional.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["relationId"] = relationId
        goodsType?.let {
            var relationType = 1;
            if(goodsType == "DISC"){
                relationType = 2;
            }
            params["relationType"] = relationType
        }
        imei?.let{params["imei"] = imei}
        val netClient  = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/orderRelation/TopPackageInst?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java,Any::class.java)
                .success{
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error{ResponseUtil.doError(it, error)}
                .build()
        return netClient.postRaw()
    }

    override fun queryCancelble(
        responseWithParams: Boolean?,
        loginCustomerId:String, accessToken: String, orderId: String,
        channel: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends orderId and channel for the logged-in customer. The result is parsed as
        // OrderCancelbelEntity.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["channel"] = channel
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/orderRelation/checkOrderCanCancelOrReBuy?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, OrderCancelbelEntity::class.java)
                .success{
                    if (responseWithParams==true) ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }

    override fun checkOrderCanInvoice(
        responseWithParams: Boolean?,
        loginCustomerId: String, accessToken: String,
        orderId: String,
        success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends the order id with loginCustomerId. The result is parsed as OrderCanInvoiceEntity.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        val netClient =  NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/order/checkOrderCanInvoice?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, OrderCanInvoiceEntity::class.java)
                .success{
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }

    override fun addFeedbackInfo(
        responseWithParams: Boolean?,
        mvnoCode: String?, userCode: String?,
        fbTittle: String, fbContext: String, picUrls: ArrayList<String>, tmlMsg: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // mvnoCode, userCode and tmlMsg are optional, and a non-null mvnoCode replaces the default
        // one. fbTittle, fbContext and the picUrls list are always sent, since their types are
        // non-null.
        val params = getDefaultParams()
        mvnoCode?.let {
            params["mvnoCode"] = mvnoCode
        }
        userCode?.let {
            params["userCode"] = userCode
        }
        tmlMsg?.let {
            params["tmlMsg"] = tmlMsg
        }
        params["fbTittle"] = fbTittle
        fbContext?.let {
            params["fbContext"] = fbContext
        }
        picUrls?.let {
            params["picUrls"] = picUrls
        }
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/dsds/noauth/addFeedbackInfo")
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }

    /**
     * Query coupons based on order conditions
     */
    override fun queryCouponByOrder(
        responseWithParams: Boolean?,
        loginCustomerId: String, goodsList: List<OrderItemVo>, accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends the goods as a list of OrderItemVo under goodsList. The token is sent both in the
        // URL and as accessToken in the body.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["goodsList"] = goodsList
        params["accessToken"] = accessToken
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/promotion/queryCustPromotionByGoods?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, CouponByOrder::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }

    override fun queryCouponByCode(
        responseWithParams: Boolean?,
        loginCustomerId: String, promotionCode: String,
        goodsIDList: List<String>, accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends goods IDs as plain strings under the same goodsList key that queryCouponByOrder
        // fills with OrderItemVo objects. Callers must pass the right shape for each path.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["promotionCode"] = promotionCode
        params["goodsList"] = goodsIDList
        params["accessToken"] = accessToken
        val netClient =  NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/promotion/GetPromotionInfo?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, CodeExchangeCoupon::class.java)
                .success{
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error) }
                .error{ResponseUtil.doError(it, error)}
                .build()
        return netClient.postRaw()

    }

    override fun updateBasePayFlag(
        responseWithParams: Boolean?,
        loginCustomerId: String, accessToken: String, basePayFlag: Boolean,
        imei: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends basePayFlag as a boolean. The result is parsed as Any.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["basePayFlag"] = basePayFlag
        val netClient =  NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/user/UpdateBasePayFlag?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success { if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error) }
                .error{ResponseUtil.doError(it, error)}
                .build()
        return netClient.postRaw()

    }

    override fun updatePassword(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String, oldPassword: String, newPassword: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        // The passwords are sent under oldPwd and newPwd, which are spelled differently from the
        // newPWD key used by resetUerPassword.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["oldPwd"] = oldPassword
        params["newPwd"] = newPassword
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/user/UpdatePassword?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        return netClient.postRaw()
    }

    override fun topupByVoucher(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        imei: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Redeems a voucher. imei is added only when non-null, and the result is parsed as
        // TopupCode. checkVoucherResult sends the same keys except imei.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["voucherCode"] = voucherCode
        params["channelType"] = channelType
        params["conversion"] = conversion
        if (imei != null) {
            params["imei"] = imei
        }

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/topup/TopUpByVoucher?access_token=$accessToken")
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                TopupCode::class.java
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
            .build().postRaw()
    }

    override fun checkVoucherResult(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Same body as topupByVoucher without imei, sent to CheckVoucherResult. It also parses
        // TopupCode, so both calls hand back the same type.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["voucherCode"] = voucherCode
        params["channelType"] = channelType
        params["conversion"] = conversion

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/topup/CheckVoucherResult?access_token=$accessToken")
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                TopupCode::class.java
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
            .build().postRaw()
    }

    override fun exchangeRateConversion(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        mvnoCode: String,
        accessToken: String,
        sourceCurrency: String,
        targetCurrency: String,
        amount: Double,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Converts an amount between two currencies. The amount is sent as a Double, and the data
        // is parsed with Double as its target class.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        if (mvnoCode != null) {
            params["mvnoCode"] = mvnoCode
        }
        params["sourceCurrency"] = sourceCurrency
        params["targetCurrency"] = targetCurrency
        params["amount"] = amount

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/ExchangeRateConversion?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Double::class.java)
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
            .build().postRaw()
    }

    override fun preCalcOrder(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        userCode: String,
        payCurrencyType: String,
        promotionCode: String?,
        promotionInstType: String?,
        payAgreeFlag: String?,
        actCode: String?,
        goodsList: List<OrderItemVo>,
        orderAction: String,
        upgradeFlag: String,
        imei: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // payCurrencyType is copied into pricingCurrencyType, so both always match in this
        // request. goodsList is always sent. Each other optional field is added only when
        // non-null.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["userCode"] = userCode
        params["payCurrencyType"] = payCurrencyType
        params["pricingCurrencyType"] = payCurrencyType

        // A null promotionCode sends neither promotion key. An empty code sends promotionCode ""
        // without an instance type. A non-empty code also sends promotionInstType, which defaults
        // to "INST"; for example, code "A1" with a null type sends "INST".
        if (promotionCode != null) {
            params["promotionCode"] = promotionCode
            if (promotionCode.isNotEmpty()) {
                params["promotionInstType"] = promotionInstType ?: "INST"
            }
        }
        if (payAgreeFlag != null) {
            params["payAgreeFlag"] = payAgreeFlag
        }
        if (actCode != null) {
            params["actCode"] = actCode
        }
        if (orderAction != null) {
            params["orderAction"] = orderAction
        }
        if (upgradeFlag != null) {
            params["upgradeFlag"] = upgradeFlag
        }
        if (imei != null) {
            params["imei"] = imei
        }
        params["goodsList"] = goodsList

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/order/PreCalcOrder?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, CalcOrder::class.java)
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
            .build().postRaw()
    }

    override fun createOrder(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        userCode: String,
        channelType: String,
        orderType: String,
        goodsList: List<OrderItemVo>?,
        integralGoods: List<IntegralGoodsVo>?,
        orderMark: String?,
        currencyType: String?,
        payMethod: String,
        deliveryInfo: DeliveryInfo?,
        promotionCode: String?,
        promotionInstId: String?,
        promotionInstType: String?,
        payAgreeFlag: String?,
        actCode: String?,
        invoiceTitle: String?,
        invoiceDetail: String?,
        imei: String?,
        iccid: String?,
        email: String?,
        upgradeFlag: String?,
        upgradeParam: Map<String, *>?,
        mainCardType: Int?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Copies the order fields into the body. Each optional value is added only when non-null.
        // The response is parsed as CreateOrder.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["userCode"] = userCode
        params["channelType"] = channelType
        params["orderType"] = orderType
        if (goodsList != null) {
            params["goodsList"] = goodsList
        }
        if (integralGoods != null) {
            params["integralGoods"] = integralGoods
        }
        if (orderMark != null) {
            params["orderMark"] = orderMark
        }
        // currencyType is copied into pricingCurrencyType only when given. When it is null,
        // neither key is sent.
        if (currencyType != null) {
            params["currencyType"] = currencyType
            params["pricingCurrencyType"] = currencyType
        }
        params["payMethod"] = payMethod
        if (deliveryInfo != null) {
            params["deliveryInfo"] = deliveryInfo
        }
        // Same promotion rule as preCalcOrder: the instance type is added only for a non-empty
        // code and defaults to "INST".
        if (promotionCode != null) {
            params["promotionCode"] = promotionCode
            if (promotionCode.isNotEmpty()) {
                params["promotionInstType"] = promotionInstType ?: "INST"
            }
        }
        if (promotionInstId != null) {
            params["promotionInstId"] = promotionInstId
        }
        if (payAgreeFlag != null) {
            params["payAgreeFlag"] = payAgreeFlag
        }
        if (actCode != null) {
            params["actCode"] = actCode
        }
        if (invoiceTitle != null) {
            params["invoiceTitle"] = invoiceTitle
        }
        if (invoiceDetail != null) {
            params["invoiceDetail"] = invoiceDetail
        }
        if (imei != null) {
            params["imei"] = imei
        }
        if (iccid != null) {
            params["iccid"] = iccid
        }
        if (email != null) {
            params["email"] = email
        }
        if (upgradeFlag != null) {
            params["upgradeFlag"] = upgradeFlag
        }
        if (mainCardType != null) {
            params["mainCardType"] = mainCardType
        }
        if (upgradeParam != null) {
            params["upgradeParam"] = upgradeParam
        }
        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/order/CreateOrder?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, CreateOrder::class.java)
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
            .build().postRaw()
    }

    override fun queryDictionaryData(
        responseWithParams: Boolean?,
        type: String,
        accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Posts to the same dictionary path as queryDictionaryValueListInfo, but with the token in
        // both URL and body. Each list entry is parsed as DictionaryEntity instead of
        // DictionaryInfo.
        val params = getDefaultParams()
        params["type"] = type
        params["accessToken"] = accessToken

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/dictionary/QueryDictionaryValueListInfo?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, DictionaryEntity::class.java)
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
            .build().postRaw()
    }

    override fun queryReceiveNotifyAndEmailSwitchStatus(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Reads the customer attributes for the notification and email switches. The result is
        // parsed as ReceivePushMessageSwitch.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/user/queryCustAttr?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, ReceivePushMessageSwitch::class.java)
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
            .build().postRaw()
    }

    override fun updateReceiveNotifyAndEmail(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        receivePushMessage: String,
        receiveEmail: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Both switches are sent as strings exactly as given. The data is declared as an array of
        // Any.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["receivePushMessage"] = receivePushMessage
        params["receiveEmail"] = receiveEmail

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/user/updateCustAttr?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, Any::class.java)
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
            .build().postRaw()
    }

    override fun doPayByBalance(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        mvnoCode: String?,
        accessToken: String,
        orderSN: String,
        orderDesc: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // mvnoCode replaces the default only when non-null. orderSN and orderDesc are always sent.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        if (mvnoCode != null) {
            params["mvnoCode"] = mvnoCode
        }
        params["orderSN"] = orderSN
        params["orderDesc"] = orderDesc

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/order/DoPayByBalance?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, Any::class.java)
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
            .build().postRaw()
    }

    override fun queryFlowDetailDay(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        bgTime: String,
        endTime: String,
        currentPage: Int?,
        perPageCount: Int?,
        imei: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // bgTime and endTime are strings sent as given. Paging defaults to page 1 of 1000. imei is
        // omitted, with an info log, when null or empty.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["bgTime"] = bgTime
        params["endTime"] = endTime
        params["currentPage"] = currentPage ?: 1
        params["perPageCount"] = perPageCount ?: 1000
        if (imei.isNullOrEmpty()) {
            ULog.i("queryFlowDetailDay imei is null or empty")
        } else {
            params["imei"] = imei
        }

        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/dsds/user/QueryFlowDetailDay?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, FlowDetailDayEntity::class.java)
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
            .build().postRaw()
    }

    override fun modifyPersonalInfo(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        firstname: String,
        lastname: String,
        nickname: String,
        phone: String,
        email: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // All five profile fields are non-null parameters, so every call sends all of them; the
        // ?.run wrappers do not filter anything.
        val params = getDefaultParams()
        val url = ServiceEnvironment.BASE_URL + "bss/app/user/UpdateUserInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        firstname?.run { params["firstname"] = this }
        lastname?.run{ params["lastname"] = this }
        phone?.run{ params["phone"] = this }
        email?.run{ params["email"] = this }
        nickname?.run { params["nickname"] = this }
        // clearEmail is always true, whatever value email holds.
        params["clearEmail"] = true
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, Any::class.java)
                .success { response ->
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(response,params,success,error)
                    }else{
                        ResponseUtil.doSuccess(response, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    override fun updateUserRegisterCountry(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        registerCountry: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Posts to the same UpdateUserInfo path as modifyPersonalInfo, but only with
        // registerCountry. No profile field or clearEmail is sent.
        val params = getDefaultParams()
        val url =
            ServiceEnvironment.BASE_URL + "bss/app/user/UpdateUserInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        params["registerCountry"] = registerCountry
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonArray(BaseResponse::class.java, Any::class.java)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun queryCurrencyRateInfo(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        mvnoCode: String,
        sourceCurrency: String,
        targetCurrency: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The source and target currency codes and mvnoCode are all required, and mvnoCode
        // replaces the default one. The result is parsed as CurrencyRate.
        val params = getDefaultParams()
        val url = ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryCurrencyRateInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        params["mvnoCode"] = mvnoCode
        params["sourceCurrency"] = sourceCurrency
        params["targetCurrency"] = targetCurrency

        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, CurrencyRate::class.java)
                .success { response ->
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(response,params,success,error)
                    }else{
                        ResponseUtil.doSuccess(response, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    override fun queryUserRealnameVerify(
        asynchronous: Boolean,
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // source is fixed to "APP". The request goes out with get() rather than postRaw(), so how
        // the params map is carried depends on NetClient's get handling.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["source"] = "APP"
        val url =
            ServiceEnvironment.BASE_URL + "v1/bss/realname/hongkong/client/customer/query?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .asynchronous(asynchronous)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                // A ServiceException is logged with its resultCode before the failure is passed on
                // unchanged, so callers still get every error.
                if(it is ServiceException){
                    ULog.d("queryUserRealnameVerify is ServiceException. resultCode = ${it.resultCode}")
                }
                ResponseUtil.doError(it, error)
            }
            .build()
            .get()
    }

    override fun queryHkRealNameRecord(
        responseWithParams: Boolean?,
        asynchronous: Boolean,
        loginCustomerId: String,
        accessToken: String,
        source: String,
        success: (Any?) -> Unit,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Unlike queryUserRealnameVerify, source comes from the caller and the request is posted.
        // The data is parsed as HkRealNameRecordInfo.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["source"] = source
        val url =
            ServiceEnvironment.BASE_URL + "v1/bss/realname/hongkong/client/customer/querySimpleRealNameRecord?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, HkRealNameRecordInfo::class.java)
            .asynchronous(asynchronous)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                if(it is ServiceException){
                    ULog.d("queryUserRealnameVerify is ServiceException. resultCode = ${it.resultCode}")
                }
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun queryIotRealNameBindInfo(
        responseWithParams: Boolean?,
        asynchronous: Boolean,
        loginCustomerId: String,
        accessToken: String,
        iso2: String,
        imei: String,
        success: (Any?) -> Unit,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // language repeats RequestUtil.getLangType(), the same value already in langType.
        // queryCustGroupFlag 1 and onlyQuery true are fixed. imei is added only when non-empty.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["iso2"] = iso2
        params["language"] = RequestUtil.getLangType()
        params["queryCustGroupFlag"] = 1
        params["onlyQuery"] = true
        if (imei.isNotEmpty()) {
            params["imei"] = imei
        }
        val url =
            ServiceEnvironment.BASE_URL + "bss/app/user/queryIotRealNameBindInfo?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, IotRealNameBindInfoResponse::class.java)
            .asynchronous(asynchronous)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                // The log text names queryUserRealnameVerify even though this is a different
                // request. Only the resultCode in it tells the two apart.
                if(it is ServiceException){
                    ULog.d("queryUserRealnameVerify is ServiceException. resultCode = ${it.resultCode}")
                }
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun queryUserInfo(
        asynchronous: Boolean,
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        needPkgFirstFlag: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // needPkgFirstFlag is added only when non-null. The call can run synchronously through
        // asynchronous, and the data is parsed as AllPersonalInfo.
        val params = getDefaultParams()
        val url =
            ServiceEnvironment.BASE_URL + "bss/app/user/QueryUserInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        needPkgFirstFlag?.run { params["needPkgFirstFlag"] = this }
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, AllPersonalInfo::class.java)
                .asynchronous(asynchronous)
                .success { response ->
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(response, params, success, error)
                    }else{
                        ResponseUtil.doSuccess(response, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    override fun insideCommonLogin(
        _registerCountry: String?,
        reqStr: String,
        _registerType: String?,
        signatureStr: String,
        _postfix: String?,
        openId: String,
        asynchronous: Boolean,
        userCode: String,
        tmlDeviceSN: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?

    ): NetClient {
        // This login sends reqStr and signatureStr with defaults for the register type, country
        // and postfix. The identifiers are added only when non-empty. Success always uses the
        // plain doSuccess overload, so the request map is never returned.
        val params = getDefaultParams()
        val url = ServiceEnvironment.BASE_URL +"bss/noauth/inside/InsideCommonLogin"
        // An empty or null register type becomes "03". That value matches none of the branches
        // below, so no identifier check runs for it.
        val registerType = if (_registerType.isNullOrEmpty()) "03" else _registerType
        // Each register type needs its own identifier; a missing one is only logged
        when(registerType){
            "01"->{
                if(openId.isNullOrEmpty()){
                    ULog.e("insideCommonLogin error , data is Wrongful")
                }
            }
            "02"->{
                if(userCode.isNullOrEmpty()){
                    ULog.e("insideCommonLogin error , data is Wrongful")
                }
            }
            "05"->{
                if(tmlDeviceSN.isNullOrEmpty()){
                    ULog.e("insideCommonLogin error , data is Wrongful")
                }
            }
        }

        // registerCountry defaults to "CN" and postfix to "02" when null or empty. For example,
        // passing "" for both sends CN and 02.
        val registerCountry = if (_registerCountry.isNullOrEmpty()) "CN" else _registerCountry
        val postfix = if (_postfix.isNullOrEmpty()) "02" else _postfix

        params["postfix"] =  postfix
        params["registerCountry"] = registerCountry
        params["registerType"] =  registerType
        params["reqStr"] =  reqStr
        params["signatureStr"] =  signatureStr
        if(!openId.isNullOrEmpty()){
            params["openId"] =  openId
        }else{
            ULog.i("openId isNullOrEmpty")
        }

        if(!userCode.isNullOrEmpty()){
            params["userCode"] =  userCode
        }else{
            ULog.i("userCode isNullOrEmpty")
        }

        if(!tmlDeviceSN.isNullOrEmpty()){
            params["tmlDeviceSN"] =  tmlDeviceSN
        }else{
            ULog.i("tmlDeviceSN isNullOrEmpty")
        }

        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, InsideCommonLoginEntity::class.java)
            .asynchronous(asynchronous)
            .success { response ->
                ResponseUtil.doSuccess(response, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun unsubscribeOrder(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?

    ): NetClient {
        // Posts to CancelOrder with both orderId and orderSN. preCancelOrder and cancelOrder send
        // the same three keys to other paths.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN
        val url =
            ServiceEnvironment.BASE_URL + "bss/app/order/CancelOrder?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun preCancelOrder(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the same keys as unsubscribeOrder to preCancelOrder. Only this variant parses a
        // typed result, PreCancelOrder.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN

        val url =
            ServiceEnvironment.BASE_URL + "bss/app/order/preCancelOrder?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, PreCancelOrder::class.java)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun cancelOrder(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String?,
        orderId: String,
        orderSN: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the same keys to cancelUnpaidOrder. The result is parsed as Any.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN

        val url =
            ServiceEnvironment.BASE_URL + "bss/app/order/cancelUnpaidOrder?access_token=$accessToken"
        return NetClient.builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success { response ->
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(response, params, success, error)
                }else{
                    ResponseUtil.doSuccess(response, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    override fun updateOrderPayValidate(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String?,
        orderSN: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Checks whether a payment may proceed, identified only by orderSN. The result is parsed
        // as CheckOrderPayValidateEntity.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("orderSN", orderSN)

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/order/checkOrderPayValidate?access_token=" + accessToken)
            .params(params)
            .formJsonObject(
                BaseResponse::class.java,
                CheckOrderPayValidateEntity::class.java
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

    override fun updateOrderPayMethod(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String?,
        orderId: String,
        orderSN: String,
        payMethod: String,
        payCurrenyType: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The currency goes under the key payCurrenyType, spelled as written, so any change here
        // must match that exact key.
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
        tmlType: String,
        asynchronous: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // registerCountry defaults to "CN" when null, but an empty string is sent as is. tmlType
        // is added only when non-empty, and the data is parsed as a String.
        val params = getDefaultParams()
        params.put("registerCountry", registerCountry ?: "CN")
        params.put("reqStr", reqStr)
        params.put("signatureStr", signatureStr)
        params.put("tmlDeviceSN", tmlDeviceSN)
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
        nickName: String,
        email: String,
        registerCountry: String,
        thirdPartyKey: String?,
        openId: String?,
        responseWithParams: Boolean?,
        channelType: String,
        registerChannel: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // token, socialType, channelType and registerChannel are always sent. nickName,
        // registerCountry, thirdPartyKey and openId are added only when non-empty. email is
        // non-null, so it is always added.
        val params = getDefaultParams()
        params.put("token", token)
        params.put("socialType", socialType)
        if (!nickName.isNullOrEmpty()) {
            params.put("nickName", nickName)
        } else {
            ULog.i("socialLogin nickName is null or empty")
        }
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
            // For the two social types checked by name, a missing thirdPartyKey or openId is
            // logged as an error, yet the request is still sent without it.
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("socialLogin ,when socialType is 'WEIXIN|ALIPAY' , thirdPartyKey must not be null")
            }
        }
        if (!openId.isNullOrEmpty()) {
            params.put("openId", openId)
        } else{
            ULog.i("socialLogin openId is null or empty")
            if (socialType == "WEIXIN" || socialType == "ALIPAY") {
                ULog.e("socialLogin ,when socialType is 'WEIXIN|ALIPAY' , openId must not be null")
            }
        }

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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Which identifiers are expected depends on socialType. The two types checked by name need
        // authCode and thirdPartyKey, and all other types need openId. Failing these only logs
        // errors; it does not block the call.
        val params = getDefaultParams()

        if (!openId.isNullOrEmpty()) {
            params.put("openId", openId)
        } else {
            ULog.d("checkSocialUser openID is null or empty")
            // This is the reverse of the checks below: a missing openId is reported only when
            // socialType is neither of the two named types.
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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Both tokens are sent in the body, and no token is put in the URL. A null asynchronous
        // means true, and the data is parsed as RefreshTokenData.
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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // alipayVO is added only when non-null, and weixinVO only when non-empty. Both may be sent
        // together, since neither check excludes the other.
        val params = getDefaultParams()

        params.put("socialType", socialType)
        params.put("thirdPartyKey", thirdPartyKey)

        if (alipayVO == null) {
            ULog.d("getAuthInfo alipayVO is null or empty")
        } else {
            params.put("alipayVO", alipayVO)
        }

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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // mvnoCode is removed from the defaults, so the enterprise configs are queried by client,
        // partner and enterprise code only. The result is a list of EnterpriseConfig.
        val params = getDefaultParams()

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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // imei is optional. The result is parsed as GoodsAgreement.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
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
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the imei for the logged-in customer. The result is parsed as GoodsCheckUnbinding
        // from the device package.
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
        goodsCode: String,
        accessToken: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The array argument goes under the plural key payAgreeIds. goodsCode is non-null, so it
        // is always added.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("payAgreeIds", payAgreeId)
        goodsCode?.let {
            params.put("goodsCode", it)
        }
        // No formJsonObject or formJsonArray step is set on this builder, unlike the parsed calls
        // around it.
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

    /**
     * 设置首次使用流量包
     */
    override fun editPackageFirstUse(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        state: Boolean,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The boolean becomes the text state: true sends "enable" and false sends "disable". No
        // formJson step is set, and the doSuccess calls are typed as Any?.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        if (state) {
            params.put("state", "enable")
        } else {
            params.put("state", "disable")
        }
        val url = ServiceEnvironment.BASE_URL + "bss/dsds/user/EnableOrDisablePackageFirstUse?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess<Any?>(it, params, success, error)
                    else ResponseUtil.doSuccess<Any?>(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build().postRaw()
    }

    /**
     * 网络图形验证码
     */
    override fun getPicRandomCode(
        responseWithParams: Boolean?,
        success: (Any?) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Sends only the default map. The data is parsed as GetPicCodeEntity, and its pair is then
        // sent back through verifyPicRandomCode under randomId and randomCode.
        val params = getDefaultParams()
        val url = ServiceEnvironment.BASE_URL + "bss/dsds/noauth/GetPicRandomCode"
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, GetPicCodeEntity::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 网络图形验证码
     */
    override fun verifyPicRandomCode(
        randomId: String,
        randomCode: String,
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the randomId and randomCode pair, both required, for checking. The same keys
        // appear in login, getVerCodeBySms and both register calls.
        val params = getDefaultParams()
        params.put("randomId", randomId)
        params.put("randomCode", randomCode)
        val url = ServiceEnvironment.BASE_URL + "bss/dsds/noauth/VerifyPicRandomCode"
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 获取个人中心用户积分
     */
    override fun queryUserPoint(
        accessToken: String,
        loginCustomerId: String,
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends only loginCustomerId. The points result is parsed as PointsInfo.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        val url = ServiceEnvironment.BASE_URL + "bss/app/integral/QueryUserIntegral?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, PointsInfo::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 查询vip用户信息
     */
    override fun queryUserVipInfo(
        accessToken: String,
        loginCustomerId: String,
        registerCountry: String,
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // registerCountry is required. The result is parsed as VipInfo.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("registerCountry", registerCountry)
        val url = ServiceEnvironment.BASE_URL + "bss/app/user/queryUserVIPState?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, VipInfo::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 流量转积分预估
     */
    override fun flowToPointsPreCal(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Sends the same three keys as exchangeToPoints but to the estimate endpoint. Only this
        // call parses a typed PointsPreCalInfo.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("orderRelationId", orderRelationId)
        params.put("goodsType", goodsType)
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/flowConvertPreAddIntegral?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, PointsPreCalInfo::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 流量转积分
     */
    override fun exchangeToPoints(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Same body as flowToPointsPreCal, sent to flowConvertAddIntegral. The result is parsed as
        // Any.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("orderRelationId", orderRelationId)
        params.put("goodsType", goodsType)
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/flowConvertAddIntegral?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 积分支付
     */
    override fun doPayByPoints(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        mvnoCode: String?,
        imei: String?,
        accessToken: String,
        orderSN: String,
        orderDesc: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Like doPayByBalance but posts to DoPayByIntegral. imei is also added when non-null.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        if (mvnoCode != null)
            params.put("mvnoCode", mvnoCode)
        if (imei != null)
            params.put("imei", imei)
        params.put("orderSN", orderSN)
        params.put("orderDesc", orderDesc)
        val url = ServiceEnvironment.BASE_URL + "bss/app/order/DoPayByIntegral?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, Any::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 商品额外信息查询
     */
    override fun queryExtendValues(
        responseWithParams: Boolean?,
        accessToken: String,
        goodsId: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // attrCode is fixed to "detailImage", and goodsId is added only when non-null. The result
        // is a list of IconInfos.
        val params = getDefaultParams()
        if (goodsId != null)
            params.put("goodsId", goodsId)
        params.put("attrCode", "detailImage")
        val url = ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryExtendValues?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, IconInfos::class.java)
                .success {
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess(it, params, success, error)
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 订购关系查询
     */
    override fun queryUserSales(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        goodsType: String,
        categoryCode: String?,
        status: Array<String>,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // categoryCode is optional. The status array is sent as one value. The result is a list of
        // UserVpnBeans.
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("imei", imei)
        params.put("goodsType", goodsType)
        if (categoryCode != null)
            params.put("categoryCode", categoryCode)
        params.put("status", status)
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/QueryUserSales?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, UserVpnBeans::class.java)
                .success {
                    // There is no responseWithParams switch here: the request map always goes to
                    // doSuccess.
                    ResponseUtil.doSuccess(it, params, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 通用参数查询
     */
    override fun queryParameterInfo(
        paramCode: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Always hands the request map to doSuccess. The data is parsed as Any.
        val params = getDefaultParams()
        params.put("paramCode", paramCode)
        val url = ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryParameterInfo"
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    ResponseUtil.doSuccess(it, params, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 通用参数列表查询
     */
    override fun queryParameterInfoList(
        paramCodeList: List<String>,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The codes are sent as one list under paramCodeList, and the result is a list of
        // QueryParameterInfoBean. The map always goes to doSuccess.
        val params = getDefaultParams()
        params.put("paramCodeList", paramCodeList)
        val url = ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryParameterInfoList"
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, QueryParameterInfoBean::class.java)
                .success {
                    ResponseUtil.doSuccess(it, params, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 设备间迁移
     */
    override fun migrateBetweenDevice(imei: String,
                                      accessToken: String,
                                      loginCustomerId: String,
                                      relationId: String?,
                                      goodsType: String?,
                                      success: ((Any?) -> Unit)?,
                                      error: ((ResponseThrowable) -> Unit)?): NetClient {
        // goodsType defaults to "ALL" when null. relationId is optional.
        var params = getDefaultParams().apply {
            put("imei", imei)
            put("loginCustomerId", loginCustomerId)
            relationId?.let {
                put("relationId", relationId)
            }
            put("goodsType", (goodsType?:"ALL"))
        }
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/ModifyOrderRelationImei?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    // success gets the parsed response directly, without ResponseUtil.doSuccess.
                    // Whatever checks doSuccess performs in other methods do not happen on this
                    // path.
                    success?.invoke(it)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    /**
     * 校验订单是否支持设备间迁移
     */
    override fun checkAccountSupportMigrate(accessToken: String,
                                            loginCustomerId: String,
                                            relationId: String?,
                                            success: ((Any?) -> Unit)?,
                                            error: ((ResponseThrowable) -> Unit)?): NetClient {
        // relationId is optional. success is called directly with the parsed
        // FlowMigrateSupportEntity, bypassing doSuccess.
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            relationId?.let {
                put("relationId", relationId)
            }
        }
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/PreTransferOrderRelation?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, FlowMigrateSupportEntity::class.java)
                .success {
                    success?.invoke(it)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }

    //主账单下查询设备
    override fun queryDevicesOnAccount(accessToken: String,
                                       loginCustomerId: String,
                                       relationId: String?,
                                       username: String?,
                                       success: ((Any?) -> Unit)?,
                                       error: ((ResponseThrowable) -> Unit)?): NetClient {
        // The map is built inline. relationId and username are optional, and success is called
        // directly with the parsed response.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/ShowTransferCustomer?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    relationId?.let { this["relationId"] = relationId }
                    username?.let { this["username"] = username }
                })
                .formJsonObject(BaseResponse::class.java, DevicesOnMainAccountEntity::class.java)
                .success { success?.invoke(it) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun flowMigrate(accessToken: String,
                             loginCustomerId: String,
                             customerId: String,
                             imei: String?,
                             relationId: String?,
                             success: ((Any?) -> Unit)?,
                             error: ((ResponseThrowable) -> Unit)?): NetClient {
        // customerId names the target, separate from loginCustomerId. imei and relationId are
        // optional, and success bypasses doSuccess.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/TransferOrderRelation?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    this["customerId"] = customerId
                    relationId?.let { this["relationId"] = relationId }
                    imei?.let { this["imei"] = imei }
                })
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success { success?.invoke(it) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryMigrateResult(accessToken: String,
                                    loginCustomerId: String,
                                    relationId: String?,
                                    success: ((Any?) -> Unit)?,
                                    error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Sends loginCustomerId and an optional relationId. The result is parsed as
        // FlowMigrateResultEntity.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/ShowTransferInfo?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    relationId?.let { this["relationId"] = relationId }
                })
                .formJsonObject(BaseResponse::class.java, FlowMigrateResultEntity::class.java)
                .success { success?.invoke(it) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryOtaSimOfferList(accessToken: String,
                                      loginCustomerId: String,
                                      goodsType: String,
                                      categoryCode: String?,
                                      iccid: String,
                                      success: ((Any?) -> Unit)?,
                                      error: ((ResponseThrowable) -> Unit)?): NetClient {
        // goodsType and iccid are non-null, so they are always sent, and categoryCode is optional.
        // Success uses the plain doSuccess overload.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryOtaSimOfferList?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    goodsType?.let { this["goodsType"] = goodsType }
                    categoryCode?.let { this["categoryCode"] = categoryCode }
                    iccid?.let { this["iccid"] = iccid }
                })
                .formJsonArray(BaseResponse::class.java, QueryOtaSimSalesVO::class.java)
                .success { ResponseUtil.doSuccess(it, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun QueryInvalidOtaSimOfferList(accessToken: String,
                                             loginCustomerId: String,
                                             goodsType: String,
                                             categoryCode: String?,
                                             iccid: String,
                                             success: ((Any?) -> Unit)?,
                                             error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Same body as queryOtaSimOfferList but sent to the path for invalid offers. It parses the
        // same QueryOtaSimSalesVO list.
        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryInvalidOtaSimOfferList?access_token=$accessToken")
            .params(getDefaultParams().apply {
                this["loginCustomerId"] = loginCustomerId
                goodsType?.let { this["goodsType"] = goodsType }
                categoryCode?.let { this["categoryCode"] = categoryCode }
                iccid?.let { this["iccid"] = iccid }
            })
            .formJsonArray(BaseResponse::class.java, QueryOtaSimSalesVO::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build()
            .postRaw()
    }

    override fun deleteOrder(loginCustomerId:String, accessToken: String, orderId: String, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // langType is set again from the same RequestUtil call the default map used. No response
        // type is configured, and the map always goes to doSuccess.
        val params = getDefaultParams().apply {
            this["langType"] =  RequestUtil.getLangType()
            this["orderId"] = orderId
            this["loginCustomerId"] = loginCustomerId
        }
        return NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/order/DeleteOrder?access_token=$accessToken")
            .params(params)
            .success { ResponseUtil.doSuccess(it,params,success,error) }
            .error { ResponseUtil.doError(it, error) }
            .build()
            .postRaw()
    }

    override fun queryOfferTag(langType: String,
                               loginCustomerId: String,
                               orgId: String,
                               registerCountry : String,
                               success: ((Any?) -> Unit)?,
                               error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This is the only method that starts from getBaseParams, so no mvnoCode is sent. langType
        // is replaced by the argument, and the three tag flags are fixed at 1.
        val params = getBaseParams().apply {
            this["langType"] = langType
            loginCustomerId?.let { put("loginCustomerId", it) }
            orgId?.let{put("orgId",it)}
            registerCountry?.let { put("registerCountry",it)}
            this["ignoreOfferTagFlag"] = 1
            this["offerTagFlag"] = 1
            this["offerTagMethod"] = 1
        }
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryOfferTag")
                .params(params)
                .formJsonArray(BaseResponse::class.java, OfferTag::class.java)
                .success { ResponseUtil.doSuccess(it, params, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryUserOfferCount(goodsType: String,
                                     queryType: String,
                                     loginCustomerId: String,
                                     accessToken: String,
                                     filterValueMap: Map<*, *>?,
                                     success: ((Any?) -> Unit)?,
                                     error: ((ResponseThrowable) -> Unit)?): NetClient{
        // The token is in both URL and body. queryType and filterValueMap are optional. The result
        // is parsed as UserOfferCountEntity.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferCount?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["goodsType"] = goodsType
                    queryType?.let { this["queryType"] = queryType }
                    this["loginCustomerId"] = loginCustomerId
                    this["accessToken"] = accessToken
                    filterValueMap?.let { this["filterValueMap"] = filterValueMap }
                })
                .formJsonObject(BaseResponse::class.java, UserOfferCountEntity::class.java)
                .success { ResponseUtil.doSuccess(it, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryPushMessages(loginCustomerId: String, accessToken: String, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // appCode is a fixed literal. The time window is the last seven days, with both ends sent
        // as strings. success gets the parsed MessageInfo list directly.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/ucp/queryAppPushHistory?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    this["accessToken"] = accessToken
                    this["appCode"] = "lansatra"
                    // 7*24*3600*1000 = 604,800,000 ms, which fits in Int, and is then subtracted
                    // from a Long. For example, now = 1,000,000,000,000 gives beginTime
                    // "999395200000". endTime reads the clock again a moment later.
                    this["beginTime"] = "${System.currentTimeMillis() - 7 * 24 * 3600 * 1000}"
                    this["endTime"] = "${System.currentTimeMillis()}"
                })
                .formJsonArray(BaseResponse::class.java, MessageInfo::class.java)
                .success { success?.invoke(it) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun getByImei(accessToken: String?, imei: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // imei and accessToken go in the body only when non-null. No formJson step is set, and
        // success uses the plain doSuccess overload.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/router/terminalActivation/getByImei?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    imei?.let { this["imei"] = imei }
                    accessToken?.let { this["accessToken"] = accessToken }
                })
                .success { ResponseUtil.doSuccess(it, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun getSimpleCustomer(loginCustomerId: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // loginCustomerId is optional. No response type or token is set.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/router/customer/getSimpleCustomer")
                .params(getDefaultParams().apply {
                    loginCustomerId?.let { this["loginCustomerId"] = loginCustomerId }
                })
                .success { ResponseUtil.doSuccess(it, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryKeywordList(keyword: String,
                                  loginCustomerId: String?,
                                  asynchronous: Boolean,
                                  success: ((Any?) -> Unit)?,
                                  error: ((ResponseThrowable) -> Unit)?):NetClient{
        // keyword is always sent, and loginCustomerId only when non-null. The call may run
        // synchronously, and the result is a list of SearchKeywordEntity.
        return NetClient.builder()
                        .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/dictionary/QueryKeywordList")
                        .params(getDefaultParams().apply{
                            loginCustomerId?.let{this["loginCustomerId"]=it}
                            this["keyword"]=keyword
                        })
                        .asynchronous(asynchronous)
                        .formJsonArray(BaseResponse::class.java, SearchKeywordEntity::class.java)
                        .success{ResponseUtil.doSuccess(it,success,error)}
                        .error{ResponseUtil.doError(it,error)}
                        .build().postRaw()
    }

    override fun queryTagList(type: String,
                              typeList: List<String>,
                              loginCustomerId: String?,
                              asynchronous: Boolean,
                              accessToken: String,
                              success: ((Any?) -> Unit)?,
                              error: ((ResponseThrowable) -> Unit)?):NetClient{
        // The typeList argument is sent under the key tagList. The token is in the URL, and the
        // result is a list of SearchGoodTagEntity.
        return NetClient.builder()
                        .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/dictionary/QueryTagList?access_token=$accessToken")
                        .params(getDefaultParams().apply{
                            loginCustomerId?.let{this["loginCustomerId"]=it}
                            this["type"]=type
                            this["tagList"]=typeList
                        })
                        .asynchronous(asynchronous)
                        .formJsonArray(BaseResponse::class.java, SearchGoodTagEntity::class.java)
                        .success{ResponseUtil.doSuccess(it,success,error)}
                        .error{ResponseUtil.doError(it,error)}
                        .build().postRaw()
    }

    /**
     * 查询首页推荐列表
     * 作用描述: 查询首页推荐列表
     */
    override fun queryHomeRecommendOfferList(
            responseWithParams: Boolean?,
            channelType: String,
            orgId: String?,
            mvnoId: String?,
            loginCustomerId: String?,
            mvnoCode: String?,
            terminalType: String?,
            mcc: String?,
            mccFlag: String?,
            goodsType: String?,
            goodsCode: String?,
            categoryCode: String?,
            categoryCodes: Array<String>?,
            currentPage: Int?,
            perPageCount: Int?,
            diyFlag: Int?,
            sortFlag: Int?,
            ignoreChannelType: Boolean?,
            paramsMap: HashMap<String, Any>?,
            buyTerminalType: String?,
            extendValueMap: Map<*, *>?,
            areaFlag: String?,
            queryLimitFlag: Boolean,
            queryPromotionFlag: Boolean,
            goodsExtendAttrs: Array<String>?,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?,
            groupDicKey: String?,
            groupDefaultFlag: String,
            filterSimFlag: String,
            accessToken: String,
            section_id: String
    ): NetClient {
        // Built like queryOfferList, including the CZME rule and categoryCodes taking precedence.
        // showFlowFlag is fixed at 1, and groupDicKey, groupDefaultFlag and filterSimFlag are
        // added.
        val params = getDefaultParams().apply {
            put("channelType", channelType)
            buyTerminalType?.let { put("buyTerminalType", it) }
            extendValueMap?.let { put("extendValueMap", it) }
            areaFlag?.let { put("areaFlag", it) }
            orgId?.let { put("orgId", it) }
            mvnoId?.let { put("mvnoId", it) }
            loginCustomerId?.let { put("loginCustomerId", it) }
            mvnoCode?.let { put("mvnoCode", it) }
            terminalType?.let { put("terminalType", it) }
            goodsExtendAttrs?.let { put("goodsExtendAttrs", it) }
            if (categoryCode != "CZME") {
                mcc?.let { put("mcc", it) }
                mccFlag?.let { put("mccFlag", it) }
            }
            mcc?.let {
                put("registerCountry", it)
            }
            currentPage?.let { put("currentPage", it) }
            perPageCount?.let { put("perPageCount", it) }
            goodsType?.let { put("goodsType", it) }
            if (!categoryCodes.isNullOrEmpty()) {
                put("categoryCodes", categoryCodes)
            } else {
                categoryCode?.let { put("categoryCode", it) }
            }
            goodsCode?.let { put("goodsCode", it) }
            diyFlag?.let { put("diyFlag", it) }
            ignoreChannelType?.let { put("ignoreChannelType", it) }
            paramsMap?.let { put("params", it) }
            sortFlag?.let { put("sortFlag", it) }
            put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag", queryLimitFlag)
            put("showFlowFlag", 1)
            groupDicKey?.let { put("groupDicKey", it) }
            groupDefaultFlag?.let { put("groupDefaultFlag", it) }
            filterSimFlag?.let { put("filterSimFlag", it) }
        }
        // setSectionId runs after apply, on the finished map, before the builder receives it.
        setSectionId(section_id, params)
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryHomeRecommendList?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, SalesList::class.java)
                    .success { thisResponse: Any ->
                        if (responseWithParams == true) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 查询套餐列表(根据套餐名称)
     * 作用描述: 查询套餐列表(根据套餐名称)
     */
    override fun queryNameOfferList(
            responseWithParams: Boolean?,
            channelType: String,
            orgId: String?,
            mvnoId: String?,
            loginCustomerId: String?,
            mvnoCode: String?,
            terminalType: String?,
            mcc: String?,
            mccFlag: String?,
            goodsType: String?,
            goodsCode: String?,
            categoryCode: String?,
            categoryCodes: Array<String>?,
            currentPage: Int?,
            perPageCount: Int?,
            diyFlag: Int?,
            sortFlag: Int?,
            ignoreChannelType: Boolean?,
            paramsMap: HashMap<String, Any>?,
            buyTerminalType: String?,
            extendValueMap: Map<*, *>?,
            areaFlag: String?,
            queryLimitFlag: Boolean,
            queryPromotionFlag: Boolean,
            goodsExtendAttrs: Array<String>?,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?,
            goodsName: String,
            filterSimFlag: String,
            filterValueMap: Map<*, *>?,
            accessToken: String
    ): NetClient {
        // Uses the same filter rules as queryHomeRecommendOfferList, plus the required goodsName
        // and an optional filterValueMap. showFlowFlag is fixed at 1, and no section_id is added.
        val params = getDefaultParams().apply {
            put("channelType", channelType)
            buyTerminalType?.let { put("buyTerminalType", it) }
            extendValueMap?.let { put("extendValueMap", it) }
            areaFlag?.let { put("areaFlag", it) }
            orgId?.let { put("orgId", it) }
            mvnoId?.let { put("mvnoId", it) }
            loginCustomerId?.let { put("loginCustomerId", it) }
            mvnoCode?.let { put("mvnoCode", it) }
            terminalType?.let { put("terminalType", it) }
            goodsExtendAttrs?.let { put("goodsExtendAttrs", it) }
            if (categoryCode != "CZME") {
                mcc?.let { put("mcc", it) }
                mccFlag?.let { put("mccFlag", it) }
            }
            mcc?.let {
                put("registerCountry", it)
            }
            currentPage?.let { put("currentPage", it) }
            perPageCount?.let { put("perPageCount", it) }
            goodsType?.let { put("goodsType", it) }
            if (!categoryCodes.isNullOrEmpty()) {
                put("categoryCodes", categoryCodes)
            } else {
                categoryCode?.let { put("categoryCode", it) }
            }
            goodsCode?.let { put("goodsCode", it) }
            diyFlag?.let { put("diyFlag", it) }
            ignoreChannelType?.let { put("ignoreChannelType", it) }
            paramsMap?.let { put("params", it) }
            sortFlag?.let { put("sortFlag", it) }
            put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag", queryLimitFlag)
            put("showFlowFlag", 1)
            put("goodsName", goodsName)
            filterSimFlag?.let { put("filterSimFlag", it) }
            filterValueMap?.let { put("filterValueMap", it) }
        }
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryNameOfferList?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, SalesList::class.java)
                    .success { thisResponse: Any ->
                        if (responseWithParams == true) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 查询用户当前服务
     * 作用描述: 查询用户当前服务
     */
    override fun queryUserServiceList(
            loginCustomerId: String,
            imei: String,
            iso2: String?,
            terminalType: String?,
            exemptionPeriodFlag: Int?,
            goodsExtendAttrs: Array<String>?,
            accessToken: String,
            groupFlag: String,
            responseWithParams: Boolean,
            success: (Any?) -> Unit,
            error: (ResponseThrowable) -> Unit): NetClient {
        // loginCustomerId is sent under both loginCustomerId and customerId. returnImeiFlag is
        // fixed at 1. Other optional values are added when non-null.
        val params = getDefaultParams()
        loginCustomerId?.let {
            params.put("loginCustomerId", it)
            params.put("customerId", it)
        }

        imei?.let {
            params.put("imei", it)
        }
        iso2?.let {
            params.put("iso2", it)
        }
        terminalType?.let {
            params.put("terminalType", it)
        }
        goodsExtendAttrs?.let {
            params.put("goodsExtendAttrs", it)
        }
        exemptionPeriodFlag?.let {
            params.put("exemptionPeriodFlag", it.toInt())
        }
        groupFlag?.let {
            params.put("groupFlag", groupFlag)
        }
        params.put("returnImeiFlag", 1)
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/orderRelation/QueryUserServiceList?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, UserServiceListEntity::class.java)
                    .success { thisResponse: Any ->
                        if (responseWithParams) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 查询推荐升级套餐
     * 作用描述: 查询推荐升级套餐
     */
    override fun queryUpgradeOffer(
            loginCustomerId: String,
            imei: String,
            currentPage: Int?,
            perPageCount: Int?,
            channelType: String,
            mcc: String?,
            mccFlag: String?,
            goodsType: String?,
            terminalType: String?,
            queryPromotionFlag: Boolean,
            queryLimitFlag: Boolean,
            paramsMap: HashMap<String, Any>?,
            extendValueMap: Map<*, *>?,
            buyTerminalType: String?,
            goodsExtendAttrs: Array<String>?,
            accessToken: String,
            responseWithParams: Boolean,
            success: (Any?) -> Unit,
            error: (ResponseThrowable) -> Unit): NetClient {
        // A non-null mcc is sent as both mcc and registerCountry, with no CZME exception.
        // showFlowFlag is fixed at 1.
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }
            imei?.let { put("imei", it) }
            currentPage?.let { put("currentPage", it) }
            perPageCount?.let { put("perPageCount", it) }
            extendValueMap?.let { put("extendValueMap", it) }
            put("channelType", channelType)
            mcc?.let {
                put("mcc", it)
                put("registerCountry", it)
            }
            mccFlag?.let { put("mccFlag", it) }
            goodsType?.let { put("goodsType", it) }
            terminalType?.let { put("terminalType", it) }
            put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag", queryLimitFlag)
            // Here paramsMap goes under the key "paramsMap", while the other offer queries in this
            // class put it under "params".
            paramsMap?.let { put("paramsMap", it) }
            buyTerminalType?.let { put("buyTerminalType", it) }
            goodsExtendAttrs?.let { put("goodsExtendAttrs", it) }
            put("showFlowFlag", 1)
        }
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryUpgradeOffer?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, SalesList::class.java)
                    .success { thisResponse: Any ->
                        if (responseWithParams) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 检查并取消升级订单
     */
    override fun checkAndCancelUpgradeOrder(
            loginCustomerId: String,
            imei: String,
            upgradeFlag: String,
            accessToken: String,
            success: (Any?) -> Unit,
            error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Sends loginCustomerId, imei and upgradeFlag. Success always uses the plain doSuccess
        // overload.
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }
            imei?.let { put("imei", it) }
            upgradeFlag?.let { put("upgradeFlag", it) }
        }
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/order/checkAndCancelUpgradeOrder?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, Any::class.java)
                    .success { thisResponse: Any ->
                        ResponseUtil.doSuccess(thisResponse, success, error)
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 同步积分到有赞
     */
    override fun syncIntegralToYouZan(loginCustomerId: String, accessToken: String, success: (Any?) -> Unit, error: (ResponseThrowable) -> Unit): NetClient {
        // Sends only loginCustomerId. The result is parsed as SyncIntegralToYouZanResp through the
        // plain doSuccess overload.
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }
        }
        val builder = NetClient.builder()
        return builder.url(ServiceEnvironment.BASE_URL + "bss/app/integral/syncIntegralToYouzan?access_token=" + accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, SyncIntegralToYouZanResp::class.java)
                .success {
                    ResponseUtil.doSuccess(it, success, error)
                }.error { ex: Throwable ->
                    ResponseUtil.doError(ex, error)
                }
                .build().postRaw()
    }

    /**
     * 获取赚积分渠道列表
     */
    override fun queryEarnPointsFunctionActList(accessToken: String, loginCustomerId: String, orgId: String, success: (Any?) -> Unit, error: (ResponseThrowable) -> Unit): NetClient {
        // The path is under "points/" rather than "bss/". loginCustomerId and orgId are always
        // added.
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }

            orgId?.let { put("orgId", it) }
        }
        return NetClient.builder().let {
            // The token is sent three ways: as a query parameter, in the Cookie header as
            // access_token, and through the params map. The request goes out with get().
            it.url(ServiceEnvironment.BASE_URL + "points/activity/interface/external/queryActList?access_token=" + accessToken)
                .params(params)
                    .headers("Cookie", "access_token=${accessToken}")
                    .formJsonArray(BaseResponse::class.java, PointActEntity::class.java)
                    .success { thisResponse: Any ->
                        ResponseUtil.doSuccess(thisResponse, success, error)
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().get()
        }
    }

    /**
     * 余额转积分
     * /bss/app/integral/balanceConvertAddIntegral
     */
    override fun balanceConvertAddIntegral(
            responseWithParams: Boolean?,
            loginCustomerId: String,
            accessToken: String,
            balance: Long?,
            channel: Int,
            convertAllFlag: Boolean,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?): NetClient {
        // balance is optional, while channel and convertAllFlag are always sent. The same body
        // goes to the pre-convert call below, so a caller can estimate first and then convert with
        // identical arguments.
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            balance?.let { put("balance", it) }
            put("channel", channel)
            put("convertAllFlag", convertAllFlag)
        }
        // Long::class.javaObjectType is java.lang.Long, the boxed class, whereas Long::class.java
        // would be the primitive long class. The data therefore maps to an object type.
        return NetClient.builder().params(params).let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/integral/balanceConvertAddIntegral?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, Long::class.javaObjectType)
                    .success { thisResponse: Any ->
                        if (responseWithParams == true) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 余额预转积分
     * /bss/app/integral/balanceConvertPreAddIntegral
     */
    override fun balanceConvertPreAddIntegral(
            responseWithParams: Boolean?,
            loginCustomerId: String,
            accessToken: String,
            balance: Long?,
            channel: Int,
            convertAllFlag: Boolean,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Same body and Long result type as balanceConvertAddIntegral, but sent to
        // balanceConvertPreAddIntegral.
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            balance?.let { put("balance", it) }
            put("channel", channel)
            put("convertAllFlag", convertAllFlag)
        }
        return NetClient.builder().params(params).let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/integral/balanceConvertPreAddIntegral?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, Long::class.javaObjectType)
                    .success { thisResponse: Any ->
                        if (responseWithParams == true) {
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Throwable ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }
}
