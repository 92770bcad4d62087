/*
 * Shows completed orders in a paged list and reloads it on request. CompletedOrderViewModel
 * provides the paged orders, which are submitted to the adapter, and a refresh state, which goes
 * to the ViewStateManager and closes the pull-to-refresh when the host is an OrderManagerActivity.
 * Error taps in the state manager and "refreshOrder" bus events both end in refresh. refresh also
 * signals "refresh_mall_goods". mAdapter is lateinit and set in initView, so the orders observer
 * depends on initView running first.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.UiPersonalFragmentCompletedOrderBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.OrderItemAdapter
import java.util.Arrays

/**
 * @Desc: completed order
 *
 */
class CompletedOrderFragment : BaseFragment() {

    /**
     * Built by PersonalViewModelFactory and tied to this fragment, so it keeps its listing across
     * configuration changes.
     */
    private val viewModel: CompletedOrderViewModel by viewModels { PersonalViewModelFactory }
    private lateinit var mAdapter: OrderItemAdapter
    /**
     * Created on first use and then reused by bindingLayout, initView and initData.
     */
    private val binding by lazy { UiPersonalFragmentCompletedOrderBinding.inflate(layoutInflater) }
    /**
     * Null until initData builds it, and refresh reaches it through a safe call.
     */
    private var stateManager: ViewStateManager? = null

    companion object {
        fun newInstance(): CompletedOrderFragment {
            return CompletedOrderFragment()
        }
    }

    override fun bindingLayout(): FrameLayout {
        return binding.root
    }

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The empty lambda means item callbacks from the adapter have no effect here, and the cast
        // assumes the context is a FragmentActivity.
        binding.recyclerView.adapter = OrderItemAdapter(
            (mContext as FragmentActivity).supportFragmentManager,
            { }).also {
            mAdapter = it
        }
        // Triggers a retry on the current listing, which is skipped while the view model has no
        // listing yet.
        viewModel.retry()
    }

    override fun initData() {
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parent)
            .contentView(binding.recyclerView)
            .listener { state, view ->
                when (state) {
                    "http_error" -> {
                        refresh()
                    }
                    "service_error" -> {
                        refresh()
                    }
                    "other_error" -> {
                        refresh()
                    }
                }
            }.bulid()
    }

    override fun doBusiness() {
        viewModel.orders.observe(this, { it ->
            ULog.i(Arrays.toString(it.toArray()))
            mAdapter.submitList(it)
        })
        viewModel.refreshState.observe(this, {
            ULog.i("CompletedOrderFragment refresh refreshState = $it")
            // The host's refresh indicator is closed only when loading has ended, with either
            // result, while the state manager is updated on every state.
            if (it.status != Status.LOADING) {
                activity?.run {
                    if (this is OrderManagerActivity) {
                        finishRefresh(200)
                    }
                }
            }
            setStateManager(it, stateManager)
        })
        // Only events with refresh true reload the list, and the rest are just logged.
        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
            .observe(this, {
                ULog.i("CompletedOrderFragment receive refreshOderEvent , event = $it")
                if (it.refresh) {
                    refresh()
                }
            })
    }

    /**
     * Clears the state view, reloads the listing, then posts true to "refresh_mall_goods" so its
     * listeners are told as well.
     */
    fun refresh() {
        ULog.i("CompletedOrderFragment refresh data")
        stateManager?.reset()
        viewModel.refresh()
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).post(true)
    }
}
