package com.ixvonia.ui.pet_track.ui.main.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.adapter.device.DeviceFunctionAdapter
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

open class DeviceDetailFragment : BaseFragment(),
    OnMapReadyCallback, View.OnClickListener,
    BackPressedListener , OrientationListener,
    DeviceDetailFragmentContract.View {

    private var mBaiduMap: BaiduMap? = null

    /**
     * Runs on the main looper. sendRing posts message 5 here with a delay, and stopRing removes
     * it.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each overlay has a Baidu form and a Google form. removeAllMapLayer handles only the set that
     * matches presenter.useGoogleMap().
     */
    private var petOverlay: Overlay? = null
    private var petGoogleOverlay: Marker? = null
    private var lineOverlay: Overlay? = null
    private var lineGoogleOverlay: Polyline? = null

    private var drawPathStartOverlay: Overlay? = null
    private var drawPathStartGoogleOverlay: Marker? = null

    //记录最后一次位置信息，地图图层清空后用于重绘
    private var lastTime: String? = null
    private var lastAddress: String? = null
    private var lastSignalType: String? = null
    private var startScanRadar = false
    private var devLatlng: LatLng? = null
    private var mFrq: Int? = null
    private var lottieNewlyLocated: LottieAnimationView? = null

    private var mDeviceFunctionAdapter : DeviceFunctionAdapter? = null

    private var mRingtoneDialog: CustomDialog? = null

    /**
     * 停止响铃
     *
     * @param isStopRingDialog 是否为关闭响铃dialog触发的停止
     * @param displayLoading loading是否显示
     */
    protected fun stopRing(
        isStopRingDialog: Boolean = false,
        displayLoading: Boolean = true,
        changeToNormalMode: Boolean,
    ) {
        ULog.d("send stopRing")
        // If the presenter already reports no ringing, no command is sent. Loading was never
        // shown, so false is passed to skip dismissLoading.
        if (!presenter.getRingState()) {
            handleStopResult(false,  isStopRingDialog, changeToNormalMode)
            return
        }
        if (displayLoading) showLoading()

        val params: HashMap<String, Any?> = hashMapOf()
        params["10"] = "0"  // 0关闭响铃

        // Cancels message 5, which sendRing schedules after a successful start, so it cannot fire
        // after the ring has been stopped.
        mHandler.removeMessages(5)
        presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
            override fun onSuccess() {
                ULog.d("send stopRing onSuccess")
                presenter.setRingState(false)
                updateRingView(presenter.getRingState())
                // Passes displayLoading through, so loading is dismissed only if it was shown
                // above.
                handleStopResult(displayLoading,  isStopRingDialog, changeToNormalMode)
            }

            override fun onFail(error: String?) {
                ULog.d("send stopRing onFail error=$error")
                // The view shows the ring as off even when the command fails. The presenter's ring
                // state is left as it was.
                updateRingView(false)
                handleStopResult(displayLoading, isStopRingDialog, changeToNormalMode)
            }
        })
    }

    private fun handleStopResult(displayLoading: Boolean, isStopRingDialog: Boolean, changeToNormalMode: Boolean){
        if (displayLoading) dismissLoading()
        dismissRingtoneDialog(isStopRingDialog)
        if (changeToNormalMode) this.changeToNormalMode(displayUI = true)
    }

    private fun dismissRingtoneDialog(isStopRingDialog: Boolean){
        mRingtoneDialog?.let {
            // A stop started from the ringtone dialog itself leaves the dialog alone. Any other
            // stop closes the dialog if it is showing.
            if (it.isShowing && !isStopRingDialog) {
                it.dismiss()
            }
        }
    }

    /** 开始响铃 */
    protected fun sendRing() {
        ULog.d("send ring")
        showLoading()

        val params: HashMap<String, Any?> = hashMapOf()
        params["9"] = 120
        presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
            override fun onSuccess() {
                ULog.d("send ring onSuccess")
                presenter.setTryRing(true)
                presenter.setRingState(true)
                dismissLoading()

                updateRingView(presenter.getRingState())
                // 110 * 1000L = 110 000 ms. If stopRing runs first, this message is removed before
                // it fires.
                mHandler.sendEmptyMessageDelayed(5, 110 * 1000L)
            }

            override fun onFail(error: String?) {
                ULog.d("send ring onFail error=$error")
                presenter.setRingState(false)
                updateRingView(false)
                dismissLoading()
            }
        })
    }

    open fun getAnimationFile(): String {
        return "loading.json"
    }

    /**
     * 调整定位图层动画大小
     */
    private fun initLocationAnimation(){
        // Both animations are made square at 80% of the app screen width, e.g. 1080 px gives 864
        // px.
        val width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        // 雷达图像
        var params = binding.itemFindLayout.loadingLottie.getLayoutParams()
        params?.height = width
        params?.width = width
        binding.itemFindLayout.loadingLottie.setLayoutParams(params)
        // This lookup goes through the fragment view. Without a view it stays null, and the safe
        // calls below skip the resize.
        lottieNewlyLocated = view?.findViewById(R.id.lottie_newly_located)
        params = lottieNewlyLocated?.getLayoutParams()
        params?.height = width
        params?.width = width
        lottieNewlyLocated?.setLayoutParams(params)
    }

    /**
     * 获取功能列表
     */
    protected open fun getDeviceFunctionList(): List<DeviceFunction> = presenter.getDeviceFunctionList()


    private fun initDeviceFunction(list: List<DeviceFunction>) {
        val layoutManager = GridLayoutManager(context, 2)
        binding.rvDeviceFunction.layoutManager = layoutManager
        mDeviceFunctionAdapter = DeviceFunctionAdapter(list, false, deviceFunctionItemClick())
        binding.rvDeviceFunction.adapter = mDeviceFunctionAdapter
    }

    /**
     * 功能选项点击事件<功能类型，点击事件>
     */
    protected open fun deviceFunctionItemClick(): (DeviceFunction) -> Unit = { (type) ->
        when (type) {
            0 -> clickLyFence()
            1 -> {
                // While getMIsHigh() is true, clickOff and clickRestart are not run and the
                // stop-search dialog is shown instead.
                if (presenter.getMIsHigh()) {
                    showStopSearchDialog(true, 88888)
                } else {
                    clickOff()
                }
            }

            2 -> {
                if (presenter.getMIsHigh()) {
                    showStopSearchDialog(true, 88888)
                } else {
                    clickRestart()
                }
            }

            3 -> {
                clickSetting()
            }
            else -> {}
        }
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    open fun setTitle(name: String?) {
        // Falls back to the default positioner name when no name is given.
        binding.tvTitle.text = name ?: getString(R.string.gy_pet_postioner)
    }

    /**
     *  根据定位模式 更新UI
     */
    override fun showByMode(mode: Int) {
        // A device not in normal status leaves every find and follow mode and returns before the
        // current mode changes. A later call with the same mode therefore still runs the full
        // switch.
        if(!presenter.isDeviceNormalStatus()){
            ULog.d("设备未连接")
            binding.itemFindLayout.lyFindMode.visibility = View.GONE
            stopCloseRangeSearch()
            binding.lyNormalSubFeature.visibility = View.VISIBLE

            dismissFindDialog()
            presenter.stopFollowMode()
            presenter.stopFindPetMode()
            return
        }
        // Asking for the current mode again does nothing, so map layers are not cleared and
        // redrawn.
        if (mode == presenter.getCurMode()) {
            ULog.d("当前已处于该模式")
            return
        }
        ULog.d("切换模式 :${presenter.getCurMode()} -> $mode")
        // The pet marker is kept and only the path and start markers are removed. The last known
        // position is then redrawn with the saved time, address and signal type.
        removeAllMapLayer(false)
        devLatlng?.also {
            addMarker(it.latitude, it.longitude, lastTime, lastAddress, lastSignalType, false)
        }
        // This is set before the branches, so getCurMode() already reports the new mode from here
        // on, e.g. when setFrq runs.
        presenter.setCurMode(mode)

        binding.itemFindLayout.tvSingal.visibility = View.INVISIBLE

        //关闭寻宠模式下的灵敏模式 和 搜索模式
        stopCloseRangeSearch()
        dismissFindDialog()
        stopScanRadar(true)
        when (mode) {
            // 常规模式
            1 ->{
                binding.lyPoi.visibility = View.VISIBLE
                binding.itemFindLayout.wifiLoadingLottie.cancelAnimation()
                binding.itemFindLayout.loadingLottie.cancelAnimation()
                presenter.stopFindPetMode()
                presenter.stopFollowMode()
                presenter.queryDevicePosition(false)
                binding.itemFindLayout.lyFindMode.visibility = View.GONE

                binding.lyNormalSubFeature.visibility = View.VISIBLE
                binding.clRing.visibility = View.GONE

                binding.ivFound.setImageResource(R.mipmap.found_ic)
                binding.ivNormal.setImageResource(R.mipmap.normal_sel_ic)
                binding.ivFollow.setImageResource(R.mipmap.track_ic)
                binding.tvModeTips.visibility = View.VISIBLE
                // mFrq is null until setFrq runs, and null gives the general tips.
                updateNormalModeTips(mFrq)
            }
            // 查找模式
            2 -> {
                binding.lyPoi.visibility = View.GONE
                if (presenter.isUseOriginFindMode()) {
                    binding.itemFindLayout.llDistance.visibility = View.GONE
                    binding.itemFindLayout.llScan.visibility = View.VISIBLE
                    binding.itemFindLayout.lyFindMode.visibility = View.VISIBLE

                    //扫描
                    startScanRadar(true)

                    binding.itemFindLayout.wifiLoadingLottie.playAnimation()
                    binding.itemFindLayout.loadingLottie.playAnimation()
                    presenter.startFindPetMode()
                } else {
                    if(!presenter.getSearchModeHelper().isInFindMode()) {
                        searchMode()
                    }
                }
                binding.lyNormalSubFeature.visibility = View.GONE
                binding.clRing.visibility = View.VISIBLE

                binding.ivFound.setImageResource(R.mipmap.found_sel_ic)
                binding.ivNormal.setImageResource(R.mipmap.normal_ic)
                binding.ivFollow.setImageResource(R.mipmap.track_ic)
                binding.tvModeTips.setText(R.string.gy_find_tips)
            }
            // 追踪模式
            else -> {
                binding.lyPoi.visibility = View.GONE
                binding.itemFindLayout.wifiLoadingLottie.cancelAnimation()
                binding.itemFindLayout.loadingLottie.cancelAnimation()
                binding.tvModeTips.visibility = View.VISIBLE
                presenter.stopFindPetMode()
                binding.itemFindLayout.lyFindMode.visibility = View.GONE
                binding.lyNormalSubFeature.visibility = View.GONE
                binding.clRing.visibility = View.GONE

                binding.ivFound.setImageResource(R.mipmap.found_ic)
                binding.ivNormal.setImageResource(R.mipmap.normal_ic)
                binding.ivFollow.setImageResource(R.mipmap.track_sel_ic)
                binding.tvModeTips.text = getString(R.string.gy_follow_tips)
            }
        }
    }
    /**
     * 根据上报频率来更新 常规模式提示文案
     */
    private fun updateNormalModeTips(frq: Int?) {
        // Any frequency other than 2 or 3, including null and 4, uses the general tips.
        val tipsId = when (frq) {
            2 -> R.string.gy_normal_tips_short_endurance
            3 -> R.string.gy_normal_tips_medium_endurance
            else -> R.string.gy_normal_tips
        }
        binding.tvModeTips.setText(tipsId)
    }

    /**
     * 退出查找模式
     */
    internal fun exitFindMode(){
        presenter.getSearchModeHelper().reset()
        if (presenter.getOriginMode() == 3) {
            dismissTrackModeErrorDialog()
        }
        dismissAppDialog()
    }
    /**
     * 移除所有覆盖物
     */
    private fun removeAllMapLayer(removeMarker: Boolean = true) {
        if (presenter.useGoogleMap()) {
            if (removeMarker) {
                petGoogleOverlay?.remove()
                petGoogleOverlay = null
            }

            // The path and start markers are removed from the map, but their references are kept.
            // Only the pet marker reference is cleared.
            lineGoogleOverlay?.remove()
            drawPathStartGoogleOverlay?.remove()
        } else {
            if (removeMarker) {
                petOverlay?.apply {
                    // The Baidu pet overlay is removed through the map and also by itself before
                    // the reference is dropped.
                    mBaiduMap?.removeOverLays(listOf(this))
                    remove()
                }
                petOverlay = null
            }
            lineOverlay?.remove()
            drawPathStartOverlay?.remove()
        }
    }


    override fun setFrq(frq: Int){
        // Stored first so that a later switch to normal mode shows the tips for this frequency.
        mFrq = frq
        // Highlights one of three buttons: 2 -> tvFrq10, 3 -> tvFrq15, 4 -> tvFrq30. Any other
        // value highlights none.
        when(frq){
            4 -> {
                binding.tvFrq30.setBackgroundResource(R.drawable.gy_white_circle)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_green))

                binding.tvFrq10.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq15.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
            2 -> {
                binding.tvFrq10.setBackgroundResource(R.drawable.gy_white_circle)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_green))

                binding.tvFrq15.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq30.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
            3 -> {
                binding.tvFrq15.setBackgroundResource(R.drawable.gy_white_circle)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_green))

                binding.tvFrq10.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq30.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
            else -> {
                binding.tvFrq30.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq10.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq15.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
        }
        // Tips text is refreshed only in normal mode; the other modes keep their own tips.
        if (presenter.getCurMode() == 1) {
            updateNormalModeTips(frq)
        }
    }
}
