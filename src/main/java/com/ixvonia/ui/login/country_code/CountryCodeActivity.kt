/*
 * Lets the user pick a country for one of four purposes chosen by the selectCountryBusinessType
 * intent extra, hosting a country list fragment in fl_content and stacking a search fragment on
 * top when the search field gains focus. The fragments report a pick through the four-argument
 * setResult, which stores the choice and then returns it to the caller, shows a guest sign-in
 * prompt, or, for an existing user, compares currency types and asks the view model for a rate or
 * a register-country update. Observers set up in doBusiness turn those view model results into
 * confirmation dialogs and finishing the activity. Search text is posted to the view model's
 * keyLiveData on every change.
 */
package com.ixvonia.ui.login.country_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivityCountryCodeBinding
import com.ixvonia.ui.common.databinding.LoginDialogContrySelectTipsBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.login.country_code.country.CountryFragment
import com.ixvonia.ui.login.country_code.search.SearchFragment
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * #Description:使用fragment加载国家列表
 */
@Route(path = RouteManager.Login.ACTIVITY_COUNTRY_CODE)
class CountryCodeActivity : CommonActivity() {

    private val binding: LoginActivityCountryCodeBinding by lazy {
        LoginActivityCountryCodeBinding.inflate(layoutInflater)
    }
    private val viewModel: CountryCodeViewModel by viewModels()
    /**
     * countryName, iso2 and selectCurrencyType are written by the four-argument setResult and read
     * later by the observers and dialogs; userCurrencyType is only filled on the existing-user
     * path, from UserRepository.
     */
    private var countryName: String? = null
    private var iso2: String? = null
    private var userCurrencyType: String? = null
    private var selectCurrencyType: String? = null


    /**
     * Holds the intent extra, or -1 when the extra is missing; because initArgs rejects anything
     * else, the later businessType!! calls see one of the four TYPE_ constants.
     */
    var businessType: Int? = null


    /**
     * Accepts only the four TYPE_ values from the companion; any other value, including the -1
     * default, makes this return false.
     */
    override fun initArgs(intent: Intent): Boolean {
        businessType = intent.getIntExtra(
            "selectCountryBusinessType",
            -1
        )
        when (businessType) {
            TYPE_SELECT_COUNTRY_CODE -> {}
            TYPE_SELECT_REGISTER_AREA -> {}
            TYPE_SELECT_REGISTER_AREA_OLD_USER -> {}
            TYPE_SELECT_REGISTER_AREA_GUEST -> {}
            else -> return false
        }
        return true
    }

    override fun bindingLayout(): View = binding.root
    override fun bindViewModel(): BaseViewModel = viewModel

    //view 初始化相关(获取view对象，添加监听...)
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        when (businessType) {
            TYPE_SELECT_COUNTRY_CODE -> {
                setHeadline(R.string.ui_login_select_international_code)
            }

            TYPE_SELECT_REGISTER_AREA, TYPE_SELECT_REGISTER_AREA_OLD_USER, TYPE_SELECT_REGISTER_AREA_GUEST -> {
                setHeadline(R.string.ui_login_select_permanent_area)
            }
        }
        // Adds the search fragment each time the field gains focus; addFragment skips the add when
        // a fragment with the same class-name tag is already present, so repeated focus does not
        // stack copies.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                addFragment(
                    SearchFragment.newInstance(businessType!!) as BaseFragment,
                    true
                )
            }
        }
        // LiveData.postValue delivers on the main thread, and if several posts arrive before
        // delivery only the last one is seen.
        binding.etSearch.afterTextChanged {
            viewModel.keyLiveData.postValue(it)
        }
    }

    fun clearFocus() {
        binding.etSearch.clearFocus()
    }

    //初始数据化相关（加载数据）
    override fun initData() {
        // Resets the search key to null, then adds the country list without a back stack entry so
        // it stays as the base layer under the search fragment.
        viewModel.keyLiveData.postValue(null)
        addFragment(
            CountryFragment.newInstance(businessType!!) as BaseFragment,
            false
        )
    }

    //业务代码
    override fun doBusiness() {
        // Only a true value is handled. If the chosen currency matches the user's stored one the
        // activity returns RESULT_OK at once; otherwise a dialog naming the country is shown first
        // and confirming it returns RESULT_OK and finishes.
        viewModel.updateUserStatus.observe(this) {
            if (it) {
                if (userCurrencyType == selectCurrencyType) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    TipDialog.builder(this)
                        .title(getString(R.string.ui_common_reminder_title))
                        .content(
                            getString(
                                R.string.ui_common_old_user_select_country_succeed,
                                countryName
                            )
                        )
                        .selects(ThemeBtnBean(R.string.ui_common_confirm))
                        .click { dialog, i ->
                            setResult(RESULT_OK)
                            finish()
                            dialog.dismiss()
                        }
                        .build()
                        .show()
                }
            }
        }

        viewModel.currencyRate.observe(this) {
            // For example, with userCurrencyType "USD", selectCurrencyType "EUR" and a rate of
            // 0.92 this builds "USD 1=EUR 0.92", which is then placed into the reminder text.
            val value = "$userCurrencyType 1=$selectCurrencyType ${it.currencyRate}"
            val content =
                getString(
                    R.string.ui_common_old_select_country_tip, countryName, value,
                    selectCurrencyType
                )
            TipDialog.builder(this)
                .title(getString(R.string.ui_common_reminder_title))
                .content(content)
                .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_confirm))
                .click { dialog, i ->
                    if (i == R.string.ui_common_confirm) {
                        // iso2 stays null until the four-argument setResult has run; in that case
                        // no update is requested and the dialog only closes.
                        iso2?.let { it1 -> viewModel.updateUserRegisterCountry(it1) }
                    }
                    dialog.dismiss()

                }
                .build()
                .show()
        }
    }


    /**
     * With addBackStack the fragment is tagged by its simple class name and added only if no
     * fragment with that tag exists; without it no tag is used and no duplicate check is done.
     * commitAllowingStateLoss lets the commit run after state has been saved, at the cost of the
     * transaction being lost if the activity is restored.
     */
    private fun addFragment(
        fragment: BaseFragment,
        addBackStack: Boolean
    ) {
        if (addBackStack) {
            if (supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_content, fragment, fragment.javaClass.simpleName)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_content, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called with a chosen country; the fields are stored first because the observers in
     * doBusiness and the dialogs read them after this returns. The setResult(RESULT_OK, ...) calls
     * inside are the standard Activity overload.
     */
    fun setResult(
        iso2: String,
        countryName: String,
        telprex: String?,
        currencyType: String?
    ) {
        this.iso2 = iso2
        this.countryName = countryName
        this.selectCurrencyType = currencyType
        when (businessType) {
            TYPE_SELECT_COUNTRY_CODE -> {
                // Only the dialing prefix is returned, under "countryCode", and it may be null.
                setResult(RESULT_OK, Intent().putExtra("countryCode", telprex));
                finish()
            }

            TYPE_SELECT_REGISTER_AREA -> {
                val intent = Intent()
                intent.putExtra("countryName", countryName)
                intent.putExtra("country_iso2", iso2)
                setResult(RESULT_OK, intent)
                finish()
            }

            TYPE_SELECT_REGISTER_AREA_OLD_USER -> {
                // Reads the current user on a background dispatcher, then switches to Main for the
                // comparison and any UI. If both currency types are null they compare equal and
                // the bottom sheet is shown.
                lifecycleScope.launch(Dispatchers.Default) {
                    val country = UserRepository().user()
                    userCurrencyType = country?.currencyType
                    withContext(Dispatchers.Main) {
                        if (currencyType == userCurrencyType) {
                            // On this path businessType is TYPE_SELECT_REGISTER_AREA_OLD_USER, so
                            // the sheet's Done button takes its updateUserRegisterCountry branch.
                            MessageCollectsDialog(mContext, iso2, countryName).show()

                        } else {
                            // The rate answer arrives through the currencyRate observer, which
                            // shows the conversion dialog.
                            viewModel.queryCurrencyRateInfo(userCurrencyType, selectCurrencyType)
                        }
                    }
                }
            }

            // Guests get a prompt instead of an immediate result; only the sign-in button stores
            // the country, and cancel just closes the dialog.
            TYPE_SELECT_REGISTER_AREA_GUEST -> {
                val title = getString(R.string.ui_login_select_guest_area_title, countryName)
                val content = getString(R.string.ui_login_select_guest_area_content)
                TipDialog.builder(this)
                    .title(title)
                    .content(content)
                    .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        ThemeBtnBean(R.string.ui_login_action_sign_in)
                    )
                    .click { dialog, i ->
                        if (i == R.string.ui_login_action_sign_in) {
                            // isFinishAllStack = false is passed explicitly when the register
                            // country is stored for a guest.
                            MyApplication.getInstance().backgroundManager.storeRegisterCountry(
                                iso2,
                                isFinishAllStack = false
                            )
                        }
                        dialog.dismiss()
                    }
                    .build()
                    .show()
            }
        }
    }

    /**
     * After the base handling, hides the keyboard, empties the search field and drops its focus,
     * so the next focus on the field adds the search fragment again.
     */
    override fun handleFragmentBack() {
        super.handleFragmentBack()
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.etSearch.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
    }

    companion object {
        // 0 查询国家识别码
        // 1 注册选择长期居住的地方
        // 2 已注册的用户选择长期居住的地方
        // 3 guest用户选择长期居住的地方
        const val TYPE_SELECT_COUNTRY_CODE = 0
        const val TYPE_SELECT_REGISTER_AREA = 1
        const val TYPE_SELECT_REGISTER_AREA_OLD_USER = 2
        const val TYPE_SELECT_REGISTER_AREA_GUEST = 3


    }

    /**
     * Inner class so its buttons can read businessType, call the view model and finish the
     * activity.
     */
    inner class MessageCollectsDialog(
        context: Context,
        private val iso2: String,
        private val country: String,
    ) : BottomSheetDialog(context) {
        init {
            val bindingDialog = LoginDialogContrySelectTipsBinding.inflate(layoutInflater)
            setContentView(bindingDialog.root)
            val tvContent = bindingDialog.root.findViewById<TextView>(R.id.tvContent)
            tvContent.text = context.resources.getString(R.string.ui_login_select_register_place_tips_content, country)
            // Looks up the Material bottom-sheet container and makes its background transparent.
            val bottomSheet: View? = delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(
                Utils.getApp().resources.getColor(R.color.color_transparent)
            )

            bindingDialog.mTvCancel.setOnClickListener {
                this.dismiss()
            }
            bindingDialog.mTvDone.setOnClickListener {
                // From setResult this sheet is only opened for existing users, so this branch
                // returns the country to the caller only when businessType is
                // TYPE_SELECT_REGISTER_AREA.
                if (businessType == TYPE_SELECT_REGISTER_AREA) {
                    val intent = Intent()
                    intent.putExtra("countryName", country)
                    intent.putExtra("country_iso2", iso2)
                    this@CountryCodeActivity.setResult(RESULT_OK, intent)
                    this.dismiss()
                    finish()
                } else {
                    // The sheet stays open here; the outcome arrives through the updateUserStatus
                    // observer, which finishes the activity on success.
                    viewModel.updateUserRegisterCountry(iso2)
                }
            }

        }
    }
}
