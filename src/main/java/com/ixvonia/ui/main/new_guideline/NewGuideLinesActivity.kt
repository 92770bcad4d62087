/*
 * Shows the novice guide screen, registered with ARouter under the guidelines route path. It only
 * inflates its binding layout, sets the headline and adds a right toolbar icon whose tap calls
 * toOnlineService. It has no view model and loads no data, so bindViewModel returns null and
 * initData and doBusiness are empty.
 */
package com.ixvonia.ui.main.new_guideline

import android.os.Bundle
import android.view.View
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityNewGuidelinesBinding
import com.ixvonia.ui.common.toOnlineService
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_GUIDELINES)
class NewGuideLinesActivity : CommonActivity() {

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainActivityNewGuidelinesBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View? = binding.root

    override fun bindViewModel(): BaseViewModel? = null

    override fun initData() {}

    override fun doBusiness() {}

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_novice_guide)
        addToolBarImgRight(R.drawable.comm_icon_customer_service){
            toOnlineService()
        }
    }

}
