/*
 * Scans QR codes or bar codes with a ZXing-based view and routes the decoded text according to a
 * scan type read from the launching intent. initView reads the extras, stores the type in the view
 * model, and sets the title, tip text and buttons for that type. onStart asks for camera
 * permission and starts preview and recognition only once it is granted. onScanQRCodeSuccess
 * branches on the same stored type: COUPON and RECHARGE return the text as an activity result,
 * while OTA_SIM and DEVICE check it and either open a binding screen or restart scanning after a
 * delay. isStartCamera records whether the camera was started, so onStop and onDestroy release it
 * only in that case.
 */
package com.ixvonia.ui.main.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import cn.bingoogolapple.qrcode.core.CameraPreview
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.sdk.utils.UriParseUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainActivityCommonScanBinding
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PermissionManager
import com.ixvonia.ui.common.util.ScreenUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_COMMON_SCAN)
class BaseQRScanActivity : CommonActivity(), QRCodeView.Delegate {

    /**
     * Assigned in bindViewModel. It holds curScanType, which initView writes and both the scan
     * callback and the bind button read.
     */
    private var viewModel: BaseQRScanBindViewModel? = null
    /**
     * Used as the scan type when the "scan_type" extra is missing or empty.
     */
    val defaultType = "DEVICE"
    private var bindSceneType: String? = null
    private val binding: MainActivityCommonScanBinding by lazy {
        MainActivityCommonScanBinding.inflate(layoutInflater)
    }
    /**
     * Defaults to 0 when the extra is absent and is forwarded unchanged to both manual binding
     * routes.
     */
    private var bindDeviceType: Int = 0
    private var referer: String? = null

    var mZXingView: ZXingView? = null
    var cameraPreview: CameraPreview? = null
    /**
     * Set to true whenever the camera is started, either after the permission grant or in
     * reStartCamera. It gates the release calls in onStop and onDestroy.
     */
    var isStartCamera = false

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(BaseQRScanBindViewModel::class.java)
        return viewModel!!
    }

    override fun initData() {

    }

    override fun doBusiness() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        bindDeviceType = intent.getIntExtra("bind_device_type", 0)
        bindSceneType = intent.getStringExtra("bind_scene_type")
        var type = intent.getStringExtra("scan_type")
        referer = intent.getStringExtra("view_referrer")

        // With no extra the type becomes "DEVICE". An unknown string such as "FOO" is kept as it
        // is, so no branch below matches, the layout stays as inflated, and onScanQRCodeSuccess
        // only vibrates.
        if (type.isNullOrEmpty()) type = defaultType

        mZXingView = findViewById(R.id.zxingview)
        // The preview stays hidden until permission is granted, and it is shown again in onStart's
        // success path and in reStartCamera.
        cameraPreview = mZXingView?.findViewById(cn.bingoogolapple.qrcode.core.R.id.bgaqrcode_camera_preview)
        cameraPreview?.visibility = View.GONE
        // Registers this activity to receive the decode, brightness and camera error callbacks.
        mZXingView!!.setDelegate(this)

        viewModel?.curScanType=type
        type?.let {
            when (it) {
                "DEVICE" -> {
                    binding.btBind.visibility = View.VISIBLE
                    binding.llTip.visibility = View.GONE
                    setHeadline(R.string.ui_main_home_bind_device)
                    mZXingView?.scanBoxView?.tipText = getString(R.string.ui_main_scanQR_common_tip)
                    setTipMargin()
                }

                "COUPON" -> {
                    binding.btBind.visibility = View.GONE
                    binding.llTip.visibility = View.GONE
                    setHeadline(R.string.ui_main_coupon_scanQR)
                    mZXingView?.scanBoxView?.tipText =
                        getString(R.string.ui_main_scanQR_tip2)

                }

                "RECHARGE" -> {
                    setHeadline(R.string.ui_main_home_bind_device)
                    binding.btBind.visibility = View.GONE
                    binding.llTip.visibility = View.GONE
                    mZXingView?.scanBoxView?.tipText = getString(R.string.ui_main_scanQR_common_tip)

                }
                "OTA_SIM" -> {
                    binding.btBind.visibility = View.VISIBLE
                    binding.llTip.visibility = View.GONE
                    setHeadline(R.string.ui_common_add_ota_sim_card)
                    binding.btBind.text = getString(R.string.ui_common_manually_add)
                    mZXingView?.scanBoxView?.setBarCodeTipText(getString(R.string.ui_main_scan_bar_tip))
                    mZXingView?.scanBoxView?.setIsBarcode(true)
                    // The box is 80% of the screen width, for example 864 px on a 1080 px wide
                    // screen, which gives room for a wide bar code.
                    mZXingView?.scanBoxView?.rectWidth = (0.8f * ScreenUtils.getScreenWidth()).toInt()
                    setTipMargin()

                }
            }
        }

        // In OTA_SIM mode the button reads as manual add and opens the OTA SIM manual binding
        // screen. In any other mode it opens manual device binding with no scan bundle. Both paths
        // finish the scanner so that Back does not return to it.
        ClickUtils.applySingleDebouncing(binding.btBind) {
            if (viewModel?.curScanType == "OTA_SIM") {
                ARouter.getInstance().build(MyApplication.instance.myRouteManager.otaSimManualBindingActivity).withInt("bind_device_type", bindDeviceType)
                    .withString("view_referrer", referer)
                    .navigation()
                finish()
            } else {
                gotoBindActivityAndFinish()
            }


        }
        // Every branch above hides llTip. When visible, it opens the guide web page with type 1
        // and the scene type.
        ClickUtils.applySingleDebouncing(binding.llTip) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.deviceGuideWebActivity)
                .withInt("INTENT_KEY_TYPE", 1)
                .withString("bind_scene_type", bindSceneType).navigation()
            finish()
        }


    }


    private fun setTipMargin() {

        // Reuses the existing margin params, or wraps plain ones, so that setMargins can be
        // applied.
        val params = binding.llTip.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it else ViewGroup.MarginLayoutParams(it) }
        val toolbarHeight = binding.zxingview.scanBoxView?.toolbarHeight ?: 0

        val topOffset = binding.zxingview.scanBoxView?.topOffset ?: 0

        val scanHeight = binding.zxingview.scanBoxView?.rectHeight ?: 0

        val textHeight = binding.zxingview.scanBoxView?.tipTextSl?.height ?: 0
        // If the scan box has no measured height yet, the tip falls back to 350 dp. Otherwise,
        // with a 100 px toolbar, a 200 px topOffset and a 600 px box, the result is 50 + 200 + 600
        // = 850, and a 60 px tip text makes the top margin 910.
        val defaultHeight = ((binding.zxingview.scanBoxView?.rectHeight == 0).let {
            if (it) {
                SizeUtils.dp2px(350f)
            } else {
                toolbarHeight / 2 + topOffset + scanHeight
            }
        })
        params.setMargins(params.leftMargin, defaultHeight + textHeight, params.rightMargin, params.bottomMargin)
        binding.llTip.layoutParams = params
    }


    /**
     * The ZXing view calls this once per decoded code, and every result vibrates before the type
     * is checked.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        ULog.i("-->onScanQRCodeSuccess()_result: $result")
        vibrate()
        val bundle = Bundle()
        val intent = Intent()

        if (TextUtils.equals("COUPON", viewModel?.curScanType)) {
            intent.putExtra("scanResult", result)
            // COUPON and RECHARGE return the raw text under "scanResult" with result code 10111,
            // then leave through back().
            setResult(10111, intent)
            back()
        } else if (TextUtils.equals("RECHARGE", viewModel?.curScanType)) {
            intent.putExtra("scanResult", result)
            setResult(10111, intent)
            back()
        } else if (TextUtils.equals("OTA_SIM", viewModel?.curScanType)) {
            intent.putExtra("scanResult", result)
            // The result is set before validation, so it is already in place if the activity
            // finishes later.
            setResult(10111, intent)

            // A null or empty result restarts scanning instead of navigating.
            if (result == null || result.isEmpty()) {
                reStartCamera()
                return
            }

            // 结果过长时不作为ICCID处理，重新开始扫描
            if (result.length > 25) {
                reStartCamera()
                return
            }
            // The text travels under "scan_result_iccid" inside the bundle that
            // gotoOtaSimBindActivity attaches as "scan_result".
            bundle.putString("scan_result_iccid",result)
            gotoOtaSimBindActivity(bundle)
        } else if (TextUtils.equals("DEVICE", viewModel?.curScanType)) {
            // The result is parsed into key/value pairs. If a key repeats, the last "imei" or
            // "pwd" entry wins, and both values are cast to String? when put in the bundle.
            var imei: Any? = ""
            var psw: Any? = ""
            result?.let {
                val params = UriParseUtil.URLRequest(it)
                for (entry in params.entries) {
                    if ("imei" == entry.key) {
                        imei = entry.value
                        ULog.d("onActivityResult imei =" + entry.value + " ")
                    }
                    if ("pwd" == entry.key) {
                        psw = entry.value
                        // Only a placeholder is logged, never the password value.
                        ULog.d("onActivityResult pwd = *** ")
                    }
                }
                bundle.putString("SCANR_ESULT_IMEI", imei as String?)
                bundle.putString("SCANR_ESULT_PWD", psw as String?)
                intent.putExtra("scanResult", bundle)
            }

            // If the parsed pairs contain no "imei" entry, imei stays "". That case, like empty
            // text, shows an invalid-QR toast and rescans; otherwise the device bind screen opens
            // with the bundle.
            if (TextUtils.isEmpty(result) || TextUtils.isEmpty(imei as String?)) {
                showToast(R.string.ui_common_invalid_qr)
                reStartCamera()
            } else {
                gotoBindActivityAndFinish(bundle)
            }
        }
    }

    /**
     * Finishes the scanner so that Back from the binding screen skips it.
     */
    private fun gotoOtaSimBindActivity(bundle: Bundle) {
        ARouter.getInstance().build(MyApplication.instance.myRouteManager.otaSimManualBindingActivity).withBundle("scan_result", bundle)
            .withString("view_referrer", referer).navigation()
        finish()
    }

    /**
     * @param scanResultBundle 如果是扫码操作，需要绑定的数据
     */
    private fun gotoBindActivityAndFinish(scanResultBundle: Bundle? = null) {

        val build = ARouter.getInstance().build(MyApplication.instance.myRouteManager.manualBindingActivity)
            .withInt("bind_device_type", bindDeviceType)
            .withString("bind_scene_type", bindSceneType)
        // Only the scan path supplies a bundle. The manual button passes null, so the "scanResult"
        // extra is absent.
        if (scanResultBundle != null) {
            build.withBundle("scanResult", scanResultBundle)
        }
        build.navigation()
        finish()
    }

    /**
     * On dark, the lighting tip is appended to the current tip only once. On bright, the text is
     * cut where that tip starts, so "text" + tip becomes "text". The margin is recomputed each
     * time because the text height changes.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        mZXingView?.apply {
            val tipText = scanBoxView.tipText
            val tip = getString(R.string.ui_main_scanQR_tip3)
            if (isDark) {
                if (!tipText.contains(tip)) {
                    scanBoxView.tipText = tipText + tip
                    setTipMargin()
                }
            } else {
                if (tipText.contains(tip)) {
                    val finalTipText = tipText.substring(0, tipText.indexOf(tip))
                    //这里是移除末尾追加的照明提示
                    scanBoxView.tipText = finalTipText
                    setTipMargin()
                }
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        ULog.i("-->onScanQRCodeOpenCameraError()_result: open camera error")
    }

    override fun onStart() {
        super.onStart()
        // Permission is requested on every onStart, so returning from settings or from the
        // background asks again. The camera starts only on grant.
        PermissionManager.requestPermissionExplain(this,
            Manifest.permission.CAMERA,
            getString(R.string.ui_common_get_camera_permission),
            getString(R.string.ui_common_camera_permission_description), {
                //success

                mZXingView?.apply {
                    isStartCamera = true
                    this.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
                    cameraPreview?.visibility = View.VISIBLE
                    this.startSpotAndShowRect() // 显示扫描框，并开始识别
                }
            }, {
                //deny
                showLackPermissionsDialog()
            }, { activity, permission ->
                //never ask
                PermissionManager.jumpSettingPageDialog(
                    activity,
                    permission
                )
            })


    }

    /**
     * 没有权限，显示弹窗提示用户
     */

    private fun showLackPermissionsDialog() {
        // Shown on denial. The dialog cannot be cancelled, and its single button only dismisses
        // it, leaving the activity open with the preview hidden.
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_main_lack_permissions))
            .content(getString(R.string.ui_main_coupon_camera))
            .selects(ThemeBtnBean(R.string.ui_main_networkoptimization_know))
            .cancelable(false)
            .click { dialog, which ->
                when (which) {
                    R.string.ui_main_networkoptimization_know -> {//知道了
                        dialog.dismiss()
                    }
                    else -> {
                    }
                }
            }
            .build()
            .show()
    }


    override fun onStop() {
        // The flag is not reset here, so the next onStart starts the camera again.
        if (isStartCamera) {
            mZXingView?.apply {
                stopCamera() // 关闭摄像头预览，并且隐藏扫描框

            }
        }

        super.onStop()
    }

    override fun onDestroy() {
        if (isStartCamera) {
            mZXingView?.apply {
                onDestroy() // 销毁二维码

            }
            // The flag was true here, so this sets it to false.
            isStartCamera = !isStartCamera
        }

        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 ms.
        vibrator.vibrate(200)
    }

    private fun reStartCamera() {


        // Waits 500 ms off the main thread, then starts the camera on the main thread, so
        // recognition resumes half a second after a rejected result. Because the job runs in
        // lifecycleScope, it is cancelled if the activity is destroyed during the delay.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            launch(Dispatchers.Main) {

                mZXingView?.apply {
                    isStartCamera = true
                    this.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
                    cameraPreview?.visibility = View.VISIBLE
                    this.startSpotAndShowRect() // 显示扫描框，并开始识别
                }
            }
        }


    }

    companion object Mode
}
