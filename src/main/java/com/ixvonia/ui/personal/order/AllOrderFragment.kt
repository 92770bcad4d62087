/*
 * Shows the signed-in user's orders as a paged list and keeps it in step with refresh requests.
 * AllOrderViewModel supplies the paged orders, which go to the adapter, and a refresh state, which
 * drives the ViewStateManager and ends the pull-to-refresh on an OrderManagerActivity host. Error
 * states from the state manager and "refreshOrder" bus events both lead into refresh. refresh also
 * posts to "refresh_mall_goods". The orders observer uses mAdapter, which is lateinit, so initView
 * must run before any list arrives.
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
import com.ixvonia.ui.common.databinding.UiPersonalFragmentAllOrderBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.OrderItemAdapter
import java.util.Arrays

/**
 * @Desc: all order fragment
 *
 */
class AllOrderFragment : BaseFragment() {

    /**
     * Created by PersonalViewModelFactory and scoped to this fragment, so it outlives view
     * recreation on configuration changes.
     */
    private val viewModel: AllOrderViewModel by viewModels { PersonalViewModelFactory }
    private lateinit var mAdapter: OrderItemAdapter
    /**
     * Inflated lazily on first access, so bindingLayout and initView share one view tree.
     */
    private val binding by lazy { UiPersonalFragmentAllOrderBinding.inflate(layoutInflater) }
    /**
     * Stays null until initData runs, and refresh uses a safe call, so an earlier refresh skips
     * the reset.
     */
    var stateManager: ViewStateManager? = null

    companion object {
        fun newInstance(): AllOrderFragment {
            return AllOrderFragment()
        }
    }

    override fun bindingLayout(): FrameLayout {
        return binding.root
    }

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The item callback is empty, so anything the adapter reports through it is ignored, and
        // the cast requires the host context to be a FragmentActivity.
        binding.recyclerView.adapter = OrderItemAdapter(
            (mContext as FragmentActivity).supportFragmentManager,
            {
            }).also {
            mAdapter = it
        }
        // Asks the current paging listing to retry, which does nothing while the view model's
        // listing is still null.
        viewModel.retry()
    }

    override fun initData() {
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.recyclerView)
            .listener { state: String, view: View? ->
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
            }
            .bulid()
    }

    override fun doBusiness() {
        viewModel.orders.observe(this, {
            ULog.i(Arrays.toString(it.toArray()))
            mAdapter.submitList(it)
        })
        // Any finished refresh, whether it succeeded or failed, stops the host's refresh
        // indicator, and every state, loading included, goes to the state manager.
        viewModel.refreshState.observe(this, {
            ULog.i("AllOrderFragment refresh refreshState = $it")
            if (it.status != Status.LOADING) {
                activity?.run {
                    if (this is OrderManagerActivity) {
                        finishRefresh(200)
                    }
                }
            }
            setStateManager(it, stateManager)
        })
        // A RefreshOrderEvent with refresh set reloads this list, while one with refresh false is
        // only logged.
        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
            .observe(this, {
                ULog.i("AllOrderFragment receive refreshOderEvent , event = $it")
                if (it.refresh) {
                    refresh()
                }
            })
    }

    /**
     * Resets the state view before reloading, so old error screens clear, and then tells
     * "refresh_mall_goods" listeners with true.
     */
    fun refresh() {
        ULog.i("AllOrderFragment refresh data")
        stateManager?.reset()
        viewModel.refresh()
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).post(true)
    }
}
