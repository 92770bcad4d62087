/*
 * Shows the order management screen: a ViewPager2 with three order-list pages, each with a tab
 * title, plus a swipe-to-refresh container and an optional invoice button in the toolbar. initArgs
 * reads the tab to open before initView builds the pages, so the requested tab can be selected
 * right after the tabs are attached. The fragments list is shared by the pager adapter, the tab
 * titles and pageFragment, so a page's index in that list is also its tab position. A
 * pull-to-refresh or a successful delete result refreshes only the visible page, and that page
 * ends the spinner through finishRefresh.
 */
package com.ixvonia.ui.personal.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.databinding.UiPersonalActivityOrderManagerBinding
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * @Description 订单管理页
 */

@Route(path = RouteManager.Personal.ACTIVITY_ORDER_MANAGER)
class OrderManagerActivity : CommonActivity() {

    /**
     * The TabIndex values must match the order in which initView adds pages to fragments (all,
     * unpaid, completed), because initItem and tab selection use them as positions.
     */
    companion object Info {

        object TabIndex {
            const val ALL: Int = 0 //全部
            const val UNPAID: Int = 1 //未支付
            const val DOWN: Int = 2 //已完成
        }

        object RequstCode {
            /**
             * onActivityResult refreshes the visible page only when this code comes back with
             * RESULT_OK.
             */
            const val REQUEST_CODE_DELETE_ORDER: Int = 888        //删除订单请求code
        }
    }

    private val viewModel by viewModels<OrderManagerViewModel> {
        PersonalViewModelFactory
    }

    /**
     * Starts at ALL and is replaced by the intent extra in initArgs. Any value outside 0..2 makes
     * getTabAt return null, so no tab is selected.
     */
    private var tabIndex = Info.TabIndex.ALL       //配置的默认打开tab

    override var isSupportSkin: Boolean = true

    private val binding by lazy {
        UiPersonalActivityOrderManagerBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): LinearLayout = binding.root

    /**
     * Each pair is a tab title and its page instance; the list index is the pager position.
     */
    val fragments = mutableListOf<Pair<String, androidx.fragment.app.Fragment>>()


    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
    }

    override fun doBusiness() {

    }

    override fun initArgs(intent: Intent): Boolean {
        // If the extra is missing, the current tabIndex (ALL) is kept as the default.
        intent.getIntExtra("order_manager_tab_index", tabIndex).also {
            tabIndex = it
        }
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_order_management)

        //发票入口
        var showInvoice = MConfigManager.instance.getConfigBean()?.viewState?.showInvoice == true
        // This is true only when the config bean, its viewState and showInvoice are all present
        // and showInvoice is true. A null anywhere hides the button.
        if (showInvoice) {
            addToolBarTextRight(R.string.ui_personal_issue_invoice) {
                viewModel.toInvoiceWebView()
            }
        }

        fragments.add(
            Pair(
                getString(R.string.ui_personal_all_order),
                com.ixvonia.ui.personal.order.AllOrderFragment.newInstance()
            )
        )
        fragments.add(
            Pair(
                getString(R.string.ui_personal_to_be_paid),
                UnpaidFragment.newInstance()
            )
        )

        fragments.add(
            Pair(
                getString(R.string.ui_personal_completed),
                CompletedOrderFragment.newInstance()
            )
        )

        // The adapter hands out the instances kept in fragments; after recreation it restores its
        // own, so initItem looks pages up by the adapter's fragment tag first.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position].second
            }
        }

        // Tab titles are read from the first half of each pair in fragments. If attach throws, the
        // exception is ignored and the pages stay without linked tabs.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = fragments[position].first
        }.also {
            try {
                it.attach()
            } catch (ex: Exception) {
            }
        }

        // Selection runs after attach so the tab exists; position 0 is already the default.
        // Selecting a tab also moves the pager to it.
        if (tabIndex != Info.TabIndex.ALL) {
            binding.tab.getTabAt(tabIndex)?.select()
        }
        // The refreshed page is expected to call finishRefresh when it is done; UnpaidFragment
        // does so once its state leaves LOADING.
        binding.srHome.setOnRefreshListener {
            val currentItem = binding.viewPager.currentItem
            ULog.i("currentItem = $currentItem , ")
            initItem(currentItem)
        }
    }

    fun finishRefresh(delayTime: Int){
        binding.srHome.finishRefresh(delayTime)
    }

    /**
     * Maps a position to its page type and calls refresh on it. For example, currentItem 1 finds
     * tag "f1" and refreshes it as an UnpaidFragment. An unknown position, or a page of the wrong
     * type, does nothing.
     */
    private fun initItem(currentItem: Int) {
        when (currentItem) {
            Info.TabIndex.ALL -> {
                (pageFragment(Info.TabIndex.ALL) as? com.ixvonia.ui.personal.order.AllOrderFragment)?.refresh()
            }
            Info.TabIndex.UNPAID -> {
                (pageFragment(Info.TabIndex.UNPAID) as? UnpaidFragment)?.refresh()
            }
            Info.TabIndex.DOWN -> {
                (pageFragment(Info.TabIndex.DOWN) as? CompletedOrderFragment)?.refresh()
            }
        }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which by default equals the
     * position. If the adapter has not added that page yet, the instance from the list is used.
     */
    private fun pageFragment(position: Int): Fragment =
        supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position].second

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Info.RequstCode.REQUEST_CODE_DELETE_ORDER -> {
                    //刷新列表
                    initItem(binding.viewPager.currentItem)
                }
            }
        }
    }

}
