package com.ixvonia.sdk.client.bss

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.bss.entity.OrderCanInvoiceEntity
import com.ixvonia.sdk.client.bss.entity.OrderCancelbelEntity
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.BalanceInfo
import com.ixvonia.sdk.client.bss.entity.response.CodeExchangeCoupon
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.client.bss.entity.response.ParamInfo
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * Each method builds a parameter map on top of getDefaultParams(), posts it to one BSS endpoint,
 * and hands the parsed response or the failure to the optional callbacks through ResponseUtil.
 * Optional arguments are left out of the map when null, so the server never receives an explicit
 * null for them.
 */
class BssClient : BssInterface {
    override fun bindPhoneApp(
        responseWithParams: Boolean?,
        accessToken: String, loginCustomerId: String,
        mobileNum: String, countryCode: String,
        randomKey: String, remark: String?,imei: String?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        // imei is added only when present. The same applies to remark below.
        imei?.let{params.put("imei",imei)}
        params["loginCustomerId"] = loginCustomerId
        params["mobileNum"] = mobileNum
        params["countryCode"] = countryCode
        params["randomKey"] = randomKey
        remark?.let{params.put("remark",remark)}
        // The access token is appended to the URL unencoded. It must therefore contain no
        // characters that need escaping in a query string.
        val netClient = NetClient.builder()
                .url(ServiceEnvironment.BASE_URL+"bss/app/user/bindPhoneApp?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, Any::class.java)
                .success {
                    // responseWithParams is a nullable Boolean, so only an explicit true routes to
                    // the overload that also receives the request map. Null and false both take
                    // the plain path. The same rule applies in every method of this class.
                    if(responseWithParams==true){ ResponseUtil.doSuccess(it, params, success, error) }
                    else ResponseUtil.doSuccess(it, success, error)
                }
                .error { ResponseUtil.doError(it, error) }
                .build()
        // postRaw sends the map as the raw request body and returns the client, which the caller
        // receives as this method's result.
        return netClient.postRaw()
    }


    /**
     *  Service mall action interface
     */
    override fun querySalesPromotion(responseWithParams: Boolean?,
        accessToken: String, loginCustomerId: String, goodsCode: String,
        paramsMap: HashMap<String, Any>?,
        success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        //1. params
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["goodsCode"] = goodsCode
        // The token travels twice, once in the query string and once in the body under
        // "accessToken".
        params["accessToken"] = accessToken
        paramsMap?.let {
            // The extra map is nested under the single key "params", not merged into the top
            // level. Its entries therefore cannot overwrite loginCustomerId or goodsCode.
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
        paramCode: String, success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        // paramCode is always sent. mvnoCode is sent only when given.
        params["paramCode"] = paramCode
        mvnoCode?.let {
            params["mvnoCode"] = mvnoCode
        }
        val netClient = NetClient.builder()
                .params(params)
                .url(ServiceEnvironment.BASE_URL + "bss/app/noauth/QueryMvnoParamInfo")
                .formJsonObject(BaseResponse::class.java, ParamInfo::class.java)
                .success {
                    // The params map captured here is the same instance that was posted. When
                    // responseWithParams is true, the callback therefore sees exactly what was
                    // sent.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        // Both ids are sent: customerId names the account whose balance is asked for, next to the
        // logged-in customer's id.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()
        // loginCustomerId is the only body field. The token rides in the URL.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["relationId"] = relationId
        goodsType?.let {
            // relationType is 2 only when goodsType is exactly "DISC". Any other non-null value
            // gives 1, and a null goodsType leaves the key out entirely.
            var relationType = 1;
            if(goodsType == "DISC"){
                relationType = 2;
            }
            // relationType is stored as an Int.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["orderId"] = orderId
        // channel is sent as given, with no check on its value.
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
        success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // Only the order id and the caller's id are needed to ask whether an invoice can be
        // issued.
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
        fbTittle: String, fbContext: String?, picUrls: ArrayList<String>?, tmlMsg: String?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        // Every field except fbTittle is optional and omitted when null. The key fbTittle is used
        // exactly as spelled.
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
            // The picture URL list is placed in the map as a list and is not joined into one
            // string.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // Each OrderItemVo in goodsList is serialised as a nested object. An empty list is still
        // sent as an empty array.
        params["goodsList"] = goodsList
        // As in querySalesPromotion, the token is sent both in the URL and in the body.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["promotionCode"] = promotionCode
        // The id list is sent under "goodsList", the same key queryCouponByOrder uses for full
        // OrderItemVo entries.
        params["goodsList"] = goodsIDList
        params["accessToken"] = accessToken
        val netClient =  NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/promotion/GetPromotionInfo?access_token="+accessToken)
                .params(params)
                .formJsonObject(BaseResponse::class.java, CodeExchangeCoupon::class.java)
                .success{
                    // The success block closes on this line, unlike the other methods. The
                    // behaviour is unchanged.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // The flag goes into the map as a Boolean, not a string, so it serialises as a JSON
        // boolean.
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
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // The wire keys are oldPwd and newPwd, not the Kotlin parameter names.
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

}
