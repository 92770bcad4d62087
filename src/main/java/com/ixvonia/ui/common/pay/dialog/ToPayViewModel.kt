/*
 * Drives an order through payment, from order creation or an existing order up to launching a
 * provider's payment SDK or page. preSubmit either goes straight to submit with an existing
 * payAgainEntity, or calls createOrder when salesBean is set; createOrder stores the new order in
 * payAgainEntity and posts it to orderResultLiveData. submit resolves a currency for the chosen
 * method and calls checkLegitimacy. That method updates the order's pay method, then validates the
 * order, and hands the validated order to realPay, which switches on the method name. Outcomes go
 * to result as ToPayResult, or to resultUrl for PAYONLINE, while loading and error UI go through
 * BaseViewModel's helpers.
 */
package com.ixvonia.ui.common.pay.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CheckOrderPayValidateEntity
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.service.pay.entity.response.OnlinePayBase
import com.ixvonia.sdk.service.pay.entity.response.PaypalWapCredential
import com.ixvonia.sdk.service.pay.entity.response.StripePayCredential
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.pay.ResultUrlBean
import com.ixvonia.ui.common.pay.cybersource.CysOrderInfo
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.PayRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToPayViewModel() : BaseViewModel() {

    /**
     * Shared by submit, realPay, createOrder and the two update wrappers, so every network step of
     * one flow goes through this one instance.
     */
    private val payRepository = PayRepository()
    /**
     * Carries the final outcome of each attempt. Every post includes the orderId so an observer
     * can match it to the order it started. Posts use postValue because many callbacks may run off
     * the main thread.
     */
    val result=MutableLiveData<ToPayResult>()
    private val balanceRepository=BalanceRepository()
    private val userRepository = UserRepository()
    /**
     * The value comes from WebAppConfig only on a Lansatra device and is cached into the backing
     * field. On other devices the getter returns false and leaves the field unchanged.
     */
    var showNewPayType = false
        get() {
            if (DeviceUtil.isLansatra()) {
                return WebAppConfig.onLinePay.also { field = it }
            }
            return false
        }
        private set

    /**
     * Holds the order being paid. It is either set from outside for a retry, or replaced by
     * createOrder with the newly created order. submit reads all its order fields from here.
     */
    var payAgainEntity:PayAgainEntity?=null
    /**
     * Sent as the order type by createOrder. Only "BUY_DIY_PKG" changes how the order item is
     * built.
     */
    var orderType:String= "BUYPKG"
    /**
     * When non-null, preSubmit creates a new order from this goods entry instead of paying
     * payAgainEntity.
     */
    var salesBean:SalesBean?=null
    /**
     * Passed as imei to the create-order request. It may be null.
     */
    var payDeviceId:String?=null
    var localPayType:Int=-1
    var otaSimInfo:OtaSimBean?=null

    /**
     * Validates the pending order and picks the currency the chosen provider needs, then hands off
     * to checkLegitimacy. userCurrencyType only fills in when payAgainEntity has no currencyType
     * of its own. Each branch returns right after starting its asynchronous work.
     */
    fun submit(currentPayMethod:String?,userCurrencyType:String?=null) {
        val originalPayMethod=payAgainEntity?.originalPayMethod
        val orderId=payAgainEntity?.orderId
        val orderSN=payAgainEntity?.orderSN
        val amount=payAgainEntity?.amount
        // The fallback applies only inside let. If payAgainEntity itself is null, currencyType
        // stays null even when userCurrencyType is given, and the first check below stops the
        // call.
        val currencyType=payAgainEntity?.let { it.currencyType?:userCurrencyType }
        // The checks run in order and the first failure only logs and returns. No result is posted
        // and no loading is shown, so callers get no LiveData signal for these rejections.
        if (currencyType.isNullOrEmpty()) {
            ULog.e("to paySdk submit error, argCurrencyType is null")
            return
        } else if (currentPayMethod.isNullOrEmpty()) {
            ULog.e("to paySdk submit error, payMethod is null")
            return
        } else if (orderId.isNullOrEmpty()) {
            ULog.e("to paySdk submit error, orderId is null")
            return
        } else if (orderSN.isNullOrEmpty()) {
            ULog.e("to paySdk submit error, orderSN is null")
            return
        } else if (amount == null) {
            ULog.e("to paySdk submit error, orderSN is null")
            return
        }


        ULog.i("currentPayMethod is $currentPayMethod")
        ULog.i("originalPayMethod is $originalPayMethod")
        // STRIPE, CYBERSOURCE and PAYPAL-WAP ask the repository for the provider's currency.
        // MIDTRANS is fixed to "IDR", ACCOUNT_AMOUNT uses the user's own currency, PAYONLINE uses
        // the order's currency, and any other method name uses "CNY".
        when (currentPayMethod) {
            "STRIPE" -> {
                // If the callback gives a null bean or a null currencyType, let skips
                // checkLegitimacy and nothing is posted. Only the error callback reports failure.
                payRepository.getStripeCurrencyType({ stripeBean ->
                    stripeBean?.currencyType?.let { it ->
                        checkLegitimacy(orderId,orderSN,it,originalPayMethod,currentPayMethod)
                    }
                }, { error ->
                    result.postValue(ToPayResult(false,"paySdk with paypal web pay fail", orderId))
                    dismissLoading()
                    payFailToast()
                })
                return
            }
            "CYBERSOURCE" ->{
                // Same pattern as STRIPE, but the currency is read from currencyCode rather than
                // currencyType.
                payRepository.getCbsCurrencyType ({
                       it?.currencyCode?.let { currencyCode->
                           checkLegitimacy(orderId,orderSN,currencyCode,originalPayMethod,currentPayMethod)
                        }
                },{
                    result.postValue(ToPayResult(false,"paySdk with paypal web pay fail", orderId))
                    dismissLoading()
                    payFailToast()
                })
                return
            }
            "PAYONLINE"->{
                checkLegitimacy(orderId,orderSN,currencyType ?: "CNY",originalPayMethod,currentPayMethod)
                return
            }
            "MIDTRANS"->{
                checkLegitimacy(orderId,orderSN,"IDR",originalPayMethod,currentPayMethod)
                return
            }
            "PAYPAL-WAP" -> {
                payRepository.getPayPalCurrencyType({ paypalBean ->
                    paypalBean?.currencyType?.let {
                        checkLegitimacy(orderId,orderSN,it,originalPayMethod,currentPayMethod)
                    }
                }, { error ->
                    result.postValue(ToPayResult(false,"paySdk with paypal web pay fail", orderId))
                    dismissLoading()
                    payFailToast()
                })
                return
            }

            "ACCOUNT_AMOUNT"->{
                // The user lookup runs on the IO dispatcher here. checkLegitimacy then starts its
                // own coroutine in viewModelScope for the network steps.
                viewModelScope.launch(Dispatchers.IO){
                     val userBean=UserRepository().user()
                      userBean?.currencyType?.let {
                          checkLegitimacy(orderId,orderSN,it,originalPayMethod,currentPayMethod)
                      }
                }
                return
            }
            else -> {

                checkLegitimacy(orderId,orderSN,"CNY",originalPayMethod,currentPayMethod)
                return
            }
        }
    }

    /**
     * Receives the order built by createOrder, or null when creation failed or returned nothing.
     */
    val orderResultLiveData= MutableLiveData<PayAgainEntity?>()
    /**
     * Chooses between paying an existing order and creating a new one. salesBean takes priority:
     * if both are set, a new order is created. If neither is set, the call does nothing.
     */
    fun preSubmit(currentPayMethod:String){
        if (payAgainEntity!=null&&salesBean==null) {
            submit(currentPayMethod)
        } else if(salesBean!=null){
            // Loading is shown before the user lookup. When creation succeeds, createOrder leaves
            // it showing for the next step; only its failure paths dismiss it.
            showLoading()
            viewModelScope.launch(Dispatchers.IO){
                val user= userRepository.user()
                // createOrder runs only when the stored user and their currencyType are both
                // non-null. Otherwise the coroutine ends without dismissing the loading shown
                // above.
                user?.currencyType?.let {
                    createOrder(currentPayMethod,it)
                }
            }
        }


    }

    /**
     * Runs the server-side steps in a fixed order. The pay method and currency are written to the
     * order first, and only after that succeeds is the order validated. Every error posts a
     * failure result with the error message and dismisses loading.
     */
    fun checkLegitimacy(orderId:String,orderSN:String, currencyType:String, originalPayMethod:String?,currentPayMethod:String) {
        viewModelScope.launch {
            showLoading()
            val userRepository = UserRepository()
            // Returns from the coroutine when there is no stored user. Neither update call is made
            // in that case.
            val user = userRepository.user() ?: return@launch
            val token = user.accessToken
            val userId = user.userId
            updateOrderPayMethod(userId, token, orderId,orderSN, currentPayMethod, currencyType, {
                // The validation request is sent by orderSN alone. The id, SN, amount, currency
                // and description that realPay uses come from its response, not from submit's
                // arguments.
                updateOrderPayValidate(userId, token, orderSN , {
                    if (it != null) {
                        // currentPayMethod is passed on unchanged, so realPay's branch names must
                        // match the names submit accepted.
                        realPay(user, it.orderId, it.orderSN, it.amount, it.currencyType, currentPayMethod,it.orderDesc)
                    } else {
                        ULog.e("updateOrderPayValidate error ,result is null")
                        result.postValue(ToPayResult(false,"updateOrderPayValidate error ,result is null", orderId))
                        dismissLoading()
                    }
                }, {
                    commonProcessErrorWithToast(it)
                    dismissLoading()
                    result.postValue(ToPayResult(false,it?.msg, orderId))
                })
            }, {
                commonProcessErrorWithToast(it)
                dismissLoading()
                result.postValue(ToPayResult(false,it?.msg, orderId))
            })
        }
    }
    /**
     * Used only by the PAYONLINE branch. It carries the cashier URL and result fields for the UI
     * to open, instead of a ToPayResult.
     */
    val resultUrl = MutableLiveData<ResultUrlBean>()
    /**
     * Gets provider credentials and starts the matching SDK or page. Providers need different
     * amount forms. ALIPAY, WEIXIN and PAYPAL-WAP get amount/100 as a Double, so 1999.0 becomes
     * 19.99. UNIONPAY, STRIPE, CYBERSOURCE, PAYONLINE and MIDTRANS get the amount as an integer
     * string, so 1999.0 becomes "1999". A method name not listed below does nothing.
     */
    private fun realPay(user:UserBean,orderId:String,orderSN:String, amount:Double, currencyType:String?, payMethod:String,desc:String) {
        viewModelScope.launch {
            when (payMethod) {
                "ALIPAY" -> {
                    payRepository.getAlipayCredential(user, orderSN, BigDecimal(amount).divide(100.toBigDecimal())
                        .toDouble(), currencyType.orEmpty(), desc, {
                        val orderStr = it?.orderString
                        // When orderString is null, the SDK is not called and no result is posted.
                        // Loading is still dismissed below.
                        if (orderStr != null) {
                            LansatraSDKManager.payManager.alipay.pay(
                                    ActivityUtils.getTopActivity(),
                                    orderStr
                                ) {
                                    // Only the status string "9000" counts as success. Any other
                                    // status is posted as a failure.
                                    if (it.resultStatus == "9000") {
                                        ULog.i("alipay success")
                                        result.postValue(ToPayResult(true,"paySdk with alipay success",orderId))
                                    } else {
                                        result.postValue(ToPayResult(false,"paySdk with alipay fail",orderId))
                                        ULog.i("alipay fail")
                                    }
                             }
                        }
                        // Loading is dismissed as soon as the SDK is launched, not when its
                        // callback returns.
                        dismissLoading()
                    }, {
                        dismissLoading()
                        commonProcessErrorWithToast(it)
                        result.postValue(ToPayResult(false, it?.msg,orderId))
                    })
                }

                "UNIONPAY" -> {
                    payRepository.getUnionTn(
                        user,
                        orderSN,
                        desc,
                        desc,
                        BigDecimal(amount).toInt().toString(),
                        currencyType.orEmpty(),
                        {
                            // A missing transaction number both posts a failure and shows the fail
                            // toast. The let below then skips the SDK call.
                            if (it?.appPayTn == null) {
                                result.postValue(ToPayResult(false, "paySdk with union pay fail",orderId))
                                payFailToast()
                            }
                            it?.appPayTn?.let {
                                LansatraSDKManager.payManager.unionPay.pay(
                                        ActivityUtils.getTopActivity(),
                                        it
                                ) {
                                    if (it == "success") {
                                        ULog.i("unionpay success")
                                        result.postValue(ToPayResult(true, "paySdk with union pay success",orderId))
                                    } else {
                                        ULog.i("unionpay fail:$result")
                                        result.postValue(ToPayResult(false, "paySdk with union pay fail",orderId))
                                    }
                                }
                            }

                            dismissLoading()
                        },
                        {
                            dismissLoading()
                            result.postValue(ToPayResult(false, "paySdk with union pay fail",orderId))
                        })
                }

                "WEIXIN" -> {
                    payRepository.getWeChatCredential(
                        user,
                        orderSN,
                        BigDecimal(amount).divide(100.toBigDecimal()).toDouble(),
                        currencyType.orEmpty(),
                        desc,
                        {
                            // The SDK is given the application context rather than the top
                            // activity. Every credential field may be null when the credential
                            // itself is null.
                            LansatraSDKManager.payManager.wechatPay.pay(MyApplication.instance,
                                it?.appid,
                                it?.partnerid,
                                it?.prepayid,
                                it?.noncestr,
                                it?.timestamp,
                                it?.`package`,
                                it?.sign,
                                desc
                            ) {
                                // Only codes 0, -2 and -1 post a result. Any other errCode, or a
                                // null response, leaves result unchanged.
                                when (it?.errCode) {
                                    0 -> {
                                        ULog.i("WeChat paySdk success")
                                        result.postValue(ToPayResult(true, "paySdk with WeChat success",orderId))
                                    }
                                    -2 -> {
                                        ULog.i("WeChat paySdk cancel")
                                        result.postValue(ToPayResult(false, "paySdk with WeChat cancel",orderId))
                                    }
                                    -1 -> {
                                        ULog.i("WeChat paySdk error," + it?.errStr)
                                        result.postValue(ToPayResult(false,  "paySdk with WeChat error",orderId))
                                    }
                                }

                            }
                            dismissLoading()
                        },
                        {
                            dismissLoading()
                            commonProcessErrorWithToast(it)
                            result.postValue(ToPayResult(false,it?.msg, orderId))
                        })
                }

                "PAYPAL-WAP" -> {
                    payRepository.getPaypalCredentialWeb(
                        user,
                        orderSN,
                        BigDecimal(amount).divide(100.toBigDecimal()).toDouble(),
                        currencyType.orEmpty(),
                        desc,
                        {
                            // Only a PaypalWapCredential launches the web payment. Any other
                            // response type is posted as a failure.
                            if (it is PaypalWapCredential) {
                                it.let {
                                    LansatraSDKManager.payManager.paypal.payWap(MyApplication.instance,
                                            it.invoice,
                                            it.notify_url,
                                            it.charset,
                                            it.add,
                                            it.business,
                                            it.upload,
                                            it.`return`,
                                            it.amount,
                                            it.cmd,
                                            it.item_name,
                                            it.paypal_environment,
                                            it.currency_code,
                                            it.custom) {
                                        // The SDK callback is compared with == true, so a null
                                        // value counts as failure.
                                        if (it == true){
                                            ULog.i("payPal paySdk success")
                                            result.postValue(ToPayResult(true, "paySdk with payPal success", orderId))
                                        }else{
                                            ULog.i("payPal paySdk fail")
                                            result.postValue(ToPayResult(false, "paySdk with payPal fail", orderId))
                                        }

                                    }
                                }
                                dismissLoading()
                            }else {
                                result.postValue(ToPayResult(false, "paySdk with payPal fail",orderId))
                            }
                        },
                        {
                            dismissLoading()
                            commonProcessErrorWithToast(it)
                            result.postValue(ToPayResult(false, it?.msg,orderId))
                        }
                    )
                }

                "STRIPE" -> {
                    // Sends the app's language type along with the order, and the amount as an
                    // integer string.
                    payRepository.getStripePayCredential(user, orderSN, desc, desc, BigDecimal(amount).toInt().toString(), RequestUtil.getLangType(),
                            currencyType.orEmpty(),
                            {
                                if (it is StripePayCredential) {
                                    // Passes the user's token, id and mvnoCode with the session
                                    // data. The return URL is ServiceEnvironment.MP_BASE_URL
                                    // followed by "pay/stripe?".
                                    LansatraSDKManager.payManager.stripPay.payWap(MyApplication.instance,
                                            user.accessToken,
                                            user.userId,
                                            user.mvnoCode,
                                            it.outTradeNo,
                                            it.publishKey,
                                            it.sessionId,
                                            ServiceEnvironment.MP_BASE_URL + "pay/stripe?"
                                    ) {
                                        if (it == true) {
                                            ULog.i("strip pay success")
                                            result.postValue(ToPayResult(true, "pay with stripe success",orderId))
                                        } else {
                                            ULog.i("strip pay fail")
                                            result.postValue(ToPayResult(false, "pay with stripe fail",orderId))
                                        }
                                    }
                                }
                                // Loading is dismissed whether or not the credential was a
                                // StripePayCredential. A non-matching type posts no result.
                                dismissLoading()
                            },
                            {
                                dismissLoading()
                                // Uses commonProcessError rather than the toast variant, and posts
                                // nothing to result.
                                commonProcessError(it)
                            })
                }

                "CYBERSOURCE" -> {
                    // Hands payment to a separate activity reached through ARouter. The order is
                    // packed as a parcelable under "cys_order_info", with "pay_type" set to
                    // "CYBERSOURCE". This class posts no result and does not dismiss loading for
                    // this method.
                    val info = CysOrderInfo(orderId, orderSN, desc, desc, BigDecimal(amount).toInt().toString(), currencyType.orEmpty())
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.cysPayActivity)
                        .withParcelable("cys_order_info", info)
                        .withString("pay_type", "CYBERSOURCE")
                        .navigation()
                }

                "PAYONLINE" -> {
                    ULog.d("order=" + orderSN + ",currencyType=" + currencyType + ",orderDesc=" + desc)
                    payRepository.getPayOnlineUrl(
                        user,
                        orderSN,
                        desc,
                        desc,
                        BigDecimal(amount).toInt().toString(),
                        currencyType.orEmpty(),
                        "lansatra_android_v" + AppUtils.getAppVersionName(),
                            null,
                        RequestUtil.getCountryIso() ?: user.registerCountry,
                        {
                            if (it is OnlinePayBase) {
                                ULog.d("order url=" + it.cashierUrl)
                                // The outcome goes to resultUrl as a ResultUrlBean holding the
                                // cashier URL and result code, not to result. A response that is
                                // not OnlinePayBase posts nothing.
                                resultUrl.postValue(ResultUrlBean().apply {
                                    this.orderId = orderId
                                    this.resultCode = it.resultCode
                                    this.url = it.cashierUrl
                                    resultDesc = it.resultDesc
                                })
                            }
                            dismissLoading()
                        },
                        {
                            dismissLoading()
                            commonProcessError(it)
                            result.postValue(ToPayResult(false, it?.msg,orderId))
                        }
                    )
                }

                "MIDTRANS" -> {
                    ULog.d("pay MIDTRANS start")
                    var token = user.accessToken
                    var userId = user.userId
                    // The Midtrans URL request needs a non-empty access token. Without one, the
                    // branch posts a failure and makes no request.
                    if (!token.isNullOrEmpty()) {
                        showLoading()
                        // The same fixed address string is passed to both the URL request and
                        // payWeb.
                        payRepository.getMidtransPayUrl(token,
                                userId,
                                orderSN,
                                desc,
                                desc,
                                BigDecimal(amount).toInt().toString(),
                                currencyType.orEmpty(), "http://www.midtranspay.net", success = {
                            ULog.d("pay MIDTRANS getMidtransPayUrl = $it")
                            if (it != null) {
                                LansatraSDKManager.payManager.midtransPay.payWeb(app, it.payUrl, "http://www.midtranspay.net"
                                ) { paySuccess ->
                                    if (paySuccess == true) {
                                        ULog.i("pay MIDTRANS success")
                                        // After the web payment reports success, the pay result is
                                        // requested with outTradeNo and then success is posted.
                                        // The outcome of that request is not awaited here.
                                        payRepository.getPayResult(token,userId,orderSN,it.outTradeNo)
                                        result.postValue(ToPayResult(true, "pay with midtrans success",orderId))
                                    } else {
                                        ULog.i("pay MIDTRANS fail")
                                        result.postValue(ToPayResult(false, "pay with midtrans fail",orderId))
                                    }
                                }
                            }
                            dismissLoading()
                        }, error = {
                            dismissLoading()
                            commonProcessErrorWithToast(it)
                            result.postValue(ToPayResult(false, it?.msg,orderId))
                        })
                    } else {
                        ULog.e("pay MIDTRANS midtransPay webPay fail , accessToken is null or empty")
                        result.postValue(ToPayResult(false, "pay with midtrans fail",orderId))
                    }
                }
                "ACCOUNT_AMOUNT"->{
                    // Only the user, orderSN and description are sent. No amount or currency is
                    // passed for a balance payment.
                    payRepository.doPayByBalance  (
                        user,
                        orderSN,
                        desc,
                        {
                            ULog.i("paySdk account amount success")
                            result.postValue(ToPayResult(true, "paySdk with account amount success", orderId))
                            dismissLoading()
                        },
                        {
                            dismissLoading()
                            commonProcessErrorWithToast(it)
                            result.postValue(ToPayResult(false, it?.msg, orderId))
                        })
                }
                else -> {
                }
            }
        }
    }


    /**
     * Logs the attempt and delegates to the repository. The callbacks are passed through
     * unchanged.
     */
    fun updateOrderPayValidate(loginCustomerId: String, accessToken: String?,
                               orderSN: String , success: (result: CheckOrderPayValidateEntity?) -> Unit, error: (error:ResponseThrowable?) -> Unit) {
        ULog.i("try to updateOrderPayValidate")
        payRepository.updateOrderPayValidate(loginCustomerId, accessToken, orderSN, success, error)
    }

    /**
     * Logs the attempt and forwards the pay method and currency to the repository, which records
     * them on the order. The success value is not inspected by checkLegitimacy.
     */
    fun updateOrderPayMethod(loginCustomerId: String,accessToken:String?,orderId:String, orderSN:String , payMethod:String,payCurrenyType:String,
                             success: (result: Any?) -> Unit, error: (error:ResponseThrowable?) -> Unit) {
        ULog.i("try to updateOrderPayMethod")
        payRepository.updateOrderPayMethod(loginCustomerId, accessToken,orderId, orderSN,payMethod,payCurrenyType, success, error)
    }

    /**
     * Starts a balance query through BalanceRepository. Nothing in this class reads the result.
     */
    fun updateBalance() {
        balanceRepository.queryBalance()
    }

    /**
     * Shows the shared pay-failure string as a toast.
     */
    fun payFailToast(){
        R.string.ui_common_pay_fail.showToast()
    }

    /**
     * Builds a one-item order from salesBean and creates it on the server. On success, the order
     * becomes payAgainEntity so that a following submit pays it. Every failure path posts null to
     * orderResultLiveData, shows the fail snackbar and dismisses loading.
     */
    fun createOrder(payMethod: String, currencyType: String) {
        // Dismisses the loading that preSubmit showed, because no order can be built without a
        // goods entry.
        if (salesBean==null) {
            dismissLoading()
            return
        }
        val orderItemList=ArrayList<OrderItemVo>()
        // Each order has one item with quantity 1. Only "BUY_DIY_PKG" also sends the country list
        // and flowByte as a Long; other order types send null for both.
        var orderItemVo=if(orderType== "BUY_DIY_PKG"){
            OrderItemVo(salesBean!!.goodsId,1,0L,0L,salesBean!!.iso2List, salesBean!!.flowByte?.toLong())
        } else{
            OrderItemVo(salesBean!!.goodsId,1,0L,0L,null,null)
        }
        orderItemList.add(orderItemVo)
        payRepository.createOrder(orderType = orderType,
            goodsList = orderItemList , currencyType = currencyType , payMethod = payMethod,imei = payDeviceId,success = {
                if (it!=null) {
                    // originalPayMethod records the method the order was created with.
                    // categoryCode is carried over from any earlier payAgainEntity, otherwise it
                    // is null.
                    val payAgain=PayAgainEntity(orderId = it.orderId, orderSN = it.orderSN,
                        amount = it.amount,oderDesc = it.orderDesc,currencyType = it.currencyType,categoryCode = payAgainEntity?.categoryCode,originalPayMethod = payMethod)
                    payAgainEntity=payAgain
                    // Loading stays shown on this path, so the observer can go on to submit
                    // without it flickering.
                    orderResultLiveData.postValue(payAgainEntity)
                } else {
                        dismissLoading()
                        orderResultLiveData.postValue(null)
                        status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                    }
                },
                error = {
                    orderResultLiveData.postValue(null)
                    status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                    dismissLoading()
                })
    }

    /**
     * Empty implementation of BaseViewModel's start hook; this view model does no setup work
     * there.
     */
    override fun start() {

    }

}
