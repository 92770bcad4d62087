/*
 * Lets the user request a password-reset email: it checks the typed address, asks its view model
 * to send the email, and opens the confirmation screen when the send state reports success. The
 * underline below the input is a skinned view whose colour follows input focus.
 */
package com.ixvonia.ui.login.resetpassword

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.databinding.LoginRetrievePasswordWithEmailFragmentBinding
import com.ixvonia.ui.common.skin.entity.AttrFactory
import com.ixvonia.ui.common.skin.entity.SkinAttr
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.login.register.AlreadySendEmailActivity

class RetrievePasswordWithEmailFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): RetrievePasswordWithEmailFragment {
            return RetrievePasswordWithEmailFragment()
        }
    }

    private val viewModel : RetrievePasswordWithEmailViewModel by viewModels()
    private val binding: LoginRetrievePasswordWithEmailFragmentBinding by lazy {
        LoginRetrievePasswordWithEmailFragmentBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): RetrievePasswordWithEmailViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The underline gets background color_line through the skin system, and it is registered
        // with the skin factory only if AttrFactory returns an attribute.
        val skinItem = SkinItem()
        skinItem.setView(binding.lineTwo)
        val skinAttrs = arrayListOf<SkinAttr>()
        AttrFactory.get("background", R.color.color_line, requireContext())?.let {
            skinAttrs.add(it)
            skinItem.attrs = skinAttrs
            skinItem.apply()
            getSkinFactory()?.addSkinView(skinItem)
        }
        binding.etAccount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus swaps the first skin attribute's colour reference between colorAccent and
                // color_line, then re-applies it.
                skinItem.attrs?.get(0)?.attrValueRefId = R.color.colorAccent
            } else {
                skinItem.attrs?.get(0)?.attrValueRefId = R.color.color_line
            }
            skinItem.apply()
        }
        // The enabled state uses the raw text but the click trims it, so input of only spaces
        // enables Next, fails the email check and shows the tip.
        binding.btnNext.isEnabled = binding.etAccount.text.toString().isNotEmpty()
        binding.etAccount.afterTextChanged {
            // Any edit hides an earlier invalid-email tip.
            binding.tvTipsInfo.visibility = View.GONE
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        }
        ClickUtils.applySingleDebouncing(binding.btnNext) {
            val email = binding.etAccount.text.toString().trim()
            if(RegexUtils.isEmail(email)){
                (mContext as? Activity)?.apply {
                    // The keyboard is hidden only when mContext is an Activity.
                    KeyboardUtils.hideSoftInput(this)
                }
                viewModel.sendResetPasswordEmail(email)
            }else {
                binding.tvTipsInfo.visibility = View.VISIBLE
                binding.tvTipsInfo.text = getString(R.string.ui_main_please_input_correct_email)
            }
        }
    }

    override fun doBusiness() {
        viewModel.sendResetPasswordState.observe(this){
            // Loading is dismissed on every emission, success or not; only a true result
            // navigates, passing the email as account and email_forgot_password as the activation
            // type.
            viewModel.dismissLoading()
            if(it?.result == true){
                Bundle().apply {
                    putString("account",it.email)
                    putString("email_Activation_Type", "email_forgot_password")
                }.run {
                    ActivityUtils.startActivity(this,AlreadySendEmailActivity::class.java)
                }
            }
        }
    }

    override fun initData() {

    }
}
