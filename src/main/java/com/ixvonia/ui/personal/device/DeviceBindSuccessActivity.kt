/*
 * Shows the confirmation screen after a device is bound and decides where the user goes next.
 * initArgs reads the IMEI, bind type and scene from the intent. initData then asks the view model
 * to refresh the device list and query coupons for that IMEI, and starts a 3-second countdown that
 * keeps the confirm button disabled. The confirm button and the back action share one decision:
 * the registration flag clears the stack to home, and otherwise the bind type chooses between
 * closing, a location-tip check, or the home device tab.
 */
package com.ixvonia.ui.personal.device

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityDeviceBindSuccessBinding
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * 设备绑定成功
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_DEVICE_BIND_SUCCESS)
class DeviceBindSuccessActivity : CommonActivity() {
    /**
     * Built through DeviceViewModelFactory and handed to the base class by bindViewModel.
     */
    private val viewModel: DeviceBindSuccessViewModel by viewModels { DeviceViewModelFactory }
    /**
     * Read locally only, for the device list and the single device looked up in the leave logic.
     */
    private val deviceRepository = DeviceRepository()
    private val binding: UiPersonalActivityDeviceBindSuccessBinding by lazy { UiPersonalActivityDeviceBindSuccessBinding.inflate(layoutInflater) }
    /**
     * Required argument: initArgs returns false when it is null or empty, and deviceTypeTip passes
     * an empty string if it is still null.
     */
    var imei: String? = null
    private var timeCountDownTimer: CountDownTimer? = null
    /**
     * Taken from "bind_device_type"; the default 0 falls through to the home-page branch.
     */
    private var bindDeviceType = 0
    /**
     * Taken from "bind_scene_type"; a null value or "FLOW" keeps the tip views visible.
     */
    private var sceneType: String? = null

    override fun bindingLayout() = binding.root

    override fun bindViewModel(): DeviceBindSuccessViewModel {
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        imei = getIntent().getStringExtra(IMEI)
        bindDeviceType = intent.getIntExtra("bind_device_type", 0)
        sceneType = intent.getStringExtra("bind_scene_type");
        return !imei.isNullOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }
        binding.btnOk.setOnClickListener {
            // When the "REGISTER_BIND_DEVICE" flag is set it wins over the bind type, and the
            // stack is cleared to go home.
            if (KVUtils.getInstance().getBoolean("REGISTER_BIND_DEVICE")) {
                MyApplication.getInstance().backgroundManager.clearStackAndGotoHome()
            } else {
                if(bindDeviceType == 2){
                    finish()
                }else if (bindDeviceType == 5) {
                    // A stored list takes precedence over the built-in comma-separated default.
                    // Each local device type is checked as a substring of the whole string, so a
                    // type matches if its text occurs anywhere in it. Null or empty types are
                    // skipped, and a null device list gives false.
                    val deviceString = KVUtils.getInstance().getString("CloudSim_GPS_device_List") ?: "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
                    val deviceList = deviceRepository.queryLocalDeviceList()
                    val showLocation = deviceList?.any { device ->
                        device.type.let { type -> !type.isNullOrEmpty() && deviceString.contains(type) }
                    } ?: false
                    ULog.d("DeviceBindSuccessActivity showLocation = $showLocation")
                    // deviceTypeTip runs only when some local device matches; otherwise the screen
                    // simply closes.
                    if (showLocation) {
                        deviceTypeTip(false)
                    } else {
                        finish()
                    }
                } else if (bindDeviceType == 4) {
                    deviceTypeTip(false)
                } else {
                    // Type 0 and any other unlisted value open the home tab without finishing this
                    // screen.
                    goToHomeDevicePage()
                }

            }
        }
        ActivityUtils.finishActivityList()

        // Any other scene hides all six tip views.
        if(sceneType != null && sceneType != "FLOW"){
            binding.tvPoint.visibility = View.GONE
            binding.tvTips1.visibility = View.GONE
            binding.tvTips2.visibility = View.GONE
            binding.tvPoint2.visibility = View.GONE
            binding.tvTips3.visibility = View.GONE
            binding.tvTips4.visibility = View.GONE
        }
    }

    override fun initData() {
        ULog.d("DeviceBindSuccessActivity imei = $imei")
        // Both requests use the IMEI checked in initArgs; the countdown starts right after, so the
        // button is locked from the first frame of data loading.
        viewModel.refreshDeviceList(imei)
        viewModel.queryCoupons(imei)
        initTimeCounter()
    }

    override fun doBusiness() {

    }

    private fun initTimeCounter() {
        var ok = getString(R.string.ui_personal_ok)
        // Runs for 3000 ms with a 1000 ms interval. onTick uses integer division, so 2999 ms left
        // shows "(2s)". onFinish restores the plain label and re-enables the button.
        timeCountDownTimer = object : CountDownTimer(3000, 1000) {

            override fun onFinish() { //倒计时完成显示
                SpanUtils.with(binding.btnOk).append(ok).create()
                binding.btnOk.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                ULog.i(TAG, "current onTick $millisUntilFinished")
                SpanUtils.with(binding.btnOk).append(ok + "(" + millisUntilFinished / 1000 + "s)").create()
                binding.btnOk.isEnabled = false
            }
        }
        timeCountDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelled so that no tick or finish callback writes to the binding after destruction.
        timeCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Mirrors the confirm-button branches, but leaves with super.onBackPressed where the button
     * calls finish. Calling super avoids re-entering this override.
     */
    override fun onBackPressed() {
        if (KVUtils.getInstance().getBoolean("REGISTER_BIND_DEVICE")) {
            MyApplication.getInstance().backgroundManager.clearStackAndGotoHome()
        } else {
            if(bindDeviceType == 2){
                super.onBackPressed()
            }else if (bindDeviceType == 5) {
                val deviceString = KVUtils.getInstance().getString("CloudSim_GPS_device_List") ?: "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
                val deviceList = deviceRepository.queryLocalDeviceList()
                val showLocation = deviceList?.any { device ->
                    device.type.let { type -> !type.isNullOrEmpty() && deviceString.contains(type) }
                } ?: false
                ULog.d("DeviceBindSuccessActivity showLocation = $showLocation")
                if (showLocation) {
                    deviceTypeTip(true)
                } else {
                    super.onBackPressed()
                }
            } else if (bindDeviceType == 4) {
                deviceTypeTip(true)
            } else {
                goToHomeDevicePage()
            }

        }
    }

    /**
     * Sends the toolbar back action through the same decision as the system back key.
     */
    override fun back() {
        onBackPressed()
    }

    /**
     * isBacked picks super.onBackPressed over finish, and both paths always leave the screen. The
     * only difference is a toast posted through btnOk 1000 ms later. It appears when the locally
     * stored device for this IMEI exists and its type text is not found in the list.
     */
    private fun deviceTypeTip(isBacked: Boolean) {
        ULog.d("DeviceBindSuccessActivity imei = $imei")
        val deviceBean: DeviceBean? = deviceRepository.queryLocalDeviceInfo(imei?:"")
        ULog.d("DeviceBindSuccessActivity deviceBean = $deviceBean")
        val deviceString = KVUtils.getInstance().getString("CloudSim_GPS_device_List") ?: "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
        ULog.d("DeviceBindSuccessActivity deviceString = ${!deviceString.contains("${deviceBean?.type}")}")
        if(deviceBean!= null && !deviceString.contains("${deviceBean?.type}")){
            if (isBacked) {
                super.onBackPressed()
            } else {
                finish()
            }
            binding.btnOk.postDelayed({
                showLongToast(R.string.ui_main_location_device_tip)
            }, 1000)
        }else {
            if (isBacked) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    private fun goToHomeDevicePage() {
        // Opens the home route with the page item at position 0.
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.homeActivity)
            .withInt("home_page_item_position", 0)
            .navigation()
    }

    companion object {
        /**
         * Intent extra key read in initArgs for the bound device's IMEI.
         */
        val IMEI = "IMEI"
    }
}
