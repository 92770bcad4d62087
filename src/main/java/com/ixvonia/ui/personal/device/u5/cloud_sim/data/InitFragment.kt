/*
 * Shows a static cloud SIM layout that binds no view model; each hook is empty, so all content
 * comes from the inflated layout.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim.data

import android.os.Bundle
import android.view.View
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgCloudSimInitBinding

class InitFragment : BaseFragment() {
    /**
     * Lazily inflated on first use, and later calls reuse the same binding and root view.
     */
    private val binding: PersonalFgCloudSimInitBinding by lazy {
        PersonalFgCloudSimInitBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun doBusiness() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    }
}
