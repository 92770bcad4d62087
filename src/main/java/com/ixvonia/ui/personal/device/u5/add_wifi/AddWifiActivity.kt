/*
 * Lets the user join a Wi-Fi network through the relay device, either pre-filled from a scanned
 * network passed in the intent or typed in by hand. initData reads the "WifiRelayScan" extra,
 * starts the view model's collection while the screen is started, and sets up the SSID field and
 * encryption row. The encryption dialog writes encryptionType, and setEncryption keeps the
 * password row and submit button in step with it. Submit hex-encodes the SSID and calls
 * addAndConnectWifi, asking for confirmation first when the local connect mode is false.
 * doBusiness watches two response streams and either toasts success and finishes, or toasts a
 * failure and stays open.
 */
package com.ixvonia.ui.personal.device.u5.add_wifi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.sdk.client.wif.entity.SetWiFiRelayActionRsp
import com.ixvonia.sdk.common.socket.bean.response.RelayWifiActionRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcAddWifiBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.HexStrUtil
import com.ixvonia.ui.personal.device.u5.util.UiUtil

import kotlinx.coroutines.launch

class AddWifiActivity : CommonActivity() {

    /**
     * Null means a manual add. It is set only in setWifiRelayScanData, and when set, its ssid,
     * encryption, mac and original_ssid take priority over the form on submit.
     */
    private var wifiRelayScan: GetWiFiRelayScan.WifiRelayScan?=null
    private val viewModel: AddWifiViewModel by viewModels()
    /**
     * Starts at 1, shown as "WPA/WPA2 PSK". It is used only when there is no scanned network or
     * the scan has no encryption, and only the encryption dialog's confirm changes it.
     */
    private var encryptionType = 1

    private val binding by lazy {
        PersonalAcAddWifiBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val statusBarColor: Int = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
        setStatusBarColor(statusBarColor)
        setTopColor(statusBarColor)
        // Submit starts disabled. The password watcher enables it at 8 or more characters, and
        // setEncryption(0) enables it with no password at all.
        binding.tvSubmit.isEnabled = false
        binding.tvSubmit.setOnClickListener {
            if (!UiUtil.checkAndPromptOnConnectMode()){
                return@setOnClickListener
            }

            val passWord = binding.etPassword.text.toString()
            // A scanned ssid wins over the text field. When the scan has no ssid, the SSID field
            // has been disabled and left empty, so the check below ends the click.
            val ssid = wifiRelayScan?.ssid ?:binding.etSsid.text.toString()
            val originalSsid = wifiRelayScan?.original_ssid
            //这里ssid是给用户展示用的，加入wifi时会把utf-8转成16进制再传递
            if (ssid.isEmpty()) {
                return@setOnClickListener
            }

            // 网络传输时需要 16 进制
            val hexSsid = HexStrUtil.allStr2HexStr(wifiRelayScan?.ssid ?:binding.etSsid.text.toString())

            // An empty label sends nothing. setEncryption leaves the label unset for any value
            // other than 0, 1 or 2, for example a scanned encryption of 3.
            val tvEnc = binding.tvEncryption.text
            if (!tvEnc.isNullOrEmpty()) {
                // 1 for a typed-in network, 0 for one picked from the scan.
                val isManualAdd = if (wifiRelayScan == null) 1 else 0 // 是否手动添加wifi
                if (ssid.isEmpty()) {
                    return@setOnClickListener
                }

                val isConnectLocal = WifiConnectMonitor.currentLocalConnectMode()
                // currentLocalConnectMode() can return null. Only true sends right away, false asks
                // first, and null sends nothing.
                if (isConnectLocal==true) {
                    val setEncryType = (wifiRelayScan?.encryption ?: encryptionType)
                    // specialStr2HexStr gets both the scan's original_ssid (null on a manual add)
                    // and the displayed ssid.
                    viewModel.addAndConnectWifi(isManualAdd, 1,setEncryType,wifiRelayScan?.mac,HexStrUtil.specialStr2HexStr(originalSsid,ssid),hexSsid,passWord)
                } else if (isConnectLocal==false) {
                    // Runs the same call only after OK in disconnectNetworkTip. Cancel sends
                    // nothing.
                    disconnectNetworkTip {
                        val setEncryType = (wifiRelayScan?.encryption ?: encryptionType)
                        viewModel.addAndConnectWifi(isManualAdd, 1,setEncryType,wifiRelayScan?.mac,HexStrUtil.specialStr2HexStr(originalSsid,ssid),hexSsid,passWord)
                    }
                }
            }

        }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. For example, 7 characters keep submit
                // disabled and 8 enable it.
                binding.tvSubmit.isEnabled = binding.etPassword.text.toString().length > 7
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Runs action only when the OK button is pressed. The dialog is dismissed whichever button is
     * pressed.
     */
    private fun disconnectNetworkTip(action: () -> Unit) {
        val string = getString(R.string.ui_common_disconnect_net_tip)
        TipDialog.builder(this)
            .title(string)
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
            .click { dialog, action1 ->
                if (action1 == R.string.ui_common_ok) {
                    action.invoke()
                }
                dialog.dismiss()
            }
            .build().show()
    }

    override fun initData() {
        //如果有传入的话就是扫描wifi列表进来的 否则就是手动添加的
        lifecycleScope.launch {
            // startCollect is cancelled when the screen stops and is called again each time it
            // returns to started, so collection runs only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        val wifiRelayScan: GetWiFiRelayScan.WifiRelayScan? = intent.getParcelableExtra("WifiRelayScan")
        if (wifiRelayScan==null) {
            setHeadline(R.string.ui_personal_manually_add)
            setEncryption(encryptionType)
            // Only a manual add gets the encryption picker. The scanned path locks the SSID field,
            // hides the arrow and takes encryption from the scan.
            binding.flEncryption.setOnClickListener {
                showEncryptionDialog(encryptionType)
            }
        } else {
            binding.etSsid.isEnabled = false
            binding.ivArrowEncryption.visibility = View.GONE
            setHeadline(R.string.ui_personal_connect_wifi)
            setWifiRelayScanData(wifiRelayScan)
        }
    }

    override fun doBusiness() {
        viewModel.operateRspByHttp.observe(this) {
            // Null emissions are ignored, with no toast.
            it?: return@observe
            // Success needs both resultCode "00000000" and data.result == 0. A missing data, a
            // nonzero result or any other code shows the retry toast and keeps the screen open.
            if (it.resultCode=="00000000") {
                val data = it.data
                if (data!=null) {
                    if (data.result==0) {
                        showToast(R.string.ui_common_vpn_connect_succ)
                        finish()
                    } else {
                        showToast(R.string.ui_personal_connect_failed_please_retry)
                    }
                } else {
                    showToast(R.string.ui_personal_connect_failed_please_retry)
                }
            } else {
                showToast(R.string.ui_personal_connect_failed_please_retry)
            }
        }
        viewModel.operateRsp.observe(this) {
            val resultCode = it?.resultCode
            if (resultCode!=null) {
                // Codes other than these four show nothing. A null response or null resultCode
                // shows a separate error toast instead.
                when (resultCode) {
                    "00000000" -> {
                        showToast(R.string.ui_common_vpn_connect_succ)
                        finish()
                    }
                    "00000001" -> {
                        showToast(R.string.ui_personal_connect_failed_please_retry)
                    }
                    "00000004" -> {
                        showToast(R.string.ui_personal_connect_failed_please_retry)
                    }
                    "00000005" -> {
                        showToast(R.string.ui_personal_connect_failed_please_retry)
                    }
                }
            } else {
                showToast(R.string.ui_personal_wifi_error_00000001)
            }
        }
    }

    private fun setWifiRelayScanData(wifiScanRelay: GetWiFiRelayScan.WifiRelayScan) {
        ULog.d("setWifiRelayScanData:$wifiScanRelay")
        wifiRelayScan = wifiScanRelay
        // A null ssid shows an empty field. On submit, this empty field becomes the fallback,
        // which stops the click.
        binding.etSsid.setText(wifiScanRelay.ssid ?:"")
        setEncryption(wifiScanRelay.encryption)
    }

    /**
     * Maps 0 to no password, 1 to WPA/WPA2 PSK and 2 to WPA3. Any other value, null included,
     * leaves the label, password row and button unchanged.
     */
    private fun setEncryption(encryption: Int?) {
        if (encryption==0) {
            binding.tvEncryption.text = getString(R.string.ui_personal_no_password)
            binding.llPwd.visibility = View.GONE
            binding.linePwd.visibility = View.GONE
            // An open network hides the password row and allows submit with no password typed.
            binding.tvSubmit.isEnabled = true
        } else if (encryption==1) {
            binding.tvEncryption.text = "WPA/WPA2 PSK"
            binding.llPwd.visibility = View.VISIBLE
            binding.linePwd.visibility = View.VISIBLE
            binding.tvSubmit.isEnabled = binding.etPassword.text.toString().length > 7
        } else if (encryption==2) {
            binding.tvEncryption.text = "WPA3"
            binding.llPwd.visibility = View.VISIBLE
            binding.linePwd.visibility = View.VISIBLE
            binding.tvSubmit.isEnabled = binding.etPassword.text.toString().length > 7
        }
    }

    /**
     * The current type is only coloured, not marked selected. All three options start with
     * isSelected false, so confirming without tapping one leaves encryptionType unchanged.
     */
    private fun showEncryptionDialog(type: Int?) {
        val context = this
        val contentView = View.inflate(context, R.layout.personal_dialog_wifi_encryption, null)
        val tvWpaWpa2psk = contentView.findViewById<TextView>(R.id.tv_wpa_wpa2psk)
        val tvWpa3 = contentView.findViewById<TextView>(R.id.tv_wpa3)
        val tvNoPwd = contentView.findViewById<TextView>(R.id.tv_no_pwd)

        when(type) {
            0 -> {
                tvNoPwd.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
            }
            1 -> {
                tvWpaWpa2psk.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
            }
            2 -> {
                tvWpa3.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
            }
        }

        tvNoPwd.setOnClickListener {
            resetText(tvWpaWpa2psk, tvWpa3, tvNoPwd)
            tvNoPwd.isSelected = true
            tvNoPwd.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
        }
        tvWpaWpa2psk.setOnClickListener {
            resetText(tvWpaWpa2psk, tvWpa3, tvNoPwd)
            tvWpaWpa2psk.isSelected = true
            tvWpaWpa2psk.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
        }
        tvWpa3.setOnClickListener {
            resetText(tvWpaWpa2psk, tvWpa3, tvNoPwd)
            tvWpa3.isSelected = true
            tvWpa3.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
        }

        TipDialog.builder(context)
            .title(getString(R.string.ui_personal_security))
            .customView(contentView)
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_confirm))
            .click { dialog, action ->
                if (action == R.string.ui_common_confirm) {
                    // Checked in this order. Each option's click clears all three before selecting
                    // itself, so at most one is selected.
                    if (tvNoPwd.isSelected) {
                        encryptionType = 0
                    } else if (tvWpaWpa2psk.isSelected) {
                        encryptionType = 1
                    } else if (tvWpa3.isSelected) {
                        encryptionType = 2
                    }
                    setEncryption(encryptionType)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Clears selection and restores the default text colour on every view passed in. The option
     * listeners call it before marking their own choice.
     */
    private fun resetText(vararg text: TextView) {
        text.forEach {
            it.isSelected = false
            it.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_3))
        }
    }
}
