/*
 * Shows the details of a top-up order taken from an OrderDetailsViewModel scoped to the activity.
 * bindViewModel stores that view model. doBusiness then observes its orderLiveData, drops null
 * values and any order whose orderType is not "TOPUP", and passes the rest to processDetails.
 * processDetails writes amounts, times and identifiers into the lazily inflated binding, and it
 * shows or hides rows based on the order status and payment method. bindViewModel must run before
 * doBusiness, because while viewModel is null the safe call registers no observer at all.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOrderDetailsTopupBinding
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.utils.OrderUtils

class OrderDetailsTopupFragment : BaseFragment() {


    companion object {
        fun newInstance() = OrderDetailsTopupFragment()
    }

    private var viewModel: OrderDetailsViewModel? = null
    /**
     * Inflated from the fragment's layoutInflater on first access, and every later access reuses
     * the same instance; bindingLayout hands its root to the base class as the content view.
     */
    private val binding: UiPersonalFragmentOrderDetailsTopupBinding by lazy {
        UiPersonalFragmentOrderDetailsTopupBinding.inflate(
            layoutInflater
        )
    }


    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): BaseViewModel {
        // Scoped to the activity rather than the fragment, so this fragment gets the same instance
        // and orderLiveData as any other user of OrderDetailsViewModel in that activity.
        val orderDetailsViewModel = ViewModelProvider(requireActivity(), PersonalViewModelFactory)[OrderDetailsViewModel::class.java]
        viewModel = orderDetailsViewModel
        return orderDetailsViewModel
    }

    override fun initData() {
    }

    override fun doBusiness() {
        viewModel?.orderLiveData?.observe(this) {
            ULog.i("OrderDetailsTopupFragment  orderLiveData = $it")
            if (null == it) {
                ULog.e("OrderDetailsTopupFragment orderData is null")
                return@observe
            }
            // Orders of any other type are only logged, so the views keep whatever they showed
            // before.
            if (it.orderType != "TOPUP") {
                ULog.e("OrderDetailsTopupFragment order type is error, orderType = ${it.orderType}")
                return@observe
            }
            processDetails(it)
        }
    }

    private fun processDetails(orderData: OrderData) {
        // The amount is converted to Double and divided by 100 before formatting, so an
        // originalAmount of 1250 is formatted as 12.5 for currencyType; a null amount leaves the
        // text unchanged.
        orderData.originalAmount?.toDouble()?.let {
            binding.tvActualArrival.text =  PriceUtil.formatCurrencyTypePrice(
                it / 100.00, orderData.currencyType)
        }
        orderData.amount?.toDouble()?.let {
            binding.tvActualAmountPaid.text =  PriceUtil.formatCurrencyTypePrice(it / 100.00, orderData.currencyType)
        }
        binding.tvOrderNumber.text = orderData.orderSN
        // createTime is read as epoch milliseconds; when it is null the let yields null, which
        // clears the text.
        binding.tvCreationTime.text =
            orderData.createTime?.toLong()?.let {
                TimeUtils.millis2String(it, TimeUtils.getCommonFormatOne())
            }

        val paymentTye: String? = orderData.payMethod
        // The payment type row is shown only when payMethod is non-empty and the status is
        // FINISHED, PAY_PROCESSING, FAILED or CANCEL; a CLOSE order with a payMethod, for example,
        // still hides it.
        if (paymentTye.isNullOrEmpty()||(orderData.orderStatus != "FINISHED" && orderData.orderStatus != "PAY_PROCESSING" && orderData.orderStatus != "FAILED" && orderData.orderStatus != "CANCEL")) {
            binding.flPaymentType.visibility = View.GONE
        } else {
            binding.flPaymentType.visibility = View.VISIBLE
            binding.tvPaymentType.text = OrderUtils.getPamentTypeString(orderData)
        }
        val transactionStr = orderData.thirdSn
        if (transactionStr.isNullOrEmpty()) {
            binding.flTradeNumber.visibility = View.GONE
        } else {
            binding.flTradeNumber.visibility = View.VISIBLE
            binding.tvTradeNumber.text = transactionStr
        }
        val  paymentTime = orderData.payTime
        if (paymentTime == null) {
            binding.flPaymentTime.visibility = View.GONE
        } else {
            binding.flPaymentTime.visibility = View.VISIBLE
             binding.tvPaymentTime.text = TimeUtils.millis2String(paymentTime.toLong(), TimeUtils.getCommonFormatOne())
        }
        // The total is reset to visible on every update, so a later order that is not RECHARGECODE
        // shows it again; the block below must stay after the trade-number and payment-time blocks
        // because it overrides their visibility.
        binding.layoutTotal.visibility = View.VISIBLE
        // recharge-code orders have no total, payment time or trade number
        if (paymentTye == "RECHARGECODE") {
            binding.layoutTotal.visibility = View.GONE
            binding.flPaymentTime.visibility = View.GONE
            binding.flTradeNumber.visibility = View.GONE
        }
        // The cancel time row is only ever made visible here, and only for CLOSE orders that carry
        // a cancelTime.
        if (orderData.orderStatus == "CLOSE") {
            val cancelTime = orderData.cancelTime
            if(cancelTime != null){
                binding.llCancelTime.visibility = View.VISIBLE
                binding.tvCancelTime.text = TimeUtils.millis2String(cancelTime.toLong(), TimeUtils.getCommonFormatOne())

            }
        }
        // Device name handling comes last because its early returns end the method.
        if(orderData.groupVO == null){
            binding.llDeviceName.root.visibility = View.GONE
            return
        }
        // nickName is preferred over displayType; if both are null, or the chosen value is empty,
        // the device name row is hidden.
        var nickName = ""
        if(orderData.groupVO?.nickName != null){
            nickName = orderData.groupVO!!.nickName
        } else if(orderData.groupVO?.displayType != null){
            nickName = orderData.groupVO!!.displayType
        }
        if(nickName.isEmpty()){
            binding.llDeviceName.root.visibility = View.GONE
            return
        }
        binding.llDeviceName.root.visibility = View.VISIBLE
        binding.llDeviceName.tvName.text = nickName
    }


}
