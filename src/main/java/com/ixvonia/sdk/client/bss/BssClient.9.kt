package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.DevicesOnMainAccountEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateResultEntity
import com.ixvonia.sdk.client.bss.entity.response.MessageInfo
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.bss.entity.response.UserOfferCountEntity
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * Every method builds one POST through NetClient and returns that client. Every failure is routed
 * through ResponseUtil.doError to the optional error callback, and both callbacks may be null.
 */
internal class BssClient : BssInterface {

    //主账单下查询设备
    override fun queryDevicesOnAccount(accessToken: String,
                                       loginCustomerId: String,
                                       relationId: String?,
                                       username: String?,
                                       success: ((Any) -> Unit)?,
                                       error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This response is parsed as a single DevicesOnMainAccountEntity. Success hands the result
        // straight to the callback and skips ResponseUtil.doSuccess.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/ShowTransferCustomer?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    // A null optional argument leaves its key out of the map entirely, so the
                    // server never sees a null value for it.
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
                             success: ((Any) -> Unit)?,
                             error: ((ResponseThrowable) -> Unit)?): NetClient {
        // The payload type is Any, so no entity shape is imposed on the result. Success skips
        // ResponseUtil.doSuccess.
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
                                    success: ((Any) -> Unit)?,
                                    error: ((ResponseThrowable) -> Unit)?): NetClient {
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
                                      goodsType: String?,
                                      categoryCode: String?,
                                      iccid: String?,
                                      success: ((Any) -> Unit)?,
                                      error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This response is parsed as an array of QueryOtaSimSalesVO. Each optional filter is sent
        // only when it is non-null.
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
                                             goodsType: String?,
                                             categoryCode: String?,
                                             iccid: String?,
                                             success: ((Any) -> Unit)?,
                                             error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This call uses the same parameters and array parsing as queryOtaSimOfferList and differs
        // only in the endpoint path.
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

    override fun deleteOrder(loginCustomerId:String, accessToken: String, orderId: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // The map is kept in a local so that the same params reach ResponseUtil.doSuccess when the
        // response arrives.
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
                               loginCustomerId: String?,
                               orgId: String?,
                               registerCountry : String?,
                               success: ((Any) -> Unit)?,
                               error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This noauth endpoint starts from getBaseParams rather than getDefaultParams, and its URL
        // carries no access_token.
        val params = getBaseParams().apply {
            this["langType"] = langType
            loginCustomerId?.let { put("loginCustomerId", it) }
            orgId?.let{put("orgId",it)}
            registerCountry?.let { put("registerCountry",it)}
            // These three flags are sent as the fixed value 1 on every call. No caller argument
            // changes them.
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
                                     queryType: String?,
                                     loginCustomerId: String,
                                     accessToken: String,
                                     filterValueMap: Map<*, *>?,
                                     success: ((Any) -> Unit)?,
                                     error: ((ResponseThrowable) -> Unit)?): NetClient{
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferCount?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["goodsType"] = goodsType
                    queryType?.let { this["queryType"] = queryType }
                    this["loginCustomerId"] = loginCustomerId
                    // The token goes out twice, once in the URL query and once as a body field.
                    this["accessToken"] = accessToken
                    // The whole map is placed as one nested value under "filterValueMap". It is
                    // left out when null.
                    filterValueMap?.let { this["filterValueMap"] = filterValueMap }
                })
                .formJsonObject(BaseResponse::class.java, UserOfferCountEntity::class.java)
                .success { ResponseUtil.doSuccess(it, success, error) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun queryPushMessages(loginCustomerId: String, accessToken: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // The array of MessageInfo goes straight to the success callback without
        // ResponseUtil.doSuccess.
        return NetClient.builder()
                .url("${ServiceEnvironment.BASE_URL}bss/app/ucp/queryAppPushHistory?access_token=$accessToken")
                .params(getDefaultParams().apply {
                    this["loginCustomerId"] = loginCustomerId
                    this["accessToken"] = accessToken
                    this["appCode"] = "lansatra"
                    // The window is the last seven days: 7 * 24 * 3600 * 1000 = 604,800,000 ms,
                    // which still fits in Int before it is subtracted from the Long clock. Begin
                    // and end read the clock separately, so the span can be a few milliseconds
                    // longer than seven days.
                    this["beginTime"] = "${System.currentTimeMillis() - 7 * 24 * 3600 * 1000}"
                    this["endTime"] = "${System.currentTimeMillis()}"
                })
                .formJsonArray(BaseResponse::class.java, MessageInfo::class.java)
                .success { success?.invoke(it) }
                .error { ResponseUtil.doError(it, error) }
                .build()
                .postRaw()
    }

    override fun getByImei(accessToken: String?, imei: String?, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // Both arguments are nullable. A null imei or accessToken is dropped from the body, but
        // the URL template still interpolates accessToken as is.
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

    override fun getSimpleCustomer(loginCustomerId: String?, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        // This call sends no access token. The body holds the defaults plus loginCustomerId when
        // given.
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
                                  success: ((Any) -> Unit)?,
                                  error: ((ResponseThrowable) -> Unit)?):NetClient{
        // The asynchronous argument is forwarded to the builder unchanged, so the caller decides
        // how the request runs.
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
                              success: ((Any) -> Unit)?,
                              error: ((ResponseThrowable) -> Unit)?):NetClient{
        return NetClient.builder()
                        .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/dictionary/QueryTagList?access_token=$accessToken")
                        .params(getDefaultParams().apply{
                            loginCustomerId?.let{this["loginCustomerId"]=it}
                            this["type"]=type
                            // The caller's typeList is sent under the key "tagList".
                            this["tagList"]=typeList
                        })
                        .asynchronous(asynchronous)
                        .formJsonArray(BaseResponse::class.java, SearchGoodTagEntity::class.java)
                        .success{ResponseUtil.doSuccess(it,success,error)}
                        .error{ResponseUtil.doError(it,error)}
                        .build().postRaw()
    }
}
