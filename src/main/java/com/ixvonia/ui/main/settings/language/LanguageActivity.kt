/*
 * Shows the language list and applies the chosen language. The view model's languageData feeds a
 * LanguageAdapter, and the confirm button reads the adapter's selection. It then stores the
 * locale, updates the SDK or app context, and restarts the home screen in a fresh task. Until
 * languageData emits, languageAdapter is null and confirm does nothing.
 */
package com.ixvonia.ui.main.settings.language

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.sdk.LansaTra
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.databinding.MainActivityLanguageBinding
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ContextWrapper
import com.ixvonia.ui.common.util.LanguageUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_LANGUAGE)
class LanguageActivity : CommonActivity() {

    private val binding by lazy { MainActivityLanguageBinding.inflate(layoutInflater) }
    private var viewModel: LanguageViewModel? = null
    private var languageAdapter: LanguageAdapter? = null
    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel =
            ViewModelProviders.of(this).get(LanguageViewModel::class.java).also { viewModel = it }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_language)
        // Debounced so a quick double tap cannot start two restarts; if no row is selected, the
        // tap is ignored.
        ClickUtils.applySingleDebouncing(binding.btnConfirm) {
            languageAdapter?.getSelectedLanguage()?.let {
                applyLanguageAndRestart(it)
            }
        }
    }

    override fun initData() {
        viewModel?.start()
    }

    override fun doBusiness() {
        // Each non-null emission builds a new adapter, so selection state lives in the emitted
        // list itself rather than in the activity.
        viewModel?.languageData?.observe(this, Observer {
            it ?: return@Observer
            languageAdapter = LanguageAdapter(it)
            binding.rvLanguage.layoutManager = LinearLayoutManager(this)
            binding.rvLanguage.adapter = languageAdapter
        })
    }

    private fun applyLanguageAndRestart(bean: LanguageBean) {
        // For example, language "zh" with country "TW" gives the key "zh-TW".
        val languageKey = bean.language + "-" + bean.country
        StatisticsManagerImpl().registerDynamicChosenLanguage(languageKey)
        LanguageUtil.setLanguage(bean.language, bean.country)
        // From API 24 the SDK gets an application context wrapped with the user locale; older
        // releases change the app language through LanguageUtil instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LansaTra().setContext(ContextWrapper.wrap(MyApplication.getInstance().applicationContext, LanguageUtil.getUserLocale()))
        } else {
            LanguageUtil.changeAppLang(MyApplication.getInstance().applicationContext)
        }
        // Refreshes country data after the language change; both callbacks ignore the outcome.
        CountryRepository().getCountryFromNetwork(success = {}, error = {})
        // After 100 ms the home activity, addressed by class name, is launched with its task
        // cleared, so every screen is recreated under the new locale; the "restart" extra marks
        // this launch.
        binding.btnConfirm.postDelayed({
            startActivity(Intent().apply {
                component = ComponentName(this@LanguageActivity, "com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity")
                MConfigManager.getInstance().getErrorDescInfo()
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("restart", true)
            })
        }, 100)
    }
}
