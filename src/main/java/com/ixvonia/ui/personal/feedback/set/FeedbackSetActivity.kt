/*
 * Screen that inflates its view binding and creates FeedBackSetViewModel for the CommonActivity
 * hooks, leaving the view, data and business hooks empty.
 */
package com.ixvonia.ui.personal.feedback.set

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityFeedbackSetBinding

class FeedbackSetActivity : CommonActivity() {

    /**
     * Lazy, so every bindingLayout call returns the same inflated root.
     */
    private val binding by lazy {
        UiPersonalActivityFeedbackSetBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: FeedBackSetViewModel

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) = Unit

    override fun initData() {
    }

    override fun bindViewModel(): BaseViewModel {
        // ViewModelProviders keeps one instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this).get(FeedBackSetViewModel::class.java)
        return viewModel
    }

    override fun doBusiness() {
    }

}
