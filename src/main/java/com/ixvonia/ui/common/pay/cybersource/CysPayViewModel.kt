/*
 * Runs a card-payment flow and keeps the billing details for it. cysPay stores the billing fields
 * in this view model, looks up a currency code and then calls createOrder. pay and repay read
 * those stored fields, check the order and the current user, ask for a payment credential, and
 * post the form data on the event bus under "notify_cbs_pay_start_webview". Saved billing details
 * are loaded per user and country through CysPayRepository and pushed to the UI through two
 * LiveData fields. Because pay and repay read the billing fields, they get nulls unless cysPay has
 * already run on the same instance.
 */
package com.ixvonia.ui.common.pay.cybersource

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.service.pay.entity.response.CbsPayCredential
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.pay.cyspay.CysPayBean
import com.ixvonia.ui.common.pay.PayViewModel
import com.ixvonia.ui.common.repository.CysPayRepository
import com.ixvonia.ui.common.repository.PayRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.ResourceUtils

import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CysPayViewModel: PayViewModel() {

    /**
     * One repository instance serves both the currency lookup in cysPay and the credential
     * requests in pay and repay.
     */
    private val payRepository = PayRepository()
    /**
     * The billing fields are written only by cysPay and read by pay and repay, which pass them on
     * as they are, nulls included.
     */
    var addressCity:String?=null
    var addressCountry:String?=null
    var addressLine1:String?=null
    var addressPostalCode:String?=null
    var addressState:String?=null
    var companyName:String?=null
    var cysEmail:String?=null
    var forename:String?=null
    var surname:String?=null
    var phone:String?=null
    /**
     * These codes pick the raw file in getAllProvinceList. US is also the fallback country in
     * savePayParams and the only country that start loads.
     */
    val US="US"
    val CA="CA"
    val OTHER="OTHER"

    /**
     * updateLocalParams receives a saved bean when one is found. updateProvince receives an empty
     * string when onCountryChange finds nothing for the chosen country.
     */
    var updateLocalParams= MutableLiveData<CysPayBean>()
    var updateProvince=MutableLiveData<String>()

    fun cysPay(
        orderType: String, buyCount: Int, payMethod: String, imei: String? = null,
        billToAddressCity:String?=null, billToAddressCountry:String?=null,
        billToAddressLine1:String?=null, billToAddressPostalCode:String?=null,
        billToAddressState:String?=null, billToCompanyName:String?=null,
        billToEmail:String?=null, billToForename:String?=null,
        billToSurname:String?=null, billToPhone:String?=null
    ) {
        // Each call overwrites every stored field, even with null, so no values from an earlier
        // call carry over.
        addressCity=billToAddressCity
        addressCountry=billToAddressCountry
        addressLine1=billToAddressLine1
        addressPostalCode=billToAddressPostalCode
        addressState=billToAddressState
        companyName=billToCompanyName
        cysEmail=billToEmail
        forename=billToForename
        surname=billToSurname
        phone=billToPhone
        // An order is created only when the currency lookup returns a non-null currency code;
        // otherwise loading is dismissed and a failure is shown.
        payRepository.getCbsCurrencyType({
            it?.currencyCode?.let { currencyCode->
                createOrder(payMethod,currencyCode)
            } ?: run {
                dismissLoading()
                status.postValue(
                    SnackStatus(R.string.ui_common_pay_fail)
                )
            }
        }, {
            // A failed lookup ends the same way as a missing currency code: loading is hidden and
            // the pay-fail snack is posted.
            dismissLoading()
            status.postValue(
                SnackStatus(R.string.ui_common_pay_fail)
            )
        })
    }

    override fun pay(currencyType: String, payMethod: String, order: CreateOrder) {
        // Any missing amount, order number, currency or goods name ends the flow before the user
        // lookup. The goods name is later sent as both the subject and the description.
        if (order.amount==null||order.orderSN.isNullOrEmpty()||
            order.currencyType.isNullOrEmpty()||salesBean?.goodsName.isNullOrEmpty()){
            dismissLoading()
            status.postValue(
                SnackStatus(R.string.ui_common_pay_fail)
            )
        }else{
            // Status and loading are updated from this coroutine with postValue, so the UI
            // receives them whichever thread the work runs on.
            GlobalScope.launch {
                val user = UserRepository().user()
                if (user==null) {
                    dismissLoading()
                    status.postValue(
                        SnackStatus(R.string.ui_common_pay_fail)
                    )
                }else {
                    // Only "CYBERSOURCE" has a branch. No other payMethod leads to any request.
                    when (payMethod) {
                        "CYBERSOURCE" -> {
                            // The amount is truncated to a whole number before it is sent. For
                            // example, an amount of 12.99 becomes BigDecimal 12.99, then toInt
                            // gives 12, which is sent as "12". The app name is added after a fixed
                            // label prefix.
                            payRepository.getCbsPayCredential(
                                user, order.orderSN!!,salesBean?.goodsName!!,salesBean?.goodsName!!,
                                BigDecimal(order.amount!!).toInt().toString(),
                                RequestUtil.langType,order.currencyType!!,
                                "lansatra_android_v" + AppUtils.getAppName(),
                                addressCity, addressCountry, addressLine1,
                                addressPostalCode, addressState, companyName,
                                cysEmail, forename, surname, phone,
                                {
                                    // The event is posted only when the result is a
                                    // CbsPayCredential. Loading is dismissed in every case, and
                                    // the order id goes with the form fields so the listener can
                                    // tie the page to the order.
                                    if (it is CbsPayCredential){
                                        //CysPay Start Webview
                                        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java)
                                            .post(CbsWebParamsBean(it.formInput, it.formAction, order.orderId))
                                    }
                                    dismissLoading()
                                },
                                { e ->
                                    dismissLoading()
                                    // Loading is hidden before the error is handed to the shared
                                    // handler.
                                    commonProcessError(e)
                                })
                        }
                    }
                }
            }
        }

    }

    /**
     * Pays again for an existing order. The currencyType argument isn't read: the order's own
     * currencyType is sent, and totalAmount is passed without the truncation that pay applies.
     */
    fun repay(currencyType: String?, payMethod: String, order: CysOrderInfo?) {
        if (order==null||order.totalAmount==null||order.orderSN.isNullOrEmpty()
            ||order.currencyType.isNullOrEmpty()){
            dismissLoading()
            status.postValue(
                SnackStatus(R.string.ui_common_pay_fail)
            )
        }else {
            GlobalScope.launch {
                val user = UserRepository().user()
                if (user == null) {
                    dismissLoading()
                    status.postValue(
                        SnackStatus(R.string.ui_common_pay_fail)
                    )
                } else {
                    when (payMethod) {
                        "CYBERSOURCE" -> {
                            payRepository.getCbsPayCredential(
                                user, order.orderSN!!, order.orderSubject!!,order.orderDesc!!,
                                order.totalAmount, RequestUtil.langType,order.currencyType!!,
                                "lansatra_android_v" + AppUtils.getAppName(),
                                addressCity, addressCountry, addressLine1,
                                addressPostalCode, addressState, companyName,
                                cysEmail, forename, surname, phone,
                                {
                                    if (it is CbsPayCredential){
                                        //CysPay Start Webview
                                        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java)
                                            .post(CbsWebParamsBean(it.formInput, it.formAction, order.orderId))
                                    }
                                    dismissLoading()
                                },
                                { e ->
                                    dismissLoading()
                                    commonProcessError(e)
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the raw file text for US or CA, and an empty string for any other code, such as
     * OTHER.
     */
    fun getAllProvinceList(country:String):String{
        var province=""
        if (country==US) {
            province = ResourceUtils.readRaw2String(R.raw.america_list)
        }
        if (country==CA){
            province= ResourceUtils.readRaw2String(R.raw.canada_list)
        }
        return province
    }

    /**
     * Nothing is posted when there is no user. Otherwise a saved bean for this user and country
     * goes to updateLocalParams, and a missing one posts an empty province.
     */
    fun onCountryChange(country:String){
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user==null)return@launch
            val cysRepository = CysPayRepository()
            cysRepository.queryCysParams(user.userId,country)?.let {updateLocalParams.postValue(it)} ?:let { updateProvince.postValue("")}
        }
    }

    /**
     * A null country is stored as US. The bean is keyed by the current user's id, and nothing is
     * saved when there is no user.
     */
    fun savePayParams(country: String?,forename:String,surname:String,address:String,city:String,
                      postalCode:String,phoneNumber:String,cysEmail:String,provinceCode:String?,province:String?){
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user!=null){
                CysPayBean(user.userId,country?:US,
                    forename, surname, address,
                    city, postalCode,phoneNumber,
                    cysEmail, provinceCode,province).also {
                        CysPayRepository().saveCysParams(it)
                    }
            }
        }
    }

    /**
     * Clears saved parameters in the background without looking up a user first.
     */
    fun clearPayParams(){
        GlobalScope.launch {
            CysPayRepository().clearCysParams()
        }
    }

    /**
     * Loads only the US parameters for the current user. Unlike onCountryChange, a miss posts
     * nothing.
     */
    override fun start() {
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user==null)return@launch
            CysPayRepository().queryCysParams(user.userId,US)?.let {
                updateLocalParams.postValue(it)
            }
        }
    }
}
