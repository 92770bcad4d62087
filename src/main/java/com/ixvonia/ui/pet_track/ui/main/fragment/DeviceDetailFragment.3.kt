package com.ixvonia.ui.pet_track.ui.main.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapLanguage
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationConfiguration
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.pet_track.find.util.SwitchFindHelper
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.view.LocationView
import com.ixvonia.ui.pet_track.view.animation.WaveView

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, BackPressedListener, OrientationListener
    , DeviceDetailFragmentContract.View {
    private var pet: TrackerDeviceInfo? = null

    private var mBaiduMapView: MapView? = null
    private var mBaiduMap: BaiduMap? = null
    private var llRight: LinearLayout? = null
    private var llBattery: LinearLayout? = null
    /** 定位的动画 */
    private val locationView = LocationView { mStatus: LocationView.Status, _: Float, _: Float ->
        if (mStatus == LocationView.Status.HAS_ANIMATION) {
            //有动画
            showStopSearchDialog(true, 99999)
        }
    }
    private var mIvRing: ImageView? = null
    private var mWvRingtone: WaveView? = null
    private var tvRing: TextView? = null
    private var tvRingBell: TextView? = null
    private var mRingtoneDialog: CustomDialog? = null
    private var switchFindModeHelper: SwitchFindHelper? = null

    private var mName: String? = null
    private var isStop = false
    private var startScanRadar = false
    private var mBehavior: BottomSheetBehavior<*>? = null
    private var rotateAnimator : ObjectAnimator? = null

    // Bound to the main looper, so ring requests and the view updates they trigger always run on
    // the UI thread, in the order the messages were sent.
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_RING -> {
                    //开启寻找设备
                    getPresenter().reqRing()
                    updateRingView(true)
                }
                MSG_STOP_RING -> {
                    //停止寻找设备
                    getPresenter().reqCloseRing()
                    updateRingView(false)
                }
            }
        }
    }

    // Returns before touching any view when the host activity is finishing or destroyed, so
    // nothing is bound or requested for a dead screen.
    override fun init() {
        if (activity?.isFinishing == true) {
            return
        }
        if (activity?.isDestroyed == true) {
            return
        }
        llBattery = view?.findViewById(R.id.ly_battery)
        llRight = view?.findViewById(R.id.ly_right)
        mBaiduMapView = view?.findViewById(R.id.bmapView)

        // Only one map is shown. The Google branch initializes the SDK before requesting the map,
        // and this fragment receives the map ready callback. The Baidu branch sets up its map
        // synchronously here.
        if(getPresenter().useGoogleMap()) {
            //是否使用google地图
            mBaiduMapView?.visibility = View.GONE
            context?.let { MapsInitializer.initialize(it) }
            val mapFragment: SupportMapFragment? = childFragmentManager.findFragmentById(R.id.gFragment) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
            binding.gmapView.visibility = View.VISIBLE
            ULog.d("use google map")

        } else {
            mBaiduMapView?.visibility = View.VISIBLE
            binding.gmapView.visibility = View.GONE
            ULog.d("use baidu map")

            getPresenter().init()
            mBaiduMap = mBaiduMapView?.map

            // Any language type other than "zh-CN" switches the Baidu map to English.
            if(RequestUtil.getLangType() != "zh-CN") {
                mBaiduMap?.mapLanguage = MapLanguage.ENGLISH
            }
            // Touching the map while the locate animation runs offers to stop the search, as the
            // locationView callback also does.
            mBaiduMap?.setOnMapTouchListener {
                if(locationView.hasAnimation()) {
                    showStopSearchDialog(true, 99999)
                }
            }
            mBaiduMap?.isMyLocationEnabled = true

            //用户定位标识
            val bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_directionless), SizeUtils.dp2px(24F), SizeUtils.dp2px(24F), false)
            val position = com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(bitmap)
            // NORMAL mode does not move the camera with the user. The false turns off direction
            // display, and the marker is the 24dp icon above.
            val locationConfig = MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, false, position)
            mBaiduMap?.setMyLocationConfiguration(locationConfig)
        }

        binding.ivBack.setOnClickListener(this)
        binding.lyPoi.setOnClickListener(this)
        binding.lyFind.setOnClickListener(this)
        binding.lyNormal.setOnClickListener(this)
        binding.lyFollow.setOnClickListener(this)

        updateScanViewSize(binding.itemFindLayout.loadingLottie)  // 动态设置lottie动画大小
        binding.locationLottie.setAnimation(getAnimationFile())

        updateScanViewSize(binding.itemFindLayout.wifiLoadingLottie)
        binding.itemFindLayout.wifiLoadingLottie.setAnimation(getAnimationFile())

        initLocationAnimation()
        binding.tvFrq10.setOnClickListener(this)
        binding.tvFrq15.setOnClickListener(this)
        binding.tvFrq30.setOnClickListener(this)
        binding.lyDay.setOnClickListener(this)
        binding.lyShare.setOnClickListener(this)
        binding.lyPet.setOnClickListener(this)
        binding.tvTitle.text = mName ?: getString(R.string.gy_pet_postioner)
        binding.tvBindNow.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.lyNav.setOnClickListener(this)
        binding.clRing.setOnClickListener { 
                                            clickRing()
                                            }
        //底部面板
        mBehavior = BottomSheetBehavior.from(binding.llBottom)

        //初始化设备的功能列表
        initDeviceFunction(getDeviceFunctionList())
        showByMode(1)

        // The helper is added once, under the tag "findHelper", to the parent manager. The null
        // check stops a repeated init on this instance from adding it a second time.
        if (switchFindModeHelper == null) {
            switchFindModeHelper = SwitchFindHelper()
            parentFragmentManager.beginTransaction().add(switchFindModeHelper!!, "findHelper").commit()
        }
        // Called last, after every view, listener and the bottom sheet exist.
        getPresenter().dataFromApp()
    }

    /**
     * 根据屏幕大小，动态设置lottie动画的大小
     */
    private fun updateScanViewSize(lottieAnimationView: LottieAnimationView?) {
        val width = ScreenUtils.getAppScreenWidth()
        val pm = lottieAnimationView?.layoutParams
        // The view is a square sized from 90% of the screen width. For example, width 1080 gives
        // 972, halved to 486, minus 5dp (15px at density 3), so 471px.
        val vmHeight = width * 0.9
        pm?.height =
            (vmHeight.toInt()) / 2 - SizeUtils.dp2px(5f)
        pm?.width =
            (vmHeight.toInt()) / 2 - SizeUtils.dp2px(5f)
        lottieAnimationView?.layoutParams = pm
    }

    // A true updateFlag records that scanning is wanted, so onStart can resume it. While stopped,
    // it returns before recording anything.
    private fun startScanRadar(updateFlag: Boolean) {
        if(isStop) {
            ULog.d("页面不可见，不处理雷达扫描")
            return
        }
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.itemFindLayout.ivScanRadar, View.ROTATION, 0f, 360f)
            rotateAnimator?.duration = 1000 // 1秒旋转一周
            rotateAnimator?.interpolator = LinearInterpolator() // 匀速
            rotateAnimator?.repeatCount = ValueAnimator.INFINITE // 无限循环
        }
        if(updateFlag) {
            startScanRadar = true
        }
        // isStarted also covers a pending start. Calling start() again would restart the rotation
        // from 0 degrees.
        if(rotateAnimator?.isRunning == true) {
            return
        }
        if(rotateAnimator?.isStarted == true) {
            return
        }
        ULog.d("开始雷达扫描")
        rotateAnimator?.start()
    }

    private fun stopScanRadar(updateFlag: Boolean) {
        if ((rotateAnimator?.isRunning == true || rotateAnimator?.isStarted == true)) {
            rotateAnimator?.cancel()
            ULog.d("停止雷达扫描")
        }
        if(updateFlag) {
            startScanRadar = false
        }
    }

    // Passing false cancels the animation but keeps startScanRadar, so onStart resumes the scan
    // when the page becomes visible again.
    override fun onStop() {
        super.onStop()
        isStop = true
        stopScanRadar(false)
    }

    override fun onStart() {
        super.onStart()
        isStop = false
        if(startScanRadar) {
            startScanRadar(false)
        }
    }

    //近距离搜索：隐藏常规面板，显示距离信息
    protected fun startCloseRangeSearch() {
        binding.lyFeatureSet.visibility = View.GONE
        binding.lyDay.visibility = View.GONE
        llBattery?.visibility = View.GONE
        llRight?.visibility = View.GONE
        binding.lyPoi.visibility = View.GONE
        binding.lyNotHadPet.visibility = View.GONE
        binding.lyPet.visibility = View.GONE
        binding.mapTip.root.visibility = View.VISIBLE
        binding.itemFindLayout.llScan.visibility = View.GONE
        binding.clPositioningAccuracy.visibility = View.GONE
        binding.itemFindLayout.llDistance.visibility = View.VISIBLE
        binding.flSceneInfoContainer.visibility = View.GONE
        binding.itemFindLayout.lyFindMode.visibility = View.GONE
    }

    //结束近距离搜索：停止雷达扫描，恢复常规面板
    protected open fun stopCloseRangeSearch() {
        // Passing true clears startScanRadar, so a later onStart does not restart the radar.
        stopScanRadar(true)
        binding.lyFeatureSet.visibility = View.VISIBLE
        binding.lyDay.visibility = View.VISIBLE
        llBattery?.visibility = View.VISIBLE
        llRight?.visibility = View.VISIBLE
        binding.lyPoi.visibility = View.VISIBLE
        binding.mapTip.root.visibility = View.GONE
        binding.itemFindLayout.llScan.visibility = View.GONE
        binding.itemFindLayout.llDistance.visibility = View.GONE
        // Restores whichever pet panel matches the current data. With no pet bound, the not-bound
        // prompt is shown.
        if (pet == null) {
            binding.lyNotHadPet.visibility = View.VISIBLE
            binding.lyPet.visibility = View.GONE
        } else {
            binding.lyPet.visibility = View.VISIBLE
            binding.lyNotHadPet.visibility = View.GONE
        }
        binding.flSceneInfoContainer.visibility = View.VISIBLE
    }

    /**
     * 马上寻找设备
     */
    protected open fun clickRing() {
        ringtone(true)
    }

    // With isRingtone false, the dialog opens showing the idle state and no ring request is sent.
    protected fun ringtone(isRingtone: Boolean) {
        getPresenter().setTryRing(true)
        if (isRingtone) {
            mHandler.sendEmptyMessage(MSG_START_RING)
        }

        activity?.let {
            // The dialog is built once and reused. Its views stay null until then, so
            // updateRingView's ?. calls skip them.
            if (mRingtoneDialog == null) {
                val view: View = View.inflate(context, R.layout.personal_dialog_custom_ringtone, null)
                mWvRingtone = view.findViewById(R.id.wv_ringtone)
                mIvRing = view.findViewById(R.id.iv_ring)
                tvRing = view.findViewById(R.id.tv_ring)
                tvRingBell = view.findViewById(R.id.tv_ring_the_bell)
                val ivClose = view.findViewById<ImageView>(R.id.iv_ringtone_close)
                val clRing = view.findViewById<ConstraintLayout>(R.id.cl_ring)

                ivClose.setOnClickListener {
                    val msg = Message.obtain()
                    msg.what = MSG_STOP_RING
                    msg.arg1 = 2
                    mHandler.sendMessage(msg)
                }
                clRing.setOnClickListener {
                    // Toggles according to the presenter's ring state, not the icon currently
                    // shown.
                    if (getPresenter().getRingState()) {
                        val msg = Message.obtain()
                        msg.what = MSG_STOP_RING
                        msg.arg1 = 1
                        mHandler.sendMessage(msg)
                    } else {
                        mHandler.sendEmptyMessage(MSG_START_RING)
                    }
                }
                // Back press and outside touches cannot dismiss it.
                mRingtoneDialog = CustomDialogBuilder(it)
                    .customView(view)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build()
            }
            updateRingView(isRingtone)
            mRingtoneDialog?.let {
                if(!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    //更新响铃视图
    protected fun updateRingView(doRing: Boolean) {
        // Keeps the dialog and the inline hunting ring button showing the same state.
        if (doRing) {
            mWvRingtone?.visibility = View.VISIBLE
            mWvRingtone?.start()
            activity?.let {
                mIvRing?.background = ContextCompat.getDrawable(it, R.drawable.icon_stop_ring)
                binding.ivHuntingRing.background = ContextCompat.getDrawable(it, R.drawable.icon_stop_ring)
            }
            tvRingBell?.visibility = View.VISIBLE
            tvRing?.setText(R.string.ui_personal_search_device_close_ring)
            binding.tvHuntingRing.setText(R.string.ui_personal_search_device_close_ring)
        } else {
            mWvRingtone?.visibility = View.INVISIBLE
            mWvRingtone?.stop()
            activity?.let {
                mIvRing?.background = ContextCompat.getDrawable(it, R.drawable.icon_start_ring)
                binding.ivHuntingRing.background = ContextCompat.getDrawable(it, R.drawable.icon_start_ring)
            }
            tvRingBell?.visibility = View.INVISIBLE
            tvRing?.setText(R.string.ui_personal_search_device_start_ring)
            binding.tvHuntingRing.setText(R.string.ui_personal_search_device_start_ring)
        }
    }

    private fun handleFindDevice() {
        showLoading()
        stopRing(false, false, true)
    }

    companion object {
        const val MSG_START_RING = 5
        const val MSG_STOP_RING = 6
    }
}
