/*
 * Lets a user request a password-reset verification code by phone. The fragment checks the country
 * code and number, asks RetrievePasswordWithPhoneViewModel to send the code, and opens
 * VerificationCodeActivity when getVerCodeState reports success. The country code shown can come
 * from a locally saved code (initView), the SIM country looked up in CountryRepository (initData),
 * or the CountryCodeActivity result. A saved or picked code makes tvPlusSymbol visible. The SIM
 * lookup writes only while that symbol is hidden, so it never replaces a saved or picked code.
 */
package com.ixvonia.ui.login.resetpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.databinding.LoginRetrievePasswordWithPhoneFragmentBinding
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.skin.entity.AttrFactory
import com.ixvonia.ui.common.skin.entity.SkinAttr
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.login.register.VerificationCodeActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetrievePasswordWithPhoneFragment : BaseFragment() {

    companion object {
        fun newInstance() =
            RetrievePasswordWithPhoneFragment()

        /**
         * onActivityResult matches the CountryCodeActivity result by this code.
         */
        const val REQUEST_CODE_SELECT_COUNTRY_CODE = 1000
    }

    private val viewModel: RetrievePasswordWithPhoneViewModel by viewModels()

    /**
     * Inflated once, on first access; bindingLayout hands its root to the base class as the
     * content view.
     */
    private val binding: LoginRetrievePasswordWithPhoneFragmentBinding by lazy {
        LoginRetrievePasswordWithPhoneFragmentBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // 皮肤
        val skinItem = SkinItem()
        skinItem.setView(binding.lineTwoRight)
        val listOne = ArrayList<SkinAttr>()
        // The skin item is set up and registered only if AttrFactory returns an attribute;
        // otherwise the divider keeps its layout colour.
        AttrFactory.get(
            "background",
            R.color.color_line,
            requireContext()
        )?.let {
            listOne.add(it)
            skinItem.attrs = listOne
            skinItem.apply()
            getSkinFactory()?.addSkinView(skinItem)
        }

        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Swaps the colour of the one background attribute added above and reapplies it,
                // so the divider is highlighted while the account field has focus.
                skinItem.attrs?.get(0)?.attrValueRefId = R.color.colorAccent
            } else {
                skinItem.attrs?.get(0)?.attrValueRefId = R.color.color_line
            }
            skinItem.apply()
        }

        // Sets the button state for any text already in the field; the listener then keeps it in
        // step and hides an old error tip on each edit.
        binding.btnNext.isEnabled = binding.etAccount.text.toString().isNotEmpty()
        binding.etAccount.afterTextChanged {
            binding.tvTipsInfo.visibility = View.GONE
            binding.btnNext.isEnabled = it.isNotEmpty()
        }
        ClickUtils.applySingleDebouncing(binding.btnNext) {
            // Removes the plus that the SIM path writes, so "+ 44" becomes "44" before validation
            // and sending.
            val countryCode = binding.tvCountryCode.text.toString().replace("+", "").trim()
            val phone = binding.etAccount.text.toString().trim()
            // The country code is checked before the phone number; each failure shows its own tip
            // and returns without sending.
            if (countryCode.isBlank()) {
                binding.tvTipsInfo.visibility = View.VISIBLE
                binding.tvTipsInfo.text =
                    getString(R.string.ui_login_select_country_code)
                return@applySingleDebouncing
            }
            if (!RegexUtils.isPhone(phone)) {
                binding.tvTipsInfo.visibility = View.VISIBLE
                binding.tvTipsInfo.text =
                    getString(R.string.ui_login_please_enter_the_correct_phone_number)
                return@applySingleDebouncing
            }
            KeyboardUtils.hideSoftInput(mContext as Activity)
            // The business type passed here comes back in the view model state and is forwarded to
            // VerificationCodeActivity as selectCountryBusinessType.
            viewModel.sendVerCode(countryCode, phone, 2)
        }

        ClickUtils.applySingleDebouncing(binding.llCountryCode) {
            val intent = Intent(mContext, CountryCodeActivity::class.java)
            intent.putExtra("selectCountryBusinessType", 0)
                .putExtra("isShowDialog", true)
            startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY_CODE)
        }

        //根据本地保存的国家码更新国码展示
        lifecycleScope.launch(Dispatchers.Main) {
            val selectCountryCode = withContext(Dispatchers.IO) {
                viewModel.getDefaultCountryCode()
            }
            // A null or "000" result leaves the field alone. Any other value is shown together
            // with the plus symbol, which also blocks the SIM lookup from writing.
            if (selectCountryCode != null && selectCountryCode != "000") {
                binding.tvPlusSymbol.visibility = View.VISIBLE
                binding.tvCountryCode.text = selectCountryCode
                binding.countryCodeTip.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        //根据SIM卡国家获取区号
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. A missing SIM country or a missing country row leaves
            // countryCode null, and then nothing is written.
            val countryCodeFromSim = RequestUtil.getSimCountryIso()
            val countryCode =
                countryCodeFromSim?.let {
                    val countryDb = CountryRepository()
                    countryDb.countryByIso(countryCodeFromSim)
                }?.telprex
            withContext(Dispatchers.Main) {
                // This is checked on the main thread after the lookup, so a saved code that was
                // shown first is kept.
                if (countryCode != null && binding.tvPlusSymbol.visibility != View.VISIBLE) {
                    binding.tvCountryCode.text = "+ $countryCode"
                }
            }
        }
    }

    override fun doBusiness() {

        viewModel.getVerCodeState.observe(this) {
            // Only a true result navigates; a false or null state is ignored here.
            if (it?.result == true) {
                //密码重置-发送验证码成功
                val params = Bundle().apply {
                    putString("countryCode", it.countryCode)
                    putString("account", it.phone)
                    putInt("selectCountryBusinessType", it.businessType)
                }
                ActivityUtils.startActivity(params, VerificationCodeActivity::class.java)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_COUNTRY_CODE -> {
                    val countryCode = data?.getStringExtra("countryCode")
                    ULog.i("RetrievePasswordWithPhoneFragment onActivityResult selectCountryCode is $countryCode")
                    if (countryCode != null) {
                        // The plus sign has its own view, so a picked "+44" is stored as "44".
                        binding.tvCountryCode.text = if (countryCode.startsWith("+")) {
                            countryCode.replace("+", "")
                        } else {
                            countryCode
                        }
                        binding.tvPlusSymbol.visibility = View.VISIBLE
                        binding.countryCodeTip.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Any result other than RESULT_OK, including a cancelled picker, is only logged and
            // changes nothing on screen.
            ULog.e("RetrievePasswordWithPhoneFragment onActivityResult error, requestCode = $requestCode, resultCode = $resultCode")
        }
    }


}
