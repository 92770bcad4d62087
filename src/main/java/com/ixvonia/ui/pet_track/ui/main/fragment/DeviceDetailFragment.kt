package com.ixvonia.ui.pet_track.ui.main.fragment

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.databinding.GyLayoutDevDetailBinding
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.pet_track.find.util.SwitchFindHelper
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.adapter.device.DeviceFunctionAdapter
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.entity.AnimationBean
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.view.LocationView
import com.ixvonia.ui.pet_track.view.animation.WaveView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener,
    OnMapReadyCallback, BackPressedListener, OrientationListener,
    DeviceDetailFragmentContract.View {
    protected var mBehavior: BottomSheetBehavior<*>? = null
    protected var mName: String? = null
    protected var mac: String? = null
    protected var deviceIso2: String? = null
    protected var pet: TrackerDeviceInfo? = null


    //地图
    var mBaiduMapView: MapView? = null
    var mGoogleMap: GoogleMap? = null
    var mBaiduMap: BaiduMap? = null

    var llRight: LinearLayout? = null
    var llBattery: LinearLayout? = null

    //调用谷歌FusedLocationProviderClient获取定位
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mAppDialog: AppDialog? = null
    private var mStopSearchDialog: AppDialog? = null
    private var mReceiveAdvanceServicePackageDialog: TipDialog? = null
    private var mRequestLocationErrorDialog: AppDialog? = null
    private var findDialog: AppDialog? = null

    private var mapTypeLocationClient: LocationClient? = null
    private var mLocationClient: LocationClient? = null
    private var myLocationListener: MyLocationListener? = null
    private var myBdLocation: BDLocation? = null
    private lateinit var mSelectModelDialog: AppDialog
    private var mFrq: Int? = null
    private var mIsSafe: Boolean? = null
    var lottieNewlyLocated: LottieAnimationView? = null
    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes while the
     * fragment's views are rebuilt.
     */
    val presenter: DeviceDetailFragmentPresenter by viewModels()
    private var mShowLoadingMarker = false
    private val defaultScale = 18f
    protected var isFirstLoc = true

    //谷歌地图
    private var fenceGoogleOverlay: MutableList<Circle> = arrayListOf()

    //国服地图
    private var fenceOverlay: MutableList<Overlay> = arrayListOf()
    protected var mFencesList: List<FenceInfo> = arrayListOf()

    private val locationView = LocationView()
    private var isCheck = false

    var rotateAnimator: ObjectAnimator? = null

    //定位
    private var mCountdown = 5
    private var mStopSearchCountdown = 5
    /**
     * SimpleDateFormat is not thread-safe, and this one instance is shared by the fragment.
     */
    private val mDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    companion object {
        const val MODE_NORMAL = 1
        const val MODE_FIND = 2
        const val MODE_TRACKING = 3
        const val MODE_FIND_BY_IOS = 4

        /**
         * bundle key
         */
        const val BUNDLE_KEY_SCENE_TYPE = "SCENE_TYPE"

        const val NORMAL_POSITION = 1
        const val HIGH_PRECISION_POSITION = 2

        // Upper bound kept alongside the two position modes above.
        const val HIGH_TIMES_MAX = 3

        //打开蓝牙请求码
        const val OPEN_BLE_REQUEST_CODE = 2457

        // 精确定位停止index
        const val TOUCH_STOP_INDEX = 99999

        const val CHANGE_MODEL_STOP_INDEX = 88888

        // Kept apart from codes 1–4 because all these what values share mHandler.
        private const val WHAT_SEND_RING = 5
        private const val WHAT_STOP_RING = 6
        // Compared against msg.arg1; only STOP_RING_DIALOG makes stopRing receive true.
        private const val STOP_RING_DIALOG = 1
        private const val STOP_RING_MANUAL = 2
        // Milliseconds despite the name: 110 * 1000 = 110000 ms.
        private const val NETWORK_RING_SECONDS = 110 * 1000L

        const val WHAT_SELETE_MODEL = 1
        const val WHAT_NORMAL_POSITION = 2
        const val WHAT_ANIMATION = 3
        const val WHAT_STOP_SEARCH_COUNTDOWN = 4

        private const val RING_SECONDS = 120

        //动画图片播放间隔 毫秒
        const val ANIMATION_INTERVAL_COUNTDOWN = 5 * 1000

        // 180 * 1000 = 180000 ms, passed to readyToAddMarker in WHAT_ANIMATION.
        const val AGPS_COUNTDOWN = 180 * 1000
    }

    /**
     * Built with only a callback, so it binds to the looper of the thread that constructs the
     * fragment, and every message below runs on that thread. Every branch returns true, so no
     * message falls through to any other handling.
     */
    private val mHandler = Handler { msg: Message ->
        when (msg.what) {
            WHAT_SELETE_MODEL -> {
                tvLocateModeTitle?.apply {
                    // Each tick takes one off mCountdown before showing it. From 5 the title shows
                    // 4, 3, 2, 1. The next tick finds 1, resets to 5 and falls back to
                    // NORMAL_POSITION. If tvLocateModeTitle is null, nothing runs and
                    // countDownSelectModel() is never called again.
                    if (mCountdown <= 1) {
                        mCountdown = 5
                        binding.clPositioningAccuracy.visibility = View.GONE
                        selectModel(NORMAL_POSITION, 0)
                        dismissSelectLocationModelDialog()
                        return@Handler true
                    }
                    val countdown = --mCountdown
                    val countdownStr = countdown.toString()
                    val tip =
                        getString(R.string.gy_select_location_mode, countdownStr)
                    val spannableString = SpannableString(tip)
                    // The colour span covers the first place the number appears in the formatted
                    // tip.
                    val indexOf = tip.indexOf(countdownStr)
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            this@DeviceDetailFragment.resources.getColor(
                                R.color.gy_color_1fc10a,
                            ),
                        ),
                        indexOf,
                        countdownStr.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    text = spannableString
                    countDownSelectModel()
                }
            }

            WHAT_STOP_SEARCH_COUNTDOWN -> {
                tvStopSearchContent?.apply {
                    // Shows 4, 3, 2, 1 starting from 5. The tick that reaches 0 resets the counter
                    // for the next dialog and closes it without redrawing.
                    val countdown = --mStopSearchCountdown
                    //倒计时结束关闭弹窗
                    if (countdown <= 0) {
                        mStopSearchCountdown = 5
                        mStopSearchDialog?.apply {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                        return@Handler true
                    }
                    val countdownStr = countdown.toString()
                    // This offset comes from the unformatted template, so the span marks the one
                    // character just before where the last "%s" sits in the raw string.
                    val lastIndexOf =
                        getString(R.string.gy_agps_tips)
                            .lastIndexOf("%s")

                    val tip = getString(
                        R.string.gy_agps_tips, msg.arg1.toString(), countdownStr,
                    )
                    val spannableString = SpannableString(tip)
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            this@DeviceDetailFragment.resources.getColor(
                                R.color.gy_color_1fc10a,
                            ),
                        ),
                        lastIndexOf - 1,
                        lastIndexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    text = spannableString

                    // arg1 is passed on each tick so the first value in the tip stays the same for
                    // the whole countdown.
                    stopSearchCountdown(msg.arg1)
                }
            }

            WHAT_ANIMATION -> {
                // The sender must put an AnimationBean in obj; anything else throws here.
                val animationBean = msg.obj as AnimationBean

                // Only indexes 2 and 3 do anything. animationIndex is set one below the bean
                // index, and the accuracy step passed to the presenter follows it. Both restart
                // the marker with AGPS_COUNTDOWN.
                when (animationBean.index) {
                    2 -> {
                        ULog.d("postDelayed duration index:22222222222222")
                        presenter.setAccuracyPosition(1, 1)
                        animationIndex = 1
                        lottieNewlyLocated?.setAnimation("agps_2.json")
                        lottieNewlyLocated?.loop(true)
                        readyToAddMarker(
                            animationBean.lat,
                            animationBean.lng,
                            animationBean.time,
                            animationBean.address,
                            true,
                            AGPS_COUNTDOWN,
                            2,
                            animationBean.signalType,
                            false
                        )
                    }

                    3 -> {
                        ULog.d("postDelayed duration index:333333333333")
                        presenter.setAccuracyPosition(2, 1)
                        animationIndex = 2
                        lottieNewlyLocated?.setAnimation("agps_3.json")
                        lottieNewlyLocated?.loop(true)
                        readyToAddMarker(
                            animationBean.lat,
                            animationBean.lng,
                            animationBean.time,
                            animationBean.address,
                            true,
                            AGPS_COUNTDOWN,
                            3,
                            animationBean.signalType,
                            false
                        )
                    }

                    else -> Unit
                }
            }
            WHAT_SEND_RING -> sendRing()
            WHAT_STOP_RING -> stopRing(msg.arg1 == STOP_RING_DIALOG)
        }
        true
    }

    /**
     * Inflated on first access, including from mHandler, so the first touch creates the view tree.
     */
    private val binding by lazy { GyLayoutDevDetailBinding.inflate(layoutInflater) }

    private val defaultOnlineHeadIcon = R.drawable.ui_track_pet_online
    private val defaultOfflineHeadIcon = R.drawable.ui_track_pet_offline

    private var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // The log line tolerates a null location, but the next line's !! throws on one.
            val lastLocation = locationResult.lastLocation
            ULog.d("收到google定位：${lastLocation?.longitude}, ${lastLocation?.latitude}")
            presenter.updatePhoneLocation(lastLocation!!.longitude, lastLocation.latitude)
            updateLocation()
            // Prefers the coordinates the presenter holds after updatePhoneLocation and falls back
            // to the raw fix.
            val latLng = com.google.android.gms.maps.model.LatLng(
                presenter.mMyLatitude ?: lastLocation.latitude,
                presenter.mMyLongitude ?: lastLocation.longitude,
            )
            // The old arrow is removed first so only one phone marker stays on the map.
            if (drawNavArrowsOverlay != null) {
                drawNavArrowsOverlay?.remove()
            }
            val bitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_directionless),
                SizeUtils.dp2px(24f),
                SizeUtils.dp2px(24f),
                false,
            )
            val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            // Becomes null whenever mGoogleMap is null, so the next callback has nothing to
            // remove.
            drawNavArrowsOverlay =
                mGoogleMap?.addMarker(MarkerOptions().position(latLng).icon(descriptor))
        }
    }

    private var animationIndex = 0
    private var hasLocation: Boolean = false
    private var myCurrentX = 0
    private var mIsOnline = false

    // 开始一次精确定位
    private var readyToLocation = false

    private var tvStopSearchContent: TextView? = null

    private var tvLocateModeTitle: TextView? = null

    private var tvRemainingToday: TextView? = null

    private var mWvRingtone: WaveView? = null
    private var mRingtoneDialog: CustomDialog? = null
    private var tvRing: TextView? = null
    private var mIvRing: ImageView? = null
    private var tvRingBell: TextView? = null
    private var isAnimation = false

    // 锚点视图
    private var petOverlay: Overlay? = null

    @JvmField
    internal var petGoogleOverlay: Marker? = null

    // 定位路径
    private var lineOverlay: Overlay? = null

    private lateinit var curDevicePosition: DevicePostion

    private var mUpdateGoogleMapLoadingMarkerJob: Job? = null

    /** 路径起点 */
    var drawPathStartOverlay: com.baidu.mapapi.map.Overlay? = null // 百度
    var drawPathStartGoogleOverlay: Marker? = null // 谷歌

    var drawNavArrowsOverlay: Marker? = null

    private var lineGoogleOverlay: Polyline? = null // 谷歌
    private var devLatlng: LatLng? = null
    private var devAddress: String? = null

    private var lastAddress: String? = null
    private var lastTime: String? = null

    private var mAutoJump: Boolean = false
    private var gpsErrorDailog: AppDialog? = null
    private var mLastShowGpsErrorDialogTime = 0L
    private var lastSignalType: String? = null // 最近定位类型
    private var mOpenGpsHintDialog: AppDialog? = null

    var isStop = false

    private var lastUpdateSignalTime = 0L

    var startScanRadar = false

    private var useGoogleMapFlag = false

    private var switchFindModeHelper: SwitchFindHelper? = null

    private var mDeviceFunctionAdapter: DeviceFunctionAdapter? = null

    private var mBuyServicePackageTipDialog: TipDialog? = null

}
