/*
 * Shows live country search results for the text typed in the host CountryCodeActivity, sharing an
 * activity-scoped CountryCodeViewModel with it. Each non-empty key from keyLiveData triggers
 * getCountryCursor, and the resulting cursorSearch Cursor is either wrapped in a new SearchAdapter
 * or swapped into the existing one. After every cursor, a zero-row result switches the state
 * manager to an empty view that highlights the key. bindViewModel must run before doBusiness,
 * because the observers are registered on viewModel. Tapping the blank area hides the keyboard and
 * clears the activity's focus.
 */
package com.ixvonia.ui.login.country_code.search

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.LoginFragmentSearchBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.login.country_code.CountryCodeViewModel

class SearchFragment : BaseFragment() {


    /**
     * Scoped to the activity, so it is the same instance the activity writes search keys to. It
     * stays null when there is no activity, and then doBusiness registers no observers.
     */
    private var viewModel: CountryCodeViewModel? = null
    private var businessType: Int? = null
    /**
     * Holds the last non-empty key, for use in the empty-state message.
     */
    private var searchKey = ""
    private var stateManager: ViewStateManager? = null

    private val binding by lazy { LoginFragmentSearchBinding.inflate(layoutInflater) }
    override fun initArgs(args: Bundle?) {
        super.initArgs(args)
        // Null when there are no arguments. getInt returns 0 if the key is absent.
        businessType = arguments?.getInt("selectCountryBusinessType")
    }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel? {
        activity?.run {
            viewModel = ViewModelProviders.of(this)[CountryCodeViewModel::class.java]
        }
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        context?.run {
            binding.rvSearch.layoutManager = LinearLayoutManager(this)
        }

        mContentView?.setOnClickListener {
            hideInput()
        }

        binding.vSpace.setOnClickListener {
            hideInput()
        }
    }

    private fun hideInput() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        (activity as CountryCodeActivity).clearFocus()
    }

    override fun initData() {
        // State views are overlaid on parentView, and rvSearch is the content they replace. The
        // listener ignores all events.
        stateManager = ViewStateManager.builder(mContext)
                .overallView(binding.parentView)
                .contentView(binding.rvSearch)
                .listener { _, _ -> }.bulid()
    }

    override fun doBusiness() {
        viewModel?.keyLiveData?.observe(this, Observer { key ->
            if (key?.isNotEmpty() == true) {
                binding.vSpace.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.VISIBLE
                // The query uses the type from the fragment arguments, while the adapter's type
                // comes from the activity's businessType.
                viewModel?.getCountryCursor(businessType!!, key)
                searchKey = key
            } else {
                binding.rvSearch.visibility = View.GONE
                binding.vSpace.visibility = View.GONE
            }
        })

        viewModel?.cursorSearch?.observe(this, Observer {
            it?.run {
                // The adapter is built lazily on the first cursor, because SearchAdapter needs a
                // cursor at construction. Later results only swap the cursor.
                if (binding.rvSearch.adapter == null) {
                    context?.run {
                        binding.rvSearch.adapter = SearchAdapter(this, it, (activity as CountryCodeActivity).businessType)
                    }
                } else {
                    (binding.rvSearch.adapter as SearchAdapter).swapCursor(it)
                }
                showSearchEmptyView()
            }
        })
    }

    private fun showSearchEmptyView() {
        // A missing adapter or any non-zero count resets to the content view.
        if (binding.rvSearch.adapter != null && binding.rvSearch.adapter?.itemCount == 0) {
            stateManager?.showState("search_empty_state")
            stateManager?.getErrorView()?.findViewById<TextView>(R.id.tv_tip_desc)?.apply {
                val str = getString(R.string.ui_common_search_empty_tips, searchKey)
                val err: CharSequence = getString(R.string.ui_common_search_empty_tips, searchKey)
                val style = SpannableString(err)
                val errColor = ContextCompat.getColor(mContext, R.color.color_text_black_1)
                val foregroundColorSpan = ForegroundColorSpan(errColor)
                // The span covers the first occurrence of the key. For example, a key of length 2
                // found at index 5 is coloured over 5 to 7.
                style.setSpan(foregroundColorSpan, str.indexOf(searchKey),
                        str.indexOf(searchKey) + searchKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = style
            }
        } else {
            stateManager?.reset()
        }
    }

    /**
     * Returns true for every back press.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the type under the key that initArgs reads back.
         */
        fun newInstance(businessType: Int): SearchFragment {
            val fragment = SearchFragment()

            val bundle = Bundle()
            bundle.putInt("selectCountryBusinessType", businessType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
