/*
 * Shows and controls a device's emergency network time. The IMEI from the launching intent is
 * passed to EmergencyNetViewModel, user actions call into that view model, and LiveData observers
 * redraw the buttons, durations, Wi-Fi details and error pages from its results. initData sets up
 * the state manager, click handlers and observers before it calls start and refresh, so the first
 * results already have observers waiting. While emergency mode is on, a polling loop runs in the
 * view model: the state observer and onResume start it, and onPause or a false flag cancels it.
 * Buying more time and switching the device's scene both leave this screen through ARouter routes.
 */
package com.ixvonia.ui.personal.tracker.activity.emergency

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.emergency.EmergencyNetEntity
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommActivityEmergencyNetBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ClipboardUtils
import com.ixvonia.ui.personal.tracker.viewmodel.EmergencyNetViewModel
import java.math.RoundingMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Track.ACTIVITY_EMERGENCY_NET)
class EmergencyNetActivity : CommonActivity() {
    private val mViewModel: EmergencyNetViewModel by viewModels()

    /**
     * Inflated on first access, which bindingLayout triggers, so every later use of binding sees
     * the same view tree.
     */
    private val binding: CommActivityEmergencyNetBinding by lazy {
        CommActivityEmergencyNetBinding.inflate(
            layoutInflater
        )
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        // Read before the view model starts querying, and later sent to the pay screen as
        // pay_imei. If the extra is absent, the value is null.
        mViewModel.mImei = intent.getStringExtra("deviceImei")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_emergency_net_title)
    }
    private var stateManager: ViewStateManager? = null
    override fun initData() {
        // The listener retries only for the three error states named here, through refresh(),
        // which also re-shows the content that the mNetworkState observer hid. Any other state
        // does nothing.
        stateManager =
            ViewStateManager.builder(mContext)
                .overallView(binding.clRoot)
                .contentView(binding.clContent)
                .listener { state: String, view: View? ->
                    when (state) {
                        "service_error" -> {refresh()}
                        "other_error" -> {refresh()}
                        "http_error" -> {refresh()}
                        else -> {}
                    }
                }.bulid()

        // All three views share one debounced handler, so a rapid second tap on any of them is
        // dropped.
        ClickUtils.applySingleDebouncing(arrayOf(binding.btnUse, binding.btnBuyAgain, binding.tvWifiPasswordCopy)) {
            when (it.id) {
                R.id.btn_use -> {
                    val emergencyNetEntity = mViewModel.mEmergencyNetState.value
                    val remainderNumber = emergencyNetEntity?.remainder
                    // A null remainder does nothing here. The state observer also disables the
                    // button in that case.
                    if (remainderNumber != null) {
                        val remainderTime = remainderNumber
                        // A positive remainder toggles emergency mode. Zero or below means the
                        // time is used up, and the user is offered a scene switch instead.
                        if (remainderTime > 0) {
                            mViewModel.controlEmergencyNet()
                        } else {
                            // Tri-state check. true opens the switch dialog, false means the
                            // device has no support for it, and null means the function list has
                            // not been loaded yet. The mSwitchFlowSceneLiveData observer handles
                            // the true and false cases once the value is set.
                            val sceneIdNumber = mViewModel.mSwitchFlowSceneLiveData.value
                            if (sceneIdNumber == true) {
                                showSwitchFlowSceneTipsDialog()
                            } else if (sceneIdNumber == false) {
                                showToast(R.string.emergency_net_device_not_support_mode)
                            } else {
                                mViewModel.queryFunctionList()
                            }
                        }
                    }
                }

                R.id.btn_buy_again -> {
                    mViewModel.checkBuyAgain()
                }

                R.id.tv_wifi_password_copy -> {
                    val password = binding.tvWifiPwd.text?.toString()
                    password?.let {
                        // An empty password is not copied, so no success toast appears.
                        if (it.isNotEmpty()) {
                            ClipboardUtils.copyText(it)
                            showToast(R.string.ui_main_copy_success)
                        }
                    }
                }

                else -> {}
            }
        }
        binding.srUse.setOnRefreshListener {
            mViewModel.refresh()
        }
        mViewModel.mEmergencyNetState.observe(this) {
            it?.let { emergencyNetEntity ->
                binding.srUse.finishRefresh()
                // Use is allowed only when a remainder is known. Buy-again is enabled on any state
                // update.
                binding.btnUse.isEnabled = emergencyNetEntity.remainder != null
                binding.btnBuyAgain.isEnabled = true
                updateTime(emergencyNetEntity)

                // A remainder of exactly 0 shows the limit layout and returns from the observer
                // early. The emergencyFlag branches below are skipped, so the polling loop is
                // neither started nor cancelled on this path.
                emergencyNetEntity.remainder?.let { remainDuration->
                    if(remainDuration == 0){
                        //limit
                        binding.btnUse.setText(R.string.ui_personal_emergency_limit_switch)
                        showLimitNet()
                        binding.tvUseHint.visibility = View.GONE
                        return@observe
                    }
                }

                // When emergencyFlag is null, neither branch runs, and the button label, animation
                // and loop stay as they were.
                if(emergencyNetEntity.emergencyFlag == true){
                    binding.btnUse.setText(R.string.ui_personal_emergency_net_stop)
                    startPlayRemainDurationBgAnim()
                    showUseNet()
                    binding.tvUseHint.visibility = View.VISIBLE
                    mViewModel.startLoopEmergencyNetTime()
                }else if(emergencyNetEntity.emergencyFlag == false){
                    binding.btnUse.setText(R.string.ui_personal_emergency_net_start)
                    stopPlayRemainDurationBgAnim()
                    showUseNet()
                    binding.tvUseHint.visibility = View.GONE
                    mViewModel.cancelLoopEmergencyNetTime()
                }


            }
        }


        // Any non-null network state hands control to the state manager's error page and hides the
        // content. It also ends both the pull-to-refresh and the loading dialog.
        mViewModel.mNetworkState.observe(this) { networkState ->
            networkState?.let {
                setStateManager(networkState, stateManager)
                binding.srUse.finishRefresh()
                dismissLoading()
                binding.clContent.visibility = View.GONE
            }
        }
        mViewModel.mDeviceIsConnect.observe(this) {
            // Only an explicit false closes the screen. A null value is ignored.
            if (it == false) {
                showToast(R.string.gy_error_code_13002)
                back()
            }
        }
        mViewModel.mOperateFail.observe(this) {
            if (it == true) {
                // After a failed operation the durations show placeholders, and the normal usage
                // layout is restored.
                binding.tvRemainingDuration.text = "--"
                binding.tvUsageDuration.text = StringUtils.getString(R.string.ui_personal_emergency_net_usage_duration, "--")
                showUseNet()
            }
        }

        mViewModel.mSwitchFlowSceneLiveData.observe(this) {
            if (it == true) {
                showSwitchFlowSceneTipsDialog()
            } else if (it == false) {
                showToast(getString(R.string.emergency_net_device_not_support_mode))
            }
        }

        mViewModel.mSceneSwitchResultLiveData.observe(this) {
            // On success, the home route is opened at item position 0 with switch_scene_result set
            // to 1. On failure, only a toast is shown.
            if (it) {
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.homeActivity)
                    .withInt("home_page_item_position", 0)
                    .withInt("switch_scene_result", 1)
                    .navigation()
            } else {
                showToast(getString(R.string.ui_personal_scene_switch_failed_tips))
            }
        }


        mViewModel.mWifiLiveData.observe(this) {
            if (it != null) {
                binding.groupWifi.visibility = View.VISIBLE
                binding.tvWifiName.text = it.ssid
                binding.tvWifiPwd.text = it.pwd
                binding.tvDeviceUseDesc.setText(R.string.ui_personal_emergency_device_use_with_wifi_desc)
            }
        }

        mViewModel.mCheckBuyEmergencyEntity.observe(this) {
            if (it != null) {
                // A goods code opens the pay screen. A nextBuyTime produces a wait toast. Both can
                // happen for the same entity.
                it.goodsCode?.let { goodsCode ->
                    jump2PayActivity(goodsCode)
                }
            }
            it?.nextBuyTime?.let { nextBuyTime ->
                val nextBuyTimeInSeconds = nextBuyTime / 1000
                val secondsInMinute = 60
                val rawMinutes = nextBuyTimeInSeconds / secondsInMinute
                // nextBuyTime is treated as milliseconds. For example, 5,400,000 gives 5400 s and
                // 90 raw minutes, which yields hours 1 and minutes 30.
                val minutes = rawMinutes % secondsInMinute
                val hours = rawMinutes / secondsInMinute


                showToast(getString(R.string.emergency_net_buy_again_tips, hours, minutes))
            }

        }

        // Any posted value, true or false, triggers a fresh state query.
        LiveEventBus.get("update_emergency_time", Boolean::class.java).observe(this){
            mViewModel.queryEmergencyNetState()
        }

        // The loading dialog shown here is dismissed by the mNetworkState observer on errors.
        showLoading()
        mViewModel.start()
        mViewModel.refresh()
    }

    private fun jump2PayActivity(goodsCode: String) {
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.payActivity)
            .withString("type", "BUYPKG")
            .withString("goods_code", goodsCode)
            .withString("pay_imei", mViewModel.mImei)
            .withString("goods_type", "")
            .withString("view_referrer", "EmergencyNet")// 跳转时的app页面标识
            .navigation()
    }

    /**
     * Both values arrive in seconds and are shown in minutes. A remainder of 30 s would give 0, so
     * it is shown as 1 and the used time is floored instead of ceiled. With usedTime 90 (1.5 min),
     * the floor path shows 1 and the ceiling path shows 2.
     */
    private fun updateTime(emergencyNetEntity: EmergencyNetEntity) {
        var isAtLeastMinute = false
        emergencyNetEntity.remainder?.let { remainSeconds ->
            var remainMinute = remainSeconds / 60
            // The rounding change applies only when the remainder is positive but under a minute.
            // A remainder of 0 still shows 0.
            if (remainSeconds > 0 && remainMinute == 0){
                remainMinute = 1
                isAtLeastMinute = true
            }

            binding.tvRemainingDuration.text = remainMinute.toString()
        }
        // The float is converted to a string before BigDecimal, so the rounding works on the
        // printed float value.
        emergencyNetEntity.accumulatedUseTime?.let { usedTime ->
            val minute = if (isAtLeastMinute){
                (usedTime / 60f).toString().toBigDecimal().setScale(0, RoundingMode.FLOOR).toString()
            }else{
                (usedTime / 60f).toString().toBigDecimal().setScale(0, RoundingMode.CEILING).toString()
            }
            binding.tvUsageDuration.text = StringUtils.getString(R.string.ui_personal_emergency_net_usage_duration, minute)
        }
    }

    private fun stopPlayRemainDurationBgAnim(){
        binding.lottieLoading.cancelAnimation()
        binding.ivDurationBg.visibility = View.VISIBLE
        binding.lottieLoading.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the background's layout space, so the animation replaces it without shifting
     * the other views.
     */
    private fun startPlayRemainDurationBgAnim(){
        binding.lottieLoading.playAnimation()
        binding.ivDurationBg.visibility = View.INVISIBLE
        binding.lottieLoading.visibility = View.VISIBLE
    }

    /**
     * The limit layout swaps the usage duration for the limit texts and always stops the running
     * animation.
     */
    private fun showLimitNet(){
        binding.tvLimitDesc.visibility = View.VISIBLE
        binding.tvLimitTitle.visibility = View.VISIBLE
        binding.tvUsageDuration.visibility = View.GONE
        stopPlayRemainDurationBgAnim()
    }

    private fun showUseNet(){
        binding.tvLimitDesc.visibility = View.GONE
        binding.tvLimitTitle.visibility = View.GONE
        binding.tvUsageDuration.visibility = View.VISIBLE
    }

    /**
     * Clears the error page and reloads. It does the same job as the initial load at the end of
     * initData.
     */
    private fun refresh() {
        binding.clContent.visibility = View.VISIBLE
        stateManager?.reset()
        showLoading()
        mViewModel.refresh()
    }


    override fun onResume() {
        super.onResume()
        ULog.d("应急上网页面：onResume")
        // The loop is restarted only when the last known state was active, matching its
        // cancellation in onPause.
        if (mViewModel.mEmergencyNetState.value?.emergencyFlag == true){
            mViewModel.startLoopEmergencyNetTime()
        }
    }

    private fun showSwitchFlowSceneTipsDialog() {
        val content = getString(R.string.emergency_net_switch_flow_tips)
        TipDialog.builder(this)
            .content(content)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_confirm)
            )
            .click { dialog, which ->
                if (which as Int == R.string.ui_common_confirm) {
                    mViewModel.updateScene()
                }
                dialog.dismiss()
            }.build().show()
    }

    override fun onPause() {
        super.onPause()
        ULog.d("应急上网页面：onPause")
        // Stops polling while the screen is not visible.
        mViewModel.cancelLoopEmergencyNetTime()
    }


    override fun doBusiness() {
    }
    override fun onBackPressed() {
        // RESULT_OK is returned only when emergency mode is on and the device is known to be
        // connected. Every other case returns RESULT_CANCELED.
        if (mViewModel.mEmergencyNetState.value?.emergencyFlag == true && mViewModel.mDeviceIsConnect.value == true) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        super.onBackPressed()
    }
}
