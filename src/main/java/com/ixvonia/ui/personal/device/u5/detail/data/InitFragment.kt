/*
 * Displays the inflated init layout only; it binds no view model and its setup hooks do nothing.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgDataInitBinding

class InitFragment : BaseFragment(){
    /**
     * Inflated lazily on first access, which happens when bindingLayout returns its root, and
     * reused afterwards.
     */
    private val binding:PersonalFgDataInitBinding by lazy {
        PersonalFgDataInitBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun doBusiness() {
    }

    override fun initData() {
    }
}
