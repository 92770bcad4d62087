/*
 * Shows the offline help screen with no view model. initView applies the skin's main background
 * colour to the status bar and top area and sets the title; initData and doBusiness do nothing.
 */
package com.ixvonia.ui.common.base

import android.os.Bundle
import android.view.View

import com.ixvonia.ui.common.databinding.CommActivityOfflineHelpBinding
import com.ixvonia.ui.common.skin.SkinManager

class ExceptionTipActivity : CommonActivity(){
    /**
     * The binding is inflated on first access, which happens when bindingLayout supplies the root
     * view.
     */
    private val binding: CommActivityOfflineHelpBinding by lazy { CommActivityOfflineHelpBinding.inflate(layoutInflater) }

    override fun bindViewModel(): BaseViewModel? = null

    override fun bindingLayout(): View = binding.root

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val color = SkinManager.instance.getColor(com.ixvonia.ui.common.R.color.color_bg_main_1)
        setStatusBarColor(color)
        setTopColor(color)
        setHeadline(com.ixvonia.ui.common.R.string.ui_common_offline_help_title)
    }

    override fun doBusiness() {

    }

}
