/*
 * Shows global search results in a list driven by the GlobalSearchViewModel shared with the host
 * activity. A non-empty key from keyLiveData shows the list and spacer and asks the view model for
 * a cursor, while an empty key hides both and resets the state view. Each cursorSearch emission
 * either creates a GlobalSearchAdapter or swaps the new cursor into the existing one, and then
 * showSearchEmptyView decides between the content and an empty-result tip. Taps on the spacer hide
 * the keyboard, and taps on the parent view go back through the activity.
 */
package com.ixvonia.ui.main.global.serach.search

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.databinding.MainFragmentGlobalSearchBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.global.serach.GlobalSearchActivity
import com.ixvonia.ui.main.global.serach.GlobalSearchViewModel

class GlobalSearchFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the activity and this fragment observe the same keyLiveData and
     * cursorSearch.
     */
    private val mViewModel : GlobalSearchViewModel by activityViewModels()
    private var stateManager: ViewStateManager? = null //状态视图

    /**
     * Holds the last non-empty key, so the empty-result tip can insert and highlight it.
     */
    private var searchKey = ""

    private val binding by lazy {
        MainFragmentGlobalSearchBinding.inflate(layoutInflater)
    }

    override fun bindingLayout() = binding.root

    override fun bindViewModel() = mViewModel

    override fun onBackPressed() = true

    override fun initView(
        savedInstanceState: Bundle?,
        contentView: View?
    ) {

        context?.let {
            binding.rvSearch.layoutManager = LinearLayoutManager(it)
        }

        mContentView?.setOnClickListener {
            hideInput()
        }

        // One debounced listener serves both views. Both branches cast the host to
        // GlobalSearchActivity.
        ClickUtils.applySingleDebouncing(arrayOf(binding.parentView, binding.vSpace)) {
            if (it == binding.vSpace) {
                hideInput()
            }else if(it == binding.parentView) {
                (activity as GlobalSearchActivity).back()
            }
        }

    }

    private fun hideInput() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().currentFocus
        // If no view has focus, the token passed is null.
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        (activity as GlobalSearchActivity).clearFocus()
    }

    override fun initData() {

        // Lets parentView switch between rvSearch and named state views such as
        // search_empty_state; the listener ignores its callbacks.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.rvSearch)
            .listener { _, _ -> }
            .bulid()

    }

    override fun doBusiness() {

        //观察是否要进行搜索显示列表
        mViewModel.keyLiveData.observe(this) { key ->
            if (!key.isNullOrEmpty()) {
                binding.vSpace.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.VISIBLE
                // The query is only requested here; the list changes later, when cursorSearch
                // emits.
                mViewModel.getCountryCursor(key)
                searchKey = key
            } else {
                binding.rvSearch.visibility = View.GONE
                binding.vSpace.visibility = View.GONE
                // Clearing the key also removes any empty-result tip that is still showing.
                stateManager?.reset()
            }
        }

        //观察是否搜到结果
        mViewModel.cursorSearch.observe(this) {
            // A null result leaves the adapter and its previous cursor alone but still runs the
            // empty check.
            if (it != null) {
                // The adapter is built once, on the first non-null result, with the view lifecycle
                // scope. Later results only swap cursors.
                if (binding.rvSearch.adapter == null)  {
                    context?.let { ctx ->
                        binding.rvSearch.adapter =  GlobalSearchAdapter(ctx, it.cursor, viewLifecycleOwner.lifecycleScope)
                    }
                }else {
                    val adapter = binding.rvSearch.adapter as GlobalSearchAdapter
                    adapter.swapCursor(it.cursor)
                }

            }

            showSearchEmptyView()
        }

    }


    /**
     * 搜索无结果显示
     */
    private fun showSearchEmptyView() {

        // The tip shows only when an adapter exists, it has zero items and the key is non-empty.
        // For example, key "ab" with 0 rows shows the tip, while "ab" with 3 rows resets to the
        // list.
        if (binding.rvSearch.adapter != null) {
            if (binding.rvSearch.adapter?.itemCount == 0) {
                if (mViewModel.keyLiveData.value.isNullOrEmpty().not() && (mViewModel.keyLiveData.value?.isNotEmpty() == true)) {
                    stateManager?.showState("search_empty_state")

                    val tipView = stateManager?.getErrorView()?.findViewById<TextView>(com.ixvonia.ui.common.R.id.tv_tip_desc)
                    val data = getString(com.ixvonia.ui.common.R.string.ui_common_search_empty_tips, searchKey)
                    tipView?.text =
                        SpannableString(getString(com.ixvonia.ui.common.R.string.ui_common_search_empty_tips, searchKey)).apply {
                            val color = ContextCompat.getColor(mContext, com.ixvonia.ui.common.R.color.color_text_black_1)
                            val span = ForegroundColorSpan(color)
                            // The colour span covers the first place searchKey occurs in the
                            // formatted tip. If it starts at index 10 with a key of length 2, the
                            // span runs from 10 to 12.
                            setSpan(span, data.indexOf(searchKey),
                                data.indexOf(searchKey) + searchKey.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                    return
                }

                // The list is empty but the key is empty too, so no tip is shown.
                stateManager?.reset()
                return

            }
        }

        stateManager?.reset()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
