/*
 * Runs a search screen that takes a JSON list of country codes from the intent and starts with a
 * country list fragment. It adds a search fragment when the text field gains focus. Trimmed text
 * from the field goes into the view model's keyLiveData. Backing out of the search fragment hides
 * the keyboard, empties the field and drops focus, and leaving the screen posts an event on
 * LiveEventBus. initData parses the string that initArgs stored, so it needs initArgs to have set
 * iso2List first.
 */
package com.ixvonia.ui.main.global.serach

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityGlobalSearchBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.global.serach.country.GlobalCountryFragment
import com.ixvonia.ui.main.global.serach.search.GlobalSearchFragment
import java.lang.reflect.Type
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_MALL_SEARCH)
class GlobalSearchActivity : CommonActivity() {

    /**
     * Raw JSON text from the "country_list" extra, kept as a string until initData parses it into
     * the view model.
     */
    var iso2List: String? = null
    private val viewModel by viewModels<GlobalSearchViewModel>()
    private val binding by lazy { MainActivityGlobalSearchBinding.inflate(layoutInflater) }

    /**
     * Returns true only when a non-null, non-empty list string was passed.
     */
    override fun initArgs(intent: Intent): Boolean {
        iso2List = intent.getStringExtra("country_list")
        return !iso2List.isNullOrEmpty()
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_bg_main_1))
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivBack, binding.ivClear)) {
            when (it) {
                binding.ivBack -> {
                    back()
                }

                binding.ivClear -> {
                    binding.etSearch.setText("")
                }
            }
        }
        // Only gaining focus matters here, and addFragment's tag check stops repeated focus events
        // from stacking a second search fragment.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                addFragment(GlobalSearchFragment(), true)
            }
        }
        // The same trimmed text drives both values, so input of only spaces sends "" and hides the
        // clear icon.
        binding.etSearch.afterTextChanged {
            viewModel.keyLiveData.value = it.trim().toString()
            binding.ivClear.visibility = if (it.trim().toString().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun enableTarget35EdgeToEdge() {
        setTopPaddingStatusBar(binding.root)
        setBottomPaddingNavigationBar(commActivityBaseBinding.root)
    }

    fun clearFocus() {
        binding.etSearch.clearFocus()
    }

    override fun initData() {
        // A TypeToken is needed because Gson cannot recover the element type of a generic List
        // from the plain class at runtime.
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        iso2List?.let {
            viewModel.iso2List = Gson().fromJson(it, type)
        }
        viewModel.keyLiveData.postValue(null)
        // The container can already hold a fragment the system restored after recreation, so the
        // country fragment is added only when it is empty.
        if (supportFragmentManager.findFragmentById(com.ixvonia.ui.common.R.id.fl_content) == null) {
            addFragment(GlobalCountryFragment(), false)
        }
    }

    /**
     * Back-stacked fragments are tagged with their simple class name and skipped if that tag
     * already exists. The other path adds the fragment with no tag and no check.
     * commitAllowingStateLoss lets a commit proceed even after state has been saved.
     */
    private fun addFragment(fragment: BaseFragment, addBackStack: Boolean){
        if (addBackStack) {
            if (supportFragmentManager.findFragmentByTag(fragment::class.java.simpleName) == null) {
                supportFragmentManager.beginTransaction()
                    .add(com.ixvonia.ui.common.R.id.fl_content, fragment, fragment::class.java.simpleName)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .add(com.ixvonia.ui.common.R.id.fl_content, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Clearing the text also runs the afterTextChanged callback, which sends "" to keyLiveData and
     * hides the clear icon. Dropping focus lets the next tap add the search fragment again.
     */
    override fun handleFragmentBack() {
        super.handleFragmentBack()
        hideSoftKeyboard()
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
    }

    private fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 100 empties the field.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            binding.etSearch.setText("")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // 返回全部套餐页首页
        LiveEventBus.get("return_to_all_packages_fragment", Boolean::class.java).post(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's pending delayed keyword query so it cannot run after the screen
        // is gone.
        viewModel.mDelayQueryKeywordListJob?.cancel()
    }

    override fun doBusiness() {
    }

}
