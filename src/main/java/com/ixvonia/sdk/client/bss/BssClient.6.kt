package com.ixvonia.sdk.client.bss

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.CurrencyRate
import com.ixvonia.sdk.client.bss.entity.response.HkRealNameRecordInfo
import com.ixvonia.sdk.client.bss.entity.response.InsideCommonLoginEntity
import com.ixvonia.sdk.client.bss.entity.response.IotRealNameBindInfoResponse
import com.ixvonia.sdk.client.bss.entity.response.PreCancelOrder
import com.ixvonia.sdk.client.bss.entity.response.personal_info.AllPersonalInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

// This file is an excerpt of the BssClient class. It holds the request methods that
// build BSS service calls for user info, real-name checks, login and order handling.
// Members used here, declared elsewhere in the class:
//   fun getDefaultParams(): HashMap<String, Any>
class BssClient : BssInterface {

    override fun modifyPersonalInfo(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        firstname: String?,
        lastname: String?,
        nickname: String?,
        phone: String?,
        email: String?,
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        // This shares the UpdateUserInfo endpoint with updateUserRegisterCountry. That method
        // sends only registerCountry and no clearEmail flag.
        val url = ServiceEnvironment.BASE_URL + "bss/app/user/UpdateUserInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        // Null fields are left out of the map rather than sent as null, so only the fields the
        // caller supplies go into the request.
        firstname?.run { params["firstname"] = this }
        lastname?.run{ params["lastname"] = this }
        phone?.run{ params["phone"] = this }
        email?.run{ params["email"] = this }
        nickname?.run { params["nickname"] = this }
        // clearEmail is sent as true on every call, including when email is null and therefore
        // left out of the request.
        params["clearEmail"] = true
        // Only an explicit true in responseWithParams selects the doSuccess overload that also
        // receives the request params. Null behaves like false. The same rule holds in every
        // method below that takes this flag.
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        // The path is under noauth, yet the access token is still appended to the URL.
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // source is fixed to "APP" here, while queryHkRealNameRecord takes it from the caller.
        params["source"] = "APP"
        val url =
            ServiceEnvironment.BASE_URL + "v1/bss/realname/hongkong/client/customer/query?access_token=$accessToken"
        // This is the only request in this class sent with get(). All the others use postRaw().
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
                // ServiceException result codes are logged before the error is handed on. The
                // caller's error callback receives the same exception either way.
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["iso2"] = iso2
        // The language comes from RequestUtil at call time, not from a caller argument. The result
        // can therefore change between calls on the same client.
        params["language"] = RequestUtil.getLangType()
        params["queryCustGroupFlag"] = 1
        params["onlyQuery"] = true
        // An empty imei is left out of the request rather than sent as an empty string.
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        val url =
            ServiceEnvironment.BASE_URL + "bss/app/user/QueryUserInfo?access_token=$accessToken"
        params["loginCustomerId"] = loginCustomerId
        // needPkgFirstFlag is sent only when non-null, so null and false are different requests.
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
        openId: String?,
        asynchronous: Boolean,
        userCode: String?,
        tmlDeviceSN: String?,
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit

    ): NetClient {
        val params = getDefaultParams()
        // This endpoint takes no access_token. The caller is identified by reqStr and signatureStr
        // instead.
        val url = ServiceEnvironment.BASE_URL +"bss/noauth/inside/InsideCommonLogin"
        // A null or empty register type falls back to "03", which the check below has no branch
        // for, so the default path never logs a missing identifier.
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

        // Null and empty are both replaced here, so the server never receives an empty
        // registerCountry or postfix. Callers passing "" get "CN" and "02".
        val registerCountry = if (_registerCountry.isNullOrEmpty()) "CN" else _registerCountry
        val postfix = if (_postfix.isNullOrEmpty()) "02" else _postfix

        params["postfix"] =  postfix
        params["registerCountry"] = registerCountry
        params["registerType"] =  registerType
        params["reqStr"] =  reqStr
        params["signatureStr"] =  signatureStr
        // Each identifier is added whenever it is non-empty, whatever the register type, so a "01"
        // login can still carry userCode or tmlDeviceSN.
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

        // This success handler has no responseWithParams path, so the request params are never
        // passed back to the caller.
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
        accessToken: String?,
        orderId: String,
        orderSN: String,
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit

    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN
        // accessToken is nullable here. A null value is inserted by the string template as the
        // literal text "null" in the query string. The same holds in preCancelOrder and
        // cancelOrder.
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
        accessToken: String?,
        orderId: String,
        orderSN: String,
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN

        // Same parameters as unsubscribeOrder and cancelOrder. Only the path and the
        // PreCancelOrder response type differ.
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
        success: (data: Any) -> Unit,
        error: (error: ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        params["orderSN"] = orderSN

        // This call goes to cancelUnpaidOrder, while unsubscribeOrder goes to CancelOrder. Both
        // send the same three identifiers.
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

}
