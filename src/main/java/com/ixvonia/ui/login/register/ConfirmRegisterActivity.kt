/*
 * An activity step that is marked deprecated and does no work. It hands CommonActivity its
 * ConfirmRegisterViewModel and the root of a lazily inflated layout binding. Every lifecycle hook
 * is empty, and initArgs returns false for any intent.
 */
package com.ixvonia.ui.login.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.LoginActivityConfirmRegisterBinding

@Deprecated("版本升级，注册流程修改，该步被精简掉")
class ConfirmRegisterActivity : CommonActivity() {

    override fun bindViewModel(): ConfirmRegisterViewModel {
        return viewModel
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * init args.
     */
    override fun initArgs(intent: Intent): Boolean {
        // No intent extras are read, so none of the fields below are ever set.
        return false
    }
    /**
     * The viewModels delegate creates the ViewModel on first access, scoped to this activity.
     */
    private val viewModel: ConfirmRegisterViewModel by viewModels()
    private var countryCode:String? = null
    private var iso2: String? = null
    private var account: String? = null
    private var password:String? = null
    private var vercode:String? = null
    private var registerType: String? = null
    /**
     * The layout is inflated the first time bindingLayout reads binding.root.
     */
    private val binding: LoginActivityConfirmRegisterBinding by lazy { LoginActivityConfirmRegisterBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    }

    override fun doBusiness() {
    }

    override fun initData() {
    }

}
