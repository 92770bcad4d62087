/*
 * Collects a device IMEI and password, typed in or passed in from a scan, and asks
 * ManualBindingViewModel to check and bind the device. initArgs reads the bind type and scene
 * first; initView fills the fields, may start a check at once, and wires the inputs and the bind
 * button. doBusiness then reacts to the view model's bind result, force-bind prompt and finish
 * signal. mImei is set before each check and read when a type-3 bind succeeds, and sceneType is
 * sent with every check.
 */
package com.ixvonia.ui.personal.device

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BindSuccessManager
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityManualBindingBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_MANUAL_BINDING)
class ManualBindingActivity : CommonActivity() {

    private val viewModel: ManualBindingViewModel by viewModels { DeviceViewModelFactory }

    private val binding by lazy { UiPersonalActivityManualBindingBinding.inflate((layoutInflater)) }

    private var mImei: String? = null

    /**
     * Keys for the bundle nested under SCANRESULT in the intent extras, which holds the scanned
     * values.
     */
    private val SCANRESULT = "scanResult"
    private val SCANR_ESULT_IMEI = "SCANR_ESULT_IMEI"
    private val SCAN_RESULT_PWD = "SCANR_ESULT_PWD"

    /**
     * Defaults to 0 when the extra is absent. On success, 1 and 3 only refresh the device list (3
     * also records mImei), and any other value goes through handleBindResult.
     */
    private var bindDeviceType: Int = 0
    private var sceneType: String? = null

    /**
     * Stores both extras before delegating, so they are set before initView and doBusiness read
     * them.
     */
    override fun initArgs(intent: Intent): Boolean {
        bindDeviceType = intent.getIntExtra("bind_device_type", 0)
        sceneType = intent.getStringExtra("bind_scene_type")
        return super.initArgs(intent)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): ManualBindingViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_input_device_title)
        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }

        // Missing scan values become empty strings, so the checks below never see null.
        val bundle = intent.extras?.getBundle(SCANRESULT)
        var imei = ""
        var pwd = ""
        if (null != bundle) {
            imei = bundle.getString(SCANR_ESULT_IMEI) ?: ""
            pwd = bundle.getString(SCAN_RESULT_PWD) ?: ""
        }
        when {
            // Both values present: prefill the fields and start the check without a tap. If the
            // IMEI is present but the password is empty, neither branch runs, so the fields stay
            // empty and the keyboard is not shown.
            imei.isNotEmpty() && pwd.isNotEmpty() -> {
                mImei = imei
                binding.editImei.setText(imei)
                binding.editDevicePwd.setText(pwd)
                viewModel.checkOrgCode(imei, pwd, sceneType)
            }
            imei.isEmpty() -> {
                //获取焦点弹出软键盘
                KeyboardUtils.showSoftInput(binding.editImei)
            }
        }

        // Sets the initial button state. The watchers are added after the prefill, so without this
        // call a prefilled screen would keep the button in its old state.
        afterTextChange()

        binding.editImei.afterTextChanged {
            afterTextChange()
        }
        binding.editDevicePwd.afterTextChanged {
            afterTextChange()
        }

        // Debounced so rapid taps do not start several checks. mImei is updated to the submitted
        // IMEI.
        ClickUtils.applySingleDebouncing(binding.btnBindNow) {
            val imei = binding.editImei.text.toString()
            val pwd = binding.editDevicePwd.text.toString()
            mImei = imei
            viewModel.checkOrgCode(imei, pwd, sceneType)
        }

        binding.tvTip.setOnClickListener {
            ARouter.getInstance().build(MyApplication.instance.routeManager.deviceGuideWebActivity)
                .withInt("INTENT_KEY_TYPE", 1).navigation()
        }

    }

    override fun back() {
        super.back()
    }

    override fun doBusiness() {
        // Only successful results are acted on here; a failed bind is ignored by this observer.
        viewModel.getBindStatus().observe(this) {
            if (it.bindResult) {
                when (bindDeviceType) {
                    1 -> {
                        viewModel.refreshDeviceList()
                    }
                    3 -> {
                        viewModel.refreshDeviceList()
                        BindSuccessManager.instance.putBindSuccessImei(mImei)
                    }
                    else -> {
                        handleBindResult(it)
                    }
                }
            }
        }
        viewModel.showForceBindDialog().observe(this) {
            if (it != null) {
                // The casts throw if a value is not a String, and the !! throws if "forceBind" is
                // missing.
                val msg = it["msg"] as String
                val imei = it["imei"] as String
                val pwd = it["password"] as String
                val forceBind = it["forceBind"]!!
                val title = it["title"] as String? ?: ""
                val builder = TipDialog.builder(this)
                    .content(msg)
                    .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        ThemeBtnBean(R.string.ui_personal_still_bind)
                    )
                    .cancelable(false)
                    .click { dialog, flag ->
                        if (flag == R.string.ui_common_cancel) {
                            dialog.dismiss()
                        }
                        if (flag == R.string.ui_personal_still_bind) {
                            // The string "true" is the only value that triggers the forced bind;
                            // any other value just closes the dialog.
                            if (forceBind == "true") {
                                viewModel.forceBindDevice(imei, pwd, sceneType)
                            }
                            dialog.dismiss()
                        }
                    }
                // The title is set only when present; a null title becomes "" above and is
                // skipped.
                if (title.isNotEmpty()) {
                    builder.title(title)
                }
                builder.build().show()
            }
        }

        viewModel.finishLiveData.observe(this) {
            ULog.d("bindDeviceSuccess", "refreshDeviceList=$it")
            // A null or false value is ignored; true shows a toast, closes this screen and calls
            // ActivityUtils.finishActivityList.
            if (it == true) {
                showToast(R.string.ui_personal_device_bind_success)
                finish()
                ActivityUtils.finishActivityList()
            }
        }
    }

    /**
     * Calls gotoPage at once when the result has no supported scene, or when the requested scene
     * is empty or "NONE". For example, sceneType "NONE" skips the dialog. Otherwise it shows a
     * dialog that cannot be cancelled and names both scenes, and calls gotoPage only after "got
     * it" is tapped.
     */
    private fun handleBindResult(it: Result, gotoPage: () -> Unit = { gotoBindSuccessActivity() }) {
        val netType = it.supportScene
        if (netType.isNullOrEmpty()) {
            gotoPage()
            return
        }

        if (sceneType.isNullOrEmpty() || sceneType == "NONE") {
            gotoPage()
            return
        }

        TipDialog.builder(this).title(
            getString(
                R.string.ui_common_reminder_title
            )
        ).titleTypeface(Typeface.BOLD).content(
            getString(
                R.string.ui_personal_bind_tips_content,
                SceneType.translateSceneType(this.sceneType, this),
                SceneType.translateSceneType(it.supportScene, this)
            )
        ).selects(ThemeBtnBean(R.string.ui_common_got_it)).click { tipDialog, input ->
            gotoPage()
            tipDialog.dismiss()
        }.cancelable(false).build().show()

    }

    private fun gotoBindSuccessActivity() {
        // Reads viewModel.result, not the Result passed to handleBindResult, and replaces
        // sceneType with its supported scene before sending it on.
        if (viewModel.result.supportScene != null) {
            //此处需要更新sceneType给绑定成功页面
            sceneType = viewModel.result.supportScene
        }
        // The IMEI comes from the text field, not from mImei.
        ARouter.getInstance().build(MyApplication.instance.myRouteManager.deviceBindSuccessActivity)
            .withString(DeviceBindSuccessActivity.IMEI, binding.editImei.text.toString())
            .withInt("bind_device_type", bindDeviceType)
            .withString("bind_scene_type", sceneType).navigation()
        // Finishes after navigating, so going back from the success page does not return here.
        finish()
    }

    /**
     * The button is enabled only when both fields are non-empty. For example, IMEI "123" with an
     * empty password disables it and applies the unpressed drawable and text color.
     */
    private fun afterTextChange() {
        val imei = binding.editImei.text
        val pwd = binding.editDevicePwd.text

        val valid = !(TextUtils.isEmpty(imei) || TextUtils.isEmpty(pwd))
        binding.btnBindNow.isEnabled = valid
        binding.btnBindNow.background =
            if (valid)
                ContextCompat.getDrawable(this, R.drawable.common_scan_btn)
            else
                ContextCompat.getDrawable(this, R.drawable.common_btn_pressed)

        binding.btnBindNow.setTextColor(
            if (valid)
                ContextCompat.getColor(this, R.color.color_text_white_1)
            else
                ContextCompat.getColor(this, R.color.color_text_button_un_pressed)
        )
    }

}
