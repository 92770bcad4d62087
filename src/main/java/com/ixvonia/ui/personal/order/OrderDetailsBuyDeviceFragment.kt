/*
 * Shows order details for device-purchase orders. It gets the activity-scoped
 * OrderDetailsViewModel, so it sees the same order as any other fragment in that activity. It
 * observes orderLiveData for as long as this fragment's lifecycle allows. Null orders and orders
 * whose type is not "BUYDEVICE" are logged and skipped, and the rest are passed to processDetails.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOrderDetailsBuyDeviceBinding
import com.ixvonia.ui.personal.PersonalViewModelFactory

class OrderDetailsBuyDeviceFragment : BaseFragment() {
    /**
     * The layout is inflated on first access, which bindingLayout triggers.
     */
    private val binding : UiPersonalFragmentOrderDetailsBuyDeviceBinding by lazy {
        UiPersonalFragmentOrderDetailsBuyDeviceBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): OrderDetailsBuyDeviceFragment {
            return  OrderDetailsBuyDeviceFragment()
        }
    }


    private var viewModel: OrderDetailsViewModel? = null



    override fun bindingLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {}

    override fun initData() {}

    override fun bindViewModel(): BaseViewModel? {
        // The view model is scoped to requireActivity(), so it throws if the fragment is not
        // attached. It is kept in the field rather than returned to the base class.
        viewModel = ViewModelProviders.of(requireActivity(),
            PersonalViewModelFactory).get(OrderDetailsViewModel::class.java)


        return null
    }

    override fun doBusiness() {

        //★★★：检查订单类型
        viewModel?.orderLiveData?.observe(this@OrderDetailsBuyDeviceFragment, Observer<OrderData> {
            ULog.i("OrderDetailsBuyDeviceFragment  orderLiveData = $it")
            if (it == null) {
                ULog.e("OrderDetailsBuyDeviceFragment orderData is null")
                return@Observer
            }
            if (it.orderType != "BUYDEVICE") {
                ULog.e("OrderDetailsBuyDeviceFragment order type is error, orderType = ${it.orderType}")
                return@Observer
            }
            processDetails(it)
        })
    }

    private fun processDetails(order: OrderData){

    }

}
