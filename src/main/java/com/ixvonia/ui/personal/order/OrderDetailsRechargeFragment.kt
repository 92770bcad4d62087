/*
 * Shows order details for recharge orders. It reads the same activity-scoped OrderDetailsViewModel
 * and renders only orders whose orderType is "RECHARGE", logging and skipping null or other types.
 * processDetails fills the binding: the amount in the order's currency, the order number, the
 * creation time, and the payment time. It shows the payment-method row only for certain statuses
 * and the device-name row only when a non-empty name can be found.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOrderDetailsRechargeBinding
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.PersonalViewModelFactory

class OrderDetailsRechargeFragment : BaseFragment() {
    private val binding : UiPersonalFragmentOrderDetailsRechargeBinding by lazy {
        UiPersonalFragmentOrderDetailsRechargeBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): OrderDetailsRechargeFragment {
            return  OrderDetailsRechargeFragment()
        }
    }


    private var viewModel: OrderDetailsViewModel? = null



    override fun bindingLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {}

    override fun initData() {}

    override fun bindViewModel(): BaseViewModel? {
        // Sharing the activity's instance lets this fragment read the order that the activity
        // loads. The instance is kept here rather than returned to the base class.
        viewModel = ViewModelProviders.of(requireActivity(),
            PersonalViewModelFactory).get(OrderDetailsViewModel::class.java)


        return null
    }

    override fun doBusiness() {
        //★★★：检查订单类型
        viewModel?.orderLiveData?.observe(this@OrderDetailsRechargeFragment, Observer<OrderData> {
            ULog.i("OrderDetailsRechargeFragment  orderLiveData = $it")
            if (it == null) {
                ULog.e("OrderDetailsRechargeFragment orderData is null")
                return@Observer
            }
            if (it.orderType != "RECHARGE") {
                ULog.e("OrderDetailsRechargeFragment order type is error, orderType = ${it.orderType}")
                return@Observer
            }
            processDetails(it)
        })
    }

    /**
     * 订单详情显示
     */
    private fun processDetails(order: OrderData){
        // 实际到账-处理(单位：分)
        order.originalAmount?.let {
            // For example, an originalAmount of 1999 becomes 19.99 before being formatted with
            // order.currencyType. When originalAmount is null, the previous text is left as it
            // was.
            val money = it.toDouble()/100
            binding.tvActualArrival.text =
                PriceUtil.formatCurrencyTypePrice(
                    money,
                    order.currencyType
                )
        }
        binding.tvOrderNumber.text = order.orderSN
        // A null createTime sets the text to null, which shows an empty field.
        binding.tvCreationTime.text = order.createTime?.let { TimeUtils.millis2String(it,TimeUtils.getCommonFormatOne()) }

        // 支付时间
        val payTime = order.payTime
        // The payment-time row is hidden when the order has no pay time.
        if (payTime == null){
            binding.flPaymentTime.visibility = View.GONE
        }else{
            binding.flPaymentTime.visibility = View.VISIBLE
            binding.tvPaymentTime.text = TimeUtils.millis2String(payTime,TimeUtils.getCommonFormatOne())
        }

        //★★★ 支付方式显示
        val orderStatus = order.orderStatus
        // The row shows the fixed recharge label only for these four statuses. Any other status,
        // such as PENDING, hides it.
        if (orderStatus == "FINISHED" ||
            orderStatus == "PAY_PROCESSING" ||
            orderStatus == "FAILED" ||
            orderStatus == "CANCEL"){
            binding.flPaymentType.visibility = View.VISIBLE
            //充值支付方式
            binding.tvPaymentType.text = getString(R.string.ui_personal_recharge)
        }else{
            binding.flPaymentType.visibility = View.GONE
        }

        //** 设备信息处理
        val groupVO = order.groupVO
        if (groupVO == null){
            binding.llDeviceName.root.visibility = View.GONE
        }else{
            // The nickname comes first. When it is null, the display type is used instead, and
            // when that is also null the name is empty. For example, a null nickName with
            // displayType "X" shows "X".
            var deviceName = groupVO.nickName
            if (null == groupVO || deviceName == null){
                deviceName = order.groupVO?.displayType ?: ""
            }
            // An empty nickname is not replaced by the display type, so it hides the row just like
            // a missing name does.
            if (deviceName.isEmpty()){
                binding.llDeviceName.root.visibility = View.GONE
            }else{
                binding.llDeviceName.root.visibility = View.VISIBLE
                binding.llDeviceName.tvName.text = deviceName
            }
        }
    }

}
