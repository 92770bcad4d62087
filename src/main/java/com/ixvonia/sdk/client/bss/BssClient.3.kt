package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.AccountChangeLogEntity
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.DiyPackageVo
import com.ixvonia.sdk.client.bss.entity.response.OrderEntity
import com.ixvonia.sdk.client.bss.entity.response.RecommendGoods
import com.ixvonia.sdk.client.bss.entity.response.RecommendLowPrice
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * Each call builds a parameter map from getDefaultParams(), posts it to a path under
 * ServiceEnvironment.BASE_URL, and passes the parsed response to success or error through
 * ResponseUtil. Nullable inputs are left out of the body when null, except where noted below.
 */
class BssClient : BssInterface {

    /**
     * goodsId and loginCustomerId go in the body. The access token is carried in the URL query
     * string, and the response data is parsed as one DiyPackageVo.
     */
    override fun queryGoodsRateInfo(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        goodsId : String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {

        val params = getDefaultParams().apply {

            put("loginCustomerId", loginCustomerId)
            put("goodsId", goodsId)

        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/queryGoodsRateInfo?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, DiyPackageVo::class.java)
            .success {
                // responseWithParams is nullable, so null and false both take the else branch.
                // Only true passes the request params to doSuccess along with the result.
                when (responseWithParams) {
                    true -> ResponseUtil.doSuccess(it, params, success, error)
                    else -> ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error { ResponseUtil.doError(it, error) }
            .build().postRaw()

    }

    /**
     * type is always sent. key, loginCustomerId and langType are sent only when non-null, and the
     * response data is parsed as an array of DictionaryInfo.
     */
    override fun queryDictionaryValueListInfo(responseWithParams: Boolean?,
                                              type: String,
                                              key: String?,
                                              loginCustomerId: String?,
                                              section_id: String?,
                                              langType: String?,
                                              success: (Any) -> Unit,
                                              error: (ResponseThrowable) -> Unit
                        ): NetClient {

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

    /**
     * Same endpoint and response type as queryDictionaryValueListInfo, but the caller cannot set
     * langType here. It always comes from RequestUtil.getLangType().
     */
    override fun queryGuestConfig(responseWithParams: Boolean?,
                                  type: String,
                                  key: String?,
                                  loginCustomerId: String?,
                                  section_id: String?,
                                  success: (Any) -> Unit,
                                  error: (ResponseThrowable) -> Unit
    ): NetClient {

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
                                        success: (Any) -> Unit,
                                        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // The email address is sent as userCode, with registerType fixed to EMAIL for this reset
        // flow.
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
                                  success: (Any) -> Unit,
                                  error: (ResponseThrowable) -> Unit
    ): NetClient {

        // The server field names differ from the parameter names: verCode is sent as randomSMS and
        // countryCode as nationNum.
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
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {

        // A caller passing neither paging value gets page 1 with a page size of 1000.
        val params = getDefaultParams().apply {
            put("loginCustomerId", userId)
            put("currentPage", currentPage ?: 1)
            put("perPageCount", perPageCount ?: 1000)
            if (status != null) put("status", status)
            if (promotionCode != null) put("promotionCode", promotionCode)
        }

        // The access token is appended to the URL query string instead of being put in params. The
        // response data is parsed as one CouponEntity.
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
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // A non-null iso2 is sent twice, as iso2 and as registerCountry. A null iso2 leaves both
        // keys out.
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
            // paramsMap is nested under the single key "params", not merged into the top-level
            // map.
            if (paramsMap != null) {
                put("params", paramsMap)
            }
            // queryLimitFlag is sent as true on every call, and no argument can turn it off.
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

    /**
     * The response data is parsed as a single SalesList object, while queryRecommendOfferList
     * expects an array of RecommendGoods.
     */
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
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams().apply {
            // A non-null mcc is also sent as registerCountry, the same way iso2 is handled in
            // queryRecommendOfferList.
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

    /**
     * groupDicType is always sent, and every other filter is left out when null. The response data
     * is an array of RecommendLowPrice.
     */
    override fun queryRecommendLowPrice(
        responseWithParams: Boolean?,
        orgId: String?,
        mvnoId: String?,
        mvnoCode: String?,
        registerCountry: String?,
        loginCustomerId: String?,
        groupDicType: String,
        channel: String?,
        terminalType: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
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
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {

        // Unlike queryOrderList, nulls here are not left out. Missing times and a missing
        // handleTypeList are sent as empty strings, and paging defaults to page 1 with 100
        // entries.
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
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Optional filters are left out when null, so the server gets no paging fields unless the
        // caller supplies them. queryAccountChangeLogList fills in defaults instead.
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

        // The access token goes in the URL query string, not in params, and the response data is
        // parsed as one OrderEntity.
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


}
