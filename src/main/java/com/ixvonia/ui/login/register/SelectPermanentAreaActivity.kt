/*
 * Lets the user pick a permanent country or region before finishing an email, phone or social
 * registration. initArgs takes the credentials for the given register type from the launching
 * intent. initView opens CountryCodeActivity for a result that fills countryName and iso2, and
 * Next opens a confirmation sheet whose Done button calls the view model method for registerType
 * with iso2. doBusiness observes the view model: a successful phone or email registration triggers
 * a login, a successful login shows SuccessfulDialog for one second and then clears the stack to
 * home, and a sent email opens AlreadySendEmailActivity.
 */
package com.ixvonia.ui.login.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivitySelectPermanentAreaBinding
import com.ixvonia.ui.common.databinding.LoginDialogContrySelectTipsBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.login.data.SocialUserData
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectPermanentAreaActivity : CommonActivity() {
    private val viewModel by viewModels<SelectPermanentAreaViewModel>()

    private val binding by lazy { LoginActivitySelectPermanentAreaBinding.inflate(layoutInflater)}
    /**
     * Stays empty until a country is picked, and the Next button is enabled only while it is not
     * blank.
     */
    private var iso2: String = ""
    private var countryName:String = ""
    private var registerType: String? = null

    /**
     * These are set in initArgs according to registerType, and any field not read for that type
     * stays null and is passed on as null.
     */
    private var account:String? = null
    private var password:String? = null
    private var vercode:String? = null
    private var countryCode:String? = null

    private var socialUserState : SocialUserData? = null

    override fun bindingLayout() = binding.root

    override fun bindViewModel() = viewModel

    /**
     * A missing or unknown register_type leaves every credential field null but still returns
     * true, so the confirmation sheet later falls into its logging-only branch.
     */
    override fun initArgs(intent: Intent): Boolean {
        registerType = intent.getStringExtra("register_type")
        registerType?.let {
            when(it){
                "register_bt_email" -> {
                    account = intent.getStringExtra("account")
                    password = intent.getStringExtra("password")
                }
                "register_bt_phone" -> {
                    countryCode = intent.getStringExtra("countryCode")
                    account = intent.getStringExtra("account")
                    password = intent.getStringExtra("password")
                    vercode = intent.getStringExtra("verificationCode")
                }
                "register_bt_social_type" -> {
                    // For social registration only the parcelled user data is kept, and account,
                    // password and codes stay null.
                    socialUserState = intent.getParcelableExtra("social_data")
                }
            }
        }
        return true
    }

    override fun initData() {
        
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // iso2 is still empty here, so the button always starts disabled.
        binding.btnNext.isEnabled = !iso2.isNullOrBlank()
        setHeadline(R.string.ui_login_new_account_register)
        val activity: Activity = this
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without countryName clears the label to an empty string.
                binding.tvPleaseChecked.text = result.data?.getStringExtra("countryName") ?: ""
                countryName = binding.tvPleaseChecked.text.toString()
                val trim = binding.tvPleaseChecked.text.toString().trim()
                // The tip shows only when the name has text after trimming, so a name of "  "
                // keeps it INVISIBLE, which still reserves its space.
                if (trim.isNotEmpty())
                    binding.tvPleaseCheckedTip.visibility = View.VISIBLE
                else binding.tvPleaseCheckedTip.visibility = View.INVISIBLE
                // Each OK result overwrites iso2, so a result lacking country_iso2 resets it to
                // empty and disables Next again.
                iso2 = result.data?.getStringExtra("country_iso2") ?: ""
                binding.btnNext.isEnabled = !iso2.isNullOrBlank()
            }else ULog.i("SelectPermanentArea resultCode is error , resultCode = ${result.resultCode}")
        }

        ClickUtils.applySingleDebouncing(binding.llSelectPermanentArea) {
            val intent = Intent(activity, CountryCodeActivity::class.java)
            // Marks the picker's business type as 1 and asks it to show its dialog.
            intent.putExtra("selectCountryBusinessType", 1)
                .putExtra("isShowDialog", true)
            launcher.launch(intent)
        }
        ClickUtils.applySingleDebouncing(binding.btnNext) {
            // The sheet reads countryName when it is built, so its title reflects the most recent
            // pick.
            MessageCollectsDialog(mContext).show()
        }
    }

    override fun doBusiness() {
        viewModel.let {
            viewModel.registerState.observe(this){
                if (it?.result == true){
                    when(it.registerType){
                        "register_bt_phone" -> {
                            // The phone path waits 1000 ms on the IO dispatcher before logging in,
                            // while the email path below logs in at once on the observer's thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                delay(1000)
                                viewModel.loginWhenRegisterSuccess(it.registerInfo.countryCode,it.registerInfo.account,it.registerInfo.password)
                            }
                        }

                        "register_bt_email" -> {
                            viewModel.loginWhenEmailRegSuccess(it.registerInfo.account,it.registerInfo.password)
                        }
                    }
                }
            }
            viewModel.loginResult.observe(this){
                ULog.i("ConfirmRegisterActivity register and login success")
                if(it.result) run { //注册成功并登录
                    val dialog = SuccessfulDialog.builder(this)
                        .title(getString(R.string.ui_login_dialog_title))
                        .build()
                    dialog.show()
                    // After 1000 ms the task cancels its own timer so it runs once, then dismisses
                    // the dialog and clears the back stack to home.
                    val timer = Timer()
                    timer.schedule(1000) {
                        timer.cancel()
                        dialog.dismiss()
                        MyApplication.instance.getBackgroundManager().clearStackAndGotoHome()
                    }
                }
            }
            viewModel.sendEmailResult.observe(this){
                if (it.result) run {
                    val bundle = Bundle()
                    bundle.putString("email_Activation_Type", "email_new_register")
                    bundle.putString("customerId", it.customerId)
                    bundle.putString("account", it.email)
                    // The password comes from this activity's field, not from the result, so it is
                    // null when the screen was opened for social registration.
                    bundle.putString("password", password)
                    ActivityUtils.startActivity(bundle, AlreadySendEmailActivity::class.java)
                }
            }
        }
    }

    /**
     * Declared inner so the sheet can read the activity's countryName, registerType, iso2 and
     * credential fields when it is built and when Done is tapped.
     */
    inner class MessageCollectsDialog(context: Context) :
        BottomSheetDialog(context) {
        init {
            val binding = LoginDialogContrySelectTipsBinding.inflate(layoutInflater)
            val root: View = binding.root
            setContentView(root)
            val tvContent = root.findViewById<TextView>(R.id.tvContent)
            val tvTitle = root.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = StringUtils.getString(R.string.ui_login_select_guest_area_title,countryName)
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvContent.text = StringUtils.getString(R.string.ui_login_select_country_tips)
            // The bottom sheet's own container is made transparent, so the default sheet
            // background does not show behind the inflated layout.
            val parentLayout = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.setBackgroundColor(Utils.getApp().resources.getColor(R.color.color_transparent))
            binding.mTvCancel.setOnClickListener { dismiss() }
            binding.mTvDone.setOnClickListener{
                // The sheet is dismissed first, and then the action matching registerType runs
                // with the current iso2.
                dismiss()
                when(registerType){
                    "register_bt_email" -> {
                        viewModel.registerWithEmail(account,password,iso2)
                    }
                    "register_bt_phone" -> {
                        viewModel.registerWithPhone(countryCode,account,password,vercode,iso2)
                    }
                    "register_bt_social_type" -> {
                        viewModel.socialLogin(socialUserState,iso2)
                    }
                    else -> {
                        ULog.i("SelectPermanentAreaActivity  btnNext register type error")
                    }
                }
            }
        }
    }
}
