/*
 * Shows the user's profile fields and switches them between a read-only state and an edit state
 * through a text button on the toolbar. initView sets the hints and the first edit button,
 * initData asks the view model for the country name and login type, and doBusiness observes the
 * user info, update result, country name and login type and writes them into the bound fields.
 * Pressing edit enables the fields that loginType allows and swaps in a complete button, which
 * checks the email and sends the update. A true result returns to read-only and restores the edit
 * button. accountNum, accountPhone, accountEmail and loginType are cached so the edit and save
 * steps can refill the views.
 */
package com.ixvonia.ui.personal.personal_info

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityPersonalInfoBinding
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.RegexUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * 个人信息页面
 */
@Route(path = RouteManager.Personal.ACTIVITY_ACCOUNT_INFO)
class PersonalInfoActivity : CommonActivity() {
    /**
     * Set only in bindViewModel, so every later call uses ?. and does nothing while it is null.
     */
    private var viewModel: PersonalInfoViewModel? = null
    private val binding by lazy {
        UiPersonalActivityPersonalInfoBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View =binding.root

    override fun bindViewModel(): BaseViewModel? {
        // ViewModelProviders.of(this) scopes the instance to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(PersonalInfoViewModel::class.java)
        return viewModel
    }

    /**
     * Last values taken from the user info or from a successful save; each edit callback writes
     * them back into the fields.
     */
    var accountNum: String = ""
    var accountPhone: String = ""
    var accountEmail: String = ""
    /**
     * Stays null until the view model's loginType emits. A value of 2 makes the account number
     * show a fixed string, and 0 and 1 decide whether phone or email can be edited.
     */
    var loginType: Int? = null
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ARouter.getInstance().inject(this) //注册Arouter

        setHeadline(R.string.ui_personal_id_info)
        // All fields start disabled before any data arrives.
        showNotEditPage()
        // The edit callback removes itself, then showCompleteText enables fields and adds the
        // complete button. Phone, email and (unless loginType is 2) the account number are then
        // refilled from the cached values.
        addToolBarTextRight(R.string.ui_personal_edit, callBack = {
            //点击编辑
            removeToolBarTextRight()
            showCompleteText()

            binding!!.uiPersonalPhoneNumber.content.setText(accountPhone)
            binding!!.uiPersonalEmail.content.setText(accountEmail)
            if (loginType == null || loginType != 2) {
                binding!!.uiPersonalAccountNumber.content.setText(accountNum)
            }
        })

        binding!!.uiPersonalNickname.tlContent.hint = getString(R.string.ui_personal_nickname)
        binding!!.uiPersonalAccountNumber.tlContent.hint =
            getString(R.string.ui_personal_account_number)
        binding!!.uiPersonalSurname.tlContent.hint = getString(R.string.ui_personal_surname)
        binding!!.uiPersonalFullName.tlContent.hint = getString(R.string.ui_personal_fullname)
        binding!!.uiPersonalPhoneNumber.tlContent.hint = getString(R.string.ui_common_phone_num)
        binding!!.uiPersonalEmail.tlContent.hint = getString(R.string.ui_common_cys_email)
        binding!!.uiPersonalPermanentArea.tlContent.hint =
            getString(R.string.ui_personal_permanent_area)
    }

    override fun initData() {

        // Results come back through the LiveData observed in doBusiness.
        viewModel?.queryCountryName()
        viewModel?.getLoginType()
    }

    override fun doBusiness() {
        showNotEditPage()
        // Each emission rewrites every shown field, whatever the edit state. Observation is tied
        // to this activity's lifecycle.
        UserRepository().userInfoLiveData().observe(this) {
            if (it != null) {
                accountNum = it.userCode
                // A null or empty nickname shows the default nickname text instead.
                if (it.nickname == null || it.nickname!!.length == 0) {
                    binding!!.uiPersonalNickname.content.setText(
                        mContext.resources.getString(R.string.ui_personal_default_nickname)
                    )
                } else {
                    binding!!.uiPersonalNickname.content.setText(it.nickname)
                }
                // Unless loginType is 2, the field shows userCode, even when it is empty.
                if (loginType == null || loginType != 2) {
                    if (accountNum.length == 0) {
                        binding!!.uiPersonalAccountNumber.content.setText(accountNum)
                    } else {
                        binding!!.uiPersonalAccountNumber.content.setText(accountNum)
                    }
                } else {
                    binding!!.uiPersonalAccountNumber.content.setText(
                        getString(R.string.ui_personal_google_id)
                    )
                }
                binding!!.uiPersonalSurname.content.setText(it.firstname)
                binding!!.uiPersonalFullName.content.setText(it.lastname)
                // A null phone or email is cached as "", so accountPhone and accountEmail are
                // never null.
                accountPhone = if (it.phone != null) it.phone as String else ""
                binding!!.uiPersonalPhoneNumber.content.setText(accountPhone)
                accountEmail = if (it.email != null) it.email as String else ""
                binding!!.uiPersonalEmail.content.setText(accountEmail)
            }
        }
        // On true, updateSaveState leaves edit mode. On false, only a toast appears, and the
        // fields and complete button stay as they are.
        viewModel?.updateResultBoolean?.observe(this) {
            if (it) {
                updateSaveState()
                showLongToast(getString(R.string.ui_persional_center_model_update_success))
            } else {
                showLongToast(getString(R.string.ui_persional_center_model_update_fail))
            }
        }
        viewModel?.updateCountryName?.observe(this) {
            binding!!.uiPersonalPermanentArea.content.setText(it)
        }
        // loginType may arrive after the user info, so setGoogleAccount overrides the account
        // number text afterwards.
        viewModel?.loginType?.observe(this) {
            loginType = it
            setGoogleAccount()
        }

    }

    /**
     * 如果登录方式为google showGoogle
     */
    private fun setGoogleAccount() {
        if (loginType != null && loginType == 2) {
            binding!!.uiPersonalAccountNumber.content.setText(
                getString(R.string.ui_personal_google_id)
            )
        }
    }

    /**
     * 更该个人资料
     */
    private fun updateInfo() {
        //手机号码
        val phone = if (loginType == null || loginType != 1) {
            // Phone is sent unless loginType is 1; in that case null is passed. Email is sent only
            // when loginType is neither 0 nor 2. Examples: 1 gives phone null and email text; 0 or
            // 2 gives phone text and email null.
            binding!!.uiPersonalPhoneNumber.content.text.toString()
        } else null
        //邮箱
        val email = if (loginType == null || loginType != 0) {
            if (loginType == null || loginType != 2) {
                binding!!.uiPersonalEmail.content.text.toString()
            } else null
        } else null
        // A non-empty email must pass RegexUtils.isEmail, or a toast is shown and no request is
        // made. An empty email is sent as "".
        if (email != null && email.isNotEmpty()) {
            if (!RegexUtils.isEmail(email)) {
                showLongToast(getString(R.string.ui_personal_please_input_correct_email))
                return
            }
        }
        // The surname field is sent as the first argument and the full name as the second. The
        // outcome arrives through updateResultBoolean.
        viewModel?.updateInfo(
            binding!!.uiPersonalSurname.content.text.toString(),
            binding!!.uiPersonalFullName.content.text.toString(),
            phone, email,
            binding!!.uiPersonalNickname.content.text.toString()
        )
    }

    /**
     * 进入编辑状态
     */
    private fun showEditPage() {
        binding!!.uiPersonalNickname.content.isEnabled = true
        binding!!.uiPersonalSurname.content.isEnabled = true
        binding!!.uiPersonalFullName.content.isEnabled = true

        // && binds tighter than ||, so this reads loginType == null || (loginType != 0 &&
        // loginType != 2). Inside that branch only 1 changes anything: phone is disabled and email
        // enabled. Null or other values leave both as showNotEditPage left them. The else branch
        // (0 or 2) enables phone and disables email. Account number and permanent area stay
        // disabled in every case.
        if (loginType == null || loginType != 0 && (loginType == null || loginType != 2)) {
            if (loginType != null && loginType == 1) {
                binding!!.uiPersonalPhoneNumber.content.isEnabled = false
                binding!!.uiPersonalEmail.content.isEnabled = true
            }
        } else {
            binding!!.uiPersonalPhoneNumber.content.isEnabled = true
            binding!!.uiPersonalEmail.content.isEnabled = false
        }

        // Enabled fields get color_text_black_1 and disabled ones get color_text_black_3.
        val phoneTextColor: Int = if (binding!!.uiPersonalPhoneNumber.content.isEnabled) {
            R.color.color_text_black_1
        } else {
            R.color.color_text_black_3
        }
        val emailTextColor: Int = if (binding!!.uiPersonalEmail.content.isEnabled) {
            R.color.color_text_black_1
        } else {
            R.color.color_text_black_3
        }

        binding!!.uiPersonalPhoneNumber.content.setTextColor(
            ContextCompat.getColor(
                this,
                phoneTextColor
            )
        )
        binding!!.uiPersonalEmail.content.setTextColor(
            ContextCompat.getColor(
                this,
                emailTextColor
            )
        )
    }

    /**
     * 进入禁止状态
     */
    private fun showNotEditPage() {
        // Disables all seven fields but changes no colors; changeTvStyle handles the colors of the
        // two fields that are never editable.
        binding!!.uiPersonalNickname.content.isEnabled = false
        binding!!.uiPersonalAccountNumber.content.isEnabled = false
        binding!!.uiPersonalSurname.content.isEnabled = false
        binding!!.uiPersonalFullName.content.isEnabled = false
        binding!!.uiPersonalPhoneNumber.content.isEnabled = false
        binding!!.uiPersonalEmail.content.isEnabled = false
        binding!!.uiPersonalPermanentArea.content.isEnabled = false
    }

    /**
     *进入改变TV样式
     *
     */
    private fun showCompleteText() {
        // showEditPage must run after loginType is known, since it reads it. The complete button
        // calls updateInfo on every press until a true result swaps it back.
        showEditPage()
        changeTvStyle(true)
        addToolBarTextRight(R.string.ui_personal_complete, callBack = {
            updateInfo()
        })
    }

    /**
     * 更新保存状态
     */
    private fun updateSaveState() {
        // A nickname that is blank after trimming is replaced with the default text on screen
        // only.
        if (binding!!.uiPersonalNickname.content.text.toString().trim().length == 0) {
            binding!!.uiPersonalNickname.content.setText(
                mContext.resources.getString(R.string.ui_personal_default_nickname)
            )
        }
        showNotEditPage()
        changeTvStyle(false)
        // Reads back what is on screen and caches phone and email as saved, even a value that
        // updateInfo sent as null.
        val firstName = binding!!.uiPersonalSurname.content.text.toString()
        val lastName = binding!!.uiPersonalFullName.content.text.toString()
        val phone = binding!!.uiPersonalPhoneNumber.content.text.toString()
        val email = binding!!.uiPersonalEmail.content.text.toString()
        binding!!.uiPersonalSurname.content.setText(firstName)
        binding!!.uiPersonalFullName.content.setText(lastName)
        accountPhone = phone
        binding!!.uiPersonalPhoneNumber.content.setText(accountPhone)
        accountEmail = email
        binding!!.uiPersonalEmail.content.setText(accountEmail)
        if (loginType == null || loginType != 2) {
            binding!!.uiPersonalAccountNumber.content.setText(accountNum)
        }
        // Swaps the complete button for an edit button whose callback matches the one set in
        // initView.
        removeToolBarTextRight()
        addToolBarTextRight(R.string.ui_personal_edit, callBack = {
            removeToolBarTextRight()
            showCompleteText()
            binding!!.uiPersonalPhoneNumber.content.setText(accountPhone)
            binding!!.uiPersonalEmail.content.setText(accountEmail)
            if (loginType == null || loginType != 2) {
                binding!!.uiPersonalAccountNumber.content.setText(accountNum)
            }

        })
    }

    /**
     * true applies color_text_black_3 to the account number and permanent area, and false restores
     * color_text_black_1.
     */
    private fun changeTvStyle(gray: Boolean) {
        val color = if (gray) R.color.color_text_black_3 else R.color.color_text_black_1
        binding!!.uiPersonalAccountNumber.content.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        binding!!.uiPersonalPermanentArea.content.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
    }
}
