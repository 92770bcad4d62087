/*
 * Shows one FAQ answer. initArgs reads the title and content extras that FaqListAdapter sends,
 * doBusiness puts the title in a TextView and the content into a WebView as HTML, and onDestroy
 * tears the WebView down.
 */
package com.ixvonia.ui.main.home.faq

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiMainActivityFaqDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_FAQ_DETAIL)
class LansatraFaqDetailActivity : CommonActivity(){
    companion object {
        const val TITLE = "TITLE"
        const val CONTENT = "CONTENT"
    }
    private val binding: UiMainActivityFaqDetailBinding by lazy {
        UiMainActivityFaqDetailBinding.inflate(layoutInflater)
    }
    override fun bindingLayout(): View? {
        return binding.root
    }
    override fun initArgs(intent: Intent): Boolean {
        titleKey = intent.getStringExtra(TITLE)
        contentKey = intent.getStringExtra(CONTENT)
        // Succeeds only for a non-null, non-empty title; the content may be missing.
        return titleKey?.isNotEmpty() == true
    }

    override fun doBusiness() {
        binding.tvFaqTitle.text = titleKey
        // The content goes into the body unescaped, so markup in an answer renders as HTML. Images
        // are capped at the view width, and the page gets a light gray background.
        val data = """<html><head><meta http-equiv='content-type' content='text/html;charset=utf-8'><style>img{width:auto;max-width:100%;}</style></head><body style='background-color:#f1f1f1;'>$contentKey</body></html>""".trimIndent()
        val settings = binding.webContent.settings
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.defaultFontSize = 14
        settings.defaultTextEncodingName = "utf-8"
        binding.webContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_common_problems)
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    private var titleKey: String? = null
    private var contentKey: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Detach the WebView before destroying it
        (binding.webContent.parent as ViewGroup).removeAllViews()
        binding.webContent.removeAllViews()
        binding.webContent.destroy()
    }

}
