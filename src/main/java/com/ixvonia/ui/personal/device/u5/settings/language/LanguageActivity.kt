/*
 * Shows the device's language list and saves a chosen language. Each resume asks LanguageViewModel
 * for the language info, and the observer marks the current language before handing the list to
 * LanguageAdapter. Save reads the adapter's selected code and sends it. The isSetLanguage flag
 * then makes the next emitted response close the screen.
 */
package com.ixvonia.ui.personal.device.u5.settings.language

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcU5LanguageBinding

class LanguageActivity : CommonActivity() {

    /**
     * Once Save sets this, the next LiveData emission dismisses loading and finishes the activity.
     * That emission may be a success or the null posted on error.
     */
    private var isSetLanguage = false

    private val viewModel: LanguageViewModel by viewModels()

    private val adapter = LanguageAdapter()

    private val binding by lazy { PersonalAcU5LanguageBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_language)
        addToolBarTextRightGreen(R.string.ui_personal_save) {
            // Does nothing when no row has been bound as selected, so Save on an empty list sends
            // no request.
            adapter.selectedLanguageCode?.let {
                showLoading(false, false)
                isSetLanguage = true
                viewModel.setCurLanguage(it)
            }
        }
        binding.rlLanguage.layoutManager = LinearLayoutManager(this)
        binding.rlLanguage.animation = null
        binding.rlLanguage.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.getLanguageInfo()
    }

    override fun doBusiness() {
        viewModel.getSettingInfoRspByHttp.observe(this) { rsp ->
            if (isSetLanguage) {
                dismissLoading()
                finish()
            }
            // rsp is null when a request failed; both values then resolve to null, and setData
            // clears the list.
            val curLanguageCode = rsp?.currentLanguageCode
            val languageInfoList = rsp?.languageLists
            languageInfoList?.forEach { languageInfo ->
                if (languageInfo.languageCode == curLanguageCode) {
                    languageInfo.isSelect = true // 当前device设置的语言，标记为选中
                }
            }
            adapter.setData(languageInfoList)
            adapter.notifyDataSetChanged()
        }
    }

}
