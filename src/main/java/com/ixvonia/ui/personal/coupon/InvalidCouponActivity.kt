/*
 * Shows the user's invalid coupons from InvalidCouponViewModel in a pull-to-refresh list. initData
 * builds a ViewStateManager around the list, doBusiness wires page submission, the pull gesture
 * and refresh-state handling, and both the pull gesture and the manager's error retry go through
 * refreshData.
 */
package com.ixvonia.ui.personal.coupon

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.UiPersonalActivityInvalidCouponBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.CouponAdapter

class InvalidCouponActivity : CommonActivity(){
    private var stateManager: ViewStateManager? = null
    private val viewModel by viewModels<InvalidCouponViewModel> {PersonalViewModelFactory}
    private val mAdapter: CouponAdapter = CouponAdapter(this)
    private val binding by lazy { UiPersonalActivityInvalidCouponBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View? {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        setHeadline(R.string.ui_personal_coupon)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // The listener retries only for these three error types; any other type is ignored.
        stateManager = ViewStateManager.builder(mContext).overallView(binding.parentView).contentView(binding.recyclerView).listener{type,data ->
            when(type){
                "http_error","other_error","service_error" -> {
                    refreshData()
                }
            }
        }.bulid()
    }

    override fun doBusiness() {
        viewModel.couponDataList.observe(this) {
            // Each new paged list from the view model replaces the adapter's contents.
            mAdapter.submitList(it)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        viewModel.refreshState.observe(this) { networkState ->
            if (networkState.status != Status.LOADING) {
                binding.refreshLayout.finishRefresh(200)
            }
            setStateManager(networkState, stateManager)
        }
    }

    private fun refreshData(){
        viewModel.refresh()
        // stateManager is null until initData runs, so the safe call skips the reset before then.
        stateManager?.reset()
    }
}
