/*
 * Lets the user change the name and password of the Wi-Fi band passed in the intent and submit
 * them over HTTP in local mode or through the view model's other path otherwise. initArgs reads
 * the current band info, initView fills the fields and wires the edit, focus and eye-toggle
 * listeners, initData starts collection and requests the connected Wi-Fi info, and doBusiness adds
 * the submit handler and the response observers. The info observers keep another band's SSID in
 * otherWifiName, which the submit check uses to block a duplicate name. After a successful save
 * the QR code is rebuilt and a dialog asks the user to reconnect.
 */
package com.ixvonia.ui.personal.device.u5.wifi.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivitySettingWifiBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.KeyboardsUtils
import com.ixvonia.ui.common.util.QRScanUtil
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.ixvonia.ui.personal.device.u5.wifi.info.WifiInfoActivity
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * Registered as an ARouter route, so it can be opened by path; either way the caller must supply a
 * "wifi_info" extra for the fields and title to be filled.
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_SETTING_WIFI)
class SettingWifiActivity : CommonActivity() {
    companion object {
        private const val TAG = "SettingWifiActivity"
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Lazy, so inflation happens on the first use of binding, which bindingLayout triggers when
     * the base class asks for the root view.
     */
    private val binding by lazy { UiPersonalActivitySettingWifiBinding.inflate(layoutInflater) }
    private val viewModel: SettingWifiViewModel by viewModels()

    /**
     * Info of the band being edited; when the extra is missing it stays null, the fields start
     * empty and submit falls back to band "1".
     */
    private var mWifiInfo: GetConnectedWiFiInfoRsp.WiFiInfo? = null
    /**
     * SSID of a band other than the edited one, taken from the latest info response; it stays null
     * until a response arrives, so no duplicate check applies before then.
     */
    private var otherWifiName: String? = null

    override fun initArgs(intent: Intent): Boolean {
        mWifiInfo = intent.getParcelableExtra("wifi_info")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Band "0" gets the 5 GHz title and "1" the 2.4 GHz title; any other value or null leaves
        // the headline as the base class set it.
        when (mWifiInfo?.band) {
            "0" -> setHeadline(getString(R.string.ui_personal_5ghz_wifi))
            "1" -> setHeadline(getString(R.string.ui_personal_24ghz_wifi))
        }

        val normalColor = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(normalColor)
        setTopColor(normalColor)

        binding.apply {
            tvWifiName.setText(mWifiInfo?.ssid)
            tvWifiPwd.setText(mWifiInfo?.passphrase)
            //Wi-Fi名称编辑触发事件
            tvWifiName.afterTextChanged {
                checkBtnSetPasswordState()
            }
            //Wi-Fi密码编辑触发事件
            tvWifiPwd.afterTextChanged {
                // The delete icon is shown only while the password has text.
                if (tvWifiPwd.text.isEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
                checkBtnSetPasswordState()
            }
            //Wi-Fi密码获取焦点触发事件
            tvWifiPwd.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ivShowEyes.visibility = View.VISIBLE
                    // On focus the delete icon follows the same empty-text rule as the text
                    // listener, so both listeners agree.
                    ivDelete.visibility =
                        if (tvWifiPwd.text.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    ivShowEyes.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                }
            }
            //删除按钮
            ivDelete.setOnClickListener {
                tvWifiPwd.setText("")
            }
            ivShowEyes.setOnClickListener {
                // The icon's selected state stores whether the password is shown; each tap flips
                // it and picks the matching transformation.
                ivShowEyes.isSelected = !ivShowEyes.isSelected
                if (ivShowEyes.isSelected) {
                    //显示密码
                    tvWifiPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    //隐藏密码
                    tvWifiPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                //使光标的位置始终保持在文本的最末端
                tvWifiPwd.setSelection(tvWifiPwd.length())
            }
        }
        // The first QR code uses the values the screen opened with.
        createScanQR()
    }

    override fun initData() {

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }

        // The request path must match the observer that handles it: HTTP fills
        // getWifiInfoRspByHttp, the other path fills getWiFiInfoRsp.
        if (WifiConnectMonitor.isU5LocalMode()) {
            //通过HTTP接口获取WiFi信息
            viewModel.getWiFiInfoByHttp()
        } else {
            viewModel.getWifiInfo()
        }
    }

    override fun doBusiness() {
        binding.apply {
            // Debounced so quick repeated taps do not send the same request twice.
            ClickUtils.applySingleDebouncing(btnSetPassword) {
                val wifiPwd = tvWifiPwd.text.toString().trim()
                val wifiName = tvWifiName.text.toString().trim()
                // With no band info the request targets band "1".
                val wifiBand = mWifiInfo?.band ?: "1"
                ULog.d(TAG, "ssid=$wifiName")

                //如果处于连接模式，则给出提示，不在这里发起连接
                if (!UiUtil.checkAndPromptOnConnectMode()) {
                    return@applySingleDebouncing
                }

                //热点名称禁用重复名称
                if (otherWifiName == wifiName) {
                    showToast(getString(R.string.ui_personal_wifi_name_can_not_repeat))
                } else if (!(RegexUtils.isVaildWifi(wifiName) && RegexUtils.isVaildWifi(wifiPwd)) || wifiPwd.length < 8) {
                    //不通过
                    showToast(getString(R.string.ui_personal_the_name_or_password_format_is_incorrect))
                    // Reached when either trimmed value fails RegexUtils.isVaildWifi or the
                    // password is shorter than 8 characters, e.g. a 7-character password; the tip
                    // turns to the error color and only a valid submit resets it.
                    tvTip.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
                } else {
                    //通过
                    tvTip.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_3))
                    //禁用按钮
                    btnSetPassword.isEnabled = false
                    //显示加载Loading框
                    showLoading()

                    // The button is disabled and loading shown before the request; each set
                    // observer dismisses the loading and re-evaluates the button.
                    if (WifiConnectMonitor.isU5LocalMode()) {
                        //通过HTTP接口设置WiFi
                        viewModel.setWifiInfoByHttp(wifiName, wifiPwd, wifiBand)
                    } else {
                        //通过Socket控制设置WiFi
                        viewModel.setWifiInfo(wifiName, wifiPwd, wifiBand)
                    }
                }

            }

            // Each entry whose band differs from the edited one overwrites otherWifiName, so if
            // several differ, the last one wins.
            viewModel.getWifiInfoRspByHttp.observe(this@SettingWifiActivity) { wifiRsp ->
                //不同波段 不能名称重复
                wifiRsp?.wiFiInfo?.forEach {
                    //find wifi name
                    if (mWifiInfo?.band != it.band) {
                        otherWifiName = it.ssid
                    }
                }
            }

            viewModel.getWiFiInfoRsp.observe(this@SettingWifiActivity) { wifiRsp ->
                wifiRsp?.wiFiInfo?.forEach {
                    // The socket response's band is not compared as-is; it is turned into a string
                    // first to match the intent's band.
                    if (mWifiInfo?.band != it.band.toString()) {
                        otherWifiName = it.ssid
                    }
                }
            }

            // "00000000" means success; any other code is turned into a message by ErrorProcessor,
            // and a null response shows the busy message.
            viewModel.setWifiRspByHttp.observe(this@SettingWifiActivity) { wifiRsp ->
                //关闭加载Loading框
                dismissLoading()
                // mWifiInfo is not updated after a save, so the button stays enabled while the
                // fields differ from the values the screen opened with.
                checkBtnSetPasswordState()
                wifiRsp?.also { rsp ->
                    if (rsp.resultCode == "00000000") {
                        //保存成功
                        showToast(getString(R.string.ui_personal_save_succeed))
                        //刷新扫码
                        createScanQR()
                        //提示重连
                        disConnectDialog()
                    } else {
                        showToast(ErrorProcessor.getWifiHttpErrorMsg(rsp.resultCode))
                    }
                } ?: showToast(getString(R.string.ui_common_the_network_is_busy_please_try_again_later))

            }

            // This response is a bare result code; every failure code shows the same busy message
            // instead of a mapped error.
            viewModel.setWifiRsp.observe(this@SettingWifiActivity) { wifiRsp ->
                //关闭加载Loading框
                dismissLoading()
                checkBtnSetPasswordState()
                wifiRsp?.also { rsp ->
                    if (rsp == "00000000") {
                        //保存成功
                        showToast(getString(R.string.ui_personal_save_succeed))
                        //刷新扫码
                        createScanQR()
                        //提示重连
                        disConnectDialog()
                    } else {
                        showToast(getString(R.string.ui_common_the_network_is_busy_please_try_again_later))
                    }
                } ?: showToast(getString(R.string.ui_common_the_network_is_busy_please_try_again_later))
            }
        }
    }

    /**
     * 检查设置密码的状态
     */
    private fun checkBtnSetPasswordState() {
        val wifiNameLength = binding.tvWifiName.text.toString().length
        val wifiPwd = binding.tvWifiPwd.text.toString()
        val curWifiName = binding.tvWifiName.text.toString()
        // Untrimmed text is compared, so both fields must exactly match the original values to
        // disable the button; otherwise it is enabled only when both are non-empty, e.g. an
        // unchanged name with an emptied password leaves it disabled.
        if (curWifiName == mWifiInfo?.ssid && wifiPwd == mWifiInfo?.passphrase) {
            binding.btnSetPassword.isEnabled = false
        } else {
            binding.btnSetPassword.isEnabled = wifiNameLength != 0 && wifiPwd.isNotEmpty()
        }
    }

    /**
     * URL+账号+密码 二维码
     */
    private fun createScanQR() {
        // The code is built from the untrimmed field text, while submit sends trimmed values; the
        // image is 400 by 400.
        val ssid = binding.tvWifiName.text.toString()
        val password = binding.tvWifiPwd.text.toString()
        val qrBitmap =
            QRScanUtil.createQRImage(QRScanUtil.getScanQRURL(ssid, password), 400, 400)
        binding.ivScanQr.setImageBitmap(qrBitmap)
    }

    /**
     * 空白处点击隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keyboard hiding is checked only on ACTION_DOWN, and the event is still passed to super
        // so normal touch handling goes on.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (KeyboardsUtils.isShouldHideKeyBord(currentFocus, ev)) {
                KeyboardsUtils.hintKeyBoards(currentFocus)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun disConnectDialog() {
        // The dialog cannot be cancelled by back or by an outside touch, so the user must pick one
        // of the two buttons.
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_reminder_title))
            .content(getString(R.string.ui_personal_update_wifi_tips))
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_personal_go_connect, R.color.colorAccent)
            ).click { dialog, selectRes ->
                when (selectRes) {
                    R.string.ui_common_cancel -> {
                        //进入首页
                        ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.homeActivity)
                            .withInt("home_page_item_position", 0)
                            .navigation()
                        finish()
                    }

                    R.string.ui_personal_go_connect -> {
                        // Opens the system settings and closes both WifiInfoActivity and this
                        // screen, so returning does not show the outdated Wi-Fi info.
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                        ActivityUtils.finishActivity(WifiInfoActivity::class.java)
                        finish()
                    }
                }
                // Dismissed after either choice, once navigation has started.
                dialog.dismiss()
            }
            .build()
            .show()
    }
}
