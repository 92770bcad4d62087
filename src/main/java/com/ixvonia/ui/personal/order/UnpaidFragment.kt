/*
 * Shows unpaid orders in a RecyclerView fed by UnpaidViewModel, with a ViewStateManager drawing
 * loading and error states over the list. initData builds the state manager, initView sets up the
 * adapter, and doBusiness attaches the observers. A reload can start from the host's
 * pull-to-refresh, from a retry on an error view, or from a "refreshOrder" bus event, and every
 * refresh state other than LOADING stops the host's spinner.
 */
package com.ixvonia.ui.personal.order

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.UiPersonalFragmentUnpaidBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.OrderItemAdapter
import java.util.Arrays

class UnpaidFragment :  BaseFragment() {

    private val binding by lazy {
        UiPersonalFragmentUnpaidBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): FrameLayout = binding.root

    private val viewModel by viewModels<UnpaidViewModel> {
        PersonalViewModelFactory
    }

    override fun bindViewModel(): UnpaidViewModel {
        return viewModel
    }

    override fun initData() {
        // A retry runs only for the three error strings; any other state string passed to the
        // listener is ignored.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.recyclerView).listener { s, view ->
                if ("http_error" == s || "service_error" == s || "other_error" == s) {
                    refresh()
                }
            }.bulid()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // mContext must be a FragmentActivity, because its fragment manager is handed to the
        // adapter. The same adapter is also stored in mAdapter for the orders observer.
        binding.recyclerView.adapter = OrderItemAdapter((mContext as FragmentActivity).supportFragmentManager) {
        }.also { mAdapter = it }

    }

    /**
     * mAdapter is set in initView; the orders observer uses it, so a list delivered before
     * initView would throw.
     */
    private lateinit var mAdapter: OrderItemAdapter

    override fun doBusiness() {

        viewModel.orders.observe(this) {
            ULog.i(Arrays.toString(it.toArray()))
            mAdapter.submitList(it)
        }

        // Both success and error end the host's spinner after 200 before the state manager updates
        // the overlay; the spinner is only stopped when the host is an OrderManagerActivity.
        viewModel.refreshState.observe(this, { state ->
            ULog.i("UnpaidFragment refresh refreshState = $state")
            if (state.status != Status.LOADING) {
                activity?.run {
                    if (this is OrderManagerActivity)
                        this.finishRefresh(200)
                }
            }
            setStateManager(state, stateManager)
        })

        // Events whose refresh flag is false are received but trigger nothing.
        LiveEventBus.get("refreshOrder",
            RefreshOrderEvent::class.java).observe(this, Observer {
            ULog.i("UnpaidFragment receive refreshOderEvent , event = ${it.toString()}")
            if (it.refresh) {
                refresh()
            }
        })
    }

    /**
     * Clears the overlay state and reloads the orders. It then posts true on "refresh_mall_goods"
     * so any observers of that channel can reload as well.
     */
    fun refresh() {
        ULog.i("UnpaidFragment refresh data")
        stateManager?.reset()
        viewModel.refresh()
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).post(true)

    }

    /**
     * It stays null until initData, so a refresh before that only skips the reset.
     */
    var stateManager: ViewStateManager? = null

    companion object {
        fun newInstance() = UnpaidFragment()
    }
}
