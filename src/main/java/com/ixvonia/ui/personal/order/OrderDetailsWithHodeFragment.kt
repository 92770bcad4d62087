/*
 * Shows the details of a WITHHODE order taken from an OrderDetailsViewModel scoped to the
 * activity. doBusiness observes orderLiveData, ignores null values and orders of any other
 * orderType, and passes the rest to processDetails, which fills the lazily inflated binding.
 * bindViewModel stores the view model in its own field and returns null. doBusiness relies on
 * bindViewModel having already run, because while viewModel is null the safe call registers no
 * observer.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOderDetailsWithHodeBinding
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.PersonalViewModelFactory

class OrderDetailsWithHodeFragment : BaseFragment() {

    companion object {
        fun newInstance() = OrderDetailsWithHodeFragment()
    }

    private var viewModel: OrderDetailsViewModel? = null
    private val binding: UiPersonalFragmentOderDetailsWithHodeBinding by lazy {
        UiPersonalFragmentOderDetailsWithHodeBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View? {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): BaseViewModel? {
        // Because this is scoped to the activity, the fragment reads the same instance and
        // orderLiveData as other fragments in that activity that use OrderDetailsViewModel with
        // this factory.
        viewModel = ViewModelProviders.of(requireActivity(), PersonalViewModelFactory)[OrderDetailsViewModel::class.java]
        return null
    }

    override fun initData() {
    }

    override fun doBusiness() {
        viewModel?.orderLiveData?.observe(this) {
            ULog.i("OrderDetailsWithHodeFragment  orderLiveData = $it")
            if (null == it) {
                ULog.e("OrderDetailsWithHodeFragment orderData is null")
                return@observe
            }
            // Orders of any other type are only logged, so the views keep their previous content.
            if (it.orderType != "WITHHODE") {
                ULog.e("OrderDetailsWithHodeFragment order type is error, orderType = ${it.orderType}")
                return@observe
            }
            processDetails(it)
        }
    }

    private fun processDetails(orderData: OrderData) {
        orderData.originalAmount?.toDouble()?.let {
            // The amount is divided by 100 and prefixed with "- ", so an originalAmount of 1250
            // appears as "- " followed by 12.5 formatted for currencyType; a null amount leaves
            // the text unchanged.
            binding.tvActualArrival.text = "- " + PriceUtil.formatCurrencyTypePrice(it / 100.00, orderData.currencyType)
        }
        binding.tvOrderNumber.text = orderData.orderSN
        // createTime is read as epoch milliseconds; when it is null the let yields null and the
        // text is cleared.
        binding.tvCreationTime.text = orderData.createTime?.toLong()?.let {
            TimeUtils.millis2String(it, TimeUtils.getCommonFormatOne())
        }
        val  paymentTime = orderData.payTime
        if (paymentTime == null) {
            binding.flPaymentTime.visibility = View.GONE
        } else {
            binding.flPaymentTime.visibility = View.VISIBLE
            binding.tvPaymentTime.text = TimeUtils.millis2String(paymentTime.toLong(), TimeUtils.getCommonFormatOne())
        }
        // The payment type is always the fixed ui_personal_with_hode string, whatever payMethod
        // holds.
        binding.tvPaymentType.text = getString(R.string.ui_personal_with_hode)
        // This comes last because the early returns end the method; nickName is preferred over
        // displayType, and an empty or missing name hides the device name row.
        if(orderData.groupVO == null){
            binding.llDeviceName.root.visibility = View.GONE
            return
        }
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
