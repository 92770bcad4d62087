/*
 * Shows goods for a search keyword from the launching intent in a two-column grid, with a
 * horizontal row of filter tags above it. Picking a value in a tag's dropdown stores it in the tag
 * adapter's filter map and requeries goods with that map. View model LiveData drives the screen:
 * goods results fill or empty the grid, tag results replace the tags and reset the filters, and
 * device results decide when a goods query runs.
 */
package com.ixvonia.ui.main.good_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.common.Common
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityGoodListBinding
import com.ixvonia.ui.common.dialog.list.ListPopupWindow
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.main.SalesAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_GOOD_LIST)
class GoodListActivity : CommonActivity() {
    private val viewModel: GoodListViewModel by viewModels()
    private val binding: MainActivityGoodListBinding by lazy {
        MainActivityGoodListBinding.inflate(
            layoutInflater
        )
    }
    private var mTagPopupWindow: ListPopupWindow? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        // ivBack and tvSearch both go back; ivClear returns RESULT_OK to the caller and finishes.
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivBack, binding.tvSearch, binding.ivClear)) {
            when (it) {
                binding.ivBack, binding.tvSearch -> back()
                binding.ivClear -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // Refresh drops any chosen filters first, so the requery runs unfiltered; tags are
        // refetched only if no tag list has been delivered yet.
        binding.srGood.setOnRefreshListener {
            if (mTagAdapter.mFilterParams.isNotEmpty()) {
                mTagAdapter.mFilterParams.clear()
                mTagAdapter.notifyDataSetChanged()
            }
            viewModel.queryGoodList(mTagAdapter.mFilterParams)
            if (viewModel.mTagList.value == null) {
                viewModel.queryTagList()
            }
        }
        initGoodListRv()
        initTagRv()
        binding.tvSearch.text = viewModel.searchKeywordEntity?.value
    }

    override fun enableTarget35EdgeToEdge() {
        setTopPaddingStatusBar(binding.parentView)
        setBottomPaddingNavigationBar(commActivityBaseBinding.content)
    }

    override fun initArgs(intent: Intent): Boolean {
        // Kept on the view model; initView shows its value in tvSearch, so a missing extra leaves
        // that text null.
        viewModel.searchKeywordEntity =
            intent.getParcelableExtra("search_package_type")
        return super.initArgs(intent)
    }

    private fun initGoodListRv() {
        val layoutManager = GridLayoutManager(Common.context, 2)
        val adapter = SalesAdapter {
            viewModel.click2GoodDetail(it)
        }
        // The empty-state item spans both columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With data, each position takes one of the two spans, so goods pair up per row.
                return if (adapter.mData.isEmpty()) 2 else 1
            }
        }
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = adapter
    }

    /**
     * Owns the tag list and mFilterParams, the map from tagKey to the chosen value that every
     * goods query is sent; as a lateinit it must be set by initTagRv before anything reads it.
     */
    private lateinit var mTagAdapter: GoodTagAdapter
    private fun initTagRv() {
        val layoutManager = LinearLayoutManager(Common.context, RecyclerView.HORIZONTAL, false)
        mTagAdapter = GoodTagAdapter {
            showTagPopupWindow(it)
        }
        binding.rvTag.layoutManager = layoutManager
        binding.rvTag.adapter = mTagAdapter
    }

    override fun initData() {
        viewModel.mGoodList.observe(this) {
            val adapter = binding.rvContent.adapter
            if (adapter is SalesAdapter) {
                // A null or empty result switches the adapter to its empty state; otherwise the
                // new list replaces the old and the grid scrolls back to the top.
                if (it.isNullOrEmpty()) {
                    adapter.showEmptyData()
                } else {
                    adapter.updateData(it)
                    binding.rvContent.scrollToPosition(0)
                }
            }
        }
        // Null values are ignored; the success flag is passed on to finishRefresh.
        viewModel.refreshComplete.observe(this) { it?.let { success -> binding.srGood.finishRefresh(success) } }
        viewModel.mTagList.observe(this) {
            mTagAdapter.tagList.clear()
            // A null tag list posted here throws; any arrival also clears the chosen filters so
            // later queries start unfiltered.
            mTagAdapter.tagList.addAll(it!!)
            if (mTagAdapter.mFilterParams.isNotEmpty()) {
                mTagAdapter.mFilterParams.clear()
            }
            mTagAdapter.notifyDataSetChanged()
        }
    }

    override fun doBusiness() {
        viewModel.queryTagList()
        // A null or empty device list queries goods at once; otherwise the first device with
        // mallSelect true and a different imei becomes current and triggers one query. E.g.
        // current null, devices [A(false), B(true)]: current becomes B, one query; if B was
        // already current, no query runs.
        viewModel.mDeviceLiveData.observe(this) { result ->
            if (result.isNullOrEmpty()) {
                viewModel.queryGoodList(mTagAdapter.mFilterParams)
            } else {
                for (bean in result) {
                    if (bean.mallSelect == true && viewModel.mCurrentDevice?.imei != bean.imei) {
                        viewModel.mCurrentDevice = bean
                        viewModel.queryGoodList(mTagAdapter.mFilterParams)
                        break
                    }
                }

            }
        }
    }

    private fun showTagPopupWindow(entity: SearchGoodTagEntity) {
        // Only one popup at a time; a tag click while one is showing is ignored.
        if (mTagPopupWindow?.isShowing == true) {
            return
        }
        // Receives the tagValueKey already chosen for this tag, or null when none is set.
        val window = ListPopupWindow(
            mActivity,
            entity,
            mTagAdapter.mFilterParams[entity.tagKey]?.tagValueKey
        ) {
            // A non-null pick is stored under the tag's key and a null pick removes that key;
            // either way goods are requeried with the updated map.
            it?.let { value -> mTagAdapter.mFilterParams[entity.tagKey] = value } ?: mTagAdapter.mFilterParams.remove(entity.tagKey)
            viewModel.queryGoodList(mTagAdapter.mFilterParams)
        }
        mTagPopupWindow = window
        window.showAsDropDown(binding.rvTag, 0, 0)
        // Dismissing clears the reference so the next tag click can open a new window, and resets
        // mShowPopupWindowPosition to -1.
        mTagPopupWindow?.setOnDismissListener {
            mTagAdapter.mShowPopupWindowPosition = -1
            mTagPopupWindow = null
        }
    }
}
