/*
 * Lets the user pick a country and returns it to the caller. The allowed country codes arrive as
 * JSON string arrays in intent extras and are parsed into the ViewModel. CountryFragment is then
 * shown as the base content. Focusing the search field overlays SearchFragment, and each edit
 * posts the text to the ViewModel's keyLiveData. Picking a country returns it as JSON under
 * "country_bean" with RESULT_OK.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityCountryPromotionBinding
import com.ixvonia.ui.main.promotion_goods.search.SearchFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_COUNTRY_LIST)
class CountryListActivity : CommonActivity() {
    private val binding: MainActivityCountryPromotionBinding by lazy{
        MainActivityCountryPromotionBinding.inflate(layoutInflater)
    }
    private var viewModel: CountryListViewModel? = null

    var iso2List: String? = null
    var acrossIso2List: String? = null

    /**
     * Reports false when "country_list" is missing or empty. "across_country_list" is optional.
     */
    override fun initArgs(intent: Intent): Boolean {
        iso2List = intent.getStringExtra("country_list")
        acrossIso2List = intent.getStringExtra("across_country_list")

        return !iso2List.isNullOrEmpty()
    }

    override fun bindingLayout(): View= binding.root

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(CountryListViewModel::class.java)
        return viewModel!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_search_hint)
        binding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    addFragment(SearchFragment(),true)
                }
            }
        binding.etSearch.afterTextChanged {
            viewModel?.keyLiveData?.postValue(it)
        }
    }

    fun clearFocus(){
        binding.etSearch.clearFocus()
    }

    /**
     * Both extras are parsed as a List<String>, and malformed JSON makes Gson throw here. All
     * ViewModel calls are null-safe, so nothing is stored if bindViewModel has not run yet. A null
     * key is posted before the list fragment is added.
     */
    override fun initData() {
        val type = object : TypeToken<List<String>>() {}.type
        iso2List?.let {
            viewModel?.iso2List = Gson().fromJson(it,type)
        }
        acrossIso2List?.let{
            viewModel?.acrossIso2List = Gson().fromJson(it,type)
        }
        viewModel?.keyLiveData?.postValue(null)
        addFragment(CountryFragment(),false)
    }

    /**
     * Back-stack adds are tagged with the class's simple name and skipped if that tag already
     * exists, so refocusing the field does not stack a second SearchFragment. Non-back-stack adds
     * are untagged and are not deduplicated. commitAllowingStateLoss avoids an exception when
     * committing after state is saved, but the transaction can then be lost.
     */
    private fun addFragment(fragment: BaseFragment, addBackStack :Boolean){
        if (addBackStack) {
            if(supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, fragment, fragment.javaClass.simpleName).addToBackStack(null).commitAllowingStateLoss()
            }
        }else{
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * The bean is serialized with GsonUtils, so the caller must parse "country_bean" from JSON.
     */
    fun setResult(country: PromotionCountryBean){
        setResult(Activity.RESULT_OK,Intent().putExtra("country_bean", GsonUtils.toJson(country)))
        finish()
    }

    /**
     * After the overlay is popped, the keyboard is hidden and the search text is cleared. Focus is
     * cleared so the focus listener fires again the next time the field is tapped, since it only
     * reacts to changes in focus.
     */
    override fun handleFragmentBack() {
        super.handleFragmentBack()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.etSearch.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
    }

    override fun doBusiness() {}
}
