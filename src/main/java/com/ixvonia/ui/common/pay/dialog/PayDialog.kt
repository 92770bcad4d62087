/*
 * Runs a bottom-sheet payment flow for an optional PayAgainEntity. Init copies the entity's device
 * id, SIM info and sales bean into an activity-scoped ToPayViewModel held in a companion field,
 * works out the package or top-up type and the amount, and hosts a PayView. A confirm tap or an
 * item click calls preSubmit, and orderResultLiveData then triggers submit. Online pay opens a web
 * page from resultUrl, while CyberSource pay starts from an event-bus message. Every path posts to
 * result, whose observer refreshes orders, opens the pending page on success and dismisses the
 * dialog, which removes the observers.
 */
package com.ixvonia.ui.common.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommFragmentToPayBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.ResultUrlBean
import com.ixvonia.ui.common.pay.cybersource.CbsWebParamsBean
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.view.pay.PayView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayDialog(val mContext: CommonActivity, val payEntity: PayAgainEntity? = null)
    : Dialog(mContext, R.style.dialog_pay) {
    /**
     * Inflated lazily on first access, which is the setContentView call in init.
     */
    private val binding by lazy { CommFragmentToPayBinding.inflate(layoutInflater) }

    private var loadingDialog: Dialog? = null

    /**
     * Guards the result observer, so each dialog instance handles only the first non-null result
     * it sees.
     */
    var complete = false
    /**
     * Set only by a PAYONLINE item click; the resultUrl observer ignores URLs while it is false
     * and clears it, so one click opens at most one web page.
     */
    var completePayOnline = false
    /**
     * Read only when a successful result arrives, where it is passed to the pending page as
     * view_referrer.
     */
    var referrer: String? = null

    init {
        setContentView(binding.root)


        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)

        val payView = PayView(mContext)
        binding.flPay.addView(payView)
        // Scoped to the activity, so every PayDialog in that activity shares this ViewModel; each
        // construction also overwrites the companion field that CbsObserver reads.
        viewModel = ViewModelProvider(mContext).get(ToPayViewModel::class.java)
        viewModel?.payAgainEntity = payEntity

        if (viewModel?.payAgainEntity == null) {
            ULog.i("init error, params is null")
        }
        // Assignment order decides payDeviceId. With both orderIemi and an ICCID present, the
        // ICCID wins because it is assigned last.
        viewModel?.payAgainEntity?.let {
            it.orderIemi?.let { orderIemi ->
                viewModel?.payDeviceId = orderIemi
            }
            it.otaSimInfo?.let { simInfo ->
                viewModel?.otaSimInfo = simInfo
                simInfo.iccid?.let {  iccid ->
                    viewModel?.payDeviceId = iccid
                }
            }
            it.salesBean?.let { salesBean ->
                viewModel?.salesBean = salesBean
            }

        }

        // Null without an entity; "BUYPKG" whenever SIM info exists, whatever orderType says;
        // otherwise the entity's own orderType.
        val type = if (viewModel?.payAgainEntity == null) null else if (viewModel?.otaSimInfo != null) {
            "BUYPKG"
        } else viewModel?.payAgainEntity?.orderType
        // 0 = package purchase, 1 = top-up, -1 = unknown
        viewModel?.localPayType = if(type == "BUYPKG")
            0 else if (type == "TOPUP")
            1 else -1
        // Amounts are in minor units and fall back to the sales bean's price. For example, 1999 is
        // shown as 19.99 in the chosen currency. If both sources are null, neither the label nor
        // PayView gets an amount.
        val amount = if (viewModel?.payAgainEntity?.amount != null) viewModel?.payAgainEntity?.amount else viewModel?.salesBean?.goodsPrice
        val currencyType = if (viewModel?.payAgainEntity?.currencyType != null)viewModel?.payAgainEntity?.currencyType
        else viewModel?.salesBean?.currencyType
        amount?.also {
            binding.tvPayAmount.text = PriceUtil.formatCurrencyTypePrice(it / 100.0,currencyType)
            payView.setAmount(it)
        }


        ULog.i("PayDialog t = ${viewModel?.localPayType} , payEntity = ${viewModel?.payAgainEntity}")

        initData()

        val resultObserver = Observer<ToPayResult?> {
            if (complete) return@Observer
            it?.also { result ->
                complete = true
                ULog.i("payResult , orderId = ${result.orderId},result.payResult=${result.payResult},result.msg=${result.message}")
                // The balance is refreshed only if account balance is the selection in PayView
                // when the result arrives.
                if (payView.getSelectedType() == "ACCOUNT_AMOUNT") {
                    viewModel?.updateBalance()
                }
                ULog.d("post RefreshOrderEvent")
                // Posted for failures as well as successes, with false as the third argument.
                LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
                    .post(RefreshOrderEvent(result.payResult, result.orderId, false))
                if(result.payResult){
                    ULog.d("result.payResult , t = ${viewModel?.localPayType} , payEntity = $payEntity")
                    // Uses the single offer's goods code only when the list has exactly one entry;
                    // an empty or longer list falls back to the sales bean.
                    val goodCode = if (payEntity?.offerList?.size == 1) {
                        payEntity?.offerList?.get(0)?.goodsCode
                    } else viewModel?.salesBean?.goodsCode
                    // Each field falls back to the shared ViewModel's entity, which a later
                    // PayDialog in the same activity may have replaced.
                    val orderId = payEntity?.orderId ?: viewModel?.payAgainEntity?.orderId
                    val oderDesc = payEntity?.oderDesc ?: viewModel?.payAgainEntity?.oderDesc
                   val currencyType= payEntity?.currencyType ?: viewModel?.payAgainEntity?.currencyType
                    val amount = payEntity?.amount ?: viewModel?.payAgainEntity?.amount
                    val originalAmount = payEntity?.originalAmount ?: viewModel?.payAgainEntity?.originalAmount
                    val categoryCode = payEntity?.categoryCode ?: viewModel?.payAgainEntity?.categoryCode
                    // A null amount is shown as 0.0 in the price strings. The type extra is the 0,
                    // 1 or -1 computed in init.
                    ARouter.getInstance().build(MyApplication.instance.routeManager.pendingActivity)
                        .withInt("type", viewModel?.localPayType!!)
                        .withString("orderId", orderId)
                        .withString("name", oderDesc)
                        .withString(
                            "price",
                            PriceUtil.formatCurrencyTypePrice(if(amount != null) amount /100.0 else 0.0,currencyType)
                        )
                        .withString("account_amount", PriceUtil.formatCurrencyTypePrice(if(originalAmount != null) originalAmount /100.0 else 0.0,currencyType))
                        .withString("goods_code",goodCode)
                        .withString("category_code",categoryCode)
                        .withString("pay_imei",payEntity?.orderIemi)
                        .withParcelable("sim_iccid",viewModel?.otaSimInfo)
                        .withBoolean("is_support_skin",mContext.isSupportSkin)
                        .withString("view_referrer",referrer)
                        .navigation()
                }
                // When the dialog was opened with SIM info, the hosting activity is finished after
                // any result, success or failure.
                if (viewModel?.otaSimInfo != null) {
                    mContext.finish()
                }
                // Clears the sticky value so a dialog created later on the same ViewModel does not
                // replay this result; a null value is skipped by the it?.also guard.
                viewModel?.result?.value = null
                dismiss()
                dismissLoading()
            }
        }

        // Turns a pay-online URL into a web payment, but only when armed by completePayOnline.
        val resultUrlObserver = Observer<ResultUrlBean?> {
            it?.also { bean ->
                if (!completePayOnline) return@Observer
                completePayOnline = false

                ULog.d("resultUrl  it.orderId = ${it.orderId}, payEntity.orderId=${payEntity?.orderId},url = ${bean.url} ")

                // Any code other than "00000000" shows resultDesc and stops. Because the flag is
                // already cleared, retrying needs another PAYONLINE click.
                if(!bean.resultCode.equals("00000000")){
                    showLongToast(bean.resultDesc)
                    return@Observer
                }

                // The web flow is started on the main thread. Its callback reports through
                // postValue, so it can come from any thread. A null callback value counts as
                // failure.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        LansatraSDKManager.payManager.payonLine.payWeb(mContext,bean.url + "&clientMode=ANDROID"+"&localeCode=" + RequestUtil.getPayPlatformLangType(),bean.orderId){ it->
                            ULog.d("result  , r = $it")
                            if(it?.result == true){
                                viewModel?.result?.postValue(ToPayResult(true,"pay with payOnline success",it.orderId.orEmpty()))
                            }else{
                                viewModel?.result?.postValue(ToPayResult(false,"pay with payOnline fail",it?.orderId.orEmpty()))
                            }
                        }
                    }
                }
            }
        }

        viewModel?.result?.observe(mContext, resultObserver)

        viewModel?.resultUrl?.observe(mContext, resultUrlObserver)

        // When preSubmit yields an order, it is submitted with that order's pay method and
        // currency. This observer's owner is the activity.
        viewModel?.orderResultLiveData?.observe(mContext) {
            it?.also {
                viewModel?.submit(it.currentPayMethod, it.currencyType)
            }
        }

        // Removes the result observers and the bus observer. CbsObserver is registered with
        // observeForever, so it never detaches on its own.
        setOnDismissListener {
            viewModel?.result?.removeObserver(resultObserver)
            viewModel?.resultUrl?.removeObserver(resultUrlObserver)
            LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java).removeObserver(CbsObserver)
        }

        viewModel?.apply {
            // In the new layout the confirm button is hidden and selection is handled by the item
            // click listener. Top-up (type 1) passes false to both builders.
            if(showNewPayType){
                if(viewModel?.localPayType == 1) payView.createNewPayView(false) else payView.createNewPayView()
                binding.btnConfirmPay.visibility = View.GONE
            } else {
                if(viewModel?.localPayType == 1) payView.create(false) else payView.create()
            }

        }

        // Debounced so repeated taps do not submit twice. The dialog is hidden after any submit, but
        // stays open on the early returns and under the balance confirmation; the result observer
        // dismisses it once the payment completes, as dismissing removes the result observers.
        ClickUtils.applySingleDebouncing(binding.btnConfirmPay) {
            // Null means nothing is selected yet.
            val paySource = payView.getSelectedType()
            if (paySource == null) {
                showToast(R.string.ui_common_choose_payment_method)
                return@applySingleDebouncing
            }

            if (payView.getSelectedType() == "ACCOUNT_AMOUNT") {
                showConfirm(paySource)
                return@applySingleDebouncing
            } else {
                // WeChat is refused before submitting if its app is not installed.
                if(paySource == "WEIXIN" && !WXAPIFactory.createWXAPI(mContext,null).isWXAppInstalled){
                    showToast(R.string.ui_common_uninstall_wechat)
                    return@applySingleDebouncing
                }
                viewModel?.preSubmit(paySource)
            }
            hide()
        }

        val observer = CbsObserver
        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java).observeForever(observer)

        payView.setOnItemClickListener(object : PayView.OnItemClickListener {
            override fun onItemClick(paySource: String) {
                ULog.d("result payView OnItemClickListener")
                // A new-layout balance item goes through the same confirmation as ACCOUNT_AMOUNT,
                // and PAYONLINE arms the URL observer before submitting. Any other source is
                // ignored here.
                if(paySource == "TYPE_ACCOUNT_AMOUNT_NEW"){
                    showConfirm("ACCOUNT_AMOUNT")
                    return
                }
                if(paySource == "PAYONLINE"){
                    completePayOnline = true
                    viewModel?.preSubmit("PAYONLINE")
                    return
                }
            }
        })

    }

    /**
     * Asks the user to confirm a balance payment. Only the Pay button submits, and either button
     * closes the tip. On cancel the payment dialog stays open and usable.
     */
    private fun showConfirm(paySource: String) {
            TipDialog.builder(mContext)
                .content(mContext.getString(R.string.ui_common_pay_by_balance))
                .selects(
                    BlackBtnBean(
                        R.string.ui_common_cancel,
                    ),
                    ThemeBtnBean(
                        R.string.ui_common_pay
                    )
                )
                .click { dialog, stringId ->
                    when (stringId) {
                        R.string.ui_common_pay -> {
                            // Hides only the content, not the dialog, so the result observer still
                            // dismisses it; that path also clears the loading shown here.
                            binding.payDialogContent.visibility = View.GONE
                            mContext.showLoading()
                            viewModel?.preSubmit(paySource)
                        }
                    }
                    dialog.dismiss()
                }

                .build().show()

    }


    fun initData() {
    }

    /**
     * Switches to the main thread through GlobalScope, so it can be called from any thread.
     */
    fun dismissLoading() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                mContext.dismissLoading()
            }
        }
    }

    companion object {
        var viewModel: ToPayViewModel? = null

        /**
         * A singleton observer for CyberSource pay requests. It posts to the companion viewModel,
         * which is the one from the most recently constructed dialog. Only an exact true from
         * payWap counts as success, and null or false post a failure.
         */
        object CbsObserver : Observer<CbsWebParamsBean> {
            override fun onChanged(it: CbsWebParamsBean) {
                LansatraSDKManager.payManager.cbsPay.payWap(
                    MyApplication.instance,
                    it?.formInput, it?.formAction
                ) { success ->
                    if (success == true) {
                        ULog.i("cybersource pay success")
                        viewModel?.result?.postValue(ToPayResult(true,"pay with cybersource success",it?.orderId.orEmpty() ))
                    } else {
                        ULog.i("cybersource pay fail")
                        viewModel?.result?.postValue(ToPayResult(false,"pay with cybersource fail",it?.orderId.orEmpty()))
                    }
                }
            }
        }
    }
}
