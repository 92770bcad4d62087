package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.client.bss.entity.response.SyncIntegralToYouZanResp
import com.ixvonia.sdk.client.bss.entity.response.UserServiceListEntity
import com.ixvonia.sdk.client.bss.entity.response.point.act.PointActEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil
import java.util.HashMap

/**
 * Each call starts from getDefaultParams(), adds only the arguments that are non-null, and appends
 * the access token to the URL query. It routes the parsed result or failure through ResponseUtil
 * to the caller's callbacks. The NetClient returned by postRaw() or get() is handed back to the
 * caller.
 */
class BssClient : BssInterface {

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
            groupDefaultFlag: String?,
            filterSimFlag: String?,
            accessToken: String,
            section_id: String?
    ): NetClient {
        // Optional arguments that are null are left out of the map instead of being sent as null.
        // Non-null arguments and the fixed flags are always present.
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
            // When categoryCode is exactly "CZME", mcc and mccFlag are left out of the request.
            // registerCountry below is still filled from mcc, so the country reaches the server
            // either way.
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
            // A non-empty categoryCodes array takes precedence, and categoryCode is then not sent
            // at all. The "CZME" check above still reads categoryCode even in that case.
            if (!categoryCodes.isNullOrEmpty()) {
                put("categoryCodes", categoryCodes)
            } else {
                categoryCode?.let { put("categoryCode", it) }
            }
            goodsCode?.let { put("goodsCode", it) }
            diyFlag?.let { put("diyFlag", it) }
            ignoreChannelType?.let { put("ignoreChannelType", it) }
            // The caller's map is nested under the key "params" rather than merged into the
            // top-level request.
            paramsMap?.let { put("params", it) }
            sortFlag?.let { put("sortFlag", it) }
            // Both flags are sent even when false, because they are non-nullable arguments.
            put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag", queryLimitFlag)
            // showFlowFlag is fixed at 1 on every list and upgrade query; callers cannot change
            // it.
            put("showFlowFlag", 1)
            groupDicKey?.let { put("groupDicKey", it) }
            groupDefaultFlag?.let { put("groupDefaultFlag", it) }
            filterSimFlag?.let { put("filterSimFlag", it) }
        }
        // This runs after the map is complete, so it receives every parameter added above.
        setSectionId(section_id, params)
        return NetClient.builder().let {
            it.url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryHomeRecommendList?access_token=" + accessToken)
                    .params(params)
                    .formJsonObject(BaseResponse::class.java, SalesList::class.java)
                    .success { thisResponse: Any ->
                        if (responseWithParams == true) {
                            // Only an explicit true forwards the request params to the success
                            // handler. A null responseWithParams behaves like false.
                            ResponseUtil.doSuccess(thisResponse, params, success, error)
                        } else {
                            ResponseUtil.doSuccess(thisResponse, success, error)
                        }
                    }.error { ex: Exception ->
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
            filterSimFlag: String?,
            filterValueMap: Map<*, *>?,
            accessToken: String
    ): NetClient {
        // This builds the same request as the home list, plus the required goodsName and an
        // optional filterValueMap. It has no groupDicKey, groupDefaultFlag or section id.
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
            // As in the home list, "CZME" suppresses mcc and mccFlag but not registerCountry.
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
            // Same rule as the home list: a non-empty categoryCodes array replaces categoryCode in
            // the request.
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
            // goodsName is non-nullable, so it is always sent, even when empty.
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
                    }.error { ex: Exception ->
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
            loginCustomerId: String?,
            imei: String?,
            iso2: String?,
            terminalType: String?,
            exemptionPeriodFlag: Int?,
            goodsExtendAttrs: Array<String>?,
            accessToken: String?,
            groupFlag: String?,
            responseWithParams: Boolean,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        // The same id is sent under two keys, loginCustomerId and customerId.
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
        // returnImeiFlag is fixed at 1 on every call to this endpoint.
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
                    }.error { ex: Exception ->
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
            loginCustomerId: String?,
            imei: String?,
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
            accessToken: String?,
            responseWithParams: Boolean,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }
            imei?.let { put("imei", it) }
            currentPage?.let { put("currentPage", it) }
            perPageCount?.let { put("perPageCount", it) }
            extendValueMap?.let { put("extendValueMap", it) }
            put("channelType", channelType)
            // Unlike the list queries, there is no "CZME" exception here. A non-null mcc is always
            // sent as both mcc and registerCountry.
            mcc?.let {
                put("mcc", it)
                put("registerCountry", it)
            }
            mccFlag?.let { put("mccFlag", it) }
            goodsType?.let { put("goodsType", it) }
            terminalType?.let { put("terminalType", it) }
            put("queryPromotionFlag", queryPromotionFlag)
            put("queryLimitFlag", queryLimitFlag)
            // The map goes under the key "paramsMap" here, whereas the list queries send the same
            // argument under "params".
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
                    }.error { ex: Exception ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 检查并取消升级订单
     */
    override fun checkAndCancelUpgradeOrder(
            loginCustomerId: String?,
            imei: String?,
            upgradeFlag: String?,
            accessToken: String?,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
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
                    }.error { ex: Exception ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

    /**
     * 同步积分到有赞
     */
    override fun syncIntegralToYouZan(loginCustomerId: String?, accessToken: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }
        }
        val builder = NetClient.builder()
        return builder.url(ServiceEnvironment.BASE_URL + "bss/app/integral/syncIntegralToYouzan?access_token=" + accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, SyncIntegralToYouZanResp::class.java)
                .success {
                    ResponseUtil.doSuccess(it, success, error)
                }.error { ex: Exception ->
                    ResponseUtil.doError(ex, error)
                }
                .build().postRaw()
    }

    /**
     * 获取赚积分渠道列表
     */
    override fun queryEarnPointsFunctionActList(accessToken: String?, loginCustomerId: String?, orgId: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams().apply {
            loginCustomerId?.let { put("loginCustomerId", it) }

            orgId?.let { put("orgId", it) }
        }
        return NetClient.builder().let {
            // This is the only GET in the class. The token travels both in the query string and as
            // an access_token cookie, and the data is parsed as an array of PointActEntity.
            it.url(ServiceEnvironment.BASE_URL + "points/activity/interface/external/queryActList?access_token=" + accessToken)
                .params(params)
                    .headers("Cookie", "access_token=${accessToken}")
                    .formJsonArray(BaseResponse::class.java, PointActEntity::class.java)
                    .success { thisResponse: Any ->
                        ResponseUtil.doSuccess(thisResponse, success, error)
                    }.error { ex: Exception ->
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
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            // A null balance omits the key, while convertAllFlag and channel are always sent.
            balance?.let { put("balance", it) }
            put("channel", channel)
            put("convertAllFlag", convertAllFlag)
        }
        // The same params map is given to the builder here and again after url(), so both calls
        // carry identical content.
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
                    }.error { ex: Exception ->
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
        val params = getDefaultParams().apply {
            put("loginCustomerId", loginCustomerId)
            balance?.let { put("balance", it) }
            put("channel", channel)
            put("convertAllFlag", convertAllFlag)
        }
        // This builds the same request shape as balanceConvertAddIntegral and differs only in the
        // endpoint path.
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
                    }.error { ex: Exception ->
                        ResponseUtil.doError(ex, error)
                    }
                    .build().postRaw()
        }
    }

}
