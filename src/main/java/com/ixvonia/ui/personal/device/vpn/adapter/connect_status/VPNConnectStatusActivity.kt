/*
 * Shows and drives the VPN state of one device, identified by the IMEI passed in the launch
 * intent. initArgs reads the starting status, error code and validity times, plus the zone stored
 * for that IMEI; initView draws the expiry notice and the first state; initData wires the open and
 * close buttons and handles messages pushed over the old local socket. The state methods
 * vpnConnectError, vpnDisConnect, vpnConnecting, vpnConnected and vpnConnectTimeOut each rewrite
 * the same icon, status text and buttons and update the shared fields vpnConnectStatus,
 * vpnErrorCode, isConnectTimeOut and isShowError. On back, the chosen zone, status and error code
 * are returned as a result.
 */
package com.ixvonia.ui.personal.device.vpn.adapter.connect_status

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.sdk.data.req.MsgCode
import com.ixvonia.sdk.data.req.VPNLogRsp
import com.ixvonia.sdk.data.req.VPNStatusRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivityVpnConnectStatusBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.vpn.connect_status.VPNConnectStatusViewModel
import com.ixvonia.ui.personal.device.vpn.connect_status.VpnConnectStatusManager
import com.ixvonia.ui.personal.device.vpn.constants.VpnErrorCode
import com.ixvonia.ui.personal.utils.TrafficUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_VPN_CONNECT_STATUS)
class VPNConnectStatusActivity : CommonActivity() {

    var expiryTime: Long? = null  //到期时间
    var effectiveTime: Long? = null  //生效时间
    var zoneName: String? = null
    var zoneTiTle: String? = null
    private var imei: String? = null

    /**
     * Built through DeviceViewModelFactory; it sends the open, close, log and support-info
     * requests whose replies arrive on the local socket.
     */
    val viewModel by viewModels<VPNConnectStatusViewModel>() { DeviceViewModelFactory }

    /**
     * Status codes as used across this class: 0 error, 1 disconnected, 2 connecting, 3 connected.
     * It is returned to the caller in onBackPressed.
     */
    private var vpnConnectStatus: Int? = 1
    private var vpnErrorCode: Int? = 0
    /**
     * Set only by vpnConnectTimeOut. While it is true, vpnConnecting returns early, so a late
     * "connecting" message neither redraws the screen nor restarts the connect timer. The error,
     * disconnect and connected states clear it.
     */
    private var isConnectTimeOut = false
    /**
     * Once an error has been shown after an open request, later errors keep being shown even
     * though the open flag has been cleared. Any disconnect, connecting, connected or time-out
     * state resets it.
     */
    private var isShowError = false

    private val binding by lazy { ActivityVpnConnectStatusBinding.inflate(layoutInflater) }
    /**
     * Both animators are lateinit and are created in initView. Every state method starts or ends
     * loadingAnimator, so none of them may run before initView.
     */
    private lateinit var loadingAnimator: ObjectAnimator
    private lateinit var loadingAnimatorLog: ObjectAnimator

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel

    /**
     * One full turn every 1000 ms, restarting forever until end() is called.
     */
    private fun createAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    /**
     * Missing extras fall back to defaults, so expiryTime and effectiveTime are never null after
     * this method: 0 for the times, 1 (disconnected) for the status and 0 for the error code. A
     * null imei still builds the key by string concatenation, which gives "null_VPN_Zone_name".
     */
    override fun initArgs(intent: Intent): Boolean {
        expiryTime = intent.getLongExtra("expiryTime", 0)
        effectiveTime = intent.getLongExtra("effectiveTime", 0)
        imei = intent.getStringExtra("device_imei")
        vpnConnectStatus = intent.getIntExtra("vpn_connect_status", 1)
        vpnErrorCode = intent.getIntExtra("vpn_error_code", 0)

        zoneName = KVUtils.getInstance().getString(imei + "_VPN_Zone_name")
        zoneTiTle = KVUtils.getInstance().getString(imei + "_VPN_Zone_title")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline("VPN")
        addToolBarImgRight(R.drawable.comm_icon_online_help) {
            toOnlineService()
        }

        binding.tvZone.text = zoneTiTle ?: ""

        // The notice appears only for a positive expiryTime that is still in the future and whose
        // calculationTime result is 3 or less. For example, a result of 2 shows the
        // expires-in-days string filled with "2". When expiryTime is 0, the view keeps its layout
        // visibility.
        if (effectiveTime != null && expiryTime != null && (expiryTime ?: 0) > 0) {
            val interval = expiryTime!! - System.currentTimeMillis()
            if (interval <= 0) {
                binding.tvExpiryDate.visibility = View.GONE
            } else {
                val days = TrafficUtils.calculationTime(interval)
                if (days > 3) {
                    binding.tvExpiryDate.visibility = View.GONE
                } else {
                    binding.tvExpiryDate.visibility = View.VISIBLE
                    binding.tvExpiryDate.text = getApp().getString(
                        R.string.ui_common_vpn_expires_indays,
                        days.toString()
                    )
                }
            }
        }

        // expiryTime is always set by initArgs, so a value is formatted here even when it is the
        // default 0.
        binding.tvExpiryTime.text =
            expiryTime?.let { TimeUtils.millis2String(it, TimeUtils.getDefaultFormat()) }

        // Both guards compare with false, so a null (not yet known) Wi-Fi or support state lets
        // the tap through.
        binding.layoutArea.setOnClickListener {
            if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                showToast(getApp().getString(R.string.please_connect_device_wi_fi))
                return@setOnClickListener
            }

            if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                showToast(getApp().getString(R.string.ui_common_vpn_not_support))
                return@setOnClickListener
            }

            // Request code 99 is the one onActivityResult handles to pick up the chosen zone.
            ARouter.getInstance()
                .build(MyApplication.getInstance().myRouteManager.VPNCountryListActivity)
                .withString("device_imei", imei)
                .navigation(this, 99)
        }

        // The value 10 selects the page for both the route and the url_type extra.
        binding.tvProblem.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.getCommonWebActivity(10))
                .withInt("url_type", 10)
                .navigation()
        }

        // The animators must exist before the when block below, because the state methods start
        // and end them.
        loadingAnimator = createAnimator(binding.ivStatusIcon)
        loadingAnimatorLog = createAnimator(binding.ivVpnLog)
        binding.tvVpnLog.setOnClickListener {
            if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                showToast(getApp().getString(R.string.please_connect_device_wi_fi))
                return@setOnClickListener
            }

            if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                showToast(getApp().getString(R.string.ui_common_vpn_not_support))
                return@setOnClickListener
            }

            // The spinner and the extracting text stay until a VPNLogRsp with result 0 or 1
            // arrives.
            viewModel.getVpnLog("")
            binding.ivVpnLog.visibility = View.VISIBLE
            binding.tvVpnLog.text = getApp().getText(R.string.ui_common_vpn_extracting_log)
            loadingAnimatorLog.start()

        }

        // The starting state comes from the intent. A status outside 0 to 3 leaves the layout as
        // inflated.
        when (vpnConnectStatus) {
            0 -> {
                vpnConnectError(vpnErrorCode ?: 0)
            }
            1 -> {
                vpnDisConnect()
            }
            2 -> {
                vpnConnecting()
            }
            3 -> {
                vpnConnected()
            }
            else -> {}
        }
    }

    override fun initData() {
        // Reconnects before the socket listener below is registered, so this screen receives
        // replies from the device.
        SocketClientWrap.reConnectLocalSocket()

        binding.tvVpnOpenStatus.setOnClickListener {
            // The socket is reconnected on every open tap, before the guards run.
            SocketClientWrap.reConnectLocalSocket()
            if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                showToast(getApp().getString(R.string.please_connect_device_wi_fi))
                return@setOnClickListener
            }

            if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                showToast(getApp().getString(R.string.ui_common_vpn_not_support))
                return@setOnClickListener
            }
            // "US" is used when no zone was stored or chosen.
            viewModel.openVpn(zoneName ?: "US")
            // This flag makes a later non-recoverable error show its message instead of the plain
            // "not activated" text.
            KVUtils.getInstance().put(imei + "_key_open_vpn", true)
            // The timer is restarted here, and vpnConnecting then calls startConnectTimer to begin
            // timing this attempt.
            VpnConnectStatusManager.instance.stopAndStartTimer()
            vpnConnecting()
        }

        binding.tvVpnCloseStatus.setOnClickListener {
            if (VpnConnectStatusManager.instance.isConnectDeviceWifi == false) {
                showToast(getApp().getString(R.string.please_connect_device_wi_fi))
                return@setOnClickListener
            }

            if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                showToast(getApp().getString(R.string.ui_common_vpn_not_support))
                return@setOnClickListener
            }
            // vpnDisConnect sees this flag and clears both the open and close flags. The screen
            // switches to disconnected right away, without waiting for the device to report it.
            KVUtils.getInstance().put(imei + "_key_close_vpn", true)
            viewModel.closeVpn()
            vpnDisConnect()
            VpnConnectStatusManager.instance.stopAndStartTimer()

        }

        startCollectMsgFromOldLocalSocket { it ->
            when (it) {
                is VPNStatusRsp -> {
                    // State 1 with a non-zero errorCode counts as a failure, and state 1 with
                    // errorCode 0 as a plain disconnect. Any other state is ignored.
                    when (it.state) {
                        1 -> {
                            if (it.errorCode != 0) {
                                vpnErrorCode = it.errorCode
                                vpnConnectError(it.errorCode)
                            } else {
                                vpnDisConnect()
                            }
                        }
                        2 -> {
                            vpnConnecting()
                        }
                        3 -> {
                            vpnConnected()
                        }
                    }
                }
                is VPNLogRsp -> {
                    // Only results 0 (failure) and 1 (success) stop the spinner. Any other result
                    // leaves it running.
                    if (it.result == 0) {
                        loadingAnimatorLog.end()
                        binding.ivVpnLog.visibility = View.GONE
                        binding.tvVpnLog.text = getApp().getText(R.string.ui_common_vpn_extract_log)
                        showToast(getApp().getString(R.string.ui_common_vpn_extract_log_error))
                    } else if (it.result == 1) {
                        loadingAnimatorLog.end()
                        binding.ivVpnLog.visibility = View.GONE
                        binding.tvVpnLog.text = getApp().getText(R.string.ui_common_vpn_extract_log)
                        showToast(getApp().getString(R.string.ui_common_vpn_extract_log_success))
                    }
                }
                is G2DeviceInfoRsp -> {
                    // The phone counts as on the device's Wi-Fi only when the reported IMEI equals
                    // this screen's IMEI. Only then is the VPN status requested.
                    VpnConnectStatusManager.instance.putConnectDeviceWifi(imei == it.deviceIMEI)

                    if (VpnConnectStatusManager.instance.isConnectDeviceWifi == true) {
                        OldLocalSocketSender.getVPNStatus()
                    }

                    // Support info is fetched only when support is known to be false; a null value
                    // skips the request.
                    if (VpnConnectStatusManager.instance.isSupportVpn == false) {
                        viewModel.getDeviceSupportInfo()
                    }
                }
                is G2SupportFerturesRsp -> {
                    showSupportFunction(it)
                }
            }
        }
    }

    override fun doBusiness() {
        // The time-out is driven by the manager's LiveData. Only a true value changes the screen.
        VpnConnectStatusManager.instance.isConnectTimeOut.observe(this) { timeOut ->
            if (timeOut == true) {
                vpnConnectTimeOut()
            }
        }
    }

    /**
     * Recoverable codes return before any field or view changes, so the screen keeps its current
     * state.
     */
    private fun vpnConnectError(errorCode: Int) {

        if (VpnErrorCode.isRecoverableCode(errorCode)) {
            //可恢复异常
            ULog.d("VPNConnectStatusActivity--isRecoverableCode","可恢复异常"+errorCode)
            return
        }

        isConnectTimeOut = false
        loadingAnimator.end()
        vpnConnectStatus = 0

        // The error is shown only if the user asked to open the VPN or an error is already on
        // screen. Otherwise the screen reads as "not activated". Both flags are then cleared, so
        // any further error is shown only through isShowError.
        if (KVUtils.getInstance().getBoolean(imei + "_key_open_vpn", false) || isShowError) {
            isShowError = true
            binding.ivStatusIcon.visibility = View.VISIBLE
            binding.ivStatusIcon.setBackgroundResource(R.drawable.common_icon_error)
            binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
            binding.tvVpnStatus.text = VpnErrorCode.getVPNErrorMsg(errorCode)

            KVUtils.getInstance().put(imei + "_key_open_vpn", false)
            KVUtils.getInstance().put(imei + "_key_close_vpn", false)

        } else {
            binding.ivStatusIcon.visibility = View.GONE
            binding.tvVpnStatus.text = getApp().getString(R.string.ui_common_vpn_not_actived)
            binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))

        }
        // After a failure, the open button is shown and enabled again.
        binding.tvVpnCloseStatus.visibility = View.GONE
        binding.tvVpnOpenStatus.visibility = View.VISIBLE
        binding.tvVpnOpenStatus.alpha = 1f
        binding.tvVpnOpenStatus.isClickable = true

        VpnConnectStatusManager.instance.stopConnectTimerDelay()
    }

    private fun vpnDisConnect() {

        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = false
        vpnConnectStatus = 1

        binding.ivStatusIcon.visibility = View.GONE
        binding.tvVpnStatus.text = getApp().getString(R.string.ui_common_vpn_not_actived)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))

        binding.tvVpnCloseStatus.visibility = View.GONE
        binding.tvVpnOpenStatus.visibility = View.VISIBLE
        binding.tvVpnOpenStatus.alpha = 1f
        binding.tvVpnOpenStatus.isClickable = true

        loadingAnimator.end()
        VpnConnectStatusManager.instance.stopConnectTimerDelay()

        // The flags are cleared only when a close was requested. An open flag survives an
        // unrequested disconnect, so an error reported afterwards is still shown.
        if (KVUtils.getInstance().getBoolean(imei + "_key_close_vpn", false)) {
            KVUtils.getInstance().put(imei + "_key_open_vpn", false)
            KVUtils.getInstance().put(imei + "_key_close_vpn", false)
        }
    }

    /**
     * isShowError is cleared even when the time-out guard returns early.
     */
    private fun vpnConnecting() {
        isShowError = false
        if (isConnectTimeOut) {
            return
        }
        vpnConnectStatus = 2
        vpnErrorCode = 0
        binding.ivStatusIcon.visibility = View.VISIBLE
        binding.ivStatusIcon.setBackgroundResource(R.drawable.vpn_log_loading)
        loadingAnimator.start()
        binding.tvVpnStatus.text = getApp().getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))

        // While connecting, the close button is visible but faded and not clickable.
        binding.tvVpnCloseStatus.alpha = 0.5f
        binding.tvVpnCloseStatus.isClickable = false
        binding.tvVpnCloseStatus.visibility = View.VISIBLE
        binding.tvVpnOpenStatus.visibility = View.GONE
        VpnConnectStatusManager.instance.startConnectTimer()
    }

    private fun vpnConnected() {
        isShowError = false
        vpnErrorCode = 0
        isConnectTimeOut = false
        vpnConnectStatus = 3
        VpnConnectStatusManager.instance.stopConnectTimerDelay()

        loadingAnimator.end()
        binding.ivStatusIcon.visibility = View.VISIBLE
        binding.ivStatusIcon.setBackgroundResource(R.drawable.rb_pressed_bg)
        binding.tvVpnStatus.text = getApp().getText(R.string.ui_common_vpn_connect_succ)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))

        binding.tvVpnCloseStatus.alpha = 1f
        binding.tvVpnCloseStatus.isClickable = true
        binding.tvVpnCloseStatus.text = getApp().getString(R.string.label_close_vpn_status)
        binding.tvVpnOpenStatus.visibility = View.GONE
        binding.tvVpnCloseStatus.visibility = View.VISIBLE

    }

    /**
     * Same spinner and text as connecting, but the close button is fully enabled so the user can
     * abort. vpnConnectStatus is left unchanged.
     */
    private fun vpnConnectTimeOut() {
        isShowError = false
        isConnectTimeOut = true
        vpnErrorCode = 0
        binding.ivStatusIcon.visibility = View.VISIBLE
        binding.ivStatusIcon.setBackgroundResource(R.drawable.vpn_log_loading)
        loadingAnimator.start()
        binding.tvVpnStatus.text = getApp().getText(R.string.ui_common_vpn_connecting)
        binding.tvVpnStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))

        binding.tvVpnCloseStatus.visibility = View.VISIBLE
        binding.tvVpnCloseStatus.alpha = 1f
        binding.tvVpnCloseStatus.isClickable = true
        binding.tvVpnOpenStatus.visibility = View.GONE
    }

    // supportFertures is a bracketed, comma-separated list of supported command codes
    private fun showSupportFunction(data: G2SupportFerturesRsp) {
        val features = data.supportFertures
        if (!TextUtils.isEmpty(features)) {
            // Only lists containing a comma are parsed, so a one-entry list is skipped. For
            // example, "[12,34]" becomes "12" and "34", and each is compared with the VPN status
            // command code.
            if (features?.contains(",") == true) {
                val array = features
                    .replace("[", "")
                    .replace("]", "")
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (s in array) {
                    if (s.toInt() == MsgCode.CMD_VPN_STATUS_REQ) {
                        // Support is only ever set to true here, never to false.
                        VpnConnectStatusManager.instance.putSupportVpn(true)
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the zone unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            99 -> {
                // The zone name becomes null if the extra is missing, and onBackPressed then skips
                // returning a result.
                zoneName = data?.getStringExtra("vpn_zone_name")
                binding.tvZone.text = data?.getStringExtra("vpn_zone_title")
            }
        }
    }

    override fun onBackPressed() {
        // A result is returned only when a zone name is known; otherwise the default back
        // behaviour runs.
        if (!zoneName.isNullOrEmpty()) {
            val intent = Intent()
            intent.putExtra("vpn_zone_name", zoneName)
            intent.putExtra("vpn_connect_status", vpnConnectStatus ?: 1)
            intent.putExtra("vpn_error_code", vpnErrorCode ?: 0)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar back action goes through onBackPressed, so it returns the same result.
     */
    override fun back() {
        onBackPressed()
    }
}
