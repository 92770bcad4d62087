package com.ixvonia.sdk.client.bss

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.sdk.client.bss.entity.response.ReceivePushMessageSwitch
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * Every call builds its parameters on top of getDefaultParams(), which all requests share. Each
 * call targets BASE_URL with the access token in the query string, then returns the NetClient that
 * postRaw() produced. Errors always go through ResponseUtil.doError.
 */
internal class BssClient : BssInterface {
    /**
     * This tops up the account with a voucher code. On success the body is parsed as a
     * BaseResponse that wraps a TopupCode.
     */
    override fun topupByVoucher(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        imei: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["voucherCode"] = voucherCode
        params["channelType"] = channelType
        params["conversion"] = conversion
        // The imei key is absent when imei is null. An empty string is still sent.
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
                // Only an explicit true selects the overload that also receives the request map.
                // Null and false behave the same.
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

    /**
     * The parameters match topupByVoucher except for imei, and the reply is parsed into the same
     * TopupCode type.
     */
    override fun checkVoucherResult(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        voucherCode: String,
        channelType: String,
        conversion: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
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
        mvnoCode: String?,
        accessToken: String,
        sourceCurrency: String,
        targetCurrency: String,
        amount: Double,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        // mvnoCode is optional and left out when null. The other fields are always present.
        if (mvnoCode != null) {
            params["mvnoCode"] = mvnoCode
        }
        params["sourceCurrency"] = sourceCurrency
        params["targetCurrency"] = targetCurrency
        // The amount is stored as a Double, not a String. The response body is read as a single
        // Double.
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

    /**
     * This asks the server to price a basket before ordering. The result is parsed into CalcOrder.
     */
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
        orderAction: String?,
        upgradeFlag: String?,
        imei: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["userCode"] = userCode
        params["payCurrencyType"] = payCurrencyType
        // pricingCurrencyType always mirrors payCurrencyType here, so the two keys can never
        // differ in a pre-calculation request.
        params["pricingCurrencyType"] = payCurrencyType

        if (promotionCode != null) {
            params["promotionCode"] = promotionCode
            // A null promotionCode is left out, but an empty one is still sent as "" with no
            // promotionInstType. Only a non-empty code gets a type, and that type falls back to
            // "INST" when the caller passes none.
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
        // goodsList is required here and is always sent, even when empty. createOrder leaves it
        // out only when it is null.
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

    /**
     * Only loginCustomerId, userCode, channelType, orderType and payMethod are always sent. Every
     * other field depends on its argument being non-null.
     */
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
        upgradeParam: Map<String, Any?>?,
        mainCardType: Int?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["userCode"] = userCode
        params["channelType"] = channelType
        params["orderType"] = orderType
        // Each optional field is added only when non-null, so a null argument drops the key
        // instead of sending a JSON null.
        if (goodsList != null) {
            params["goodsList"] = goodsList
        }
        if (integralGoods != null) {
            params["integralGoods"] = integralGoods
        }
        if (orderMark != null) {
            params["orderMark"] = orderMark
        }
        // Unlike preCalcOrder, both currency keys are set only when currencyType is given. A null
        // currencyType sends neither key.
        if (currencyType != null) {
            params["currencyType"] = currencyType
            params["pricingCurrencyType"] = currencyType
        }
        params["payMethod"] = payMethod
        if (deliveryInfo != null) {
            params["deliveryInfo"] = deliveryInfo
        }
        if (promotionCode != null) {
            params["promotionCode"] = promotionCode
            // This follows the same rule as preCalcOrder: an empty promotionCode is sent without a
            // type, and a non-empty one defaults its type to "INST".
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
        // mainCardType goes in as an Int and upgradeParam as a nested map. Neither is converted to
        // a string.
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

    /**
     * The result is parsed as a JSON array of DictionaryEntity rather than a single object.
     */
    override fun queryDictionaryData(
        responseWithParams: Boolean?,
        type: String,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["type"] = type
        // Here the token travels twice: once in the body as "accessToken" and once in the URL as
        // "access_token".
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

    /**
     * Only loginCustomerId is sent. The reply is parsed into ReceivePushMessageSwitch.
     */
    override fun queryReceiveNotifyAndEmailSwitchStatus(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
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

    /**
     * Both switch values are required strings and are sent exactly as given.
     */
    override fun updateReceiveNotifyAndEmail(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        receivePushMessage: String,
        receiveEmail: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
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

    /**
     * The balance payment is keyed by orderSN. orderDesc is always sent alongside it.
     */
    override fun doPayByBalance(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        mvnoCode: String?,
        accessToken: String,
        orderSN: String,
        orderDesc: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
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

    /**
     * bgTime and endTime are passed through unchanged as strings, with no parsing or range check
     * here.
     */
    override fun queryFlowDetailDay(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        bgTime: String,
        endTime: String,
        currentPage: Int?,
        perPageCount: Int?,
        imei: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["bgTime"] = bgTime
        params["endTime"] = endTime
        // When the caller passes null, paging falls back to page 1 with up to 1000 rows. For
        // example, (null, null) is sent as currentPage=1 and perPageCount=1000.
        params["currentPage"] = currentPage ?: 1
        params["perPageCount"] = perPageCount ?: 1000
        // Both null and empty imei leave the key out and only write a log line. The other methods
        // still send an empty imei.
        if (imei.isNullOrEmpty()) {
            ULog.i("queryFlowDetailDay imei is null or empty")
        } else {
            // Past the isNullOrEmpty check, imei is smart-cast to a non-null String.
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

}
