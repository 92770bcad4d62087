/*
 * Lets the user edit a device's hotspot name and password, pre-filled from the launching intent
 * and shown as a QR code. Text watchers on both fields keep the save button enabled only when a
 * value differs from the original and neither field is empty. The debounced save button validates
 * the input and passes it to EditWifiViewModel.resetDeviceWifi with a Callbacks object. Success,
 * from a response or from a delayed Wi-Fi check after onLoad, goes through onWifiPwdReset, which
 * redraws the QR code and opens a reconnect dialog. mJob holds the delayed check so onDestroy can
 * cancel it.
 */
package com.ixvonia.ui.personal.device

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.data.req.G2WifiSetRsp
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivitySettingWifiBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.KeyboardsUtils
import com.ixvonia.ui.common.util.QRScanUtil
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.common.util.WifiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditWifiActivity : CommonActivity() {

    /**
     * Original password from the "wifi_pwd" extra; checkBtnSetPasswordState compares the field
     * with it to tell whether anything changed.
     */
    private var wifi_pwd: String? = null

    /**
     * Original name from the "wifi_name" extra, used the same way as wifi_pwd.
     */
    private var wifi_name: String? = null
    /**
     * Delayed Wi-Fi check started in onLoad, kept so onDestroy can cancel it while it still runs.
     */
    var mJob: Job? = null
    private var otherWifiName: String? = null
    private val viewModel by viewModels<EditWifiViewModel>()
    private val binding by lazy {
        UiPersonalActivitySettingWifiBinding.inflate(layoutInflater)
    }


    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        // Either extra may be missing and left null, and initView then fills the field with that
        // null.
        wifi_name = intent.getStringExtra("wifi_name")
        wifi_pwd = intent.getStringExtra("wifi_pwd")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        setHeadline(getString(R.string.ui_common_edit_hotspot))
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_bg_main_1))
        setTopColor(ContextCompat.getColor(this, R.color.color_bg_main_1))

        binding.apply {
            tvWifiName.setText(wifi_name)
            tvWifiPwd.setText(wifi_pwd)

            // Watchers are attached after the fields are pre-filled, so filling them does not run
            // checkBtnSetPasswordState.
            tvWifiName.afterTextChanged {
                checkBtnSetPasswordState()
            }
            tvWifiPwd.afterTextChanged {
                // The delete icon shows only while the password field has text.
                if (tvWifiPwd.text.isEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
                checkBtnSetPasswordState()
            }

            // The eye and delete icons show only while the password field has focus, and delete
            // still needs text.
            tvWifiPwd.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    ivShowEyes.visibility = View.VISIBLE
                    ivDelete.visibility = if (tvWifiPwd.text.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    ivShowEyes.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                }
            }

            ivDelete.setOnClickListener {
                tvWifiPwd.setText("")
            }

            ivShowEyes.setOnClickListener {
                // A selected eye means plain text and an unselected eye means masked text.
                ivShowEyes.isSelected = !ivShowEyes.isSelected
                if (ivShowEyes.isSelected) {
                    tvWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    tvWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                // Puts the caret back at the end after the transformation is swapped.
                tvWifiPwd.setSelection(tvWifiPwd.getText().length)
            }
            // The QR code uses the pre-filled values and is redrawn only in onWifiPwdReset, not
            // while typing.
            createScanQR()
        }

    }

    override fun initData() {
        startCollectMsgFromOldLocalSocket {}
    }

    fun showPowerSavingDialog() {
        TipDialog.builder(mActivity)
            .content(getString(R.string.ui_power_saving_cannot_edited))
            .selects(
                ThemeBtnBean(R.string.ui_common_got_it)
            ).click { dialog, which ->
                dialog.dismiss()
            }.build().show()
    }

    override fun doBusiness() {

        // Checks run in order and the first match wins, so the duplicate-name toast takes
        // precedence over the format error.
        ClickUtils.applySingleDebouncing(binding.btnSetPassword) {
            // Both values are trimmed before checking and sending, while checkBtnSetPasswordState
            // compares untrimmed text.
            val pwd = binding.tvWifiPwd.text.toString().trim()
            val name = binding.tvWifiName.text.toString().trim()

            when {
                otherWifiName == name -> {
                    showToast(getString(R.string.ui_personal_wifi_name_can_not_repeat))
                }

                // A 7-character password such as "abc1234" is rejected even when the regex accepts
                // it, because 8 characters is the minimum.
                !RegexUtils.isVaildWifi(name) || !RegexUtils.isVaildWifi(pwd) || pwd.length < 8 -> {
                    showToast(getString(R.string.ui_personal_the_name_or_password_format_is_incorrect))
                    binding.tvTip.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
                }

                else -> {
                    binding.tvTip.setTextColor(
                        SkinManager.getInstance().getColor(R.color.color_text_black_3)
                    )
                    // Disabled so a second request cannot start while one is pending; failure
                    // paths turn it back on through checkBtnSetPasswordState.
                    binding.btnSetPassword.isEnabled = false
                    viewModel.resetDeviceWifi(
                        name,
                        pwd,
                        object : Callbacks {
                            override fun onLoad(type: Int, version: Byte?) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    showLoading()
                                }
                                // With a 0xFF version byte, success is decided after 3000 ms by
                                // Wi-Fi state: if not connected, it counts as reset; if connected,
                                // it counts as reset unless the gateway equals the hard-coded
                                // address, and then the loading indicator stays up.
                                if (version != null && version == 0xFF.toByte()) {
                                    mJob = lifecycleScope.launch(Dispatchers.IO) {
                                        delay(3000)
                                        withContext(Dispatchers.Main) {
                                            val wifiConnected =
                                                WifiUtil.isWifiConnected(this@EditWifiActivity)
                                           ULog.d("isWifiConnected = $wifiConnected")
                                            if (wifiConnected) {
                                                val gateWay = WifiUtil.getGateWay(app)
                                                if (gateWay != "192.168.43.1") {
                                                    onWifiPwdReset()
                                                }
                                            } else {
                                                onWifiPwdReset()
                                            }
                                        }
                                    }
                                }
                            }

                            // Hides the loading indicator and recalculates the button state from
                            // the current field text.
                            override fun onFailure(type: Int, error: Int, e: Throwable?) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    dismissLoading()
                                    checkBtnSetPasswordState()
                                }
                            }

                            override fun onResponse(type: Int, response: Any?) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Here the connection state is only logged and does not change
                                    // the outcome.
                                    val wifiConnected =
                                        WifiUtil.isWifiConnected(this@EditWifiActivity)
                                    ULog.d("isWifiConnected = $wifiConnected")

                                    // Type 0 counts as success without reading the response; any
                                    // other type needs a G2WifiSetRsp with code 0.
                                    if (type == 0) {
                                        onWifiPwdReset()
                                    } else {
                                        if (response != null && response is G2WifiSetRsp) {
                                            // A non-zero code brings back the button and shows the
                                            // power-saving dialog.
                                            if (response.getRspCodeProperty() != 0) {
                                                dismissLoading()
                                                checkBtnSetPasswordState()
                                                showPowerSavingDialog()
                                            } else {
                                                onWifiPwdReset()
                                            }
                                        } else {
                                            // A null response or another type ends the wait
                                            // without any message.
                                            dismissLoading()
                                            checkBtnSetPasswordState()
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }

        }
    }

    /**
     * Cancels the pending delayed check so it cannot call onWifiPwdReset after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }


    /**
     * For example, with originals "Home" and "12345678": unchanged fields keep the button off, an
     * empty name keeps it off, and a password changed to "87654321" turns it on.
     */
    private fun checkBtnSetPasswordState() {
        val name = binding.tvWifiName.text.toString()
        val pwd = binding.tvWifiPwd.text.toString()
        when {
            name == wifi_name && pwd == wifi_pwd -> {
                binding.btnSetPassword.isEnabled = false
            }

            name.isEmpty() || pwd.isEmpty() -> {
                binding.btnSetPassword.isEnabled = false
            }
            else -> {
                binding.btnSetPassword.isEnabled = true
            }
        }
    }

    /**
     * Builds a URL from the current field text with QRScanUtil and renders it as a 400 by 400
     * bitmap.
     */
    private fun createScanQR() {
        val name = binding.tvWifiName.text.toString()
        val pwd = binding.tvWifiPwd.text.toString()
        val url = QRScanUtil.getScanQRURL(name, pwd)
        binding.ivScanQr.setImageBitmap(QRScanUtil.createQRImage(url, 400, 400))
    }


    /**
     * On touch down, hides the keyboard for the focused view when KeyboardsUtils says so; the
     * event is still passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (KeyboardsUtils.isShouldHideKeyBord(v, ev)) {
                KeyboardsUtils.hintKeyBoards(
                    v
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, and both buttons close this
     * screen.
     */
    private fun disConnectDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_reminder_title))
            .content(getString(R.string.ui_personal_update_wifi_tips))
            .canceledOnTouchOutside(false).cancelable(false)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_go_connect, R.color.colorAccent)
            )
            .click { dialog, which ->
                when (which) {
                    R.string.ui_common_cancel -> {
                        // Cancel goes to the home activity at item position 0.
                        ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.homeActivity)
                            .withInt("home_page_item_position", 0).navigation()
                        finish()
                    }

                    R.string.ui_personal_go_connect -> {
                        // Opens the system settings and also finishes WiFiInfoActivity, so the
                        // user does not come back to it.
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                        ActivityUtils.finishActivity(WiFiInfoActivity::class.java)
                        finish()
                    }
                }
                dialog.dismiss()
            }
            .build().show()
    }


    /**
     * Shared success path for both the onLoad timer and onResponse.
     */
    fun onWifiPwdReset() {
        dismissLoading()
        showToast(getString(R.string.ui_personal_save_succeed))
        createScanQR()
        disConnectDialog()
    }
}
