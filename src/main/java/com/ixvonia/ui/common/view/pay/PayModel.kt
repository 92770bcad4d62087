/*
 * Builds the list of payment options for the pay view and publishes it through payData.
 * refreshView and onlyAlipay add the repository's pay-type LiveData as a source and map each
 * record's payType to a bean. createNewPayView instead builds fixed beans. Lists with balance
 * beans then start a balance query. Its callbacks fill in or remove that bean and repost the same
 * list. The stored amount is copied into amount-bearing beans when a list is built, and by
 * setAmount afterwards. mShowBalance must be set before a build to take effect.
 */
package com.ixvonia.ui.common.view.pay

import android.text.TextUtils

import androidx.lifecycle.MediatorLiveData

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.MvnoParamRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.view.pay.bean.AccountAmountBean
import com.ixvonia.ui.common.view.pay.bean.AccountAmountNewBean
import com.ixvonia.ui.common.view.pay.bean.AgreementAliPayBean
import com.ixvonia.ui.common.view.pay.bean.AliPayBean
import com.ixvonia.ui.common.view.pay.bean.BasePayBean
import com.ixvonia.ui.common.view.pay.bean.CybersourceBean
import com.ixvonia.ui.common.view.pay.bean.MidtransPayBean
import com.ixvonia.ui.common.view.pay.bean.PayOnlineBean
import com.ixvonia.ui.common.view.pay.bean.PayPalWebBean
import com.ixvonia.ui.common.view.pay.bean.StripeBean
import com.ixvonia.ui.common.view.pay.bean.UnionpayBean
import com.ixvonia.ui.common.view.pay.bean.WeChatBean

class PayModel : BaseViewModel() {
    private val paramRepository = MvnoParamRepository()
    /**
     * The balance callbacks and setAmount mutate the ArrayList held here in place and repost it,
     * rather than publishing a new list.
     */
    val payData = MediatorLiveData<ArrayList<BasePayBean>>()
    /**
     * Stays null until setAmount is called. Beans built before that keep their default goodAmount.
     */
    private var amount:Double? = null
    val userRepository = UserRepository()
    var mShowBalance = true
    override fun start() {
    }

    /**
     * Only non-empty emissions rebuild the list; an empty one leaves payData unchanged. Each
     * emission creates new beans, so earlier balance results are not carried over.
     */
    fun refreshView(userMvno:String?){
        paramRepository.createPayTypeData()?.let { payTypeData ->
            paramRepository.payTypeData?.let { it1 -> payData.removeSource(it1) }
            payData.addSource(payTypeData) { data ->
                if (data.isNotEmpty()) {
                    val tempData = ArrayList<BasePayBean>()
                    var accountAmountBean:AccountAmountBean? = null
                    // A null or empty userMvno leaves out both conditional pay types. Records with
                    // the same payType produce separate beans.
                    data.forEach { paymentSettingsRecords ->
                        val payBean = when (paymentSettingsRecords.payType) {
                            "CYBERSOURCE" -> {
                                // CYBERSOURCE is offered only to "LansaTraEU" and STRIPE only to
                                // "LansaTraUS". Unknown pay types map to null and are dropped.
                                if (!TextUtils.isEmpty(userMvno) && userMvno == "LansaTraEU") {
                                    CybersourceBean()
                                } else {
                                    null
                                }
                            }

                            "MIDTRANS" -> {
                                MidtransPayBean()
                            }

                            "STRIPE" -> {
                                if (!TextUtils.isEmpty(userMvno) && userMvno == "LansaTraUS") {
                                    StripeBean()
                                } else {
                                    null
                                }
                            }

                            "WEIXIN" -> {
                                WeChatBean()
                            }

                            "ALIPAY" -> {
                                AliPayBean()
                            }

                            "ACCOUNT_AMOUNT" -> {
                                if(mShowBalance) {
                                    AccountAmountBean()
                                }else{
                                    null
                                }
                            }

                            "PAYPAL-WAP" -> {
                                PayPalWebBean()
                            }

                            "UNIONPAY" -> {
                                UnionpayBean()
                            }
                            else -> {
                                null
                            }
                        }
                        // If two ACCOUNT_AMOUNT records arrive, both beans are added, but only the
                        // second is kept in accountAmountBean and queried.
                        payBean?.let { payBean ->
                            if (payBean is AccountAmountBean) {
                                amount?.let {
                                    payBean.goodAmount = it
                                }
                                accountAmountBean = payBean
                            }
                            tempData.add(payBean)
                        }
                    }
                    // Sorts ascending by getWeight(). sortWith is stable, so beans with equal
                    // weight keep the order of their records.
                    val comparator = compareBy<BasePayBean>({
                        it.getWeight()
                    }, {
                        it.getWeight()
                    })
                    tempData.sortWith(comparator)
                    // setValue is used here because the source observer runs on the main thread.
                    payData.value = tempData
                    accountAmountBean?.let {
                        // The query starts after publishing, so its callbacks can remove the bean
                        // from the published list.
                        queryBalance(it)
                    }
                }
            }
        }
    }

    /**
     * 仅支持支付宝转账-自动
     */
    fun onlyAlipay(){
        paramRepository.createPayTypeData()?.let { payTypeData ->
            paramRepository.payTypeData?.let { it1 -> payData.removeSource(it1) }
            // Only ALIPAY records produce a bean, and only beans reporting the checked pay type
            // are kept. Data with no such record publishes an empty list.
            payData.addSource(payTypeData) { data ->
                if (data.isNotEmpty()) {
                    val tempData = ArrayList<BasePayBean>()
                    data.forEach { paymentSettingsRecords ->
                        val payBean = when (paymentSettingsRecords.payType) {
                            "ALIPAY" -> {
                                AgreementAliPayBean()
                            }
                            else -> {
                                null
                            }
                        }
                        payBean?.let {
                            if(payBean.getPayType() == "AGREEMENT_ALIPAY"){
                                tempData.add(payBean)
                            }
                        }
                    }
                    payData.value = tempData
                }
            }
        }
    }

    /**
     * 新版余额+在线支付一体化界面
     */
    fun createNewPayView(){
        // The repository result only gates the build. Its records are not read, no source is
        // added, and the list holds at most two fixed beans.
        paramRepository.createPayTypeData()?.let {
            paramRepository.payTypeData?.let { it1 -> payData.removeSource(it1) }
            val tempData = ArrayList<BasePayBean>()
            var newBean:AccountAmountNewBean? = null
            // The balance bean is added only when both flags are true; otherwise the list holds
            // just the online bean.
            if(mShowBalance && WebAppConfig.function) {
                newBean = AccountAmountNewBean().apply {
                    amount?.let {
                        goodAmount = it
                    }
                }
                tempData.add(newBean)
            }
            val onlineBean = PayOnlineBean()
            amount?.let {
                onlineBean.goodAmount = it
            }
            tempData.add(onlineBean)
            val comparator = compareBy<BasePayBean>({
                it.getWeight()
            }, {
                it.getWeight()
            })
            tempData.sortWith(comparator)
            payData.value = tempData
            // newBean is non-null only if function was already true above, so the query runs only
            // when the balance bean exists.
            if(WebAppConfig.function){
                newBean?.let {
                    queryBalanceNew(it)
                }
            }
        }
    }

    /**
     * On success the balance fields are copied into the bean and the list is reposted. A null
     * result or an error removes the bean from whatever list payData holds at that moment. If the
     * list was rebuilt in between, the removal finds nothing.
     */
    private fun queryBalance(accountAmountBean: AccountAmountBean){
        BalanceRepository().queryBalance(success = { balanceBean ->
            balanceBean?.let { balance ->
                accountAmountBean.balance = balance.balance
                accountAmountBean.currencyType = balance.currencyType
                accountAmountBean.preGrantAmout = balance.preGrantAmout
                payData.postValue(payData.value)
            } ?: run {
                payData.value?.remove(accountAmountBean)
            }
            payData.postValue(payData.value)
        }, error = {
            payData.value?.remove(accountAmountBean)
            payData.postValue(payData.value)
        })
    }

    /**
     * Same flow as queryBalance, for the bean built by createNewPayView.
     */
    private fun queryBalanceNew(accountAmountNew: AccountAmountNewBean){
        BalanceRepository().queryBalance(success = { balanceBean ->
            balanceBean?.let { balance ->
                accountAmountNew.balance = balance.balance
                accountAmountNew.currencyType = balance.currencyType
                accountAmountNew.preGrantAmout = balance.preGrantAmout
                payData.postValue(payData.value)
            } ?: run {
                payData.value?.remove(accountAmountNew)
            }
            payData.postValue(payData.value)
        }, error = {
            payData.value?.remove(accountAmountNew)
            payData.postValue(payData.value)
        })
    }

    /**
     * With no list yet, the amount is only stored. Otherwise there is one post per matching bean:
     * a list with a balance bean and an online bean posts twice.
     */
    fun setAmount(amount:Double){
        // The amount is stored for the next build and later rebuilds; beans already in the list
        // are also updated in place.
        this.amount = amount
        if(payData.value!=null){
            payData.value?.forEach {
                if(it is AccountAmountBean){
                    it.goodAmount = amount
                    payData.postValue(payData.value)
                }else if(it is AccountAmountNewBean){
                    it.goodAmount = amount
                    payData.postValue(payData.value)
                }else if(it is PayOnlineBean){
                    it.goodAmount = amount
                    payData.postValue(payData.value)
                }
            }
        }
    }

    
}
