/*
 * Shows the user's messages in a paged RecyclerView fed by SystemMessageManagerViewModel. The view
 * is set up first, then the state overlay is built and the home red point is cleared. Finally the
 * list and load-state LiveData are observed and a remote push sync is started. Load state 0
 * switches the overlay to its empty state, and 1 restores the list.
 */
package com.ixvonia.ui.growing.message

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.growing.R
import com.ixvonia.ui.growing.adapter.MessageManagerAdapter
import com.ixvonia.ui.growing.databinding.UiGrowingActivitySystemMessageManagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Growing.ACTIVITY_MESSAGE_CENTER)
class SystemMessageManagerActivity : CommonActivity() {

    private val binding by lazy {
        UiGrowingActivitySystemMessageManagerBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<SystemMessageManagerViewModel>()

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): SystemMessageManagerViewModel = viewModel

    /**
     * Set in initView; doBusiness submits lists to it, so initView has to run first.
     */
    private lateinit var mAdapter: MessageManagerAdapter

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_growing_my_message))
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        mAdapter = MessageManagerAdapter(viewModel)
        binding.rvMessage.adapter = mAdapter
    }

    override fun initData() {
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.rvMessage)
            .bulid()
        viewModel.resetHomeMessageRedPoint()
    }

    /**
     * Nullable and built in initData, so the load-state observer uses safe calls and does nothing
     * if the manager was never built.
     */
    private var stateManager: ViewStateManager? = null

    override fun doBusiness() {

        viewModel.messageList.observe(this) {
            mAdapter.submitList(it)
        }
        viewModel.loadState.observe(this) {
            // State 2, the end of the list loaded, has no branch and leaves the view as it is.
            when (it) {
                // empty list
                0 -> {
                    ULog.d("do", "load empty")
                    stateManager?.showState("empty_state")
                }
                // first item loaded
                1 -> {
                    stateManager?.reset()
                }
            }
        }
        viewModel.syncRemotePushData(true)
    }
}
