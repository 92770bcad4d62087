/*
 * Shows one relay Wi-Fi entry passed in through the intent and lets the user connect to it or
 * delete it. initData stores the scanned and/or added entry, and setData fills the views, field by
 * field preferring the scanned entry. Connect and delete hex-encode the SSID and pass it with the
 * other fields to the view model. Results come back two ways: socket messages with the
 * relay-operation request code go to onWifiOperateRsp, and the view model's HTTP LiveData is
 * observed in doBusiness. Both handlers branch on action 4 for connect and 2 for delete, matching
 * the codes the requests send.
 */
package com.ixvonia.ui.personal.device.u5.wifi_detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.response.RelayWifiActionRsp
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcWifiDetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.HexStrUtil
import com.ixvonia.ui.personal.device.u5.util.UiUtil

class WifiDetailActivity : CommonActivity() {


    /**
     * Only one of these two entries usually arrives, so every read falls back from wifiRelayScan
     * to wifiRelayAdded field by field.
     */
    private var wifiRelayAdded: GetWiFiRelayAdded.WifiRelayAdded? = null
    private var wifiRelayScan: GetWiFiRelayScan.WifiRelayScan? = null

    private val viewModel: WifiDetailViewModel by viewModels()

    private val binding by lazy {
        PersonalAcWifiDetailBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_wifi_detail)
        binding.tvDelete.setOnClickListener {
            // A false local connect mode gets a disconnect warning before deleting, with no second
            // confirmation. True gets the delete confirmation dialog. Any other result does
            // nothing.
            if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
            when(WifiConnectMonitor.currentLocalConnectMode()){
                true -> {
                    showDeleteDialog()
                }
                false -> {  //删除前先提示断网
                    disconnectNetworkTip {
                        deleteWifi()
                    }
                }
                else -> {}
            }
        }
        binding.tvConnect.setOnClickListener {
            if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
            // If neither entry has an SSID, or hex conversion returns null, the click silently
            // does nothing. Encryption, MAC and original SSID may still be null when passed on.
            val encryption = wifiRelayScan?.encryption ?: wifiRelayAdded?.encryption
            val originalSsidStr = wifiRelayScan?.original_ssid ?: wifiRelayAdded?.original_ssid
            val mac = wifiRelayScan?.mac ?: wifiRelayAdded?.mac
            val ssidStr = wifiRelayScan?.ssid ?: wifiRelayAdded?.ssid ?: return@setOnClickListener
            val ssidHexStr = HexStrUtil.allStr2HexStr(ssidStr) ?: return@setOnClickListener
            val originalSsid = HexStrUtil.specialStr2HexStr(originalSsidStr, ssidStr)
            // The first argument is 0 and action 4 means connect. The same code is matched when
            // the reply comes back.
            viewModel.connect(0, 4, encryption, mac, originalSsid, ssidHexStr)
        }
    }

    /**
     * Runs the action only when OK is pressed. The dialog is dismissed after either button.
     */
    private fun disconnectNetworkTip(action: () -> Unit) {
        val msg = getString(R.string.ui_common_disconnect_net_tip)
        TipDialog.builder(this)
            .title(msg)
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
            .click { dialog, which ->
                when(which){
                    R.string.ui_common_ok -> { action.invoke() }
                    else -> {}
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    override fun initData() {
        // The collector is registered before the extras are read, so socket replies are routed to
        // onWifiOperateRsp from the start.
        startCollectMsg {
            when(it.reqCode){
                SocketProtocolCode.CMD_OPERATE_RELAY_WIFI_REQ -> onWifiOperateRsp(it)
                else -> {}
            }
        }
        // If both extras are present, setData runs twice. Because of the field-by-field fallback,
        // non-null scanned values still win over the added entry.
        intent.getParcelableExtra<GetWiFiRelayScan.WifiRelayScan>("WifiRelayScan")?.let {
            wifiRelayScan = it
            setData()
        }
        intent.getParcelableExtra<GetWiFiRelayAdded.WifiRelayAdded>("WifiRelayAdded")?.let {
            wifiRelayAdded = it
            setData()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun onWifiOperateRsp(msg: SocketDataBaseRsp) {
        // Loading is dismissed before parsing, so it closes even when the reply cannot be read.
        dismissLoading()
        val data = msg.parseData(RelayWifiActionRsp::class.java)
        when (data?.action) {
            //连接返回
            4 -> {
                // The connect button is hidden for every connect reply, whatever its result.
                binding.tvConnect.visibility = View.GONE
                // Result "00000000" shows connected. "00000005" marks the entry invalid in red.
                // Any other code shows not connected.
                if (msg.resultCode == "00000000") {
                    showToast(R.string.ui_common_vpn_connect_succ)
                    binding.tvStatus.setText(R.string.ui_personal_connected)
                } else if (msg.resultCode == "00000005"){
                    showToast(R.string.ui_common_vpn_connect_fail)
                    binding.tvStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_red))
                    binding.tvStatus.setText(R.string.ui_personal_invalid)
                } else {
                    showToast(R.string.ui_common_vpn_connect_fail)
                    binding.tvStatus.setText(R.string.ui_common_home_not_connected)
                }
            }
            //删除返回
            2 -> {
                if (msg.resultCode == "00000000") {
                    showToast(R.string.ui_personal_delete_success)
                    // A successful delete closes the screen, because the entry no longer exists.
                    this.finish()
                } else {
                    showToast(R.string.ui_personal_delete_fail)
                }
            }
            // A null action means the payload could not be parsed or had no action, so a generic
            // error toast is shown.
            null -> {showToast(R.string.ui_personal_wifi_error_00000001)}
            else -> {}
        }

    }

    override fun doBusiness() {
        // HTTP results share the action codes with the socket path. Here the outer resultCode must
        // be "00000000", and data.result 0 means success. Any other outer code only shows a retry
        // toast.
        viewModel.operateResultRspByHttp.observe(this) {
            // Dismissed before the null check, so a null result still clears the loading
            // indicator.
            dismissLoading()
            if (it == null) return@observe
            if (it.resultCode == "00000000") {
                when (it.data?.action) {
                    //连接返回
                    4 -> {
                        if (it.data?.result == 0) {
                            showToast(R.string.ui_common_vpn_connect_succ)
                            binding.tvConnect.visibility = View.GONE
                            binding.tvStatus.setText(R.string.ui_personal_connected)
                        } else {
                            // A failed connect over HTTP marks the entry invalid in red, unlike
                            // the socket path, which can also show not connected.
                            binding.tvStatus.setText(R.string.ui_personal_invalid)
                            binding.tvStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_red))
                            binding.tvConnect.visibility = View.GONE
                        }
                    }
                    //删除返回
                    2 -> {
                        if (it.data?.result == 0) {
                            showToast(R.string.ui_personal_delete_success)
                            this.finish()
                        } else {
                            showToast(R.string.ui_personal_delete_fail)
                        }
                    }
                    else -> {}
                }
            } else {
                showToast(R.string.ui_personal_connect_failed_please_retry)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        ULog.d("setWifiDetailData:${wifiRelayScan ?: wifiRelayAdded}")
        binding.etSsid.setText(wifiRelayScan?.ssid ?: wifiRelayAdded?.ssid ?: "")
        // Encryption 0, 1 and 2 get labels. Any other value, or null, leaves the view's existing
        // text.
        when (wifiRelayScan?.encryption ?: wifiRelayAdded?.encryption) {
            0 -> binding.tvEncryption.setText(getString(R.string.ui_personal_no_password))
            1 -> binding.tvEncryption.setText("WPA/WPA2 PSK")
            2 -> binding.tvEncryption.setText("WPA3")
        }
        // Only 0 means 2.4GHz. Every other value, including null when neither entry has a
        // frequency, shows 5.0GHz.
        when (wifiRelayScan?.frequency ?: wifiRelayAdded?.frequency) {
            0 -> binding.tvFrequency.setText("2.4GHz")
            else -> binding.tvFrequency.setText("5.0GHz")
        }

        // Status decides whether the connect button is offered: only "not connected" shows it.
        // Values outside 0 to 2 leave the status view and the button unchanged.
        when (wifiRelayScan?.status ?: wifiRelayAdded?.status) {
            0 -> {  //未连接
                binding.tvStatus.setText(R.string.ui_common_home_not_connected)
                binding.tvConnect.visibility = View.VISIBLE
            }

            1 -> {  //已连接
                binding.tvStatus.setText(R.string.ui_personal_connected)
                binding.tvConnect.visibility = View.GONE
            }

            2 -> {  //无效
                binding.tvStatus.setText(R.string.ui_personal_invalid)
                // The red color is set here and by the invalid results in the handlers. No branch
                // resets it.
                binding.tvStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_red))
                binding.tvConnect.visibility = View.GONE
            }
        }


    }

    private fun deleteWifi() {
        val encryption = wifiRelayScan?.encryption ?: wifiRelayAdded?.encryption
        val originalSsidStr = wifiRelayScan?.original_ssid ?: wifiRelayAdded?.original_ssid
        val mac = wifiRelayScan?.mac ?: wifiRelayAdded?.mac
        // The same field fallback and early returns as the connect click. Loading is shown only
        // after all checks pass, so a bail-out never leaves a spinner open.
        val ssidStr = wifiRelayScan?.ssid ?: wifiRelayAdded?.ssid ?: return
        val ssidHexStr = HexStrUtil.allStr2HexStr(ssidStr) ?: return
        val originalSsid = HexStrUtil.specialStr2HexStr(originalSsidStr, ssidStr)
        showLoading()
        // Action 2 marks a delete. The reply is matched on the same code in both result handlers.
        viewModel.delete(0, 2, encryption, mac, originalSsid, ssidHexStr)
    }

    private fun showDeleteDialog() {
        // The red confirm button runs deleteWifi. Any button dismisses the dialog.
        TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_delete_wifi))
            .selects(BlackBtnBean(R.string.ui_common_cancel), BtnBean(R.string.ui_common_confirm, R.color.color_red))
            .click { dialog, which ->
                when(which){
                    R.string.ui_common_confirm -> {
                        deleteWifi()
                    }
                    else -> {}
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }
}
