package com.ixvonia.ui.common.pay

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder.Companion.DeductInfo
import com.ixvonia.sdk.service.pay.entity.response.OnlinePayBase
import com.ixvonia.sdk.service.pay.entity.response.PaypalWapCredential
import com.ixvonia.sdk.service.pay.entity.response.StripePayCredential
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.repository.UserRepository

import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts the payment for the chosen payMethod and needs a logged-in user. The outcome goes to
 * context.result as the orderId on success or "error" on failure. STRIPE reports on the
 * "PAY_STRIP_STATE" event bus instead, and PAYONLINE posts to resultUrl when the cashier can't
 * open. An unknown payMethod does nothing and leaves loading shown.
 */
suspend fun payViewModelPay(
    payMethod: String,
    context: PayViewModel,
    order: CreateOrder
) {


    val user = UserRepository().user()
    if (user != null) {
        when (payMethod) {
            "ALIPAY" -> {
                // order.amount is in minor units and these SDKs take major units, so 1999 becomes
                // 19.99. A null amount throws here.
                val payNumber = BigDecimal(order.amount!!)
                    .divide(BigDecimal(100))
                    .toDouble()
                context.payRepository.getAlipayCredential(user,
                    order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                    success = {
                        val orderString = it.orderString
                        if (orderString != null) {
                            // The Alipay SDK is started from whichever activity is on top when the
                            // credential arrives.
                            LansatraSDKManager.payManager.alipay.pay(ActivityUtils.getTopActivity(), orderString,
                                success = {
                                    if (it.resultStatus == "9000") {
                                        ULog.i("alipay success")
                                        context.result.postValue(order.orderId)
                                    } else {
                                        ULog.i("alipay fail")
                                        context.result.postValue("error")
                                    }
                                })
                        }
                        context.dismissLoading()
                    },
                    fail = {
                        context.dismissLoading()
                        context.commonProcessError(it)
                    }
                )
            }
            "WEIXIN" -> {
                val payNumber = BigDecimal(order.amount!!)
                    .divide(BigDecimal(100))
                    .toDouble()
                context.payRepository.getWeChatCredential(user,
                    order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                    success = {
                        LansatraSDKManager.payManager.wechatPay_2.pay(MyApplication.instance,
                            it.appid,
                            it.partnerid,
                            it.prepayid,
                            it.noncestr,
                            it.timestamp,
                            it.`package`,
                            it.sign,
                            context.salesBean?.goodsName,
                            success = {
                                when (it?.errCode) {
                                    // Only ERR_OK, ERR_USER_CANCEL and ERR_COMM post a result. Any
                                    // other errCode, including a null response, leaves result
                                    // unchanged.
                                    BaseResp.ErrCode.ERR_OK -> {
                                        ULog.i("WeChat paySdk success")
                                        context.result.postValue(order.orderId)
                                    }
                                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                        context.result.postValue("error")
                                        ULog.i("WeChat paySdk cancel")
                                    }
                                    BaseResp.ErrCode.ERR_COMM -> {
                                        context.result.postValue("error")
                                        ULog.i("WeChat paySdk error" + "," + it?.errStr)
                                    }
                                    else -> {
                                    }
                                }
                            })
                        context.dismissLoading()
                    },
                    fail = {
                        context.dismissLoading()
                        context.commonProcessError(it)
                    })
            }
            "UNIONPAY" -> {
                context.payRepository.getUnionTn(user,
                    order.orderSN!!, order.orderDesc!!, order.orderDesc!!,
                    BigDecimal(order.amount!!).intValue().toString(),
                    order.currencyType!!,
                    success = {
                        val appPayTn = it.appPayTn
                        if(appPayTn!=null) {
                            LansatraSDKManager.payManager.unionPay_2.pay(ActivityUtils.getTopActivity(), appPayTn,
                                success = {
                                    it ->
                                    if (it ==
                                        "success"
                                    ) {
                                        ULog.i("unionpay success")
                                        context.result.postValue(order.orderId)
                                    } else {
                                        ULog.i("unionpay fail:" + context.result)
                                        context.result.postValue("error")
                                    }
                                })
                        }
                        context.dismissLoading()
                    },
                    fail = {
                        context.dismissLoading()
                    }
                )
            }
            "PAYPAL-WAP" -> {
                val payNumber = BigDecimal(order.amount!!)
                    .divide(BigDecimal(100))
                    .toDouble()

                context.payRepository.getPaypalCredentialWeb(user,
                    order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                    success = {
                        if(it is PaypalWapCredential) {
                            LansatraSDKManager.payManager.paypal.payWap(MyApplication.instance,
                                it.invoice, it.notify_url, it.charset,
                                it.add, it.business, it.upload, it.`return`,
                                it.amount, it.cmd, it.item_name, it.paypal_environment,
                                it.currency_code, it.custom,
                                {
                                    // A null callback value is treated as failure as well as
                                    // false.
                                    if (it == true) {
                                        ULog.i("payPal paySdk success")
                                        context.result.postValue(order.orderId)
                                    } else {
                                        ULog.i("payPal paySdk fail")
                                        context.result.postValue("error")
                                    }
                                })
                            // Loading is dismissed only when the credential is a
                            // PaypalWapCredential.
                            context.dismissLoading()
                        }
                    },
                    fail = {
                        context.dismissLoading()
                        context.commonProcessError(it)
                    })
            }
            "PAYONLINE" -> {
                ULog.d("TYPE_PAYONLINE order="+order.orderId+",user="+user+",currencyType="+order.currencyType+",orderDesc="+order.orderDesc)
                var deductInfo: DeductInfo? = null
                // Recurring-deduction details are sent only when the user agreed, with
                // payAgreeFlag set to "1". Otherwise deductInfo stays null.
                if(context.payAgreeFlag == "1"){
                    // Missing fields fall back to "" or 0. The amount comes from autoRenewPrice
                    // first, then the order's deductAmount, then goodsPrice, then 0.0.
                    deductInfo = DeductInfo(
                        order.deductInfo?.deductPeriodUnit?:"",
                        order.deductInfo?.deductPeriodNumber?:0,
                        context.salesBean?.deductionInfo?.autoRenewPrice ?: order.deductInfo?.deductAmount ?: context.salesBean?.goodsPrice ?:0.0,
                        order.deductInfo?.deductFirstTime?:"")
                }
                context.payRepository.getPayOnlineUrl(user,
                    order.orderSN!!, order.orderDesc?:"", order.orderDesc?:"",
                    BigDecimal(order.amount!!).intValue().toString(),
                    order.currencyType!!, "lansatra_android_v"+AppUtils.getAppVersionName(),
                    deductInfo,
                    RequestUtil.getCountryIso() ?:user.registerCountry,
                    success = {
                        if (it is OnlinePayBase) {
                            ULog.d("online order url="+it.cashierUrl)
                            val resultUrlBean = ResultUrlBean()
                            resultUrlBean.orderId = order.orderId
                            resultUrlBean.resultCode = it.resultCode
                            resultUrlBean.url = it.cashierUrl
                            resultUrlBean.resultDesc = it.resultDesc
                            // Only "00000000" opens the cashier page. Any other code, with its
                            // resultDesc, goes to resultUrl for the screen to handle.
                            if(it.resultCode == "00000000"){
                                ULog.d("order="+resultUrlBean.orderId)
                                LansatraSDKManager.payManager.payonLine.payWeb(
                                    ActivityUtils.getTopActivity(),
                                    it.cashierUrl + "&clientMode=ANDROID&localeCode="+ RequestUtil.getPayPlatformLangType(),
                                    order.orderId,
                                    success = {
                                        GlobalScope.launch {
                                            payOnlineResult(it, context)
                                        }
                                    }
                                )
                            }else{
                                context.resultUrl.postValue(resultUrlBean)
                            }
                        }
                        context.dismissLoading()
                    },
                    fail = {
                        context.dismissLoading()
                        context.commonProcessError(it)
                    }
                )
            }
            //AliPay orderInfo
            "AGREEMENT_ALIPAY" -> {
                val payNumber = BigDecimal(order.amount!!)
                    .intValue().toString()
                // Without deductInfo no agreement can be signed. Nothing is requested or posted,
                // and loading stays shown.
                if(order.deductInfo!=null) {
                    // The deduction amount comes from autoRenewPrice when present, else the
                    // order's deductAmount. Either is truncated by toInt, so 9.99 becomes 9.
                    context.payRepository.getAlipayAgreementCredential(user,
                        order.orderSN!!, order.orderDesc!!, order.orderDesc!!, payNumber,
                        order.currencyType!!,
                        order.deductInfo!!.deductPeriodUnit, order.deductInfo!!.deductPeriodNumber,
                        context.salesBean?.deductionInfo?.autoRenewPrice?.toInt()
                            ?:(if(order.deductInfo==null)context.salesBean?.goodsPrice?.toInt()?:0 else order.deductInfo!!.deductAmount.toInt()),
                        order.deductInfo!!.deductFirstTime,
                        success = {
                            LansatraSDKManager.payManager.alipay.pay(ActivityUtils.getTopActivity(), it.orderString
                                , success = {
                                    if(it.resultStatus=="9000") {
                                        ULog.i("alipay success")
                                        context.result.postValue(order.orderId)
                                    }else{
                                        ULog.i("alipay fail")
                                        context.result.postValue("error")
                                    }
                                })
                            context.dismissLoading()
                        },
                        fail = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        }
                    )
                }
            }
            "STRIPE" -> {
                val orderAmount = BigDecimal(order.amount!!).intValue().toString()
                context.payRepository.getStripePayCredential(user,
                    order.orderSN!!, order.orderDesc!!, order.orderDesc!!, orderAmount,
                    RequestUtil.getPayPlatformLangType(),
                    order.currencyType!!,
                    success = {
                        if(it is StripePayCredential) {
                            // The Stripe outcome goes to the "PAY_STRIP_STATE" event instead of
                            // context.result, with the orderId or "error". The return URL is built
                            // on ServiceEnvironment.MP_BASE_URL.
                            LansatraSDKManager.payManager.stripPay_2.payWap(
                                MyApplication.instance, user.accessToken
                                , user.userId, user.mvnoCode
                                , it.outTradeNo, it.publishKey, it.sessionId, ServiceEnvironment.MP_BASE_URL + "pay/stripe?"
                                , success = { b ->
                                    if(b == true){
                                        ULog.i("strip pay success , order.orderId = "+order.orderId)
                                        LiveEventBus.get("PAY_STRIP_STATE", String::class.java).post(order.orderId)
                                    }else{
                                        ULog.i("strip pay fail")
                                        LiveEventBus.get("PAY_STRIP_STATE", String::class.java).post("error")
                                    }
                                })
                        }
                        context.dismissLoading()
                    },
                    fail = {
                        context.dismissLoading()
                        context.commonProcessError(it)
                    }
                )
            }
            "ACCOUNT_AMOUNT" -> {
                //余额支付
                context.payRepository.doPayByBalance(user,order.orderSN?:"", order.orderDesc?:"",{
                    // Balance payment has no client SDK step, so the server's success alone
                    // completes the order.
                    context.result.postValue(order.orderId)
                    context.dismissLoading()
                }, {
                    // Only this method posts "error" to result as well as calling
                    // commonProcessError.
                    context.result.postValue("error")
                    context.dismissLoading()
                    context.commonProcessError(it)
                })
            }
            "MIDTRANS" -> {
                ULog.d("pay MIDTRANS start")
                val orderAmount = BigDecimal(order.amount!!).intValue().toString()
                val userUid = user.userId
                val accessToken = user.accessToken
                // The same returnUrl is given to both getMidtransPayUrl and payWeb.
                val returnUrl = "http://www.midtranspay.net"
                // Without an access token no request is sent and "error" is posted right away.
                // Loading is not dismissed on this path.
                if (!accessToken.isNullOrEmpty()) {
                    context.payRepository.getMidtransPayUrl(
                        accessToken,
                        userUid,
                        order.orderSN!!,
                        order.orderDesc ?: "",
                        order.orderDesc ?: "",
                        orderAmount,
                        order.currencyType!!,
                        returnUrl,
                        success = {
                            ULog.d("pay MIDTRANS getMidtransPayUrl = $it")
                            if (it != null) {
                                LansatraSDKManager.payManager.midtransPay_2.payWeb(
                                    app,
                                    it.payUrl,
                                    returnUrl,
                                    success = { paid ->
                                        if (paid == true) {
                                            ULog.i("pay MIDTRANS success")
                                            // Success is posted right after getPayResult is
                                            // called, without using anything it returns.
                                            context.payRepository.getPayResult(
                                                accessToken,
                                                userUid,
                                                order.orderSN!!,
                                                it.outTradeNo
                                            )
                                            context.result.postValue(order.orderId)
                                        } else {
                                            ULog.i("pay MIDTRANS fail")
                                            context.result.postValue("error")
                                        }
                                    })
                            }
                            context.dismissLoading()
                        },
                        fail = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        }
                    )
                } else {
                    ULog.e("pay MIDTRANS midtransPay webPay fail , accessToken is null or empty")
                    context.result.postValue("error")
                }
            }
            else -> {}
        }
    }else{
        // No logged-in user means no order can be paid, so loading ends and a pay-failed snackbar
        // is shown.
        context.dismissLoading()
        context.status.postValue(SnackStatus(R.string.ui_common_pay_fail))
    }
}
