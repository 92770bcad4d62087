package com.ixvonia.ui.pet_track.ui.main.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.entity.AnimationBean
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.view.LocationView
import java.util.HashMap
import java.util.concurrent.ThreadLocalRandom

/**
 * Device detail screen. It draws the device and own position on a Baidu or Google map and runs the
 * high-precision search, whose timers all go through mHandler.
 */
open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback,
    BackPressedListener, OrientationListener,
    DeviceDetailFragmentContract.View {

    companion object {
        const val WHAT_FIVE_MIN_COUNTDOWN = 1
        const val WHAT_ROTATION_MARKER = 3
        const val WHAT_STOP_SEARCH_COUNTDOWN = 4
    }

    private var mBaiduMap: BaiduMap? = null
    private var mGoogleMap: GoogleMap? = null
    private var mac: String? = null
    private var startScanRadar: Boolean = false //检测有没开启过搜索狗模式
    private var myCurrentX: Int = 0
    private var myBdLocation: BDLocation? = null

    private var drawNavArrowsOverlay: Marker? = null
    private var devLatlng: LatLng? = null

    /**
     * 是否显示加载中的坐标
     */
    private var mShowLoadingMarker: Boolean = false

    //--高精定位--start
    /**
     * 是否动画
     */
    private var isAnimation: Boolean = false
    private var animationIndex: Int = 0
    private val locationView = LocationView()

    private var lastTime: String? = null
    private var lastAddress: String? = null
    private var lastSignalType: String? = null

    private var mStopSearchCountdown = 0
    private var mStopSearchDialog: AppDialog? = null
    /**
     * 请求位置 错误提示窗口
     */
    private var mRequestLocationErrorDialog: AppDialog? = null

    private var lottieNewlyLocated: LottieAnimationView? = null

    private var tvStopSearchContent: TextView? = null

    /**
     * Bound to the main looper, so every delayed step below runs on the UI thread.
     * stopHighLocation clears every message and callback on it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    protected var mAutoJump = false

    private fun requestPosition(silentRequest: Boolean) {
        //非静默请求位置，就加载项
        if (!silentRequest) {
            mShowLoadingMarker = true
            // Only a non-silent request redraws the last known device position in the loading
            // state. A silent request leaves the current marker as it is.
            devLatlng?.let { addMarker(it.latitude, it.longitude, lastTime, lastAddress, lastSignalType, true) }
            showToast(com.ixvonia.ui.common.R.string.gy_get_latest_location_tip)
        }
        val map = HashMap<String, String?>()
        map["7"] = "1"
        getBinding().clPositioningAccuracy.visibility = View.GONE
        presenter.setDeviceProps(map,
            object : DeviceDetailFragmentPresenter.ControlCallback {
                override fun gone() {
                    //静默请求不弹窗
                    if (silentRequest){
                        return
                    }
                    showRequestLocationErrorDialog()
                }

                override fun success() {
                    ULog.d("requestPosition success")
                }

            })
    }

    internal fun showRequestLocationErrorDialog() {
        // Keeps a single error dialog. Repeated failures while it is showing are ignored.
        if (mRequestLocationErrorDialog?.isShowing == true) {
            return
        }
        this@DeviceDetailFragment.mRequestLocationErrorDialog =
            AppDialog.getPoiError(this@DeviceDetailFragment.context)
        mRequestLocationErrorDialog?.show()
    }

    private fun countDownSelectModel() {
        // One-second tick.
        mHandler.sendEmptyMessageDelayed(WHAT_FIVE_MIN_COUNTDOWN, 1000)
    }

    private fun stopSearchCountdown(agpsIndex: Int) {
        var msg = android.os.Message.obtain().apply {
            what = WHAT_STOP_SEARCH_COUNTDOWN
            arg1 = agpsIndex
        }
        // The AGPS index travels in arg1, so the delayed step still knows which stage started the
        // countdown.
        mHandler.sendMessageDelayed(msg, 1000)
    }

    fun showStopSearchDialog(isTouchStop: Boolean, lastAgpsIndex: Int) {
        val content: CharSequence
        // Only one stop-search dialog at a time, so a second call does not restart the countdown.
        if (mStopSearchDialog?.isShowing == true) {
            return
        }
        if (!isTouchStop) {
            // The countdown always starts at 5 seconds.
            mStopSearchCountdown = 5
            val temp = mStopSearchCountdown.toString()
            val agpsContent = getString(com.ixvonia.ui.common.R.string.gy_agps_tips)
            // The highlight position comes from the last "%s" in the raw template, not from the
            // formatted text. It therefore depends on the text before that placeholder keeping its
            // length once formatted.
            val index = agpsContent.lastIndexOf("%s")
            val agpsMsg = getString(com.ixvonia.ui.common.R.string.gy_agps_tips, lastAgpsIndex.toString(), temp)
            content = SpannableString(agpsMsg).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    index - 1,
                    index - 1 + temp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            stopSearchCountdown(lastAgpsIndex)
        } else {
            content = getString(com.ixvonia.ui.common.R.string.gy_positioning_accuracy_end_search)
        }

        mStopSearchDialog = AppDialog.stopSearchDialog(context,
            content, {
                // The first action ends high-precision mode.
                cancelHighLocation(lastAgpsIndex)
            }, {
                // The second action only restarts the animation for the countdown variant. The
                // touch-triggered variant just closes.
                if (!isTouchStop) {
                    isAnimation = false
                    mHandler.removeMessages(WHAT_FIVE_MIN_COUNTDOWN)
                    mHandler.removeMessages(WHAT_ROTATION_MARKER)
                    // Clears everything on the handler, including the running stop-search
                    // countdown, before posting the new animation step.
                    mHandler.removeCallbacksAndMessages(null)
                    locationView.cancel()
                    val msg = android.os.Message.obtain()
                    msg.what = WHAT_ROTATION_MARKER
                    val backInfo = AnimationBean().apply {
                        address = lastAddress
                        signalType = lastSignalType
                        // 3 * 60 * 1000 = 180000 ms, three minutes.
                        duration = 3 * 60 * 1000
                        // devLatlng is dereferenced with !!, so this path needs a known device
                        // position.
                        lng = devLatlng!!.longitude
                        lat = devLatlng!!.latitude
                        newlyLocated = true
                        time = lastTime
                        // Stage 1 continues as stage 2. Any other stage continues as stage 3.
                        index = if (lastAgpsIndex == 1) 2 else 3
                    }
                    msg.obj = backInfo
                    mHandler.sendMessage(msg)
                }
            })
        tvStopSearchContent = mStopSearchDialog?.findViewById(com.ixvonia.ui.common.R.id.tv_content)
        mStopSearchDialog?.show()
    }

    private fun cancelHighLocation(lastAgpsIndex: Int) {
        dismissSelectLocationModelDialog()
        stopHighLocation()
        // 99999 is the value onBackPressed passes. Only then is the accuracy banner refreshed, and
        // it reads animationIndex before the reset below.
        if (lastAgpsIndex == 99999) {
            showPositioningAccuracy(false)
        }
        devLatlng?.let { showMarker(it.latitude, it.longitude, lastTime, lastAddress, false, lastSignalType,false,true) }
        animationIndex = 0
    }

    //true,显示提升精度
    private fun showPositioningAccuracy(isGps: Boolean) {
        lateinit var content: CharSequence
        lateinit var temp: String
        val random = ThreadLocalRandom.current()
        if (isGps) {
            // nextInt's upper bound is exclusive, so this yields 40 to 50 inclusive, e.g. "45%".
            temp = random.nextInt(40, 50 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, temp)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(temp),
                    content.indexOf(temp) + temp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            getBinding().tvPositioningAccuracy.text = content
            getBinding().clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        // With no location count and stage 0 the banner is hidden. A stage outside 1 to 3 leaves
        // the banner unchanged.
        if (presenter.getMLocationCount() <= 0 && animationIndex == 0) {
            getBinding().clPositioningAccuracy.visibility = View.GONE
            return
        }

        if (animationIndex == 1) {
            // Stage 1 shows 10 to 20%, stage 2 shows 20 to 30%, stage 3 shows 30 to 50%.
            temp = random.nextInt(10, 20 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, temp)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(temp),
                    content.indexOf(temp) + temp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            getBinding().tvPositioningAccuracy.text = content
            getBinding().clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        if (animationIndex == 2) {
            temp = random.nextInt(20, 30 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, temp)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(temp),
                    content.indexOf(temp) + temp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            getBinding().tvPositioningAccuracy.text = content
            getBinding().clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        if (animationIndex == 3) {
            temp = random.nextInt(30, 50 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, temp)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(temp),
                    content.indexOf(temp) + temp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            getBinding().tvPositioningAccuracy.text = content
            getBinding().clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
    }

    override fun accuracyPosition(times: Int, cmd: Int) {
        // Skips the update once the host activity is gone or finishing.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Acts only on times == 0 while high-precision mode is on.
        if (times == 0 && presenter.getMIsHigh()) {
            val lat: Double
            val lng: Double
            val time: String?
            val address : String?
            val signalType: String?
            if (devLatlng != null) {
                lat = devLatlng!!.latitude
                lng = devLatlng!!.longitude
                time = lastTime
                address = lastAddress
                signalType = lastSignalType
            } else if (myBdLocation != null) {
                lat = myBdLocation!!.latitude
                lng = myBdLocation!!.longitude
                time = ""
                address = ""
                signalType = ""
            } else {
                return
            }
            lottieNewlyLocated?.setAnimation("agps_1.json")
            lottieNewlyLocated?.loop(true)
            // Starts stage 1 with a three-minute duration.
            readyToAddMarker(lat, lng,time,address,true, 3 * 60 * 1000, 1, signalType, false)
        }
    }

    override fun showDistanceView(visible: Boolean, distance: Int) {
        if (visible) {
            // Find mode shows the distance and radar and hides the map tip. Hiding find mode
            // reverses all of these and also hides the signal text.
            getBinding().itemFindLayout.llDistance.visibility = View.VISIBLE
            getBinding().itemFindLayout.lyFindMode.visibility = View.VISIBLE
            startScanRadar(true)
            getBinding().itemFindLayout.searchStatusView.updateDistance(distance)
            getBinding().mapTip.root.setVisibility(View.GONE)

        } else {
            getBinding().itemFindLayout.llDistance.visibility = View.GONE
            getBinding().itemFindLayout.lyFindMode.visibility = View.GONE
            stopScanRadar(true)
            getBinding().itemFindLayout.tvSingal.visibility = View.GONE
            getBinding().mapTip.root.setVisibility(View.VISIBLE)
        }
    }

    private fun showBuyAdvanced() {
        context?.apply {
            TipDialog.builder(this)
                .content(getString(com.ixvonia.ui.common.R.string.ui_pettracker_buy_advanced_features))
                .selects(BlackBtnBean(com.ixvonia.ui.common.R.string.ui_common_cancel), BtnBean(com.ixvonia.ui.common.R.string.ui_personal_ok, com.ixvonia.ui.common.R.color.colorAccent))
                .click { dialog, button ->
                    if (button == com.ixvonia.ui.common.R.string.ui_personal_ok) {
                        // Opens the service screen with the device id, scene, remaining days and
                        // services JSON taken from the presenter.
                        val intent = Intent(activity, ServiceActivity::class.java)
                        intent.putExtra(
                            "DEVICE_IMEI_KEY",
                            mac
                        )
                        intent.putExtra(
                            "DEVICE_SCENE_KEY",
                            presenter.getMSceneType()
                        )
                        intent.putExtra(
                            "SERVICE_REMAIN_DAYS_KEY",
                            presenter.getMDay()
                        )
                        intent.putExtra("servicesJson", presenter.getServiceJson())
                        this@DeviceDetailFragment.startActivity(intent)
                    }
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    override fun onBackPressed(): Boolean {
        // While high precision runs, back opens the stop dialog without a countdown and is
        // consumed.
        if (presenter.getMIsHigh()) {
            showStopSearchDialog(true, 99999)
            return true
        }
        return false
    }

    //停止高精度定位
    internal fun stopHighLocation() {
        isAnimation = false
        ULog.d("stop High Location")
        getBinding().clPositioningAccuracy.visibility = View.GONE
        mHandler.run {
            removeMessages(WHAT_FIVE_MIN_COUNTDOWN)
            removeMessages(WHAT_ROTATION_MARKER)
            removeMessages(WHAT_STOP_SEARCH_COUNTDOWN)
            removeCallbacksAndMessages(null)
        }
        locationView.cancel()
        // The presenter is only told to stop when it still reports high-precision mode.
        if (presenter.getMIsHigh()) {
            presenter.setAccuracyPosition(10, 2)
        }
    }

    override fun onOrientationChanged(x: Float) {
        myCurrentX = x.toInt()
        ULog.d("方向:x---->$x")
        // Baidu has its own location layer, so only its data is updated. Google needs a marker
        // redrawn on each heading change.
        if (!presenter.useGoogleMap()) {
            val data = MyLocationData.Builder()
                //设置方向
                .direction(myCurrentX.toFloat())
                //设置纬度和经度
                .latitude(presenter.getMMyLatitude()?.toDouble() ?: 0.0)
                .longitude(presenter.getMMyLongitude()?.toDouble() ?: 0.0)
                .build()
            mBaiduMap?.setMyLocationData(data)
        } else {
            // Removes the previous arrow so only one is on the map.
            drawNavArrowsOverlay?.remove()
            val latlng =
                com.google.android.gms.maps.model.LatLng(
                    presenter.getMMyLatitude()?.toDouble() ?: 0.0,
                    presenter.getMMyLongitude()?.toDouble() ?: 0.0
                )

            val bitmap = BitmapFactory.decodeResource(resources, com.ixvonia.ui.common.R.mipmap.icon_navigation_arrows)
            //控制个人位置icon的大小
            val icon = Bitmap.createScaledBitmap(bitmap, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f), false)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon)
            val currentBearing = mGoogleMap?.cameraPosition?.bearing ?: 0f
            // Subtracting the camera bearing keeps the arrow pointing at the compass heading when
            // the map is rotated. The 0.5 anchor centres it on the position.
            drawNavArrowsOverlay = mGoogleMap?.addMarker(MarkerOptions().position(latlng).rotation(myCurrentX - currentBearing).anchor(0.5f, 0.5f).icon(bitmapDescriptor))
            // Errors while recycling the bitmaps are ignored.
            try {
                icon.recycle()
            } catch (e: Exception) {
            }
            try {
                bitmap.recycle()
            } catch (e: Exception) {

            }
        }
    }

}
