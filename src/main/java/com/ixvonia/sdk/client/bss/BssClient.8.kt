package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.FlowMigrateSupportEntity
import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.PointsPreCalInfo
import com.ixvonia.sdk.client.bss.entity.response.QueryParameterInfoBean
import com.ixvonia.sdk.client.bss.entity.response.personal_info.PointsInfo
import com.ixvonia.sdk.client.bss.entity.response.personal_info.UserVpnBeans
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * Each method builds a parameter map from getDefaultParams(), adds its own fields, puts the access
 * token in the URL query rather than in the map, posts it with postRaw(), and returns the
 * NetClient so the caller keeps hold of the request.
 */
class BssClient : BssInterface {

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
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        // The server expects the strings "enable" or "disable", not a boolean, so true becomes
        // "enable" and false becomes "disable".
        if (state) {
            params.put("state", "enable")
        } else {
            params.put("state", "disable")
        }
        // The token is concatenated into the URL unchanged, so it must already be URL-safe; the
        // same applies to every endpoint below that takes accessToken.
        val url = ServiceEnvironment.BASE_URL + "bss/dsds/user/EnableOrDisablePackageFirstUse?access_token=" + accessToken
        // No formJsonObject or formJsonArray is set here, unlike the other calls, so the response
        // is handed to ResponseUtil without being mapped to an entity type.
        return NetClient.builder()
                .url(url)
                .params(params)
                .success {
                    // A null responseWithParams counts as false. When it is true, the request
                    // params are passed to doSuccess together with the response.
                    if (responseWithParams == true)
                        ResponseUtil.doSuccess<Any?>(it, params, success, error)
                    else ResponseUtil.doSuccess<Any?>(it, success, error)
                }
                .error {
                    ResponseUtil.doError<Any?>(it, error)
                }
                .build().postRaw()
    }

    /**
     * 网络图形验证码
     */
    override fun getPicRandomCode(
        responseWithParams: Boolean?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()
        // This noauth endpoint takes no access token, so it can be called before login.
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
        val params = getDefaultParams()
        params.put("randomId", randomId)
        params.put("randomCode", randomCode)
        // Also a noauth endpoint. randomId and randomCode are sent exactly as given, with no
        // checks here.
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
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        // mvnoCode and imei are left out of the request when null, not sent as null values.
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
        val params = getDefaultParams()
        // goodsId is left out when null, so the query is then not limited to one goods.
        if (goodsId != null)
            params.put("goodsId", goodsId)
        // attrCode is fixed, so this method only ever asks for the "detailImage" attribute.
        params.put("attrCode", "detailImage")
        // This path is under noauth but still carries the access token in the query.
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
        val params = getDefaultParams()
        params.put("loginCustomerId", loginCustomerId)
        params.put("imei", imei)
        params.put("goodsType", goodsType)
        // categoryCode is optional and is left out when null.
        if (categoryCode != null)
            params.put("categoryCode", categoryCode)
        // The status array is put into the params as a whole, not one entry per value.
        params.put("status", status)
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/QueryUserSales?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonArray(BaseResponse::class.java, UserVpnBeans::class.java)
                .success {
                    // There is no responseWithParams flag here, so the request params are always
                    // passed to doSuccess.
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
        val params = getDefaultParams()
        params.put("paramCode", paramCode)
        val url = ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryParameterInfo"
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    // The params are always passed to doSuccess. The data is parsed as a single
                    // object of type Any.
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
        val params = getDefaultParams()
        // The whole list goes in as one parameter. The result is parsed as an array of
        // QueryParameterInfoBean.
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
        var params = getDefaultParams().apply {
            put("imei", imei)
            put("loginCustomerId", loginCustomerId)
            // relationId is sent only when not null.
            relationId?.let {
                put("relationId", relationId)
            }
            // A null goodsType is sent as "ALL".
            put("goodsType", (goodsType?:"ALL"))
        }
        val url = ServiceEnvironment.BASE_URL + "bss/app/orderRelation/ModifyOrderRelationImei?access_token=" + accessToken
        return NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    // Success skips ResponseUtil.doSuccess, so the caller gets the response
                    // exactly as the builder delivers it. Any check that doSuccess makes does not
                    // happen here, and error is never called from this path.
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
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            // relationId is left out when null.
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
                    // As in migrateBetweenDevice, the raw response goes straight to success
                    // without ResponseUtil, so the caller must read the FlowMigrateSupportEntity
                    // result itself.
                    success?.invoke(it)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }.build().postRaw()
    }
}
