/*
 * Shows country search results for a key that arrives through an activity-scoped
 * CountryListViewModel. A non-empty key shows the list and spacer and asks the view model for a
 * cursor. Each non-null cursor from cursorSearch either creates the SearchAdapter or is swapped
 * into it. After every cursor delivery, the empty-state view is shown or reset. Observers are
 * registered only if bindViewModel has set viewModel, and empty-state calls are skipped while
 * initData has not built stateManager.
 */
package com.ixvonia.ui.main.promotion_goods.search

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.MainFragmentGlobalSearchBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.promotion_goods.country.CountryListActivity
import com.ixvonia.ui.main.promotion_goods.country.CountryListViewModel

class SearchFragment : BaseFragment() {

    private var viewModel: CountryListViewModel? = null
    private val binding: MainFragmentGlobalSearchBinding by lazy { MainFragmentGlobalSearchBinding.inflate(layoutInflater) }
    /**
     * Last non-empty key sent to the view model; the empty-state message embeds and highlights it.
     */
    private var searchKey = ""
    private var stateManager: ViewStateManager? = null
    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * Taken from the activity's store, so this is the same instance other users of that activity
     * get. Null is what this method returns to the base class.
     */
    override fun bindViewModel(): BaseViewModel? {
        activity?.let {
            viewModel=  ViewModelProviders.of(it).get(CountryListViewModel::class.java)
        }
        return null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        context ?.let {
            binding.rvSearch.layoutManager = LinearLayoutManager(it)
        }

        // The content view and the spacer share one debounced handler, and both branches call
        // hideInput.
        ClickUtils.applyGlobalDebouncing(mContentView,binding.vSpace) {
            when (view) {
                mContentView -> {
                    hideInput()
                }
                binding.vSpace -> {
                    hideInput()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for whichever view holds focus, then has the host
     * CountryListActivity clear focus; the cast assumes that host.
     */
    private fun hideInput() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        (activity as CountryListActivity).clearFocus()
    }

    override fun initData() {
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView as ViewGroup)
            .contentView(binding.rvSearch)
            .listener { state, view -> }
            .bulid()
    }

    override fun doBusiness() {
        viewModel?.keyLiveData?.observe(this, Observer { key ->
            if (key.isNullOrEmpty()) {
                binding.rvSearch.visibility = View.GONE
                binding.vSpace.visibility = View.GONE
            } else {
                binding.vSpace.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.VISIBLE
                viewModel?.getCountryCursor(key)
                searchKey = key
            }
        })
        viewModel?.cursorSearch?.observe(this, Observer { cursor ->
            if (cursor != null) {
                // The adapter is built once, from the first non-null cursor. Later cursors replace
                // its data through swapCursor.
                if (binding.rvSearch.adapter == null) {
                    context?.let {
                        binding.rvSearch.adapter = SearchAdapter(it, cursor)
                    }
                } else {
                    (binding.rvSearch.adapter as SearchAdapter).swapCursor(cursor)
                }
            }
            // This also runs for a null cursor, so the empty view reflects whatever the adapter
            // currently holds.
            showSearchEmptyView()

        })
    }

    /**
     * The empty state appears only when an adapter exists with zero rows. With no adapter yet, or
     * with any rows, the state manager is reset.
     */
    private fun showSearchEmptyView() = if (binding.rvSearch.adapter != null && binding.rvSearch.adapter?.itemCount == 0) {
        stateManager?.showState("search_empty_state")

        val errorTv = stateManager?.getErrorView()?.findViewById<TextView>(R.id.tv_tip_desc)
        val sbStr = SpannableString(getString(R.string.ui_common_search_empty_tips, searchKey))
        val spanColor = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_text_black_1))
        // Only the key's characters are recoloured. For key "ab", the span runs from the first
        // index of "ab" in the formatted tip to that index plus 2.
        sbStr.setSpan(spanColor, getString(R.string.ui_common_search_empty_tips, searchKey).indexOf(searchKey), getString(R.string.ui_common_search_empty_tips, searchKey).indexOf(searchKey) + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        errorTv?.text = sbStr

    } else stateManager?.reset()

    override fun onBackPressed(): Boolean {
        return true
    }
}
