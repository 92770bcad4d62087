/*
 * Wraps the SDK's order and payment clients for the pay flow: creating orders, looking up the
 * currencies each channel accepts, fetching per-channel payment credentials or pay URLs, paying by
 * balance or points, and validating or updating an order's payment. Each full-argument method
 * forwards its inputs to one SDK call, sends "TOKEN" as the auth type wherever the call takes one,
 * and adds the value that call returns to the inherited netClients. Where a method type-checks the
 * untyped SDK result, a match goes to the success callback and a mismatch usually becomes
 * error(null). Short overloads first load the current user in a GlobalScope coroutine, then
 * delegate to their full counterpart, or report error(null) when no user is stored.
 * createOrderData() should be called before createOrder so that a created order is also posted to
 * the LiveData it returns.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.request.DeliveryInfo
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CheckOrderPayValidateEntity
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.pay.PayClientInterface
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.service.pay.entity.response.AgreementAliBase
import com.ixvonia.sdk.service.pay.entity.response.AgreementAlipay
import com.ixvonia.sdk.service.pay.entity.response.AlipayCredential
import com.ixvonia.sdk.service.pay.entity.response.CbsPayCurrencyType
import com.ixvonia.sdk.service.pay.entity.response.MidtransPayBean
import com.ixvonia.sdk.service.pay.entity.response.PayPalCurrencyType
import com.ixvonia.sdk.service.pay.entity.response.StripePayCurrencyType
import com.ixvonia.sdk.service.pay.entity.response.UnionTn
import com.ixvonia.sdk.service.pay.entity.response.WeChatCredential
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 付款流程
 */
class PayRepository : BaseRepository() {

    /**
     * Holds the LiveData most recently handed out by createOrderData(). It stays null until that
     * method runs, and in that case createOrder only fires its callbacks.
     */
    var createOrderData: MutableLiveData<CreateOrder>? = null

    /**
     * Each call makes a fresh MutableLiveData and overwrites the field, so only the latest
     * returned LiveData gets future orders, and observers of an earlier one stop hearing of new
     * orders. The caller receives it typed as read-only LiveData.
     */
    fun createOrderData(): LiveData<CreateOrder> = MutableLiveData<CreateOrder>().also {
        createOrderData = it
    }

    /**
     * 创建订单
     * @param accessToken String sdk标识 用户token
     * @param loginCustomerId String md52长度的userId
     * @param userCode String? 用户userCode 选填，此参数为空时使用userId，FamilyBy的两个userCla接口需要传
     * @param orderType String 订单类型
     * @param goodsList List<OrderItemVo>? 商品列表（充值包、流量包） 流量充值与卡联动流量充值必填
     * @param orderMark G42 非中国内地用户领取异地换卡(1-1)产品时填写，本地用户时国内注册时的邮箱email地址，本地用户非国内注册时的iccid 与卡联动专用 可不传
     * @param integralGoods List<IntegralGoodsVo>? 传此接口时：goodsList、integralGoods两个参数只能2选1 与卡联动积分充值必填
     * @param currencyType String 传与卡联动的币种 未填 默认是cny支付方式 微信支付 支付宝 有对应币种 与卡联动必填，其他不填 默认CNY
     * @param payMethod String 支付方式 与卡联动微信和支付宝必填
     * @param deliveryInfo DeliveryInfo? 配送信息，类型
     * @param promotionCode String? 后台营销配置的优惠券集合，多个逗号分隔，用户可购买后台配置的优惠券，配置多个优惠券，保存成字符串，每个优惠券用逗号分隔，例：xxx1,xxx2
     * @param promotionId String? 优惠码
     * @param promotionInstType String? 优惠码类型
     * @param payAgreeFlag String 1：同意支付协议  0：不同意支付协议(默认) 当支付方式非支付宝支付时候，传0或者为空默认不同意支付协议 中国地区创建代扣订单且支付方式为支付宝时必填
     * @param actCode String? 活动编码，购买非活动产品不传 与卡联动必填
     * @param invoiceTitle String? 与卡联动才会调用，传抬头信息，服务看，可以不传
     * @param invoiceDetail String? 与卡联动才会调用，传发票的信息详细，服务看，可以不传
     * @param imei String? 有些产品需要传imei
     * @param iccid String? 有些产品需要传iccid
     * @param email  String	邮箱
     * @param upgradeFlag 非必填
     * @param upgradeParam 非必填
     * @param mainCardType  MainCard 支付方式  0-支付宝，1-微信，5-用户的paypal支付账号，2-信用卡，3-terminalPay 为空前端默认传1
     * @param success Function1<CreateOrder?, Unit>?
     * @param error Function1<ResponseThrowable>?
     */
    fun createOrder(
        accessToken: String,
        loginCustomerId: String,
        userCode: String?,
        orderType: String,
        goodsList: List<OrderItemVo>?,
        integralGoods: List<IntegralGoodsVo>?,
        orderMark: String?,
        currencyType: String?,
        payMethod: String,
        deliveryInfo: DeliveryInfo?,
        promotionCode: String?,
        promotionId: String?,
        promotionInstType: String?,
        payAgreeFlag: String?,
        actCode: String?,
        invoiceTitle: String?,
        invoiceDetail: String?,
        imei: String?,
        iccid: String?,
        email: String?,
        upgradeFlag: String? = null,
        upgradeParam: Map<String, Any>? = null,
        mainCardType: Int? = null,
        success: ((CreateOrder?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // A null userCode falls back to loginCustomerId, and promotionId is sent under the SDK's
        // promotionInstId name. channelType is "APP" when DeviceUtil.isLansatra() is true and
        // "DSDS" otherwise.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.createOrder(
                accessToken = accessToken,
                loginCustomerId = loginCustomerId,
                userCode = userCode ?: loginCustomerId,
                channelType = if (DeviceUtil.isLansatra()) "APP" else "DSDS",
                orderType = orderType,
                goodsList = goodsList,
                integralGoods = integralGoods,
                orderMark = orderMark,
                currencyType = currencyType,
                payMethod = payMethod,
                deliveryInfo = deliveryInfo,
                promotionCode = promotionCode,
                promotionInstId = promotionId,
                promotionInstType = promotionInstType,
                payAgreeFlag = payAgreeFlag,
                actCode = actCode,
                invoiceTitle = invoiceTitle,
                invoiceDetail = invoiceDetail,
                imei = imei,
                iccid = iccid,
                email = email,
                upgradeFlag = upgradeFlag,
                upgradeParam = upgradeParam,
                mainCardType = mainCardType,
                success = {
                    if (it is CreateOrder) {
                        // The caller's callback runs first, then the same order is posted.
                        // postValue can be called from any thread, and it hands the value to the
                        // main thread for observers.
                        success?.invoke(it)
                        // Skipped silently when createOrderData() has never been called, because
                        // the field is still null.
                        createOrderData?.postValue(it)
                    } else {
                        // The SDK reported success but the payload was not a CreateOrder, so it is
                        // surfaced as an error with no throwable attached.
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            ))
    }

    /**
     * 创建订单--自己获取userID等相关信息
     * @param orderType String 订单类型
     * @param goodsList List<OrderItemVo>? 商品列表（充值包、流量包） 流量充值与卡联动流量充值必填
     * @param integralGoods List<IntegralGoodsVo>? 传此接口时：goodsList、integralGoods两个参数只能2选1 与卡联动积分充值必填
     * @param orderMark G42 非中国内地用户领取异地换卡(1-1)产品时填写，本地用户时国内注册时的邮箱email地址，本地用户非国内注册时的iccid 与卡联动专用 可不传
     * @param currencyType String 传与卡联动的币种 未填 默认是cny支付方式 微信支付 支付宝 有对应币种 与卡联动必填，其他不填 默认CNY
     * @param payMethod String 支付方式 与卡联动微信和支付宝必填
     * @param deliveryInfo DeliveryInfo? 配送信息，类型
     * @param promotionCode String? 后台营销配置的优惠券集合，多个逗号分隔，用户可购买后台配置的优惠券，配置多个优惠券，保存成字符串，每个优惠券用逗号分隔，例：xxx1,xxx2
     * @param promotionId String? 优惠码
     * @param promotionInstType String? 优惠码类型
     * @param payAgreeFlag String 1：同意支付协议  0：不同意支付协议(默认) 当支付方式非支付宝支付时候，传0或者为空默认不同意支付协议 中国地区创建代扣订单且支付方式为支付宝时必填
     * @param actCode String? 活动编码，购买非活动产品不传 与卡联动必填
     * @param invoiceTitle String? 与卡联动才会调用，传抬头信息，服务看，可以不传
     * @param invoiceDetail String? 与卡联动才会调用，传发票的信息详细，服务看，可以不传
     * @param imei String? 有些产品需要传imei
     * @param iccid String? 有些产品需要传iccid
     * @param email  String	邮箱
     * @param upgradeFlag 非必填
     * @param upgradeParam 非必填
     * @param mainCardType  MainCard 支付方式  0-支付宝，1-微信，5-用户的paypal支付账号，2-信用卡，3-terminalPay 为空前端默认传1
     * @param success Function1<CreateOrder?, Unit>?
     * @param error Function1<ResponseThrowable>?
     */
    fun createOrder(
        orderType: String,
        goodsList: List<OrderItemVo>?,
        integralGoods: List<IntegralGoodsVo>? = null,
        orderMark: String? = null,
        currencyType: String? = null,
        payMethod: String,
        deliveryInfo: DeliveryInfo? = null,
        promotionCode: String? = null,
        promotionId: String? = null,
        promotionInstType: String? = null,
        payAgreeFlag: String? = null,
        actCode: String? = null,
        invoiceTitle: String? = null,
        invoiceDetail: String? = null,
        imei: String? = null,
        iccid: String? = null,
        email: String? = null,
        upgradeFlag: String? = null,
        upgradeParam: Map<String, Any>? = null,
        mainCardType: Int? = null,
        success: ((CreateOrder?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The user lookup runs inside a coroutine, and with no dispatcher given GlobalScope.launch
        // runs it on Dispatchers.Default, so the no-user error(null) below is invoked off the main
        // thread. The method returns before the order request is even sent.
        GlobalScope.launch {
            // 创建订单至服务端
            val u = UserRepository().user()
            // A missing user ends the flow here without any network call.
            if (u != null) {
                // Delegates to the full overload positionally, so the argument order must match
                // its parameter list exactly. A missing token becomes "" and userCode stays
                // nullable, so the full overload can replace a null with userId.
                createOrder(
                    u.accessToken.orEmpty(),
                    u.userId,
                    u.userCode,
                    orderType,
                    goodsList,
                    integralGoods,
                    orderMark,
                    currencyType,
                    payMethod,
                    deliveryInfo,
                    promotionCode,
                    promotionId,
                    promotionInstType,
                    payAgreeFlag,
                    actCode,
                    invoiceTitle,
                    invoiceDetail,
                    imei,
                    iccid,
                    email,
                    upgradeFlag,
                    upgradeParam,
                    mainCardType,
                    success,
                    error
                )
            } else {
                // No stored user: the caller gets error(null), the same signal as an unexpected
                // payload type.
                error?.invoke(null)
            }
        }
    }

    /**
     * paypal币种
     */
    fun getPayPalCurrencyType(
        orgCode: String,
        loginCustomerId: String,
        mvnoCode: String?,
        accessToken: String,
        success: ((PayPalCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The token travels as accessToken with authType "TOKEN". Only a PayPalCurrencyType result
        // reaches success; any other result type becomes error(null).
        netClients.add(
            LansatraSDKManager.clientManager.payClient.getPayPalCurrencyType(
                orgCode = orgCode,
                loginCustomerId = loginCustomerId,
                mvnoCode = mvnoCode,
                authType = "TOKEN",
                accessToken = accessToken,
                success = {
                    if (it is PayPalCurrencyType) {
                        // The type check above lets the nullable callback receive a typed,
                        // non-null value.
                        success?.invoke(it)
                    } else {
                        // The SDK call succeeded but the payload was not a PayPalCurrencyType, so
                        // the caller gets error(null).
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Convenience form that builds every identifier from the stored user. As with the other short
     * overloads, it returns at once and its callbacks fire later.
     */
    fun getPayPalCurrencyType(
        success: ((PayPalCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The user lookup and the delegated request both start from this background coroutine.
        GlobalScope.launch {
            // A new UserRepository is built for each call to read the current user.
            val u = UserRepository().user()
            // This null check guards every u.* read in the delegated call below.
            if (u != null) {
                // orgCode and accessToken become "" when missing, while mvnoCode is passed through
                // as-is because this overload's parameter is nullable.
                getPayPalCurrencyType(
                    u.orgCode.orEmpty(),
                    u.userId,
                    u.mvnoCode,
                    u.accessToken.orEmpty(),
                    success,
                    error
                )
            } else {
                // No stored user, so nothing is requested and the caller gets error(null).
                error?.invoke(null)
            }
        }
    }

    /**
     * stripe币种
     */
    fun getStripeCurrencyType(
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        accessToken: String,
        success: ((StripePayCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Unlike the PayPal lookup, the token here is passed as authCode. A StripePayCurrencyType
        // result goes to success and anything else becomes error(null).
        netClients.add(
            LansatraSDKManager.clientManager.payClient.getStripeCurrencyType(
                loginCustomerId = loginCustomerId,
                orgCode = orgCode,
                mvnoCode = mvnoCode,
                authType = "TOKEN",
                authCode = accessToken,
                success = {
                    if (it is StripePayCurrencyType) {
                        // Typed success with the Stripe currency list.
                        success?.invoke(it)
                    } else {
                        // The payload was of an unexpected type, so the caller gets error(null).
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Stripe counterpart of the user-resolving overload.
     */
    fun getStripeCurrencyType(
        success: ((StripePayCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Runs on a background coroutine, and error(null) for a missing user is invoked from
        // there.
        GlobalScope.launch {
            // The user is looked up again on every call; nothing here caches it.
            val u = UserRepository().user()
            // Every field read below depends on this non-null user.
            if (u != null) {
                // mvnoCode must be non-null here, so a missing value becomes "", as do orgCode and
                // the token. For example, a user with mvnoCode null is sent mvnoCode "".
                getStripeCurrencyType(
                    u.userId,
                    u.orgCode.orEmpty(),
                    u.mvnoCode.orEmpty(),
                    u.accessToken.orEmpty(),
                    success,
                    error
                )
            } else {
                // Without a user, no request is made and the caller gets error(null).
                error?.invoke(null)
            }
        }
    }

    /**
     * Cbs币种
     */
    fun getCbsCurrencyType(
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        accessToken: String,
        success: ((CbsPayCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Same shape as the Stripe lookup, with the token as authCode, but the result is checked
        // against CbsPayCurrencyType.
        netClients.add(
            LansatraSDKManager.clientManager.payClient.getCbsCurrencyType(
                loginCustomerId = loginCustomerId,
                orgCode = orgCode,
                mvnoCode = mvnoCode,
                authType = "TOKEN",
                authCode = accessToken,
                success = {
                    if (it is CbsPayCurrencyType) {
                        // Typed success with the CBS currency list.
                        success?.invoke(it)
                    } else {
                        // The payload was of an unexpected type, so the caller gets error(null).
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * User-resolving form of the CBS currency lookup.
     */
    fun getCbsCurrencyType(
        success: ((CbsPayCurrencyType?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Background coroutine; callbacks may arrive on a non-main thread.
        GlobalScope.launch {
            // The lookup happens per call, so a user who logs out between calls is seen here.
            val u = UserRepository().user()
            // Guards the non-null reads below.
            if (u != null) {
                // Same argument mapping as the Stripe overload: missing orgCode, mvnoCode and
                // token all become "".
                getCbsCurrencyType(
                    u.userId,
                    u.orgCode.orEmpty(),
                    u.mvnoCode.orEmpty(),
                    u.accessToken.orEmpty(),
                    success,
                    error
                )
            } else {
                // No user, so no request is made and the caller gets error(null).
                error?.invoke(null)
            }
        }
    }


    /**
     * 余额支付
     */
    fun doPayByBalance(
        user: UserBean,
        orderSN: String,
        orderDesc: String,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
        accessToken: String? = null
    ) {
        // The token is chosen in order: the explicit accessToken argument, then the user's own
        // token, then "". For example, with accessToken null and user.accessToken "t1", "t1" is
        // sent. The success callback takes no argument, so any payload from the SDK is dropped.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.doPayByBalance(
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                accessToken = accessToken ?: (user.accessToken ?: ""),
                orderSN = orderSN,
                orderDesc = orderDesc,
                success = { success?.invoke() },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * Resolves the stored user and delegates without an explicit token, so the user's own token,
     * or "", is sent.
     */
    fun doPayByBalance(
        orderSN: String,
        orderDesc: String,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Background coroutine; a missing user is reported from this thread.
        GlobalScope.launch {
            // Fresh lookup of the current user.
            val u = UserRepository().user()
            // Continues only when a user is stored.
            if (u != null) {
                // The trailing accessToken parameter is left at its null default here.
                doPayByBalance(u, orderSN, orderDesc, success, error)
            } else {
                // Without a user, no payment request is made and the caller gets error(null).
                error?.invoke(null)
            }
        }
    }

    /**
     * 银联获取凭证
     * @param user   用户信息
     * @param orderSn  订单编号
     * @param orderSubject  订单主题
     * @param orderDesc 订单描述
     * @param totalAmount 最小货币单位
     * @param currencyCode 币种
     */
    fun getUnionTn(
        user: UserBean,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        success: ((UnionTn?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Calls through a cast to PayClientInterface, with the token as authCode ("" when
        // missing). orgCode and mvnoCode are passed as they are on the user. Only a UnionTn result
        // reaches success.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getUnionTn(
                authType = "TOKEN",
                authCode = user.accessToken ?: "",
                loginCustomerId = user.userId,
                orgCode = user.orgCode,
                mvnoCode = user.mvnoCode,
                orderSn = orderSn,
                orderSubject = orderSubject,
                orderDesc = orderDesc,
                totalAmount = totalAmount,
                currencyCode = currencyCode,
                success = {
                    if (it is UnionTn)
                        success?.invoke(it)
                    else
                        error?.invoke(null)
                },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 支付宝代扣凭证
     * @param user   用户信息
     * @param orderSn  订单编号
     * @param orderSubject  订单主题
     * @param orderDesc 订单描述
     * @param totalAmount 最小货币单位
     * @param currencyCode 币种
     * @param deductPeriodUnit 时间单位
     * @param deductPeriodNumber 期数
     * @param deductAmount 协议期限内金额
     * @param deductFirstTime yyyy-MM-dd HH:mm:ss:SSS 方式
     */
    fun getAlipayAgreementCredential(
        user: UserBean,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        deductPeriodUnit: String,
        deductPeriodNumber: Int,
        deductAmount: Int,
        deductFirstTime: String,
        success: ((AgreementAlipay?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The success payload can arrive in two shapes, and each carries its own success code.
        // AgreementAlipay succeeds only on code "0000". AgreementAliBase succeeds only on
        // resultCode "00000000", and then its inner data, not the wrapper, goes to success. Any
        // other type becomes error(null).
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getAlipayAgreementCredential(
                authType = "TOKEN",
                authCode = user.accessToken ?: "",
                loginCustomerId = user.userId,
                orgCode = user.orgCode,
                mvnoCode = user.mvnoCode,
                orderSn = orderSn,
                orderSubject = orderSubject,
                orderDesc = orderDesc,
                totalAmount = totalAmount,
                currencyCode = currencyCode,
                deductPeriodUnit = deductPeriodUnit,
                deductPeriodNumber = deductPeriodNumber,
                deductAmount = deductAmount,
                deductFirstTime = deductFirstTime,
                success = {
                    when (it) {
                        is AgreementAlipay -> {
                            // Direct AgreementAlipay shape: any code other than "0000" becomes an
                            // error built from that numeric code and its msg.
                            if (it.code == "0000")
                                // The flat response itself is the credential.
                                success?.invoke(it)
                            else
                                error?.invoke(ResponseThrowable(Throwable(), it.code?.toInt(), it.msg))
                        }
                        is AgreementAliBase -> {
                            // Wrapped shape: the outer resultCode decides success, but a failure
                            // reports the inner data's code and msg. For example, resultCode "1"
                            // with data.code "4001" gives error code 4001.
                            if (it.resultCode == "00000000")
                                // Success unwraps to the inner AgreementAlipay, so callers see the
                                // same type whichever shape came back.
                                success?.invoke(it.data)
                            else
                                error?.invoke(
                                    ResponseThrowable(
                                        Throwable(),
                                        it.data.code?.toInt(),
                                        it.data.msg
                                    )
                                )
                        }
                        else -> {
                            // The payload matched neither known shape.
                            error?.invoke(null)
                        }
                    }
                },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 支付宝获取凭证
     */
    fun getAlipayCredential(
        user: UserBean,
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((AlipayCredential?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Credential for the Alipay app flow, sent with source "SDK". A missing token or orgCode
        // becomes "", and mvnoCode is passed as is. Only an AlipayCredential result reaches
        // success.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getAlipayCredential(
                accessToken = user.accessToken ?: "",
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                orgCode = user.orgCode.orEmpty(),
                authType = "TOKEN",
                orderSN = orderSN,
                amount = amount,
                currencyType = currencyType,
                orderDesc = orderDesc,
                source = "SDK",
                success = {
                    if (it is AlipayCredential)
                        success?.invoke(it)
                    else
                        error?.invoke(null)
                },
                error = { error?.invoke(it) }
            ))
    }

    /**
     * Resolves the current user in a coroutine and delegates. The amount stays a Double and is
     * passed on unchanged.
     */
    fun getAlipayCredential(
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((AlipayCredential?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Background coroutine; the no-user error is raised from it.
        GlobalScope.launch {
            // Per-call user lookup.
            val u = UserRepository().user()
            // The whole user object is passed on, so the full overload reads its token, ids and
            // codes.
            if (u != null) {
                // Same argument order as the full overload's parameter list.
                getAlipayCredential(
                    u,
                    orderSN,
                    amount,
                    currencyType,
                    orderDesc,
                    success,
                    error
                )
            } else {
                // With no user stored, no credential request is made and the caller gets
                // error(null).
                error?.invoke(null)
            }
        }
    }

    /**
     * 微信获取凭证
     */
    fun getWeChatCredential(
        user: UserBean,
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((WeChatCredential?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Same request shape as the Alipay credential, but with source "APP", and the result must
        // be a WeChatCredential to reach success.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getWeChatCredential(
                accessToken = user.accessToken ?: "",
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                orgCode = user.orgCode.orEmpty(),
                authType = "TOKEN",
                orderSN = orderSN,
                amount = amount,
                currencyType = currencyType,
                orderDesc = orderDesc,
                source = "APP",
                success = {
                    if (it is WeChatCredential)
                        success?.invoke(it)
                    else
                        error?.invoke(null)
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * User-resolving form of the WeChat credential request.
     */
    fun getWeChatCredential(
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((WeChatCredential?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Background coroutine; callbacks may arrive on a non-main thread.
        GlobalScope.launch {
            // Fresh per-call user lookup.
            val u = UserRepository().user()
            // Guards the delegated call.
            if (u != null) {
                // The user object and the payment fields are forwarded unchanged.
                getWeChatCredential(
                    u,
                    orderSN,
                    amount,
                    currencyType,
                    orderDesc,
                    success,
                    error
                )
            } else {
                // Without a user, the caller gets error(null) and no credential is requested.
                error?.invoke(null)
            }
        }
    }

    /**
     * paypal获取凭证
     */
    fun getPaypalCredential(
        user: UserBean,
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The token is passed as the nullable user.accessToken with no "" fallback, unlike the
        // other credential calls. Source is "SDK", and the SDK result reaches success untyped,
        // with no type check.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getPaypalCredential(
                accessToken = user.accessToken,
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                orgCode = user.orgCode.orEmpty(),
                authType = "TOKEN",
                orderSN = orderSN,
                amount = amount,
                currencyType = currencyType,
                orderDesc = orderDesc,
                source = "SDK",
                returnUrl = "https://www.brand.example",
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            ))
    }

    /**
     * paypal 网页支付
     */
    fun getPaypalCredentialWeb(
        user: UserBean,
        orderSN: String,
        amount: Double,
        currencyType: String,
        orderDesc: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Identical to getPaypalCredential except that source is "WAP" instead of "SDK". This
        // source value is what distinguishes the web payment request.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getPaypalCredential(
                accessToken = user.accessToken,
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                orgCode = user.orgCode.orEmpty(),
                authType = "TOKEN",
                orderSN = orderSN,
                amount = amount,
                currencyType = currencyType,
                orderDesc = orderDesc,
                source = "WAP",
                returnUrl = "https://www.brand.example",
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            ))
    }

    /**
     * stripe支付
     */
    fun getStripePayCredential(
        user: UserBean,
        orderSN: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        language: String,
        currencyType: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Cancel and success return URLs are both built on ServiceEnvironment.MP_BASE_URL,
        // differing only in their status query value (cancel or success). A missing orgCode,
        // mvnoCode or token becomes "", and the raw result goes to success untyped.
        netClients.add(
            LansatraSDKManager.clientManager.payClient.getStripeCredential(
                orderSN = orderSN,
                authType = "TOKEN",
                authCode = user.accessToken ?: "",
                loginCustomerId = user.userId,
                orgCode = user.orgCode ?: "",
                mvnoCode = user.mvnoCode ?: "",
                orderSubject = orderSubject,
                orderDesc = orderDesc,
                totalAmount = totalAmount,
                cancelUrl = ServiceEnvironment.MP_BASE_URL + "pay/paysettle?status=cancel",
                successUrl = ServiceEnvironment.MP_BASE_URL + "pay/paysettle?status=success",
                currencyType = currencyType,
                language = language,
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            ))
    }

    /**
     * cyberSource 支付
     */
    fun getCbsPayCredential(
        user: UserBean,
        orderSN: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        language: String,
        currencyType: String,
        clientDesc: String,
        billToAddressCity: String? = null,
        billToAddressCountry: String? = null,
        billToAddressLine1: String? = null,
        billToAddressPostalCode: String? = null,
        billToAddressState: String? = null,
        billToCompanyName: String? = null,
        billToEmail: String? = null,
        billToForename: String? = null,
        billToSurname: String? = null,
        billToPhone: String? = null,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The return URL embeds orderSN as the chargeOrderSN query value, so each order gets its
        // own redirect. Every bill-to field defaults to null and is forwarded unchanged. The
        // result goes to success untyped.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getCbsCredential(
                orderSN = orderSN,
                authType = "TOKEN",
                authCode = user.accessToken ?: "",
                loginCustomerId = user.userId,
                orgCode = user.orgCode ?: "",
                mvnoCode = user.mvnoCode ?: "",
                orderSubject = orderSubject,
                orderDesc = orderDesc,
                totalAmount = totalAmount,
                currencyType = currencyType,
                clientDesc = clientDesc,
                returnUrl = "https://pay.example/cybersource?redirect=cyspaysuccess&chargeOrderSN=$orderSN",
                cancelUrl = "https://www.brand.example",
                billToAddressCity = billToAddressCity,
                billToAddressCountry = billToAddressCountry,
                billToAddressLine1 = billToAddressLine1,
                billToAddressPostalCode = billToAddressPostalCode,
                billToAddressState = billToAddressState,
                billToCompanyName = billToCompanyName,
                billToEmail = billToEmail,
                billToForename = billToForename,
                billToSurname = billToSurname,
                billToPhone = billToPhone,
                language = language,
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            ))
    }


    /**
     * 订单支付校验
     */
    fun updateOrderPayValidate(
        loginCustomerId: String,
        accessToken: String?,
        orderSN: String,
        success: ((CheckOrderPayValidateEntity?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Unlike most calls here, a payload that is not a CheckOrderPayValidateEntity arrives as
        // success(null) rather than an error, so success handlers must accept null.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.updateOrderPayValidate(
                loginCustomerId = loginCustomerId,
                accessToken = accessToken,
                orderSN = orderSN,
                success = {
                    if (it is CheckOrderPayValidateEntity) {
                        // Typed validation result.
                        success?.invoke(it)
                    } else {
                        // Unexpected payload type, reported through success with null.
                        success?.invoke(null)
                    }
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * 更新订单
     */
    fun updateOrderPayMethod(
        loginCustomerId: String,
        accessToken: String?,
        orderId: String,
        orderSN: String,
        payMethod: String,
        payCurrenyType: String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Passes the nullable token straight through and forwards the raw SDK result untyped. The
        // payCurrenyType spelling matches the SDK parameter name.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.updateOrderPayMethod(
                loginCustomerId = loginCustomerId,
                accessToken = accessToken,
                orderId = orderId,
                orderSN = orderSN,
                payMethod = payMethod,
                payCurrenyType = payCurrenyType,
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * 获取在线支付URL
     */
    fun getPayOnlineUrl(
        user: UserBean,
        orderSN: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        payCurrenyType: String,
        clientDesc: String,
        info: CreateOrder.Companion.DeductInfo?,
        countryCode: String?,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
        accessToken: String? = null
    ) {
        // The auth code is chosen in order: the explicit accessToken argument, then the user's
        // token, then "". A null countryCode becomes "", and a null deduct info is forwarded as
        // null.
        netClients.add(
            (LansatraSDKManager.clientManager.payClient as PayClientInterface).getPayOnlineUrl(
                loginCustomerId = user.userId,
                orgCode = user.orgCode ?: "",
                authType = "TOKEN",
                orderSubject = orderSubject,
                orderDesc = orderDesc,
                totalAmount = totalAmount,
                authCode = accessToken ?: user.accessToken ?: "",
                clientDesc = clientDesc,
                mvnoCode = user.mvnoCode ?: "",
                orderSN = orderSN,
                payCurrenyType = payCurrenyType,
                info = info,
                countryCode = countryCode.orEmpty(),
                success = {
                    success?.invoke(it)
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * 积分支付
     */
    fun doPayByPoints(
        user: UserBean,
        imei: String?,
        orderSN: String,
        orderDesc: String,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Like doPayByBalance, but it also sends an optional imei and takes no token override, so
        // the user's token, or "", is always used. Any success payload is dropped.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.doPayByPoints(
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                imei = imei,
                accessToken = user.accessToken ?: "",
                orderSN = orderSN,
                orderDesc = orderDesc,
                success = { success?.invoke() },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * currencyCode defaults to "IDR", and both callbacks default to null, so a caller can fire the
     * request without listening. The timestamp is generated here, not supplied by the caller.
     */
    fun getMidtransPayUrl(
        accessToken: String,
        loginCustomerId: String,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String = "IDR",
        returnUrl: String,
        responseWithParams: Boolean? = null,
        success: ((MidtransPayBean?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The current time, formatted with TimeUtils' common format six, is taken once per call
        // and passed positionally between orderDesc and totalAmount.
        val timestamp = (TimeUtils.getNowString(TimeUtils.getCommonFormatSix()))
        // Arguments are positional up to responseWithParams, so their order must match the SDK
        // signature.
        netClients.add(LansatraSDKManager.clientManager.payClient.getMidtransPayUrl(
            accessToken,
            loginCustomerId,
            orderSn,
            orderSubject,
            orderDesc,
            timestamp,
            totalAmount,
            currencyCode,
            returnUrl,
            responseWithParams,
            success = {
                if (it is MidtransPayBean) {
                    // Typed Midtrans result.
                    success?.invoke(it)
                } else {
                    // A payload of another type arrives as success(null), not as an error.
                    success?.invoke(null)
                }
            },
            error = { error?.invoke(it) }
        ))
    }

    /**
     * Sends a pay-result query for an order, identified by orderSn and/or outTradeNo, optionally
     * narrowed by queryOrderType and payMethod. All four default to null.
     */
    fun getPayResult(
        accessToken: String,
        loginCustomerId: String,
        orderSn: String? = null,
        outTradeNo: String? = null,
        queryOrderType: String? = null,
        payMethod: String? = null
    ) {
        // Timestamped at call time with the same format as the Midtrans request.
        val timestamp = (TimeUtils.getNowString(TimeUtils.getCommonFormatSix()))
        // Arguments up to payMethod are positional, and error is passed as an empty lambda.
        netClients.add(
            LansatraSDKManager.clientManager.payClient.queryPayResult(
                accessToken,
                loginCustomerId,
                timestamp,
                orderSn,
                outTradeNo,
                queryOrderType,
                payMethod,
                error = {
                }
            )
        )
    }
}
