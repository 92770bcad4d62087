/*
 * Screen with two FAQ tabs, general and usage, that share one FaqListAdapter. initData builds both
 * lists from numbered string resources and shows the general list. switchTab then swaps which list
 * the adapter holds and recolors the two tab labels so the active one uses the accent color. The
 * adapter is created in initView, so the general list reaches the screen only if initView has run
 * before initData; otherwise the safe call on mAdapter does nothing.
 */
package com.ixvonia.ui.main.home.faq

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiMainActivityFaqBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_FAQ)
class LansatraFaqActivity : CommonActivity(){
    companion object {
        const val TAB_GENERAL = 0x01
        const val TAB_USAGE = 0x02
    }
    private val binding: UiMainActivityFaqBinding by lazy {
        UiMainActivityFaqBinding.inflate(layoutInflater)
    }
    override fun bindingLayout(): View? {
        return binding.root
    }
    private var mAdapter: FaqListAdapter? = null
    private var generalList : ArrayList<FaqItem>? = arrayListOf()
    private var usageList : ArrayList<FaqItem>? = arrayListOf()
    /**
     * Starts at 0, which matches neither tab constant, so the first tap on either tab is applied,
     * even a tap on the general tab already on screen.
     */
    private var curTab = 0
    override fun doBusiness() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // With no item animator, a tab swap redraws rows at once without change animations.
        binding.recyclerView.itemAnimator = null
        mAdapter = FaqListAdapter()
        binding.recyclerView.adapter = mAdapter
        setHeadline(R.string.ui_main_common_problems)
        ClickUtils.applySingleDebouncing(binding.tvGeneral) {
            switchTab(TAB_GENERAL)
        }
        ClickUtils.applySingleDebouncing(binding.tvUsage) {
            switchTab(TAB_USAGE)
        }
    }

    override fun initData() {
        // Questions 1-14 belong to the general tab, 15-32 to the usage tab
        for (i in 1 until 15) {
            val qKey = "question_" + i
            val aKey = "answer_" + i
            // Looks up question_N and answer_N by name at runtime, so each must exist as a string
            // resource: getIdentifier yields 0 for an unknown name, and getString(0) throws.
            val questionId = resources.getIdentifier(qKey, "string", packageName)
            val answerId = resources.getIdentifier(aKey, "string", packageName)
            generalList?.add(FaqItem(getString(questionId), getString(answerId)))
        }
        // Only the general list is handed over here, so it is what shows first.
        generalList?.let { mAdapter?.setData(it) }

        // The usage list is built here but reaches the adapter only when switchTab(TAB_USAGE)
        // runs.
        for (i in 15 until 33) {
            val qKey = "question_" + i
            val aKey = "answer_" + i
            val questionId = resources.getIdentifier(qKey, "string", packageName)
            val answerId = resources.getIdentifier(aKey, "string", packageName)
            usageList?.add(FaqItem(getString(questionId), getString(answerId)))
        }

    }

    private fun switchTab(tab: Int) {
        // Ignores a tap on the tab already active, avoiding a needless full rebind.
        if (tab == curTab) {
            return
        }
        curTab = tab
        // Each branch sets both label colors, so exactly one label carries colorAccent after any
        // switch.
        when (curTab) {
            TAB_GENERAL -> {
                generalList?.let { mAdapter?.setData(it) }
                binding.tvGeneral.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                        )
                )
                binding.tvUsage.setTextColor(ContextCompat.getColor(this, R.color.color_text_black_2))
            }
            TAB_USAGE -> {
                usageList?.let { mAdapter?.setData(it) }
                binding.tvGeneral.setTextColor(ContextCompat.getColor(this, R.color.color_text_black_2))
                binding.tvUsage.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                        )
                )
            }
        }
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }
}
