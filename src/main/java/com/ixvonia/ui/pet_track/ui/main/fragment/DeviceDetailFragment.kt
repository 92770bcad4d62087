package com.ixvonia.ui.pet_track.ui.main.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapLanguage
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.databinding.GyLayoutDevDetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.LocationUtils
import com.ixvonia.ui.common.util.ObjectUtils
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ble.BleManager
import com.ixvonia.ui.pet_track.constant.BdLocType
import com.ixvonia.ui.pet_track.constant.DeviceFunctionConstant
import com.ixvonia.ui.pet_track.constant.NormalModeUploadFrq
import com.ixvonia.ui.pet_track.find.util.SwitchFindHelper
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity
import com.ixvonia.ui.pet_track.ui.main.activity.HistoryTrackActivity
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity
import com.ixvonia.ui.pet_track.ui.main.activity.dev_setting.DevSettingActivity
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.pet_track.ui.main.adapter.device.DeviceFunctionAdapter
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.entity.AnimationBean
import com.ixvonia.ui.pet_track.ui.main.entity.PositioningAccuracyBean
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.utils.ConvertUtils
import com.ixvonia.ui.pet_track.utils.MapUtil
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import com.ixvonia.ui.pet_track.utils.WeChatShareUtils
import com.ixvonia.ui.pet_track.view.LocationView
import com.ixvonia.ui.pet_track.view.RoundImageView
import com.ixvonia.ui.pet_track.view.animation.WaveView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the contract View: the presenter is a view model from viewModels(), receives this
 * instance as mView in initView, and pushes battery, mode, fences, paths and positions back
 * through the overrides below. The class also handles map-ready, back-press and compass callbacks.
 * It is open, and its protected hooks (head icons, function list, click handling, isFindDevice,
 * getModifyType) let subclasses change the look without touching the flow.
 */
open class DeviceDetailFragment : BaseFragment(), View.OnClickListener,
    OnMapReadyCallback, BackPressedListener, OrientationListener,
    DeviceDetailFragmentContract.View {
    /**
     * Behaviour of the llBottom sheet, created in init; selectModel collapses it when
     * high-precision positioning is chosen, so the map stays visible during the animation.
     */
    protected var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Title from the "deviceName" argument; when it is null, init and setTitle show
     * gy_pet_postioner instead.
     */
    protected var mName: String? = null
    /**
     * Device id from the "deviceImei" argument; it is forwarded as the "mac", "device_imei" or
     * "DEVICE_IMEI_KEY" extra to every screen opened from here.
     */
    var mac: String? = null
    /**
     * Country code from the "deviceIso2" argument; openMap compares the presenter's copy with "CN"
     * to choose between gcj02 and wsg84 coordinates.
     */
    protected var deviceIso2: String? = null
    /**
     * Last value given to showPetInfo. Null means no pet is bound, which shows lyNotHadPet instead
     * of lyPet and switches getDefaultHeadIcon to the item icons.
     */
    protected var pet: TrackerDeviceInfo? = null


    //地图
    var mBaiduMapView: MapView? = null
    /**
     * Set in onMapReady and read by the Google branches. It stays null until getMapAsync answers,
     * so Google drawing calls before then do nothing.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Taken from mBaiduMapView in init when the Baidu map is used, and nulled in onDestroy after
     * the my-location layer is switched off.
     */
    var mBaiduMap: BaiduMap? = null

    /**
     * Right-hand panel found by id in init; the close-range search hides it and
     * stopCloseRangeSearch shows it again.
     */
    var llRight: LinearLayout? = null
    /**
     * Battery panel found in init; it is hidden and shown together with llRight.
     */
    var llBattery: LinearLayout? = null

    //调用谷歌FusedLocationProviderClient获取定位
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * One field shared by four dialogs: the map chooser, the latest-location request, the
     * track-mode choice and the close-range search prompt. dismissAppDialog closes whichever of
     * them was assigned last.
     */
    private var mAppDialog: AppDialog? = null
    /**
     * Confirmation shown while a high-precision search runs; showStopSearchDialog refuses to open
     * a second one while this one is showing.
     */
    private var mStopSearchDialog: AppDialog? = null
    /**
     * Offer to join the advance service activity; showReceiveAdvanceServicePackage builds a new
     * one each time this one is not showing.
     */
    private var mReceiveAdvanceServicePackageDialog: TipDialog? = null
    /**
     * Shown by showRequestLocationErrorDialog, which builds a new dialog unless the previous one
     * is still on screen.
     */
    private var mRequestLocationErrorDialog: AppDialog? = null
    /**
     * The "did you find it" prompt; it is built once and reused, and dismissFindDialog closes it
     * on mode changes.
     */
    private var findDialog: AppDialog? = null

    /**
     * One-shot Baidu client used only by checkCurrentPoi to learn whether the phone is in mainland
     * China; its listener stops and unregisters it after the first fix.
     */
    private var mapTypeLocationClient: LocationClient? = null
    /**
     * Periodic phone-location client started by initLocation on the Baidu path; onResume restarts
     * it, onPause and onDestroy stop it.
     */
    private var mLocationClient: LocationClient? = null
    /**
     * Listener registered on mLocationClient; a new one is made on each Baidu start, and
     * stopBaiduLocation unregisters the latest.
     */
    private var myLocationListener: MyLocationListener? = null
    /**
     * Fix from the region check. accuracyPosition and the stop-search dialog fall back to it when
     * no device position is known.
     */
    private var myBdLocation: BDLocation? = null
    /**
     * The normal/high-precision positioning choice; dismissSelectLocationModelDialog closes it and
     * reports whether it was showing.
     */
    private var mSelectModelDialog: AppDialog? = null
    /**
     * Last upload frequency passed to setFrq; while null, updateNormalModeTips shows the generic
     * gy_normal_tips text.
     */
    private var mFrq: Int? = null
    /**
     * Result of the last checkSafe pass: true when inside at least one fence, false when outside
     * all of them, null when there are no fences, no device position, or the device is not in
     * normal status.
     */
    protected var mIsSafe: Boolean? = null
    /**
     * Found by id in initLocationAnimation and sized to 80% of the screen width; the
     * high-precision stages switch its animation between agps_1, agps_2 and agps_3.
     */
    var lottieNewlyLocated: LottieAnimationView? = null
    /**
     * Shared with the presenter's own state; every device command, mode flag and phone position
     * read here goes through it.
     */
    val presenter: DeviceDetailFragmentPresenter by viewModels()
    /**
     * Set by a non-silent requestPosition. While true, the marker is drawn as a cycle of loading
     * frames (a Baidu icon list, or a coroutine on Google). addMarker clears it as soon as a
     * position or info text different from the one drawn arrives.
     */
    private var mShowLoadingMarker = false
    private val defaultScale = 18f
    /**
     * MyLocationListener centres the map on the phone only while this is true. moveToCenterByBaidu
     * also clears it, so once the device marker has centred the map, later phone fixes no longer
     * move it.
     */
    protected var isFirstLoc = true

    //谷歌地图
    private var fenceGoogleOverlay: MutableList<Circle> = arrayListOf()

    //国服地图
    private var fenceOverlay: MutableList<Overlay> = arrayListOf()
    /**
     * Fences from the last setFencesList call; checkSafe tests the device position against each
     * entry.
     */
    protected var mFencesList: List<FenceInfo> = arrayListOf()

    /** 定位的动画 */
    private val locationView = LocationView { mStatus: LocationView.Status, _: Float, _: Float ->
        if (mStatus == LocationView.Status.HAS_ANIMATION) {
            //有动画
            showStopSearchDialog(true, TOUCH_STOP_INDEX)
        }
    }
    /**
     * Becomes true when the region-check fix has arrived; until then onResume skips its refresh of
     * pet info and device props.
     */
    private var isCheck = false

    /**
     * Built lazily by startScanRadar: one full turn per second, linear, repeating without end
     * until stopScanRadar cancels it.
     */
    var rotateAnimator: ObjectAnimator? = null

    //定位
    private var mCountdown = 5
    /**
     * Seconds left on the stop-search dialog countdown; showStopSearchDialog sets it to 5 and the
     * handler resets it to 5 when it reaches 0.
     */
    private var mStopSearchCountdown = 5
    /**
     * Formats the current day as yyyy-MM-dd, the key of the daily high-precision usage counter
     * kept in shared preferences.
     */
    private val mDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * The handler message codes overlap on purpose: several names share the values 1, 3, 5 and 6,
     * so messages sent under one name are handled by the branch written under another.
     */
    companion object {
        // Mode values stored in presenter.curMode and presenter.originMode; onDestroy and
        // changeToNormalMode also treat -1 as "no mode set".
        const val MODE_NORMAL = 1
        const val MODE_FIND = 2
        const val MODE_TRACKING = 3
        const val MODE_FIND_BY_IOS = 4

        /**
         * bundle key
         */
        const val BUNDLE_KEY_SCENE_TYPE = "SCENE_TYPE"

        // Values delivered by the locate-mode dialog; selectModel and its click handler compare
        // the choice with the literal 2 for high precision.
        const val NORMAL_POSITION = 1
        const val HIGH_PRECISION_POSITION = 2

        const val HIGH_TIMES_MAX = 3

        //打开蓝牙请求码
        const val OPEN_BLE_REQUEST_CODE = 2457

        // 精确定位停止index
        const val TOUCH_STOP_INDEX = 99999

        // Passed as the stage index when a mode change, a function tap or going offline ends high
        // precision. cancelHighLocation refreshes the accuracy banner only for TOUCH_STOP_INDEX,
        // not for this value.
        const val CHANGE_MODEL_STOP_INDEX = 88888

        private const val WHAT_SEND_RING = 5
        private const val WHAT_STOP_RING = 6
        // arg1 values of the stop-ring message. STOP_RING_DIALOG keeps the ringtone dialog open
        // after stopping; STOP_RING_MANUAL lets dismissRingtoneDialog close it.
        private const val STOP_RING_DIALOG = 1
        private const val STOP_RING_MANUAL = 2
        // 110 * 1000 = 110000 ms.
        private const val NETWORK_RING_MILLIS = 110 * 1000L

        // WHAT_SELETE_MODEL ticks the mode-select countdown once a second until it reaches the
        // automatic normal choice.
        const val WHAT_SELETE_MODEL = 1
        const val WHAT_NORMAL_POSITION = 2
        // Carries an AnimationBean whose index (2 or 3) picks the next high-precision stage.
        const val WHAT_ANIMATION = 3
        // Ticks the stop-search dialog countdown; arg1 carries the stage number shown in the text.
        const val WHAT_STOP_SEARCH_COUNTDOWN = 4

        private const val RING_SECONDS = 120

        //动画图片播放间隔 毫秒
        const val ANIMATION_INTERVAL_COUNTDOWN = 5 * 1000

        // 180 000 ms, three minutes: the animation length passed to readyToAddMarker for stages 2
        // and 3.
        const val AGPS_COUNTDOWN = 180 * 1000
            // Equals WHAT_SEND_RING, so a start-ring message posted by ringtone() ends in
            // sendRing; MSG_STOP_RING likewise equals WHAT_STOP_RING.
            const val MSG_START_RING = 5
        const val MSG_STOP_RING = 6
        // Same value as WHAT_SELETE_MODEL, so countDownSelectModel's tick is handled by the
        // mode-select branch, and removing this code cancels that countdown.
        const val WHAT_FIVE_MIN_COUNTDOWN = 1
        // Same value as WHAT_ANIMATION, so the stop-search dialog's continue button posts an
        // AnimationBean to the stage branch.
        const val WHAT_ROTATION_MARKER = 3
    }

    /**
     * Handler built with a callback on the thread that creates the fragment, which for a fragment
     * is the main thread. Every branch runs there, and returning true marks the message as
     * handled.
     */
    private val mHandler = Handler { msg: Message ->
        when (msg.what) {
            // Mode-select countdown. mCountdown starts at 5; the ticks show 4, 3, 2 and 1, and on
            // the next tick, with mCountdown at 1, it resets to 5, hides the accuracy banner,
            // picks normal positioning and closes the dialog. That is about five seconds in all.
            WHAT_SELETE_MODEL -> {
                // When the dialog title view is missing, the whole branch is skipped and no
                // further tick is posted, so the countdown ends without choosing a mode.
                tvLocateModeTitle?.apply {
                    if (mCountdown <= 1) {
                        mCountdown = 5
                        binding.clPositioningAccuracy.visibility = View.GONE
                        selectModel(NORMAL_POSITION, 0)
                        dismissSelectLocationModelDialog()
                        return@Handler true
                    }
                    // Pre-decrement, so the text shows the value after this tick; for example, 5
                    // becomes 4 and "4" is displayed.
                    val countdown = --mCountdown
                    val countdownStr = countdown.toString()
                    val tip =
                        getString(R.string.gy_select_location_mode, countdownStr)
                    val spannableString = SpannableString(tip)
                    // The green span covers the first place where the number's text appears in the
                    // formatted tip.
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
                    // Posts the next one-second tick. The chain continues until the reset branch
                    // returns or something removes message 1.
                    countDownSelectModel()
                }
            }

            // Stop-search countdown: each tick lowers mStopSearchCountdown by one. At 0 it resets
            // to 5, closes the dialog, and ends the chain by not posting another tick.
            WHAT_STOP_SEARCH_COUNTDOWN -> {
                tvStopSearchContent?.apply {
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
                    // The offset is taken from the unformatted template. The span covers the one
                    // character just before the position of the last %s in that template.
                    val lastIndexOf =
                        getString(R.string.gy_agps_tips)
                            .lastIndexOf("%s")

                    // The stage number travels in arg1 from tick to tick, so the text keeps naming
                    // the same stage while the seconds fall.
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

                    // Re-posts itself one second later with the same stage number.
                    stopSearchCountdown(msg.arg1)
                }
            }

            // Stage hand-off: showNextAnimation posts this message 5 s after a stage ends, and the
            // stop-search continue button posts it at once.
            WHAT_ANIMATION -> {
                val animationBean = msg.obj as AnimationBean

                // animationIndex runs one behind the stage: stage 2 sets it to 1 and stage 3 to 2.
                // showPositioningAccuracy reads it to choose the percentage range.
                when (animationBean.index) {
                    2 -> {
                        ULog.d("postDelayed duration index:22222222222222")
                        // Tells the presenter which stage is running (times 1 here, 2 for stage 3,
                        // cmd 1 for both) before the next animation starts.
                        presenter.setAccuracyPosition(1, 1)
                        animationIndex = 1
                        lottieNewlyLocated?.setAnimation("agps_2.json")
                        lottieNewlyLocated?.loop(true)
                        // isHigh true in normal or find mode restarts the locating animation for
                        // three minutes. When it ends, stage 2 posts stage 3, and stage 3 (index
                        // 3) draws the final marker through showMarker.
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
            // Reached by the start-ring message and by the re-send sendRing schedules 110 s after
            // each successful ring.
            WHAT_SEND_RING -> sendRing()
            // arg1 STOP_RING_DIALOG keeps the ringtone dialog open; changeToNormalMode false
            // leaves the work mode alone.
            WHAT_STOP_RING -> stopRing(msg.arg1 == STOP_RING_DIALOG, changeToNormalMode = false)
        }
        true
    }

    /**
     * Inflated on first access, including from mHandler, so the first touch creates the view tree.
     * A subclass that shows its own copy of this layout (the item and human trackers' pages, the
     * same ids) has its view made first, and the binding takes that view.
     */
    private val binding by lazy { mContentView?.let { GyLayoutDevDetailBinding.bind(it) } ?: GyLayoutDevDetailBinding.inflate(layoutInflater) }

    /**
     * Head icons used when the avatar is missing or still loading; subclasses replace them through
     * getDefaultOnlineHeadIcon and getDefaultOfflineHeadIcon.
     */
    private val defaultOnlineHeadIcon = R.drawable.ui_track_pet_online
    private val defaultOfflineHeadIcon = R.drawable.ui_track_pet_offline

    /**
     * Receives Google fused-location fixes every 2 s once initLocation registers it. Each fix
     * updates the presenter's phone position (longitude first), feeds find mode through
     * updateLocation, and redraws the phone arrow. onDestroy nulls it, so stopGoogleLocation does
     * nothing afterwards.
     */
    private var mLocationCallback: LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val lastLocation = locationResult.lastLocation
            ULog.d("收到google定位：${lastLocation?.longitude}, ${lastLocation?.latitude}")
            presenter.updatePhoneLocation(lastLocation!!.longitude, lastLocation.latitude)
            updateLocation()
            // Uses the presenter's stored phone position when it has one, and the raw fix only for
            // missing parts.
            val latLng = com.google.android.gms.maps.model.LatLng(
                presenter.mMyLatitude ?: lastLocation.latitude,
                presenter.mMyLongitude ?: lastLocation.longitude,
            )
            // Removes the previous arrow first, so only one phone marker exists;
            // onOrientationChanged replaces the same field.
            if (drawNavArrowsOverlay != null) {
                drawNavArrowsOverlay?.remove()
            }
            // Scales the icon to 24 dp square, for example 72 px at 3x density, before turning it
            // into a marker descriptor.
            val bitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_directionless),
                SizeUtils.dp2px(24f),
                SizeUtils.dp2px(24f),
                false,
            )
            val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            drawNavArrowsOverlay =
                mGoogleMap?.addMarker(MarkerOptions().position(latLng).icon(descriptor))
        }
    }

    /**
     * High-precision progress: 0 means none, 1 after stage 2 started, 2 after stage 3 started, and
     * 3 when the final marker is shown. selectModel, showMarker and cancelHighLocation reset it to
     * 0.
     */
    private var animationIndex = 0
    /**
     * True once phone-location updates have been started. initLocation returns early while it is
     * set and the map kind is unchanged; onPause (Baidu) and onDestroy clear it.
     */
    private var hasLocation: Boolean = false
    /**
     * Last compass heading, truncated to whole degrees; it rotates the phone marker on both maps.
     */
    private var myCurrentX = 0
    /**
     * Online state from the previous setIsOnline call; a change forces a marker redraw with the
     * new head background.
     */
    private var mIsOnline = false

    // 开始一次精确定位
    private var readyToLocation = false

    /**
     * Content view of the stop-search dialog, set when the dialog is shown; the countdown branch
     * does nothing while it is null.
     */
    private var tvStopSearchContent: TextView? = null

    /**
     * Title view of the locate-mode dialog, which the mode-select countdown rewrites each second.
     */
    private var tvLocateModeTitle: TextView? = null

    /**
     * Line in the locate-mode dialog showing how many high-precision uses remain today.
     */
    private var tvRemainingToday: TextView? = null

    /**
     * The views below belong to the ringtone dialog built once in ringtone(); updateRingView
     * changes them together with the ring controls in the bottom sheet.
     */
    private var mWvRingtone: WaveView? = null
    private var mRingtoneDialog: CustomDialog? = null
    private var tvRing: TextView? = null
    private var mIvRing: ImageView? = null
    private var tvRingBell: TextView? = null
    /**
     * True while a locating animation plays. The plain path of readyToAddMarker then skips
     * drawing, so a routine update does not draw over the animation. showMarker, stopHighLocation
     * and the continue button clear it.
     */
    private var isAnimation = false

    // 锚点视图
    private var petOverlay: Overlay? = null

    @JvmField
    internal var petGoogleOverlay: Marker? = null

    // 定位路径
    private var lineOverlay: Overlay? = null

    /**
     * Must be set through setCurrentDevicePosition before openMap (Google branch) or searchMode
     * reads it; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var curDevicePosition: DevicePostion

    /**
     * Coroutine that cycles loading frames on the Google marker; addMarkerByGoogle keeps at most
     * one active, and drawing a real marker, the high-precision path and onDestroy cancel it.
     */
    private var mUpdateGoogleMapLoadingMarkerJob: Job? = null

    /** 路径起点 */
    var drawPathStartOverlay: com.baidu.mapapi.map.Overlay? = null // 百度
    /**
     * Start-of-path pin on Google; drawPathStart replaces it and removeAllMapLayer removes it.
     */
    var drawPathStartGoogleOverlay: Marker? = null // 谷歌

    /**
     * The phone's own marker on Google maps, rebuilt on every fix and on every heading change.
     */
    var drawNavArrowsOverlay: Marker? = null

    /**
     * Track line on Google; drawPath removes the old line before drawing a new one.
     */
    private var lineGoogleOverlay: Polyline? = null // 谷歌
    /**
     * Last device position given to addPetMarkerOnMap, stored as a Baidu LatLng even on Google,
     * where only its numbers are used. While it is null, navigation and sharing do nothing and the
     * marker cannot be replayed.
     */
    private var devLatlng: LatLng? = null
    /**
     * Address of the last position passed through readyToAddMarker; Baidu navigation and the
     * WeChat share text use it.
     */
    private var devAddress: String? = null

    /**
     * lastAddress, lastTime and lastSignalType are replayed with devLatlng whenever the marker
     * must be redrawn. addPetMarkerOnMap compares lastTime with the new time to detect a fresh
     * report.
     */
    private var lastAddress: String? = null
    private var lastTime: String? = null

    /**
     * True between onResume and onPause.
     */
    protected var mAutoJump: Boolean = false
    /**
     * GPS-error prompt for tracking mode; it is built on the first error and reused afterwards.
     */
    private var gpsErrorDailog: AppDialog? = null
    /**
     * Time the GPS-error dialog was last shown, for the one-second debounce in handleError.
     */
    private var mLastShowGpsErrorDialogTime = 0L
    /**
     * Signal type of the last fix, such as "gps", "wifi" or "cellTower". A "cellTower" fix makes
     * the position button open the locate-mode dialog instead of requesting a position directly.
     */
    private var lastSignalType: String? = null // 最近定位类型
    /**
     * GPS-off hint; checkLocationEnable opens a new one only when none is showing.
     */
    private var mOpenGpsHintDialog: AppDialog? = null

    /**
     * True between onStop and onStart; startScanRadar refuses to animate while it is set.
     */
    var isStop = false

    /**
     * Time of the last signal-text change; setSignal allows at most one change every 3 s.
     */
    private var lastUpdateSignalTime = 0L

    /**
     * Whether the radar should be spinning. It survives onStop so that onStart can resume the
     * spin; only calls with updateFlag true change it.
     */
    var startScanRadar = false

    /**
     * Map kind the current location client was started for. checkCurrentPoi and initLocation
     * compare it with presenter.useGoogleMap() to spot a region change.
     */
    private var useGoogleMapFlag = false

    /**
     * Helper fragment added to the parent fragment manager under the tag "findHelper"; init adds
     * it only once per instance because of the null check.
     */
    private var switchFindModeHelper: SwitchFindHelper? = null

    private var mDeviceFunctionAdapter: DeviceFunctionAdapter? = null

    /**
     * Renewal prompt, built and shown on the first call only; later calls find it non-null and do
     * nothing.
     */
    private var mBuyServicePackageTipDialog: TipDialog? = null

    /**
     * Stores the device's raw position record, with its gcj02 and wsg84 fields, for navigation and
     * find mode.
     */
    fun setCurrentDevicePosition(curDevicePosition: DevicePostion) {
        this.curDevicePosition = curDevicePosition
    }


    /**
     * Reading binding here triggers the lazy inflate, so the layout exists from this point on.
     */
    override fun bindingLayout(): View {
        return binding.getRoot()
    }

    override fun bindViewModel(): BaseViewModel {
        return presenter as BaseViewModel
    }


    /**
     * Copies the arguments into the presenter before anything else. checkCurrentPoi builds the map
     * and calls presenter.init and dataFromApp, which may call back into this view, so
     * presenter.mac, deviceIso2 and mView must already be set. Missing arguments become empty
     * strings in the presenter.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mac = arguments?.getString("deviceImei")
        deviceIso2 = arguments?.getString("deviceIso2")
        mName = arguments?.getString("deviceName")
        presenter.mSceneType = arguments?.getString("SCENE_TYPE")
        presenter.mac = mac ?: ""
        presenter.deviceIso2 = deviceIso2 ?: ""

        //view初始化
        presenter.mView = this
        // Builds the map once with the cached region and starts the fresh region check, which may
        // rebuild it.
        checkCurrentPoi()
        presenter.queryDeviceInfoFromDb()

        presenter.oauth()
        presenter.queryPreJoinAct()
        ULog.d("onViewCreated mac = $mac deviceIso2 = $deviceIso2")

        // The receiver registered here is unregistered in onDestroy with the same context.
        presenter.registerBluetoothStateBroadcast(mContext)
        // Shows the open-Bluetooth prompt only when Bluetooth is currently off.
        showOpenBluetoothTips()
    }


    /**
     * Wires the live data sources. A location report is dropped when latitude, longitude or time
     * is null, or when the address is null or empty. The rest is formatted and converted by
     * getFinalLatLng, then drawn with isHigh false and locationCount -1, so it takes the plain
     * marker path (or the GPS path for "gps" fixes).
     */
    override fun doBusiness() {
        presenter.queryLocationInfo.observe(viewLifecycleOwner) {
            val mLatitude = it.latitude
            val mLongitude = it.longitude
            val mTime = it.time
            val mSignalType = it.signalType
            val mAddress = it.addressName
            ULog.d("queryLocationInfo mLatitude = $mLatitude mLongitude = $mLongitude mTime = $mTime mSignalType = $mSignalType mAddress = $mAddress avatar = ${it.avatar}")
            if (mLatitude == null || mLongitude == null || mTime == null)
                return@observe
            if (mAddress.isNullOrEmpty())
                return@observe
            // The time arrives as epoch milliseconds and is shown in TimeUtils' common format; the
            // same string is later compared as lastTime.
            val parseServerTime =
                TimeUtils.millis2String(mTime, TimeUtils.getCommonFormatOne())
            val finalLatLng = presenter.getFinalLatLng(mLatitude, mLongitude)
            addPetMarkerOnMap(
                finalLatLng.latitude,
                finalLatLng.longitude,
                parseServerTime,
                mAddress,
                false,
                mSignalType == "gps",
                -1,
                mSignalType,
                false
            )
        }

        // Observed with the fragment itself as owner, so it lives until the fragment is destroyed.
        // Only a true value triggers the service list refresh.
        LiveEventBus.get("update_service_time", Boolean::class.java).observe(this) {
            if (it == true) {
                ULog.d("已接收到UPDATE_SERVICE_TIME")
                presenter.queryUserServiceList()
            }
        }
        // repeatOnLifecycle(CREATED) starts collectTrackTokens once the lifecycle is at least
        // CREATED and cancels the collection when it drops below that.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectTrackTokens()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 判断境内境外，是否进行百度/Google sdk 切换
     */
    fun checkCurrentPoi() {
        // Starts from the region saved by the previous check: any stored value other than 0 means
        // abroad.
        presenter.isAbroad = SharedPreferencesUtil.getInt(context, "ISABROAD") != 0
        // Remembers which map kind init() is about to build, so the later fix can tell whether the
        // region flips it.
        useGoogleMapFlag = presenter.useGoogleMap()
        init()

        //增加判断百度地图连接是否在中国境内而做的判断
        mapTypeLocationClient = LocationClient(context?.applicationContext)
        mapTypeLocationClient?.apply {
            registerLocationListener(object : BDLocationListener {
                override fun onReceiveLocation(bdLocation: BDLocation) {
                    // Stops and unregisters on the first fix, so the check runs once per call.
                    mapTypeLocationClient?.stop()
                    mapTypeLocationClient?.unRegisterLocationListener(this)
                    // Allows onResume to start refreshing from now on.
                    isCheck = true
                    myBdLocation = bdLocation
                    ULog.d("onReceiveLocation bdLocation Longitude,Latitude=" + bdLocation.getLongitude() + "," + bdLocation.getLatitude() + " locType= " + bdLocation.getLocType()
                    )
                    //双定位，是否在国内
                    if (bdLocation.getLocationWhere() == BDLocation.LOCATION_WHERE_IN_CN) {
                        ULog.d("onReceiveLocation 国内")
                        presenter.isAbroad = false
                        SharedPreferencesUtil.saveInt(context, "ISABROAD", 0)
                    } else {
                        ULog.d("onReceiveLocation 国外")
                        presenter.isAbroad = true
                        SharedPreferencesUtil.saveInt(context, "ISABROAD", 1)
                    }
                    // init() runs again only when the new region changes the map kind; otherwise
                    // the map built from the cached value stays.
                    val currentUseGoogleMapFlag = presenter.useGoogleMap()
                    if (currentUseGoogleMapFlag != useGoogleMapFlag) {
                        ULog.d("区域变更[useGoogleMap = $useGoogleMapFlag 变更为 $currentUseGoogleMapFlag]，重新初始化地图")
                        init()
                    } else {
                        ULog.d("区域未变更[useGoogleMap = $currentUseGoogleMapFlag]，不再初始化地图")
                    }

                }
            })
            start()
        }
    }

    /**
     * Nothing is refreshed before the region check has answered. On Google, pet info is queried
     * only once the map is ready; on Baidu, the location client and map view are resumed first.
     * Device props are queried only in normal device status.
     */
    override fun onResume() {
        super.onResume()
        mAutoJump = true
        if (isCheck) {
            if (presenter.useGoogleMap()) {
                if (mGoogleMap != null) {
                    presenter.queryPetInfo()
                }
            } else {
                if (mLocationClient != null) {
                    mLocationClient?.restart()
                }
                if (mBaiduMapView != null) {
                    mBaiduMapView?.onResume()
                }
                presenter.queryPetInfo()
            }
            if (presenter.isDeviceNormalStatus) {
                ULog.d("on Resume queryDeviceProps")
                presenter.queryDeviceProps(false)
            }
        }
    }


    /**
     * The Google branch is empty, so fused updates keep arriving until onDestroy. On Baidu the
     * client stops and hasLocation is cleared, so the next initLocation builds a new client.
     */
    override fun onPause() {
        super.onPause()
        mAutoJump = false
        if (presenter.useGoogleMap()) {

        } else {
            if (mLocationClient != null) {
                mLocationClient?.stop()
                hasLocation = false
            }
            if (mBaiduMapView != null) {
                mBaiduMapView?.onPause()
            }
        }
    }

    /**
     * Detaches the view from the presenter first, then stops mode work, handler messages, location
     * clients and the Baidu map. The Bluetooth receiver is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.mView = null
        dismissSelectLocationModelDialog()
        val curMode = presenter.curMode
        // Sends the device back to normal without UI when a non-normal mode is recorded; -1 counts
        // as no mode.
        if (curMode != MODE_NORMAL && curMode != -1) {
            changeToNormalMode(false)
        }
        // Clears the high-precision animation and the whole handler queue.
        stopHighLocation()
        // 5: countdown message, 6: stop-search message
        mHandler.removeMessages(5)
        mHandler.removeMessages(6)
        presenter.stopFindPetMode()
        presenter.stopFollowMode()
        mUpdateGoogleMapLoadingMarkerJob?.cancel()
        mLocationClient?.stop()
        mapTypeLocationClient?.stop()
        // Removes the fused-location callback, then nulls it, so later calls to stopGoogleLocation
        // find nothing to remove.
        mLocationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        mLocationCallback = null
        hasLocation = false
        // Turns off the Baidu my-location layer before the map view is destroyed and the reference
        // dropped.
        if (mBaiduMap != null) {
            mBaiduMap!!.isMyLocationEnabled = false
        }
        if (mBaiduMapView != null) {
            mBaiduMapView?.onDestroy()
        }
        mBaiduMap = null
        if (mLocationClient != null) {
            mLocationClient?.stop()
        }
        // Drops the step callback the presenter's helper holds, since that lambda refers to this
        // fragment.
        presenter.searchModeHelper.setStepCallBack(null)

        // 界面销毁时，注销蓝牙广播
        presenter.unregisterBluetoothStateBroadcast(mContext)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        presenter.useGoogleMap()
    }

    /**
     * Runs from checkCurrentPoi, up to twice when the region changes, and returns early while the
     * activity is finishing or destroyed. It shows one of the two map containers, wires click
     * listeners, sizes the animations, fills the function grid and starts in normal mode.
     */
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

        // Google: the Baidu view is hidden and the map is requested asynchronously, so
        // presenter.init runs later in onMapReady. Baidu: presenter.init runs here, straight after
        // the map exists.
        if(presenter.useGoogleMap()) {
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

            presenter.init()
            mBaiduMap = mBaiduMapView?.map

            // Any language setting other than "zh-CN" switches the Baidu map labels to English.
            if(RequestUtil.getLangType() != "zh-CN") {
                mBaiduMap?.mapLanguage = MapLanguage.ENGLISH
            }
            // Touching the Baidu map during a locating animation asks whether to stop the search;
            // Google gets the same rule through setOnMapClickListener in onMapReady.
            mBaiduMap?.setOnMapTouchListener {
                if(locationView.hasAnimation()) {
                    showStopSearchDialog(true, TOUCH_STOP_INDEX)
                }
            }
            // Enables the my-location layer; MyLocationListener and onOrientationChanged supply
            // its position and heading.
            mBaiduMap?.isMyLocationEnabled = true

            //用户定位标识
            val bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_directionless), SizeUtils.dp2px(24F), SizeUtils.dp2px(24F), false)
            val position = com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(bitmap)
            // NORMAL mode with the compass flag off and the 24 dp custom icon, so the map does not
            // follow the phone by itself.
            val locationConfig = MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, false, position)
            mBaiduMap?.setMyLocationConfiguration(locationConfig)
        }

        // On a second init the listeners are simply set again on the same views.
        binding.ivBack.setOnClickListener(this)
        binding.lyPoi.setOnClickListener(this)
        binding.lyFind.setOnClickListener(this)
        binding.lyNormal.setOnClickListener(this)
        binding.lyFollow.setOnClickListener(this)

        // Sizes the radar animation from the screen width; the file name comes from
        // getAnimationFile, which subclasses may override.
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
        // On a second init this returns early when curMode is already normal; when the device is
        // not in normal status, showByMode takes its offline branch instead.
        showByMode(MODE_NORMAL)

        // Adds the helper fragment once per instance; commit() is asynchronous, so the helper is
        // attached only after the transaction runs.
        if (switchFindModeHelper == null) {
            switchFindModeHelper = SwitchFindHelper()
            parentFragmentManager.beginTransaction().add(switchFindModeHelper!!, "findHelper").commit()
        }
        // Loads the app-side device data last, after the views it fills are wired.
        presenter.dataFromApp()
    }

    /**
     * 根据屏幕大小，动态设置lottie动画的大小
     */
    private fun updateScanViewSize(lottieAnimationView: LottieAnimationView?) {
        // Makes the view a square of half of 90% of the screen width, minus 5 dp. For example,
        // width 1080 gives 972, then 486, minus 15 px at 3x density, so 471 px.
        val width = ScreenUtils.getAppScreenWidth()
        val pm = lottieAnimationView?.layoutParams
        val vmHeight = width * 0.9
        pm?.height =
            (vmHeight.toInt()) / 2 - SizeUtils.dp2px(5f)
        pm?.width =
            (vmHeight.toInt()) / 2 - SizeUtils.dp2px(5f)
        lottieAnimationView?.layoutParams = pm
    }

    /**
     * Refused while the page is stopped. updateFlag true records that the radar should spin, so
     * onStart can resume it. An animator that is already started or running is left alone.
     */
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
        if(rotateAnimator?.isRunning == true) {
            return
        }
        if(rotateAnimator?.isStarted == true) {
            return
        }
        ULog.d("开始雷达扫描")
        rotateAnimator?.start()
    }

    /**
     * onStop passes false so startScanRadar stays true and onStart can restart the spin; other
     * callers pass true to clear the wish as well.
     */
    private fun stopScanRadar(updateFlag: Boolean) {
        if ((rotateAnimator?.isRunning == true || rotateAnimator?.isStarted == true)) {
            rotateAnimator?.cancel()
            ULog.d("停止雷达扫描")
        }
        if(updateFlag) {
            startScanRadar = false
        }
    }

    /**
     * Stops the radar without clearing the wish to spin.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
        stopScanRadar(false)
    }

    /**
     * Resumes the radar only when the last explicit request asked for it.
     */
    override fun onStart() {
        super.onStart()
        isStop = false
        if(startScanRadar) {
            startScanRadar(false)
        }
    }

    //近距离搜索：隐藏常规面板，显示距离信息
    protected fun startCloseRangeSearch() {
        // Hides every normal-mode panel and shows the distance panel and map tip;
        // stopCloseRangeSearch reverses this, and startFindPetByNewMode calls this before starting
        // find mode.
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
        // Passing true also clears the wish to spin, so onStart will not restart the radar.
        stopScanRadar(true)
        binding.lyFeatureSet.visibility = View.VISIBLE
        binding.lyDay.visibility = View.VISIBLE
        llBattery?.visibility = View.VISIBLE
        llRight?.visibility = View.VISIBLE
        binding.lyPoi.visibility = View.VISIBLE
        binding.mapTip.root.visibility = View.GONE
        binding.itemFindLayout.llScan.visibility = View.GONE
        binding.itemFindLayout.llDistance.visibility = View.GONE
        // Brings back whichever pet card matches the current pet: lyNotHadPet when none is bound,
        // lyPet otherwise.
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
        // Opens the ringtone dialog and asks for the ring to start at once.
        ringtone(true)
    }

    /**
     * Sets presenter.isTryRing and, when isRingtone is true, posts the start message that runs
     * sendRing. The dialog is built once: its close button posts a MANUAL stop, and its ring area
     * posts a DIALOG stop while ringing, or a start otherwise.
     */
    protected fun ringtone(isRingtone: Boolean) {
        presenter.isTryRing = true
        if (isRingtone) {
            mHandler.sendEmptyMessage(MSG_START_RING)
        }

        activity?.let {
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
                    msg.arg1 = STOP_RING_MANUAL
                    mHandler.sendMessage(msg)
                }
                clRing.setOnClickListener {
                    if (presenter.ringState) {
                        val msg = Message.obtain()
                        msg.what = MSG_STOP_RING
                        msg.arg1 = STOP_RING_DIALOG
                        mHandler.sendMessage(msg)
                    } else {
                        mHandler.sendEmptyMessage(MSG_START_RING)
                    }
                }
                mRingtoneDialog = CustomDialogBuilder(it)
                    .customView(view)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build()
            }
            // Shows the requested state before the device answers; the callbacks of sendRing and
            // stopRing set the final look.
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
        // true shows the waving animation, the stop icon and the close-ring text in both the
        // dialog and the bottom-sheet ring button; false shows the start icon and text.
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

    /**
     * Handles the "found it" answer: shows a loading indicator, stops the ring without its own
     * indicator, then switches back to normal mode with UI.
     */
    private fun handleFindDevice() {
        showLoading()
        stopRing(false, false, true)
    }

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
        // When the presenter already thinks the ring is off, no command is sent and the
        // after-steps run at once with displayLoading false.
        ULog.d("send stopRing")
        if (!presenter.ringState) {
            handleStopResult(false,  isStopRingDialog, changeToNormalMode)
            return
        }
        if (displayLoading) showLoading()

        // "0" under key "10" switches the ring off, as its inline note says.
        val params: HashMap<String, Any> = hashMapOf()
        params["10"] = "0"  // 0关闭响铃

        // Drops a pending re-send (message 5) before asking the device to stop.
        mHandler.removeMessages(5)
        presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
            override fun onSuccess() {
                ULog.d("send stopRing onSuccess")
                // On failure the next branch shows the stopped look while presenter.ringState
                // keeps its previous value.
                presenter.ringState = false
                updateRingView(presenter.ringState)
                handleStopResult(displayLoading,  isStopRingDialog, changeToNormalMode)
            }

            override fun onFail(error: String?) {
                ULog.d("send stopRing onFail error=$error")
                updateRingView(false)
                handleStopResult(displayLoading, isStopRingDialog, changeToNormalMode)
            }
        })
    }

    /**
     * Order: dismiss the loading indicator, close the ring dialog unless the dialog's own button
     * asked, then switch to normal mode when requested.
     */
    private fun handleStopResult(displayLoading: Boolean, isStopRingDialog: Boolean, changeToNormalMode: Boolean){
        if (displayLoading) dismissLoading()
        dismissRingtoneDialog(isStopRingDialog)
        if (changeToNormalMode) this.changeToNormalMode(displayUI = true)
    }

    /**
     * A stop tapped from inside the dialog leaves the dialog open so the user can start the ring
     * again.
     */
    private fun dismissRingtoneDialog(isStopRingDialog: Boolean){
        mRingtoneDialog?.let {
            if (it.isShowing && !isStopRingDialog) {
                it.dismiss()
            }
        }
    }

    /** 开始响铃 */
    protected fun sendRing() {
        // Sends 120 under key "9". On success the ring state becomes true and a re-send is
        // scheduled 110 s later; on failure the state is set to false.
        ULog.d("send ring")
        showLoading()

        val params: HashMap<String, Any> = hashMapOf()
        params["9"] = 120
        presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
            override fun onSuccess() {
                ULog.d("send ring onSuccess")
                presenter.isTryRing = true
                presenter.ringState = true
                dismissLoading()

                updateRingView(presenter.ringState)
                // Message 5 is WHAT_SEND_RING, so sendRing runs again 110 s after every success
                // until stopRing, onDestroy or a queue clear removes it.
                mHandler.sendEmptyMessageDelayed(5, 110 * 1000L)
            }

            override fun onFail(error: String?) {
                ULog.d("send ring onFail error=$error")
                presenter.ringState = false
                updateRingView(false)
                dismissLoading()
            }
        })
    }

    /**
     * Radar animation asset; subclasses may return another file.
     */
    open fun getAnimationFile(): String {
        return "loading.json"
    }

    /**
     * 调整定位图层动画大小
     */
    private fun initLocationAnimation(){
        // 80% of the screen width, for example 864 px on a 1080 px screen, used as the side of
        // both the radar and the newly-located animation.
        val width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        // 雷达图像
        var params = binding.itemFindLayout.loadingLottie.getLayoutParams()
        params?.height = width
        params?.width = width
        binding.itemFindLayout.loadingLottie.setLayoutParams(params)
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


    /**
     * Two-column grid. The adapter receives the click lambda from deviceFunctionItemClick, and
     * setIsOnline later switches its online look.
     */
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
            // While high precision runs, power-off and restart first ask to stop the search with
            // CHANGE_MODEL_STOP_INDEX instead of acting.
            DeviceFunctionConstant.ELECTRONIC_FENCE -> clickLyFence()
            DeviceFunctionConstant.OFF -> {
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true, CHANGE_MODEL_STOP_INDEX)
                } else {
                    clickOff()
                }
            }

            DeviceFunctionConstant.RESTART -> {
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true, CHANGE_MODEL_STOP_INDEX)
                } else {
                    clickRestart()
                }
            }

            // Settings opens even during high precision; other function types are ignored.
            DeviceFunctionConstant.SET -> {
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
        binding.tvTitle.text = name ?: getString(R.string.gy_pet_postioner)
    }

    /**
     *  根据定位模式 更新UI
     */
    override fun showByMode(mode: Int) {
        // When the device is not in normal status, the find UI is closed, find and follow modes
        // are stopped and the method returns. curMode is left as it was.
        if(!presenter.isDeviceNormalStatus){
            ULog.d("设备未连接")
            binding.itemFindLayout.lyFindMode.visibility = View.GONE
            stopCloseRangeSearch()
            binding.lyNormalSubFeature.visibility = View.VISIBLE

            dismissFindDialog()
            presenter.stopFollowMode()
            presenter.stopFindPetMode()
            return
        }
        // Requesting the current mode does nothing. So setIsOnline's showByMode(curMode) changes
        // the UI only through the offline branch above.
        if (mode == presenter.curMode) {
            ULog.d("当前已处于该模式")
            return
        }
        ULog.d("切换模式 :${presenter.curMode} -> $mode")
        // Clears the path and start pin but keeps the marker, then replays the last fix. With
        // forceDraw false, addMarker skips the redraw when nothing has changed.
        removeAllMapLayer(false)
        devLatlng?.also {
            addMarker(it.latitude, it.longitude, lastTime ?: "", lastAddress ?: "", lastSignalType, false)
        }
        // Set before the UI work, so code called below already sees the new mode.
        presenter.curMode = mode

        binding.itemFindLayout.tvSingal.visibility = View.INVISIBLE

        //关闭寻宠模式下的灵敏模式 和 搜索模式
        stopCloseRangeSearch()
        dismissFindDialog()
        stopScanRadar(true)
        // MODE_NORMAL and MODE_FIND have their own branches; MODE_TRACKING and any other value,
        // such as MODE_FIND_BY_IOS, take the last one.
        when (mode) {
            // 常规模式
            MODE_NORMAL ->{
                binding.lyPoi.visibility = View.VISIBLE
                binding.itemFindLayout.wifiLoadingLottie.cancelAnimation()
                binding.itemFindLayout.loadingLottie.cancelAnimation()
                presenter.stopFindPetMode()
                presenter.stopFollowMode()
                // Asks for the device position again, with false as the argument.
                presenter.queryDevicePosition(false)
                binding.itemFindLayout.lyFindMode.visibility = View.GONE

                binding.lyNormalSubFeature.visibility = View.VISIBLE
                binding.clRing.visibility = View.GONE

                binding.ivFound.setImageResource(R.mipmap.found_ic)
                binding.ivNormal.setImageResource(R.mipmap.normal_sel_ic)
                binding.ivFollow.setImageResource(R.mipmap.track_ic)
                binding.tvModeTips.visibility = View.VISIBLE
                updateNormalModeTips(mFrq)
            }
            // 查找模式
            MODE_FIND -> {
                binding.lyPoi.visibility = View.GONE
                // The older find mode spins the radar, plays both animations and starts pet
                // finding in the presenter. Otherwise the step-based search starts, unless the
                // helper is already in find mode.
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
                    if(!presenter.searchModeHelper.isInFindMode()) {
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
        // Long endurance, null and any unknown value all show the generic gy_normal_tips text.
        val tipsId = when (frq) {
            NormalModeUploadFrq.FRQ_SHORT_ENDURANCE -> R.string.gy_normal_tips_short_endurance
            NormalModeUploadFrq.FRQ_MEDIUM_ENDURANCE -> R.string.gy_normal_tips_medium_endurance
            else -> R.string.gy_normal_tips
        }
        binding.tvModeTips.setText(tipsId)
    }

    /**
     * 退出查找模式
     */
    internal fun exitFindMode(){
        // Resets the step helper, closes the GPS-error dialog when the device's original mode was
        // tracking, and closes any shared mAppDialog.
        presenter.searchModeHelper.reset()
        if (presenter.originMode == MODE_TRACKING) {
            dismissTrackModeErrorDialog()
        }
        dismissAppDialog()
    }

    /**
     * 移除所有覆盖物
     */
    private fun removeAllMapLayer(removeMarker: Boolean = true) {
        // Removes only the overlays of the map kind in use. With removeMarker false, the device
        // marker stays and only the path and start pin go.
        if (presenter.useGoogleMap()) {
            if (removeMarker) {
                petGoogleOverlay?.remove()
                petGoogleOverlay = null
            }

            lineGoogleOverlay?.remove()
            drawPathStartGoogleOverlay?.remove()
        } else {
            if (removeMarker) {
                petOverlay?.apply {
                    mBaiduMap?.removeOverLays(listOf(this))
                    remove()
                }
                petOverlay = null
            }
            lineOverlay?.remove()
            drawPathStartOverlay?.remove()
        }
    }


    /**
     * Highlights the button of the chosen frequency and dims the other two; an unknown value dims
     * all three. The tips text changes only in normal mode.
     */
    override fun setFrq(frq: Int){
        mFrq = frq
        when(frq){
            NormalModeUploadFrq.FRQ_LONG_ENDURANCE -> {
                binding.tvFrq30.setBackgroundResource(R.drawable.gy_white_circle)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_green))

                binding.tvFrq10.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq15.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
            NormalModeUploadFrq.FRQ_SHORT_ENDURANCE -> {
                binding.tvFrq10.setBackgroundResource(R.drawable.gy_white_circle)
                binding.tvFrq10.setTextColor(resources.getColor(R.color.gy_color_green))

                binding.tvFrq15.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq15.setTextColor(resources.getColor(R.color.gy_color_white_50))

                binding.tvFrq30.setBackgroundResource(R.drawable.gy_shape_white)
                binding.tvFrq30.setTextColor(resources.getColor(R.color.gy_color_white_50))
            }
            NormalModeUploadFrq.FRQ_MEDIUM_ENDURANCE -> {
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
        if (presenter.curMode == MODE_NORMAL) {
            updateNormalModeTips(frq)
        }
    }

    /**
     * Hides the low-battery label; subclasses may override it to hide more.
     */
    protected open fun setLowBatteryGone() {
        binding.tvLowBattery.visibility = View.GONE
    }

    /**
     * Returns while the activity is missing, finishing or destroyed. When the device is not in
     * normal status, the battery shows "-%" and the offline icon.
     */
    override fun setBattery(battery: Int) {
        if (activity == null) {
            return
        }
        if (activity != null && requireActivity().isFinishing) return
        if (activity != null && requireActivity().isDestroyed) return
        if (!presenter.isDeviceNormalStatus) {
            binding.tvBattery.text = "-%"
            binding.ivBattery.setBackgroundResource(R.mipmap.gy_offline_battery)
            return
        }
        // Below 10 shows the low-battery label. Exactly 10 hides it but still gets the battery_10
        // icon.
        if (battery < 10) {
            binding.tvLowBattery.visibility = View.VISIBLE
        } else {
            setLowBatteryGone()
        }
        binding.tvBattery.text = "$battery%"
        // Picks the first bucket whose upper bound is at least the level, for example 35 gives
        // battery_40. A value above 100 keeps the previous icon, and a negative value gets
        // battery_10.
        if (battery <= 10) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_10)
        } else if (battery <= 20) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_20)
        } else if (battery <= 30) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_30)
        } else if (battery <= 40) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_40)
        } else if (battery <= 50) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_50)
        } else if (battery <= 60) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_60)
        } else if (battery <= 70) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_70)
        } else if (battery <= 80) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_80)
        } else if (battery <= 90) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_90)
        } else if (battery <= 100) {
            binding.ivBattery.setBackgroundResource(R.mipmap.battery_100)
        }
    }

    /**
     * Default online head icon; subclasses may override it.
     */
    protected open fun getDefaultOnlineHeadIcon(): Int {
        return defaultOnlineHeadIcon
    }

    protected open fun getDefaultOfflineHeadIcon(): Int {
        return defaultOfflineHeadIcon
    }

    /**
     * Four cases: connected without a pet gives the item online icon; connected with a pet gives
     * the overridable online icon; disconnected gives the matching offline icons.
     */
    private fun getDefaultHeadIcon(): Int {
        if (presenter.isDeviceIsConnect) {
            return if(pet == null)
                R.drawable.ui_track_item_online
            else
                getDefaultOnlineHeadIcon()
        }
        return if(pet == null)
            R.drawable.ui_track_item_offline
        else
            getDefaultOfflineHeadIcon()
    }

    /**
     * Marker head background, chosen only from presenter.isDeviceIsConnect.
     */
    private fun getHeadBg(): Int {
        return if (presenter.isDeviceIsConnect) {
            R.drawable.ui_track_marker_bg_online
        } else {
            R.drawable.ui_track_marker_bg_offline
        }
    }

    /**
     * Both flags are computed before pet and mLastAvatar are overwritten. isNewAddDevice is true
     * when a pet appears where there was none; isSameAvatar compares with the avatar seen last
     * time.
     */
    override fun showPetInfo(pet:TrackerDeviceInfo?) {
        var isNewAddDevice = this.pet == null && pet != null
        this.pet = pet
        var isSameAvatar = presenter.mLastAvatar == pet?.avatar
        var isAddDeviceSceneInfo = isNewAddDevice
        if (!isSameAvatar) {
            presenter.mLastAvatar = pet?.avatar
            ULog.i("showPetInfo avatar："+pet?.avatar)
        }

        if (pet == null) {
            // Without a pet, the placeholder card shows unless the newer find mode is in use and
            // the phone is close to the device.
            if (presenter.isUseOriginFindMode() || !presenter.isCloseToDevice) {
                binding.lyNotHadPet.visibility = View.VISIBLE
                binding.ivDefaultHeadIcon.setImageResource(getDefaultHeadIcon())
            } else {
                binding.lyNotHadPet.visibility = View.GONE
            }
            binding.lyPet.visibility = View.GONE
        } else {
            val headIcon = getDefaultHeadIcon()
            // The Glide callbacks replay the last fix. A failed load forces a redraw only for a
            // newly added pet; a successful load forces one when the avatar changed. Returning
            // false lets Glide still put the image or error icon into ivHead.
            Glide.with(this@DeviceDetailFragment)
                .load(pet.avatar)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        devLatlng?.let {
                            addMarker(it.latitude, it.longitude, lastTime ?: "", lastAddress ?: "", lastSignalType, isAddDeviceSceneInfo)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivHead.setImageDrawable(resource)
                        devLatlng?.let {
                            addMarker(it.latitude, it.longitude, lastTime ?: "", lastAddress ?: "", lastSignalType, isSameAvatar.not())
                        }

                        return false
                    }
                })
                .placeholder(headIcon)
                .error(headIcon)
                .into(binding.ivHead)
            binding.lyNotHadPet.visibility = View.GONE
            // Being close to the device hides the pet card even when a pet is bound.
            if (presenter.isCloseToDevice) {
                binding.lyPet.visibility = View.GONE
            } else {
                binding.lyPet.visibility = View.VISIBLE
            }

            binding.tvPetName.text = pet.petName
            val breed = pet.breed
            if (!TextUtils.isEmpty(breed)) {
                binding.tvPetType.text = breed
            }

            // The age number is followed by the localised unit text.
            binding.tvPetAge.text = pet.age.toString() + getString(R.string.gy_age)

            val petWeight = pet.weight
            if(!TextUtils.isEmpty(petWeight)) {
                binding.tvPetWeight.text = "${petWeight}kg"
            }

            // A sex value containing "GG" shows the male icon; anything else, null included, shows
            // the female icon.
            binding.ivSex.setImageResource(if (pet.sex?.contains("GG") == true) R.mipmap.info_male_sel_ic else R.mipmap.info_female_sel_ic)
        }
    }

    /**
     * When phone location is already running but the map kind has changed since it started, the
     * old client is stopped and the flag reset. Otherwise a running client returns early. Google
     * uses fused updates every 2 s; Baidu uses a bd09ll client with a 2000 ms scan span.
     */
    override fun initLocation() {
        var isUseGoogleMap = presenter.useGoogleMap()
        if (hasLocation && useGoogleMapFlag != isUseGoogleMap) {
            ULog.d("区域发生变更[useGoogleMap = ${useGoogleMapFlag} 变更为 ${isUseGoogleMap}], 停止当前定位")
            hasLocation = false
            if (useGoogleMapFlag)
                stopGoogleLocation()
            else
                stopBaiduLocation()
            useGoogleMapFlag = isUseGoogleMap
        }

        if (hasLocation) {
            ULog.d("当前已经定位，且未切换地图")
            return
        }

        if (isUseGoogleMap) {
            // 谷歌地图定位服务初始化
            if (mGoogleMap != null) {
                // Either fine or coarse location permission is enough to start updates.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Turns off the Google map's own location layer; the phone is drawn by
                    // mLocationCallback instead.
                    mGoogleMap?.setOnMyLocationChangeListener {
                        ULog.d("onMyLocationChange latitude=${it.latitude}")
                    }
                    mGoogleMap?.setMyLocationEnabled(false)
                    // Asks for a fix every 2000 ms with balanced power accuracy.
                    val mLocationRequest = LocationRequest()
                    mLocationRequest.interval = 2000
                    mLocationRequest.fastestInterval = 2000
                    mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    activity?.let {
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
                        mLocationCallback?.let {
                            fusedLocationProviderClient?.requestLocationUpdates(mLocationRequest, it, Looper.getMainLooper())
                            ULog.d("开启google定位")
                        }
                        // The cached last fix is used only when the presenter has no phone
                        // position yet, so it never overwrites a live fix.
                        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener {
                            if (null == presenter.mMyLatitude && null == presenter.mMyLongitude) {
                                if (null != it) {
                                    val mLatitude: Double = it.getLatitude()
                                    val mLongitude: Double = it.getLongitude()
                                    ULog.e("使用上一次google定位 mLatitude = $mLatitude mLongitude = $mLongitude")
                                    presenter.updatePhoneLocation(mLongitude, mLatitude)
                                    updateLocation()
                                }
                            }
                        }
                    }
                }
            }
            hasLocation = true
        } else {
            //发起定位
            mLocationClient = LocationClient(context?.applicationContext)
            // GPS on, bd09ll coordinates, and one fix every 2000 ms.
            val option = LocationClientOption()
            //配置定位相关信息
            option.openGps = true // gps
            option.setCoorType("bd09ll") // 设置坐标类型
            option.scanSpan = 2000 //定位sdk发起定位的时间间隔，单位是毫秒，此处设置2000ms（周期性定位时使用）
            mLocationClient?.locOption = option
            // A new listener per start; stopBaiduLocation unregisters this latest one.
            myLocationListener = MyLocationListener()
            mLocationClient?.registerLocationListener(myLocationListener)
            mLocationClient?.start()
            hasLocation = true

            ULog.d("开启百度定位")
        }
    }

    /**
     * Does nothing after onDestroy has nulled the callback.
     */
    private fun stopGoogleLocation() {
        mLocationCallback?.let {
            fusedLocationProviderClient?.removeLocationUpdates(it)
            ULog.d("停止google定位")
        }
    }

    /**
     * Stops the client, then unregisters the listener held in myLocationListener.
     */
    private fun stopBaiduLocation() {
        ULog.d("停止百度定位")
        mLocationClient?.stop()
        myLocationListener?.let {
            mLocationClient?.unRegisterLocationListener(it)
        }
    }

    /**
     * Permission granted: starts phone location, or restarts it after a map change.
     */
    override fun onGranted() {
        initLocation()
    }

    /**
     * Moves the view into a new FrameLayout, detaching it first when its parent is a FrameLayout,
     * then renders it. It returns null when rendering fails.
     */
    fun fromView(context: Context, view: View): BitmapDescriptor? {
        val frameLayout = FrameLayout(context)
        var parent: ViewGroup? = null
        if (view.parent is FrameLayout) {
            parent = view.parent as FrameLayout
        }
        parent?.removeView(view)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        val bitmap = getBitmapFromView(frameLayout)
        if (bitmap != null) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            return bitmapDescriptor
        }
        return null
    }

    /**
     * Measures with UNSPECIFIED, so the view takes its natural size, lays it out at that size, and
     * copies the drawing cache as an immutable ARGB_8888 bitmap. Any Throwable on the way gives
     * null.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        return try {
            //屏蔽TextView滚动
            banTextViewHorizontallyScrolling(view)

            view.destroyDrawingCache()
            //测量
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            //布局大小
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.getDrawingCache()?.copy(Bitmap.Config.ARGB_8888, false)
        } catch (oom: Throwable) {
            null
        }
    }

    /**
     * 禁用TextView的水平滚动
     */
    private fun banTextViewHorizontallyScrolling(v: View) {
        // Walks the whole view tree; only TextViews are changed.
        if (v is ViewGroup) {
            val parent = v
            for (i in 0 until parent.childCount) {
                banTextViewHorizontallyScrolling(parent.getChildAt(i))
            }
        } else if (v is TextView) {
            v.setHorizontallyScrolling(false)
        }
    }

    /**
     * 保存上一次信息，并适配地图
     */
    override fun addPetMarkerOnMap(
        lat:Double,
        lng:Double,
        time:String,
        address:String,
        isHigh:Boolean,
        isGps:Boolean,
        locationCount:Int,
        signalType:String?,
        forceDraw:Boolean
    ) {
        // A report with a new time hides the "accuracy improved" banner left from the previous
        // search.
        if (ObjectUtils.equals(lastTime, time).not()) {
            // 如果展示了高精度提升提示语
            if (binding.clPositioningAccuracy.visibility == View.VISIBLE) {
                ULog.d("位置更新后，取消高精度提升提示语")
                binding.clPositioningAccuracy.visibility = View.GONE
            }
        }
        devLatlng = LatLng(lat,lng)
        lastTime = time
        lastAddress = address
        lastSignalType = signalType

        ULog.d("addPetMarkerOnMap isGps:$isGps isHigh:$isHigh locationCount:$locationCount")
        // A GPS fix goes straight to the final marker with the GPS banner. A high fix with count 3
        // ends the search. Counts 1 and 2 clear the whole handler queue, ring re-send and
        // countdowns included, and start the next stage. Everything else takes the plain path with
        // duration 0.
        if (isGps) {
            showMarker(lat, lng, time, address, true , signalType, forceDraw, isHigh)
        } else {
            if (isHigh && locationCount > 0 && locationCount <= 3) {
                ULog.d("get high location locationCount=$locationCount")
                if (locationCount == 3) {
                    animationIndex = 3
                    showMarker(lat, lng, time, address, false, signalType, forceDraw, isHigh)
                } else {
                    mHandler.removeMessages(1)
                    mHandler.removeMessages(3)
                    mHandler.removeCallbacksAndMessages(null)
                    locationView.cancel()
                    // Three minutes for the next stage; note that longitude comes before latitude
                    // in this call.
                    showNextAnimation(address, 180_000, lng, lat, time, locationCount, signalType)
                }

            } else {
                readyToAddMarker(lat, lng, time, address, isHigh, 0, 1, signalType, forceDraw)
            }
        }
    }

    private fun readyToAddMarker(
        lat: Double, lng: Double, time: String, address: String, isHigh: Boolean, duration: Int, index: Int, signalType: String?,
        forceDraw: Boolean
    ) {
        //对于是否安全区域进行自我判断
        devAddress = address
        // checkSafe reads devLatlng, which addPetMarkerOnMap has already updated;
        // readyToAddMarker's own coordinates are not used there.
        checkSafe()
        ULog.d("mode = ${presenter.curMode}, lng = $lng, lat = $lat, isUseGoogle = ${presenter.useGoogleMap()} " +
                    "isHigh:$isHigh, isAnimation = $isAnimation")
        // The high path runs in normal or find mode. It cancels the loading coroutine, removes all
        // layers including the marker, and animates from a nearby point to the fix.
        if (isHigh && (presenter.curMode == MODE_NORMAL || presenter.curMode == MODE_FIND)) {
            mUpdateGoogleMapLoadingMarkerJob?.cancel()
            removeAllMapLayer()
            // nextInt(30) gives 0..29, so the offset is -0.0015 to 0.0014 degrees, applied equally
            // to latitude and longitude. For example, 7 gives -8, which is -0.0008.
            val randomOffset = (Random().nextInt(30) - 15) / 10000.0
            val moveLat = lat + randomOffset
            val moveLng = lng + randomOffset
            val startPoint = getPoint(moveLat, moveLng, isMove = false)
            val endPoint = getPoint(lat, lng, isMove = false)
            startLocationAnimation(lottieNewlyLocated, lat, lng, time, address, startPoint, endPoint, duration, index, signalType)
        } else if (readyToLocation && (presenter.curMode == MODE_NORMAL || presenter.curMode == MODE_FIND)) {
            readyToLocation = false
            val endPoint = getPoint(lat, lng, isMove = false)
            startLocationAnimation(binding.itemFindLayout.loadingLottie, lat, lng, time, address, endPoint, endPoint, 0, index, signalType)
        } else if (!isAnimation) {
            addMarker(lat, lng, time, address, signalType, forceDraw)
        } else {
            ULog.d("isAnimation, stop add marker")
        }
    }

    /**
     * Converts coordinates to screen pixels on the current map. It returns null when the map is
     * not ready or projection throws; all callers here pass isMove false, so the camera does not
     * move.
     */
    private fun getPoint(lat: Double, lng: Double, isMove: Boolean): Point? {
        return try {
            if (presenter.useGoogleMap()) {
                val ll = com.google.android.gms.maps.model.LatLng(lat, lng)
                if (isMove) {
                    moveToCenterByGoogle(ll)
                }
                mGoogleMap?.projection?.toScreenLocation(ll)
            } else {
                val ll = com.baidu.mapapi.model.LatLng(lat, lng)
                if (isMove) {
                    moveToCenterByBaidu(ll)
                }
                mBaiduMap?.projection?.toScreenLocation(ll)
            }
        } catch (e: Exception) {
            ULog.d("screenLocation exception: $e")
            null
        }
    }

    private fun startLocationAnimation(
        view: LottieAnimationView?, lat: Double, lng: Double, time: String, address: String, startPoint: Point?, endPoint: Point?, duration: Int,
        index: Int, signalType: String?
    ) {
        // Nothing happens once the activity is gone.
        if (activity == null || (activity?.isDestroyed == true || activity?.isFinishing == true)) {
            return
        }
        //准备开始播放动画
        isAnimation = true
        ULog.d("duration：$duration index:$index")
        // Duration 0 draws the marker when the animation ends. Otherwise the end of a timed stage
        // shows the final marker when the index is 3 or more, and schedules the next stage when it
        // is less.
        if (duration == 0){
            locationView.prepare(view) {
                if (activity == null || (activity?.isDestroyed == true || activity?.isFinishing == true)) {
                    return@prepare
                }
                addMarker(lat, lng, time, address, signalType, false)
            }
        }else{
            locationView.prepareDuration(view,duration) {
                if (activity?.isDestroyed == true || activity?.isFinishing == true) {
                    return@prepareDuration
                }
                ULog.d("prepareDuration duration：$duration index=$index")
                if (index >= 3){
                    animationIndex = 3
                    showMarker(lat,lng,time,address,false, signalType,false,true)
                    return@prepareDuration
                }
                showNextAnimation(address, duration, lng, lat, time, index, signalType)

            }
        }
        // Either point may be null when the map was not ready.
        locationView.start(startPoint, endPoint)
    }

    private fun showNextAnimation(
        address: String,
        duration: Int,
        lng: Double,
        lat: Double,
        time: String,
        index: Int,
        signalType: String?
    ) {
        // Message 3 is WHAT_ANIMATION. Index 1 becomes 2, and any other index becomes 3. The
        // message runs 5 s later, while the stop-search dialog counts down for the stage just
        // ended.
        val msg = Message.obtain()
        msg.what = 3
        val bean = AnimationBean()
        bean.address = address
        bean.duration = duration
        bean.lng = lng
        bean.lat = lat
        bean.newlyLocated = true
        bean.time = time
        bean.index = (if (index == 1)2 else  3)
        bean.signalType = signalType
        msg.obj = bean
        mHandler.sendMessageDelayed(msg, 5000)
        showStopSearchDialog(false, index)
    }

    private fun showMarker(
        lat: Double, lng: Double, time: String, address: String, isGps: Boolean, signalType: String?,forceDraw: Boolean, isHigh: Boolean = false
    ) {
        // Ends any search: clears the animation flag, the whole handler queue and the locating
        // view. When presenter.mIsHigh is set, the banner is filled before animationIndex is
        // reset, so it still reads the stage reached.
        isAnimation = false
        mHandler.removeMessages(1)
        mHandler.removeMessages(3)
        mHandler.removeCallbacksAndMessages(null)
        ULog.d("showMarker stop Search")

        locationView.cancel()

        if (presenter.mIsHigh) {
            showPositioningAccuracy(isGps)
            //设置实时轨迹为下一次显示accuracy
            presenter.setAccuracyPosition(times = 10, cmd = 2)
        }
        animationIndex = 0

        addMarker(lat, lng, time, address, signalType,forceDraw)
    }

    /**
     * Reuses the existing Baidu marker when there is one: it swaps the icon (six loading frames at
     * period 10, or one snapshot of the view) and moves it. Otherwise a new overlay is added. The
     * camera then centres on the marker.
     */
    private fun addMarkerByBaidu(lat: Double, lng: Double, view: View, image: ImageView) {
        val latLng = com.baidu.mapapi.model.LatLng(lat, lng)
        if (petOverlay != null && petOverlay is com.baidu.mapapi.map.Marker) {
            (petOverlay as com.baidu.mapapi.map.Marker).apply {
                if (mShowLoadingMarker) {
                    icons = getBaiduMapLoadingFrameList(image, view)
                    period = 10
                } else {
                    icon = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
                }
                position = latLng
            }
        } else {
            val options = if (mShowLoadingMarker) {
                val list = getBaiduMapLoadingFrameList(image, view)
                com.baidu.mapapi.map.MarkerOptions().position(latLng).icons(list).period(10)
            } else {
                val bitmap = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
                com.baidu.mapapi.map.MarkerOptions().position(latLng).icon(bitmap)
            }
            petOverlay = mBaiduMap?.addOverlay(options)
        }
        moveToCenterByBaidu(latLng)
    }

    /**
     * Renders the same marker view six times, changing the head image to loading_1 to loading_6
     * before each snapshot, and returns the frames in that order.
     */
    private fun getBaiduMapLoadingFrameList(image: ImageView, view: View): ArrayList<com.baidu.mapapi.map.BitmapDescriptor> {
        image.setImageResource(R.drawable.ui_track_loading_1)
        val loading1 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        image.setImageResource(R.drawable.ui_track_loading_2)
        val loading2 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        image.setImageResource(R.drawable.ui_track_loading_3)
        val loading3 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        image.setImageResource(R.drawable.ui_track_loading_4)
        val loading4 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        image.setImageResource(R.drawable.ui_track_loading_5)
        val loading5 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        image.setImageResource(R.drawable.ui_track_loading_6)
        val loading6 = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view)
        val list = ArrayList<com.baidu.mapapi.map.BitmapDescriptor>()
        list.add(loading1)
        list.add(loading2)
        list.add(loading3)
        list.add(loading4)
        list.add(loading5)
        list.add(loading6)
        return list
    }

    /**
     * Skips drawing when not forced, a marker already exists, and latitude, longitude and info
     * text all equal the values drawn last. Both arms of the skipDraw expression give the same
     * result.
     */
    protected fun addMarker(lat: Double, lng: Double, time: String, address: String, signalType: String?, forceDraw: Boolean) {
        ULog.d("addMarker forceDraw = $forceDraw")
        val positionInfo = getPositionInfo(time, address, signalType)
        val isUseGoogleMap = presenter.useGoogleMap()
        val isMarkerNotNull = if (isUseGoogleMap) petGoogleOverlay != null else petOverlay != null
        var skipDraw = false
        if (!forceDraw && isMarkerNotNull) {
            val isSamePosition = presenter.mAddMarkerLat == lat && presenter.mAddMarkerLng == lng &&
                    ObjectUtils.equals(presenter.mAddMarkerPositionInfo, positionInfo)
            skipDraw = if (mShowLoadingMarker) isSamePosition else isSamePosition
        }
        if (skipDraw) {
            ULog.d("位置信息相同，不重复绘制目标")
            return
        }
        // The loading look survives only while the same position and text are drawn again. For
        // example, requestPosition's forced redraw keeps it, and the next report with a new time
        // or place ends it.
        if (mShowLoadingMarker) {
            val isSamePosition = presenter.mAddMarkerLat == lat && presenter.mAddMarkerLng == lng &&
                    ObjectUtils.equals(presenter.mAddMarkerPositionInfo, positionInfo)
            mShowLoadingMarker = isSamePosition
        }
        presenter.mAddMarkerLat = lat
        presenter.mAddMarkerLng = lng
        presenter.mAddMarkerPositionInfo = positionInfo
        addMarker(lat, lng, positionInfo)
    }

    /**
     * Inflates a fresh marker view each call with the info text and the connection background.
     * Subclasses with isFindDevice true get the default icon. Otherwise the avatar loads through
     * Glide and the marker is drawn from the Glide callback, after either success or failure.
     */
    private fun addMarker(lat: Double, lng: Double, positionInfo: String) {
        val view = layoutInflater.inflate(R.layout.gy_dev_marker, null)
        val positionInfoTV = view.findViewById<TextView>(R.id.tv_position_info)
        positionInfoTV.text = positionInfo
        val petHead = view.findViewById<RoundImageView>(R.id.iv_head)
        val headBg = view.findViewById<ImageView>(R.id.iv_head_bg)
        headBg.setBackgroundResource(getHeadBg())
        val useGoogle = presenter.useGoogleMap()
        val defIcon = getDefaultHeadIcon()
        // 判断是否为查询位置，如果是查询位置则走特殊逻辑
        if (isFindDevice()) {
            petHead.setImageResource(defIcon)
            addMarker(useGoogle, lat, lng, view, petHead)
            return
        }
        petHead.setImageResource(defIcon)
        var url = pet?.avatar
        ULog.d("addMarker 头像地址：$url")
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        ULog.d("glide error->${e?.message}")
                        addMarker(useGoogle, lat, lng, view, petHead)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        ULog.d("onResourceReady")
                        petHead.setImageDrawable(resource)
                        addMarker(useGoogle, lat, lng, view, petHead)
                        return false
                    }
                })
                .placeholder(defIcon)
                .error(defIcon)
                .into(petHead)
        } else {
            addMarker(useGoogle, lat, lng, view, petHead)
        }
    }

    /**
     * Builds "<time> <signal label>" then a line break and the address. An unknown or null signal
     * type leaves only the space after the time.
     */
    protected fun getPositionInfo(time: String, address: String, signalType: String?): String {
        val builder = StringBuilder()
        builder.append(time).append(" ");
        if ("cellTower" == signalType) {
            builder.append(getString(R.string.cell_tower_signal))
        } else if ("wifi" == signalType) {
            builder.append(getString(R.string.wifi_signal))
        } else if ("gps" == signalType) {
            builder.append(getString(R.string.gps_signal))
        }
        builder.append("\n").append(address)
        return builder.toString()
    }

    /**
     * Routes to the Google or Baidu drawer; the caller passes the map kind it read earlier.
     */
    protected fun addMarker(isGoogleMap: Boolean, lat: Double, lng: Double, view: View, image: ImageView) {
        ULog.d("addMarker # isGoogleMap =$isGoogleMap,$lat,$lng")
        if (isGoogleMap) {
            addMarkerByGoogle(lat, lng, view, image)
        } else {
            addMarkerByBaidu(lat, lng, view, image)
        }
    }

    /**
     * With the loading look, it starts animateMarkerIcon in lifecycleScope unless a job is already
     * active. Otherwise it cancels that job and draws a static marker. The camera moves in both
     * cases.
     */
    private fun addMarkerByGoogle(lat: Double, lng: Double, view: View, image: ImageView) {
        val latLng = com.google.android.gms.maps.model.LatLng(lat, lng)
        if (!mShowLoadingMarker) {
            mUpdateGoogleMapLoadingMarkerJob?.cancel()
        }
        if (mShowLoadingMarker) {
            if (mUpdateGoogleMapLoadingMarkerJob == null || mUpdateGoogleMapLoadingMarkerJob?.isActive != true) {
                mUpdateGoogleMapLoadingMarkerJob = lifecycleScope.launch {
                    animateMarkerIcon(image, this@DeviceDetailFragment, view, latLng)
                }
            }
        } else {
            addGoogleMarker(view, latLng)
        }
        moveToCenterByGoogle(latLng)
    }

    /**
     * Creates the Google marker once and afterwards moves it and swaps its icon. A null descriptor
     * leaves the marker unchanged. requireActivity throws when the fragment is detached.
     */
    fun addGoogleMarker(googleMarker: View, latLng: com.google.android.gms.maps.model.LatLng) {
        val descriptor: BitmapDescriptor? = fromView(requireActivity(), googleMarker)
        if (descriptor != null) {
            if (petGoogleOverlay == null) {
                val option =
                    MarkerOptions().position(latLng).icon(descriptor)
                petGoogleOverlay = mGoogleMap?.addMarker(option)
            } else {
                petGoogleOverlay?.position = latLng
                petGoogleOverlay?.setIcon(descriptor)
            }
        }

    }

    /**
     * Moves the camera only while the presenter allows it, at the fixed zoom 18.
     */
    private fun moveToCenterByGoogle(latLng: com.google.android.gms.maps.model.LatLng) {
        if (presenter.isNeedMoveMap) {
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
    }

    /**
     * Also clears isFirstLoc, so phone fixes stop recentring once the device marker has centred
     * the map.
     */
    private fun moveToCenterByBaidu(latLng: LatLng) {
        if (presenter.isNeedMoveMap) {
            isFirstLoc = false
            val builder = MapStatus.Builder()
            builder.target(latLng).zoom(18.0f)
            mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }


    /**
     * Removes the previous line on the current map kind, then draws a new one only when there are
     * at least 2 points, 12 px wide.
     */
    override fun drawPath(points: MutableList<LatLng>) {
        if (presenter.useGoogleMap()) {
            if (lineGoogleOverlay != null) {
                lineGoogleOverlay?.remove()
            }
            if (points.size >= 2) {
                val polylineOptions = PolylineOptions()
                for (i in points.indices) {
                    polylineOptions.add(
                        com.google.android.gms.maps.model.LatLng(
                            points[i].latitude,
                            points[i].longitude
                        )
                    )
                }
                polylineOptions.color(Color.parseColor("#2E66F4"))
                polylineOptions.width(12f)
                lineGoogleOverlay = mGoogleMap?.addPolyline(polylineOptions)
            }
        } else {
            if (lineOverlay != null) {
                lineOverlay?.remove()
            }
            if (points.size >= 2) {
                val polyLine: OverlayOptions = com.baidu.mapapi.map.PolylineOptions()
                    .width(12).color(Color.parseColor("#2E66F4")).points(points)
                lineOverlay = mBaiduMap?.addOverlay(polyLine)
            }
        }
    }

    /**
     * Way 2 uses the Baidu app with the given coordinates and devAddress. Any other value uses the
     * Google app with curDevicePosition instead of the arguments: gcj02 fields when the position
     * is flagged in China and the device country is "CN", wsg84 fields otherwise.
     */
    override fun openMap(
        lat: Double,
        lng: Double,
        way: Int
    ) { //way 2 调用百度地图，其他调用谷歌地图
        if (way == 2) {
            val baiduInstall = MapUtil.isBaiduMapInstalled(context)
            if (baiduInstall) {
                MapUtil.openBaiDuNavi(activity, lat, lng, devAddress)
            } else {
                Toast.makeText(
                    activity,
                    getString(com.ixvonia.ui.common.R.string.gy_baidu_map_not_install),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val googleInstall = MapUtil.isGoogleMapInstalled(context)
            if (googleInstall) {
                val position = curDevicePosition
                if (position != null) {
                    val inCN = position.locationInChina
                    if (inCN != null && inCN == 1 && "CN" == presenter.deviceIso2) {
                        MapUtil.openGoogleNavi(
                            activity,
                            position.gcj02Latitude!!.toDouble(),
                            position.gcj02Longitude!!.toDouble()
                        )
                    } else {
                        MapUtil.openGoogleNavi(
                            activity,
                            position.wsg84Latitude!!.toDouble(),
                            position.wsg84Longitude!!.toDouble()
                        )
                    }
                }
            } else {
                Toast.makeText(
                    activity,
                    getString(com.ixvonia.ui.common.R.string.gy_google_map_not_install),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Removes the drawn fence overlays of the current map kind, stores the new list and draws each
     * fence. checkSafe runs after each fence, so the last run sees the whole list; an empty list
     * skips checkSafe and the previous indicator stays.
     */
    override fun setFencesList(fenceInfo: MutableList<FenceInfo>) {
        mFencesList = fenceInfo
        if (presenter.useGoogleMap()) {
            if (fenceGoogleOverlay.isNotEmpty()) {
                for (c in fenceGoogleOverlay) {
                    c.remove()
                }
                fenceGoogleOverlay.clear()
            }
        } else {
            if (fenceOverlay.isNotEmpty()) {
                for (over in fenceOverlay) {
                    over.remove()
                }
                fenceOverlay.clear()
            }
        }

        for (i in mFencesList?.indices!!) {
            var fence = mFencesList!![i]
            //绘制围栏 ui 默认放大1000
            var center = presenter.getFinalLatLng(fence)
            // An integer string is used as is; otherwise it is parsed as a decimal and truncated,
            // so "1.5" becomes 1, drawn as 1000 m.
            val radius = try {
                fence.radius!!.toInt()
            } catch (e: Exception) {
                fence.radius!!.toDouble().toInt()
            }
            drawFence(center.latitude, center.longitude,  radius)
            checkSafe()
        }

    }

    /**
     * A centre with latitude or longitude exactly 0.0 is not drawn. Radius is in kilometres,
     * converted to metres with a 1 dp green stroke and a translucent green fill. Only circles
     * actually added are kept for removal.
     */
    override fun drawFence(lat: Double, lng: Double, radius: Int) {
        if (lat == 0.0) return
        if (lng == 0.0) return
        if (presenter.useGoogleMap()) {
            val center = com.google.android.gms.maps.model.LatLng(lat, lng)
            mGoogleMap?.addCircle(
                CircleOptions()
                    .center(center)
                    .radius((radius * 1000).toDouble())
                    .strokeWidth(ConvertUtils.dp2px(1f).toFloat())
                    .strokeColor(Color.parseColor("#FF1FC10A"))
                    .fillColor(Color.parseColor("#331FC10A"))
                    .clickable(false)
            )?.let {
                fenceGoogleOverlay.add(it)
            }
        } else {
            val center = LatLng(lat, lng)

            mBaiduMap?.let {
                val option: OverlayOptions =
                    com.baidu.mapapi.map.CircleOptions()
                        .center(center)
                        .radius(radius * 1000)
                        .fillColor(Color.parseColor("#331FC10A"))
                        .stroke(
                            Stroke(
                                ConvertUtils.dp2px(1f),
                                Color.parseColor("#FF1FC10A")
                            )
                        )
                fenceOverlay.add(it.addOverlay(option))
            }
        }
    }

    /**
     * Returns while the activity is missing, destroyed or finishing. -1 shows "-". 0 opens the
     * renewal prompt, which appears only the first time.
     */
    override fun setLeftDay(leftDay: Int) {
        if (this.activity == null)
            return
        if (activity?.isDestroyed!!)
            return
        if (activity?.isFinishing!!)
            return
        if (leftDay == -1) {
            binding.tvDay.text = "-"
        } else {
            binding.tvDay.text = "$leftDay"
        }
        // 提醒用户续费
        if (leftDay == 0) {
            showBuyServicePackageHintDialog()
        }
        // 0 to 7 is red; 8 to 15 is yellow, since 7 already matched the first range; everything
        // else, -1 and other negatives included, is green.
        if (leftDay in 0..7) {
            binding.lyDay.setBackgroundResource(com.ixvonia.ui.common.R.drawable.gy_white_red_circle)
        } else if (leftDay in 7..15) {
            binding.lyDay.setBackgroundResource(com.ixvonia.ui.common.R.drawable.gy_white_yellow_circle)
        } else {
            binding.lyDay.setBackgroundResource(com.ixvonia.ui.common.R.drawable.gy_white_green_circle)
        }
    }

    override fun setSignal(type: Int) {
        if (this.activity == null)
            return
        if (activity?.isDestroyed!!)
            return
        if (activity?.isFinishing!!)
            return
        // At most one change every 3 s, and -1 is ignored. For example, after a change at 0 s,
        // calls at 1 s and 2 s are dropped and the one at 3 s is shown.
        if (System.currentTimeMillis() - lastUpdateSignalTime >= 3000 && type != -1) {
            ULog.d("find dev....")
            binding.itemFindLayout.tvSingal.visibility = View.VISIBLE
            binding.itemFindLayout.tvSingalTips.visibility = View.GONE
            binding.itemFindLayout.tvSingal.text = getTips(type)
            lastUpdateSignalTime = System.currentTimeMillis()
        }
    }

    fun hideSignalTip() {
        binding.itemFindLayout.tvSingal.visibility = View.GONE
    }

    /**
     * 3 and 2 mean closer (3 adds the voice hint), 1 means moving away, and 0 and any other value
     * mean far.
     */
    private fun getTips(type: Int): String {
        val tips = when (type) {
            3 -> getString(com.ixvonia.ui.common.R.string.gy_closer_to_the_target_and_enable_voice_playback)
            2 -> getString(com.ixvonia.ui.common.R.string.gy_closer_to_the_target)
            1 -> getString(com.ixvonia.ui.common.R.string.gy_further_away_from_the_target)

            0 -> getString(com.ixvonia.ui.common.R.string.gy_far_from_the_target)

            else -> getString(com.ixvonia.ui.common.R.string.gy_far_from_the_target)
        }
        return tips
    }

    override fun handleError(code: Int) {
        // 工作模式为3且设备上报GPS异常时弹窗提示，1秒内不重复弹出
        if (presenter.originMode == MODE_TRACKING && presenter.isShowGpsError && code == 3) {
            // In tracking mode, with the presenter's flag set and code 3, the dialog appears at
            // most once per second. Quit switches to normal mode; continue sends "2" under key
            // "5". The flag is cleared after showing, so the presenter must set it again for the
            // next prompt.
            val now = System.currentTimeMillis()
            if (now - mLastShowGpsErrorDialogTime < 1000) {
                return
            }
            mLastShowGpsErrorDialogTime = now
            if (gpsErrorDailog == null) {
                gpsErrorDailog = AppDialog.confirm(
                    requireActivity(),
                    getString(com.ixvonia.ui.common.R.string.gy_tips), getString(com.ixvonia.ui.common.R.string.gy_gps_low),
                    getString(com.ixvonia.ui.common.R.string.gy_quit),
                    getString(com.ixvonia.ui.common.R.string.gy_continued_use), {
                        changeToNormalMode(true)
                    }, {
                        val params = HashMap<String, String>()
                        params["5"] = "2"
                        showLoading()
                        presenter.setDeviceProps(
                            params,
                            object : DeviceDetailFragmentPresenter.ControlCallback {
                                override fun onSuccess() {
                                    dismissLoading()
                                }

                                override fun onFail(errMsg: String?) {
                                    dismissLoading()
                                    if (!TextUtils.isEmpty(errMsg)) {
                                        errMsg?.showToast()
                                    }
                                }
                            }
                        )
                    })
                gpsErrorDailog?.show()
                presenter.isShowGpsError = false
            } else if (gpsErrorDailog?.isShowing == false) {
                gpsErrorDailog?.show()
                presenter.isShowGpsError = false
            }
        }
    }

    /**
     * When the original mode is normal or -1, no command is sent; a running step search is only
     * exited locally, and the UI is redrawn only in that case. Otherwise "1" is sent under key
     * "2", and the exit and redraw happen on success. Without displayUI, a failure is silent.
     */
    override fun changeToNormalMode(displayUI: Boolean) {
        val originMode = presenter.originMode
        ULog.d("切换到正常模式，显示ui?${displayUI} originMode: $originMode")
        if (originMode == MODE_NORMAL || originMode == -1) {
            //首先判断是否处于寻人模式，寻人模式直接退出
            if (presenter.searchModeHelper.isInFindMode()) {
                ULog.d("正常模式---> 退出寻人模式")
                exitFindMode()
                if (displayUI) {
                    showByMode(MODE_NORMAL)
                }
            }
        } else {
            val params = HashMap<String, String>()
            params["2"] = "1"
            if (displayUI) {
                showLoading()
            }
            presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
                override fun onSuccess() {
                    if (presenter.searchModeHelper.isInFindMode()) {
                        ULog.d("切换到正常模式---> 退出寻人模式")
                        exitFindMode()
                    }
                    if (displayUI) {
                        dismissLoading()
                        showByMode(MODE_NORMAL)
                    }
                }

                override fun onFail(errMsg: String?) {
                    if (displayUI) {
                        dismissLoading()
                        if (!TextUtils.isEmpty(errMsg)) {
                            errMsg?.showToast()
                        }
                    }
                }

            })
        }
    }

    /**
     * Built once. The first button does nothing beyond closing the dialog; the second runs
     * handleFindDevice.
     */
    override fun showFindDeviceTipDialog() {
        if (findDialog == null) {
            findDialog = AppDialog.alertWithNoTitle(requireContext(),
                getString(com.ixvonia.ui.common.R.string.comm_dialog_find_tips),
                getString(com.ixvonia.ui.common.R.string.comm_dialog_not_find),
                getString(com.ixvonia.ui.common.R.string.comm_dialog_has_find), {
                }) {
                handleFindDevice()


            }
        }
        if (findDialog?.isShowing == true) return
        findDialog?.show()

    }

    /**
     * Opens the airplane-mode settings route with the device id as "device_imei"; subclasses may
     * override it.
     */
    protected open fun gotoSettingAirplaneMode() {
        ARouter.getInstance().build(
            MyApplication.instance.routeManager.settingAirplaneMode
        ).withString("device_imei", mac).navigation()
    }

    /**
     * Replaces the start pin on the current map kind with the poi icon.
     */
    override fun drawPathStart(lat: Double, lon: Double) {
        if (presenter.useGoogleMap()) {
            val latLng = com.google.android.gms.maps.model.LatLng(lat, lon)
            if (drawPathStartGoogleOverlay != null) {
                drawPathStartGoogleOverlay?.remove()
            }
            drawPathStartGoogleOverlay = mGoogleMap?.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromResource(
                        com.ixvonia.ui.common.R.mipmap.poi
                    )
                )
            )
        } else {
            val latLng = LatLng(lat, lon)
            val bitmapDescriptor = com.baidu.mapapi.map.BitmapDescriptorFactory
                .fromResource(com.ixvonia.ui.common.R.mipmap.poi)
            val option: OverlayOptions = com.baidu.mapapi.map.MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
            if (drawPathStartOverlay != null) {
                drawPathStartOverlay?.remove()
            }
            drawPathStartOverlay = mBaiduMap?.addOverlay(option)
        }

    }



    /**
     * When the device is not in normal status, both indicators are hidden. Otherwise one fence
     * containing the device is enough for true, and false needs at least one fence tested with
     * none containing it. For example, outside the first and inside the second gives false, then
     * true.
     */
    override fun checkSafe() {
        if (!presenter.isDeviceNormalStatus) {
            binding.lySafe.visibility = View.GONE
            binding.lyDanger.visibility = View.GONE
            return
        }
        var isSafe: Boolean? = null

        for (fence in mFencesList) {
            if (devLatlng != null) {
                val mLatlng = presenter.getFinalLatLng(fence)
                // radius may be given as an integer or a decimal string, in kilometres
                val mRadius = try {
                    Integer.valueOf(fence.radius)
                } catch (e: Exception) {
                    java.lang.Double.valueOf(fence.radius).toInt()
                }
                val defSize = (mRadius * 1000).toDouble()
                val inside = presenter.inInCircle(
                        devLatlng!!.longitude, devLatlng!!.latitude, defSize,
                        mLatlng.longitude, mLatlng.latitude)
                if (inside) {
                    isSafe = true
                } else {
                    if (isSafe == null) {
                        isSafe = false
                    }
                }

                ULog.d("inInCircle devLatlng = $devLatlng, mRadius = $defSize , mLatlng = $mLatlng mIsSafe = $isSafe")
            }
        }
        mIsSafe = isSafe
        if (isSafe == true) {
            binding.lySafe.visibility = View.VISIBLE
            binding.lyDanger.visibility = View.GONE
        } else if (isSafe == false) {
            binding.lySafe.visibility = View.GONE
            binding.lyDanger.visibility = View.VISIBLE
        } else {
            binding.lySafe.visibility = View.GONE
            binding.lyDanger.visibility = View.GONE
        }
    }

    /**
     * Going online with tips asks silently for a position. Going offline exits step find mode and
     * ends high precision with CHANGE_MODEL_STOP_INDEX, so no banner is shown. showByMode(curMode)
     * then changes something only in the offline branch.
     */
    override fun setIsOnline(isOnline: Boolean, isTips: Boolean) {
        mDeviceFunctionAdapter?.setOnLine(isOnline)
        if (isOnline && isTips) {
            requestPosition(true)
        }
        if (!isOnline) {
            if (presenter.searchModeHelper.isInFindMode()) {
                ULog.d("离线时，退出寻找功能")
                exitFindMode()
            }
            cancelHighLocation(CHANGE_MODEL_STOP_INDEX)
        }
        showByMode(presenter.curMode)
        if (isOnline) {
            binding.tvWorkModeTitle.setTextColor(Color.parseColor("#313131"))
            binding.tvFeatureTitle.setTextColor(Color.parseColor("#313131"))
            binding.tvFoundTitle.setTextColor(Color.parseColor("#313131"))
            binding.tvNormalTitle.setTextColor(Color.parseColor("#313131"))
            binding.tvFollowTitle.setTextColor(Color.parseColor("#313131"))
            binding.ivNormal.colorFilter = null
            binding.ivFollow.colorFilter = null
            binding.ivFound.colorFilter = null
            binding.tvBindNow.setBackgroundResource(R.drawable.gy_rect_corner_solid_green)
            binding.tvBindNow.isEnabled = true
            binding.lyFind.isEnabled = true
            binding.lyNormal.isEnabled = true
            binding.lyFollow.isEnabled = true
            binding.lyModeTips.visibility = View.VISIBLE

        } else {
            if (isTips) {
                showToast(R.string.gy_device_offline_tips)
            }
            binding.tvBindNow.setBackgroundResource(R.drawable.gy_rect_corner_solid_grid2)
            binding.tvBindNow.isEnabled = false
            binding.tvWorkModeTitle.setTextColor(Color.parseColor("#D0D0D0"))
            binding.tvFeatureTitle.setTextColor(Color.parseColor("#D0D0D0"))
            binding.tvFoundTitle.setTextColor(Color.parseColor("#D0D0D0"))
            binding.tvNormalTitle.setTextColor(Color.parseColor("#D0D0D0"))
            binding.tvFollowTitle.setTextColor(Color.parseColor("#D0D0D0"))
            binding.lyModeTips.visibility = View.GONE
            binding.tvBattery.text = "-%"
            setIvFindUnable()
            binding.ivNormal.setImageResource(R.mipmap.normal_unable_ic)
            binding.ivFollow.setImageResource(R.mipmap.track_unable_ic)
            binding.lySafe.visibility = View.GONE
            binding.lyDanger.visibility = View.GONE
        }
        // Only a change of state forces a marker redraw and a head icon refresh, so the background
        // and default icon follow presenter.isDeviceIsConnect.
        if (isOnline != mIsOnline) {
            devLatlng?.apply {
                addMarker(devLatlng!!.latitude, devLatlng!!.longitude, lastTime ?: "", lastAddress ?: "", lastSignalType, true)
            }
            mIsOnline = isOnline
            if (pet == null) {
                binding.ivDefaultHeadIcon.setImageResource(getDefaultHeadIcon())
            } else {
                if (pet?.avatar.isNullOrEmpty()) {
                    binding.ivHead.setImageResource(getDefaultHeadIcon())
                }
            }
        }
    }

     /**
      * Grey find icon for the offline look; subclasses may replace it.
      */
     protected open fun setIvFindUnable() {
        binding.ivFound.setImageResource(R.mipmap.found_unbale_ic)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // During high precision, back first asks to stop the search instead of closing the
            // activity.
            R.id.iv_back -> {
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  TOUCH_STOP_INDEX)
                } else {
                    activity?.finish()
                }
            }
            R.id.ly_poi -> {
                if (!presenter.isDeviceNormalStatus) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                // During high precision, the tap asks to stop the search. With a BLE connection
                // the track is uploaded over it. After a "cellTower" fix the mode dialog opens,
                // cancelable; otherwise a visible position request is sent.
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  TOUCH_STOP_INDEX)
                } else {
                    if (presenter.mBleClient?.isConnected() == true) {
                        showToast(R.string.gy_get_latest_location_tip)
                        presenter.uploadTrackLocation()
                    } else {
                        if ("cellTower" == lastSignalType) {
                            showSelLocateModeDialog(true)
                        } else {
                            requestPosition(false)
                        }
                    }
                }

            }
            R.id.ly_find -> {
                // Needs the "bluetooth_search" function; otherwise checkFunction offers the
                // service package instead.
                if (checkFunction("bluetooth_search")) {
                    switchToFindMode(R.string.gy_find_mode, R.string.gy_find_content)
                }
            }
            R.id.ly_normal -> {
                if (!presenter.isDeviceNormalStatus) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                if (presenter.curMode == MODE_NORMAL) {
                    return
                }
                // Normal mode needs confirmation and runs changeToNormalMode with UI.
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  TOUCH_STOP_INDEX)
                } else {
                    AppDialog.confirm(requireActivity(), getString(R.string.gy_normal_mode), getString(R.string.gy_normal_content),
                            getString(R.string.gy_cancel), getString(R.string.gy_confirm_change)) {
                        changeToNormalMode(true)
                    }.show()
                }
            }
            R.id.ly_follow -> {
                if (!presenter.isDeviceNormalStatus) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                // Needs "tracking_mode". After confirmation, "3" is sent under key "2", and
                // TrackingModeSwitchCallback runs on success.
                if (checkFunction("tracking_mode")) {
                    if (presenter.curMode == MODE_TRACKING) {
                        return
                    }
                    if (presenter.mIsHigh) {
                        showStopSearchDialog(true,  TOUCH_STOP_INDEX)
                    } else {
                        AppDialog.confirm(requireActivity(), getString(R.string.gy_follow_mode), getString(R.string.gy_follow_content),
                                getString(R.string.gy_cancel), getString(R.string.gy_confirm_change)) {
                            val map = HashMap<String, String>()
                            map["2"] = "3"
                            showLoading()
                            presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback {
                                override fun onSuccess() {
                                    dismissLoading()
                                    TrackingModeSwitchCallback(this@DeviceDetailFragment).onSuccess()
                                }

                                override fun onFail(msg: String?) {
                                    dismissLoading()
                                    if (!TextUtils.isEmpty(msg)) {
                                        showToast(msg)
                                    }
                                }
                            })
                        }.show()
                    }
                }
            }
            // The three frequency buttons send key "6" with "2", "3" or "4", and on success mark
            // short, medium or long endurance. Each needs its own function name.
            R.id.tv_frq_10 -> {
                if (!checkFunction("report_location_10min")) {
                    return
                }
                val map = HashMap<String, String>()
                map["6"] = "2"
                showLoading()
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(NormalModeUploadFrq.FRQ_SHORT_ENDURANCE)
                    }

                    override fun onFail(msg: String?) {
                        dismissLoading()
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg)
                        }
                    }
                })
            }
            R.id.tv_frq_15 -> {
                if (!checkFunction("report_location_15min")) {
                    return
                }
                val map = HashMap<String, String>()
                map["6"] = "3"
                showLoading()
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(NormalModeUploadFrq.FRQ_MEDIUM_ENDURANCE)
                    }

                    override fun onFail(msg: String?) {
                        dismissLoading()
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg)
                        }
                    }
                })
            }
            R.id.tv_frq_30 -> {
                if (!checkFunction("report_location_30min")) {
                    return
                }
                val map = HashMap<String, String>()
                map["6"] = "4"
                showLoading()
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(NormalModeUploadFrq.FRQ_LONG_ENDURANCE)
                    }

                    override fun onFail(msg: String?) {
                        dismissLoading()
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg)
                        }
                    }
                })
            }

            // Edits the bound pet; nothing happens without one.
            R.id.ly_pet -> {
                pet?.let {
                    val intent = Intent(activity, PetInfoActivity::class.java)
                    intent.putExtra("isNew", false)
                    intent.putExtra("pet", pet as Serializable)
                    intent.putExtra("MODIFY_TYPE", getModifyType())
                    intent.putExtra("mac", mac)
                    startActivity(intent)
                }
            }

            // Binding a pet opens the same screen with isNew true and the scene type; it does
            // nothing unless the device is in normal status.
            R.id.tv_bind_now -> {
                if (!presenter.isDeviceNormalStatus) {
                    return
                }
                val intent = Intent(activity, PetInfoActivity::class.java)
                intent.putExtra("isNew", true)
                intent.putExtra("MODIFY_TYPE", getModifyType())
                intent.putExtra("SCENE_TYPE", presenter.mSceneType)
                intent.putExtra("mac", mac)
                startActivity(intent)
            }

            R.id.tv_history -> {
                val intent = Intent(activity, HistoryTrackActivity::class.java)
                intent.putExtra("mac", mac)
                intent.putExtra("deviceIso2", presenter.deviceIso2)
                startActivity(intent)
            }

            // Navigation needs a known device position.
            R.id.ly_nav -> {
                if (devLatlng != null) {
                    showSelMapDialog()
                }
            }
            R.id.ly_day -> {
                jump2ServiceActivity()
            }
            // Needs a known position. Choice 1 shares to WeChat when its package is installed and
            // an address exists, 2 shares to Facebook, and anything else to Twitter. Each link
            // fills the {lat} and {lng} placeholders with the presenter's wsg84 coordinates and
            // the language.
            R.id.ly_share -> {
                if (devLatlng == null) {
                    return
                }
                AppDialog.shareDialog(requireContext()) { which ->
                    when (which) {
                        1 -> {
                            if (MapUtil.isInstallApk(context, "com.tencent.mm")) {
                                devAddress?.let {
                                    var url = ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}&lang=" + presenter.language
                                    val offlineUrl = url
                                            .replace("{lat}", "" + presenter.wsg84Latitude)
                                            .replace("{lng}", "" + presenter.wsg84Longitude)
                                    WeChatShareUtils.getInstance(context).shareUrl(offlineUrl, "分享位置", null, devAddress, 0)
                                }

                            } else {
                                showToast(R.string.gy_wechat_not_install)
                            }
                        }
                        2 -> {
                            shareToFacebook()
                        }
                        else -> {
                            shareToTwitter()
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * Shown only while Bluetooth is off. The settings button opens the system Bluetooth settings,
     * and both buttons close the dialog.
     */
    private fun showOpenBluetoothTips() {
        if (!BleManager.getInstance().isBlueEnable()) {
            TipDialog.builder(mContext)
                    .content(getString(R.string.ui_track_open_bluetooth_tips_title))
                    .title(getString(R.string.ui_track_open_bluetooth_tips_content))
                    .selects(BlackBtnBean(R.string.ui_track_not_to_setting), BtnBean(R.string.ui_track_to_setting, R.color.colorAccent))
                    .click { dialog, which ->
                        when (which) {
                            R.string.ui_track_to_setting -> {
                                val intent = Intent()
                                intent.action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
                                startActivity(intent)
                            }
                        }
                        dialog.dismiss()
                    }
                    .build().show()
        }
    }


    /**
     * Passes device id, scene type, remaining days and the services JSON to ServiceActivity.
     */
    fun jump2ServiceActivity() {
        val intent = Intent(activity, ServiceActivity::class.java)
        intent.putExtra(
            "DEVICE_IMEI_KEY",
            mac
        )
        intent.putExtra(
            "DEVICE_SCENE_KEY",
            presenter!!.mSceneType
        )
        intent.putExtra(
            "SERVICE_REMAIN_DAYS_KEY",
            presenter!!.mDay
        )
        intent.putExtra(
            "servicesJson",
            presenter!!.serviceJson
        )
        startActivity(intent)
    }

    /**
     * The coordinates are read when a map app is picked, not when the dialog opens, so a fix
     * arriving in between is used.
     */
    private fun showSelMapDialog() {
        mAppDialog = AppDialog.selMapDialog(
            requireContext()
        ) { way ->
            val latLng = devLatlng
            if (latLng != null) {
                openMap(latLng.latitude, latLng.longitude, way)
            }
        }
        mAppDialog?.show()
    }

    /**
     * Reads today's high-precision count from shared preferences. An empty value, a parse error or
     * another day's entry counts as 0. For example, a stored count of 2 for today leaves 1; a
     * count of 3 shows the zero text and greys the option.
     */
    private fun showSelLocateModeDialog(cancelable: Boolean) {
        var remainingDays = 0
        val string = SharedPreferencesUtil.getString(
            context,
            presenter!!.getAccuracySpKey()
        )
        val date = Date(System.currentTimeMillis())
        val time = mDateFormatter.format(date)
        if (!TextUtils.isEmpty(string)) {
            try {
                val bean = GsonUtils.fromJson(
                    string!!, PositioningAccuracyBean::class.java)
                if (TextUtils.equals(time, bean.getTime())) {
                    remainingDays = bean.getNum()
                }
            } catch (e: Exception) {

            }
        }
        dismissSelectLocationModelDialog()

        mSelectModelDialog = AppDialog.selLocateModeDialog(
            requireContext(), cancelable
        ) { model: Int ->
            mHandler.removeMessages(1)
            // Without the "high_location" function, the dialog closes and the service offer
            // appears. With the daily limit of 3 reached, the tap is ignored and the dialog stays
            // open.
            if (model == 2 && !checkFunction("high_location")) {
                dismissSelectLocationModelDialog()
                return@selLocateModeDialog
            }
            if (model == 2 && remainingDays >= 3) {
                return@selLocateModeDialog
            }
            selectModel(model, remainingDays)
        }
        tvLocateModeTitle =
            mSelectModelDialog?.findViewById<TextView>(R.id.tv_title)
        tvRemainingToday =
            mSelectModelDialog?.findViewById(R.id.tv_remaining_today)
        val tvHighPrecisionPosition: TextView? =
            mSelectModelDialog?.findViewById(R.id.tv_high_precision_position)
        mSelectModelDialog?.show()
        mSelectModelDialog?.setOnCancelListener {
            mHandler.removeMessages(1)
        }
        val today: String
        // Remaining uses are 3 minus today's count, never below 0; for example, a count of 1 gives
        // 2.
        val restTime = if (remainingDays >= 3) 0 else 3 - remainingDays
        today = restTime.toString()
        var span: ForegroundColorSpan? = null
        val content: String
        if (remainingDays >= 3) {
            content = getString(R.string.gy_remaining_zero_today)
            span = ForegroundColorSpan(
                resources.getColor(
                    R.color.color_ff4e4e
                )
            )
        } else {
            content = getString(R.string.gy_remaining_today, today)
            span = ForegroundColorSpan(
                resources.getColor(
                    R.color.gy_color_1fc10a
                )
            )
        }
        val remainingSpanString = SpannableString(content)
        // Colours the first occurrence of the number; when it is not found, the plain text is
        // shown.
        val index = content.indexOf(today)
        if (index >= 0) {
            remainingSpanString.setSpan(span, index, index + today.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvRemainingToday?.text = remainingSpanString
        } else {
            tvRemainingToday?.text = content
        }
        if (remainingDays >= 3) {
            tvRemainingToday?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gy_color_3f000000
                )
            )
            tvHighPrecisionPosition?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gy_color_3f000000
                )
            )
        } else {
            tvRemainingToday?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_black_85
                )
            )
            tvHighPrecisionPosition?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_black_85
                )
            )
        }
    }

    /**
     * When the device is not in normal status, only a toast appears. After confirmation, "2" is
     * sent under key "4" and ClickOffCallback handles the answer.
     */
    fun clickOff() {
        if (!presenter!!.isDeviceNormalStatus) {

            showToast(R.string.gy_device_offline_tips)
            return
        }
        AppDialog.confirmCenter(
            requireActivity(),
            getString(R.string.gy_off),
            getString(R.string.gy_off_content),
            getString(R.string.gy_cancel),
            getString(R.string.gy_confirm)
        ) { view ->
            showLoading()
            var map = HashMap<String, String>()
            map["4"] = "2"
            presenter!!.setDeviceProps(map, ClickOffCallback(this))
        }.show()
    }

    /**
     * Does nothing when already in find mode. During high precision it asks to stop first, and it
     * continues only once location permission and GPS are both on.
     */
    protected fun switchToFindMode(titleId: Int, contentId: Int) {
        if (!presenter!!.isDeviceNormalStatus) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        val curMode = presenter!!.curMode
        if (curMode != MODE_FIND) {
            if (presenter!!.mIsHigh) {
                showStopSearchDialog(true, CHANGE_MODEL_STOP_INDEX)
            } else {
                if (checkLocationEnable()) {
                    showSwitchModeDialog(titleId, contentId)
                }
            }
        }
    }

    //检查用户是否关闭了地区权限或者GPS服务
    private fun checkLocationEnable(): Boolean {
        // Asks for fine location. When the context is null, both checks are skipped and true is
        // returned.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Permission.ACCESS_FINE_LOCATION)
        context?.let {
            if (!XXPermissions.isGranted(it, permissions)) {
                presenter!!.showJump2SystemAppSettingActivityDialog(
                    permissions,
                    R.string.gy_permission_require_location
                )
                return false
            }
        }
        //保证用户开启了gps服务
        context?.let {
            // A new GPS hint is built only when none is showing, so repeated taps do not stack
            // dialogs.
            if (!LocationUtils.isGpsEnabled()) {
                if (mOpenGpsHintDialog == null || !mOpenGpsHintDialog!!.isShowing) {
                    mOpenGpsHintDialog = AppDialog.alertWithNoTitle(it,
                        getString(R.string.gy_require_open_location_hint),
                        getString(
                            R.string.gy_cancel
                        ),
                        getString(
                            R.string.gy_confirm
                        ),
                        false, { v ->
                            ULog.d("用户取消开启GPS功能")
                        }, { v ->
                            LocationUtils.openGpsSettings()
                        })
                    mOpenGpsHintDialog?.show()
                }
                return false
            }
        }
        return true
    }

    /**
     * After confirmation, the helper fragment runs the switch block.
     */
    private fun showSwitchModeDialog(titleId: Int, contentId: Int) {
        AppDialog.confirm(
            requireActivity(), getString(titleId), getString(contentId), getString(
                R.string.gy_cancel
            ),
            getString(R.string.gy_confirm_change)
        ) { view ->
            if (switchFindModeHelper != null) {
                switchFindModeHelper!!.changeToFindMode {
                    // In mode 3 the device property must be changed first, and showByMode(2) then
                    // runs only from SwitchModeCallback.onSuccess. In other modes the switch
                    // is only local.
                    if (presenter!!.curMode == MODE_TRACKING) {
                        showLoading()
                        val updateMap = HashMap<String, String>()
                        updateMap["2"] = "1"
                        presenter!!.setDeviceProps(updateMap, SwitchModeCallback(this))
                    } else {
                        showByMode(MODE_FIND)
                    }
                }
            }
        }.show()
    }

    /**
     * Registers the step callback. When a step is the last one, any shared dialog and the mode
     * dialog are closed first, and a toast follows when one of them was open. The step values 0x10
     * to 0x40 each open their dialog only as the last step; 0x20 with a next step picks normal
     * positioning directly.
     */
    private fun searchMode() {
        presenter!!.searchModeHelper.setStepCallBack { step: Int, hasNextStep ->
            var pop = false
            if (!hasNextStep) {
                val removedTrackMode = dismissAppDialog()
                val removedSelectLocationMode = dismissSelectLocationModelDialog()
                pop = removedTrackMode || removedSelectLocationMode
            }
            when (step) {
                0x10 -> {
                    if (!hasNextStep) {
                        showRequestLatestLocationDialog()
                    }
                }
                0x20 -> {
                    if (!hasNextStep) {
                        showSelLocateModeDialog(false)
                    } else {
                        selectModel(1, 0)
                    }
                }
                0x30 -> {
                    if (!hasNextStep) {
                        showSelectTrackModeDialog()
                    }
                }
                0x40 -> {
                    if (!hasNextStep) {
                        dismissTrackModeErrorDialog()
                        showCloseRangeSearchFunctionDialog()
                    }
                }
            }
            if (pop) {
                showToast(R.string.gy_switch_to_select_location_step_tips)
            }
        }
        if (curDevicePosition != null) {
            if (curDevicePosition == null) {
                ULog.d("位置信息 info = null")
                return
            }
            // Passes the device record, the last drawn position, the phone position (0.0 when
            // unknown) and whether BLE is connected.
            presenter!!.searchModeHelper.updateDevicePosition(
                curDevicePosition!!, devLatlng, LatLng(
                    presenter!!.mMyLatitude ?: 0.0,
                    presenter!!.mMyLongitude ?: 0.0,
                ), presenter!!.mBleClient?.isConnected() ?: false
            )
        } else {
            ULog.d("searchMode 未获取到位置信息")
        }
    }

    /**
     * 关闭轨迹模式 无法查询百米内设备弹窗消失
     */
    private fun dismissTrackModeErrorDialog() {
        // Closes the GPS-error dialog when it is showing.
        if (gpsErrorDailog != null && gpsErrorDailog!!.isShowing) {
            gpsErrorDailog!!.dismiss()
        }
    }

    private fun dismissFindDialog() {
        if (findDialog != null && findDialog!!.isShowing) {
            findDialog!!.dismiss()
        }
    }

    /**
     * Settings opens without a status check.
     */
    protected fun clickSetting() {
        val intent = Intent(activity, DevSettingActivity::class.java)
        intent.putExtra("mac", mac)
        startActivity(intent)
    }

    /**
     * When the device is not in normal status, only a toast appears. After confirmation, "1" is
     * sent under key "4" and ClickRestartCallback handles the answer.
     */
    protected fun clickRestart() {
        if (!presenter!!.isDeviceNormalStatus) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        AppDialog.confirmCenter(
            requireActivity(),
            getString(R.string.gy_restart),
            getString(R.string.gy_restart_content),
            getString(R.string.gy_cancel),
            getString(R.string.gy_confirm)
        ) { view ->
            val updateMap =
                HashMap<String, String>()
            updateMap["4"] = "1"
            showLoading()

            presenter!!.setDeviceProps(updateMap, ClickRestartCallback(this))
        }.show()
    }

    /**
     * Opens the fence editor only in normal device status.
     */
    protected fun clickLyFence() {
        if (!presenter!!.isDeviceNormalStatus) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        val intent = Intent(activity, ElectronicFenceActivity::class.java)
        intent.putExtra("mac", mac)
        startActivity(intent)
    }


    /**
     * Fills the placeholders with the wsg84 coordinates and language; a malformed URL is only
     * logged.
     */
    fun shareToTwitter() {
        var urlStr: String? = null
        try {
            urlStr =
                (ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}"
                        + "&lang=" + presenter.language).replace(
                    "{lat}",
                    "" + presenter.wsg84Latitude
                )
                    .replace("{lng}", "" + presenter.wsg84Longitude)
            TweetComposer.Builder(context)
                .url(URL(urlStr))
                .show()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same link as plain text to the Facebook app; when the app is missing, a toast
     * appears.
     */
    fun shareToFacebook() {
        val urlStr =
            (ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}"
                    + "&lang=" + presenter.language).replace(
                "{lat}",
                "" + presenter.wsg84Latitude
            )
                .replace("{lng}", "" + presenter.wsg84Longitude)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.facebook.katana")
        intent.putExtra(Intent.EXTRA_TEXT, urlStr)
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.gy_facebook_not_install)
        }
    }

    /**
     * Google counterpart of the Baidu setup in init: taps during an animation ask to stop the
     * search, and presenter.init runs only now that the map exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mGoogleMap?.setOnMapClickListener { latlng ->
            if (locationView.hasAnimation()) {
                showStopSearchDialog(true, TOUCH_STOP_INDEX)
            }
        }
        presenter.init()
    }

    /**
     * 处理用户选择的定位方式
     *
     * @param model
     * @param remainingDays
     */
    private fun selectModel(model: Int, remainingDays: Int) {
        // Works only in normal or find mode; other modes return before the dialog is touched.
        val curMode: Int = presenter!!.curMode
        if (curMode != MODE_NORMAL &&
            curMode != MODE_FIND
        ) {
            return
        }
        dismissSelectLocationModelDialog()
        mHandler.removeMessages(1)
        // High precision collapses the sheet, saves today's count plus one (for example 1 becomes
        // 2), clears the current track and resets the stage. Normal positioning stops any search
        // and sends a visible position request.
        if (model == 2) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            //保存到sharedpfs
            val date = Date(System.currentTimeMillis())
            val time = mDateFormatter.format(date)
            val bean = PositioningAccuracyBean()
            bean.setTime(time)
            bean.setNum(remainingDays + 1)
            val save: String? = GsonUtils.toJson(bean)
            SharedPreferencesUtil.saveString(
                context, presenter.getAccuracySpKey(),
                save
            )
            //清空目前已有的轨迹
            presenter.setAccuracyPosition(0, 0)
            animationIndex = 0
        } else {
            stopHighLocation()
            requestPosition(false)
        }
    }




    /**
     * A visible request turns on the loading marker, forces a redraw at the last fix and shows a
     * toast. Both kinds send "1" under key "7", hide the banner and hand the answer to
     * RequestPositionCallback.
     */
    private fun requestPosition(silentRequest: Boolean) {
        //非静默请求位置，就加载项
        if (!silentRequest) {
            mShowLoadingMarker = true
            devLatlng?.let { addMarker(it.latitude, it.longitude, lastTime ?: "", lastAddress ?: "", lastSignalType, true) }
            showToast(com.ixvonia.ui.common.R.string.gy_get_latest_location_tip)
        }
        val map = HashMap<String, String>()
        map["7"] = "1"
        binding.clPositioningAccuracy.visibility = View.GONE
        presenter.setDeviceProps(map,
            RequestPositionCallback(silentRequest, this))
    }

    /**
     * Builds a new error dialog each time, unless the previous one is still showing.
     */
    internal fun showRequestLocationErrorDialog() {
        if (mRequestLocationErrorDialog?.isShowing == true) {
            return
        }
        this@DeviceDetailFragment.mRequestLocationErrorDialog =
            AppDialog.getPoiError(this@DeviceDetailFragment.context)
        mRequestLocationErrorDialog?.show()
    }

    /**
     * The first second of the mode-select countdown; it is handled in the WHAT_SELETE_MODEL
     * branch.
     */
    private fun countDownSelectModel() {
        mHandler.sendEmptyMessageDelayed(WHAT_FIVE_MIN_COUNTDOWN, 1000)
    }

    /**
     * Carries the stage number in arg1 so each tick can rebuild the same text.
     */
    private fun stopSearchCountdown(agpsIndex: Int) {
        var msg = android.os.Message.obtain().apply {
            what = WHAT_STOP_SEARCH_COUNTDOWN
            arg1 = agpsIndex
        }
        mHandler.sendMessageDelayed(msg, 1000)
    }

    /**
     * Only one stop-search dialog at a time. With isTouchStop false, a 5-second countdown for the
     * finished stage is shown; otherwise a fixed end-search text. The first button ends high
     * precision. The second, in countdown mode only, skips the 5 s wait and starts the next stage
     * at once.
     */
    fun showStopSearchDialog(isTouchStop: Boolean, lastAgpsIndex: Int) {
        val content: CharSequence
        if (mStopSearchDialog?.isShowing == true) {
            return
        }
        if (!isTouchStop) {
            mStopSearchCountdown = 5
            val countdownText = mStopSearchCountdown.toString()
            val agpsContent = getString(com.ixvonia.ui.common.R.string.gy_agps_tips)
            // Offset from the unformatted template, as in the handler's countdown branch.
            val index = agpsContent.lastIndexOf("%s")
            val agpsMsg = getString(com.ixvonia.ui.common.R.string.gy_agps_tips, lastAgpsIndex.toString(), countdownText)
            content = SpannableString(agpsMsg).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    index - 1,
                    index - 1 + countdownText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            stopSearchCountdown(lastAgpsIndex)
        } else {
            content = getString(com.ixvonia.ui.common.R.string.gy_positioning_accuracy_end_search)
        }

        mStopSearchDialog = AppDialog.stopSearchDialog(requireContext(),
            content, {
                cancelHighLocation(lastAgpsIndex)
            }, {
                if (!isTouchStop) {
                    isAnimation = false
                    mHandler.removeMessages(WHAT_FIVE_MIN_COUNTDOWN)
                    mHandler.removeMessages(WHAT_ROTATION_MARKER)
                    // The whole queue is cleared, including the delayed stage message from
                    // showNextAnimation, so the next stage does not start twice.
                    mHandler.removeCallbacksAndMessages(null)
                    locationView.cancel()
                    val msg = android.os.Message.obtain()
                    msg.what = WHAT_ROTATION_MARKER
                    val backInfo = AnimationBean().apply {
                        address = lastAddress
                        signalType = lastSignalType
                        duration = 3 * 60 * 1000
                        // Falls back to the phone's own fix, which started the chain when no
                        // device position is known.
                        lng = devLatlng?.longitude ?: myBdLocation!!.longitude
                        lat = devLatlng?.latitude ?: myBdLocation!!.latitude
                        newlyLocated = true
                        time = lastTime
                        index = if (lastAgpsIndex == 1) 2 else 3
                    }
                    msg.obj = backInfo
                    mHandler.sendMessage(msg)
                }
            })
        // The countdown branch rewrites this view every second.
        tvStopSearchContent = mStopSearchDialog?.findViewById(com.ixvonia.ui.common.R.id.tv_content)
        mStopSearchDialog?.show()
    }

    private fun cancelHighLocation(lastAgpsIndex: Int) {
        // Closes the mode dialog, stops the search, and redraws the last fix as a final
        // high-precision marker; nothing is drawn without a known position.
        dismissSelectLocationModelDialog()
        stopHighLocation()
        // TOUCH_STOP_INDEX is the value onBackPressed passes. Only then is the accuracy banner
        // refreshed, and it reads animationIndex before the reset below.
        if (lastAgpsIndex == TOUCH_STOP_INDEX) {
            showPositioningAccuracy(false)
        }
        devLatlng?.let { showMarker(it.latitude, it.longitude, lastTime ?: "", lastAddress ?: "", false, lastSignalType,false,true) }
        animationIndex = 0
    }

    //true,显示提升精度
    private fun showPositioningAccuracy(isGps: Boolean) {
        // Percentage ranges include both ends, because the bound passed to nextInt is one more:
        // GPS 40 to 50, stage index 1 gives 10 to 20, 2 gives 20 to 30, 3 gives 30 to 50. The
        // value is random within its range.
        lateinit var content: CharSequence
        lateinit var percentText: String
        val random = ThreadLocalRandom.current()
        if (isGps) {
            percentText = random.nextInt(40, 50 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, percentText)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(percentText),
                    content.indexOf(percentText) + percentText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvPositioningAccuracy.text = content
            binding.clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        // No stage reached and no location count hides the banner. Stage 0 with a positive count
        // leaves it unchanged.
        if (presenter.mLocationCount <= 0 && animationIndex == 0) {
            binding.clPositioningAccuracy.visibility = View.GONE
            return
        }

        if (animationIndex == 1) {
            percentText = random.nextInt(10, 20 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, percentText)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(percentText),
                    content.indexOf(percentText) + percentText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvPositioningAccuracy.text = content
            binding.clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        if (animationIndex == 2) {
            percentText = random.nextInt(20, 30 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, percentText)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(percentText),
                    content.indexOf(percentText) + percentText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvPositioningAccuracy.text = content
            binding.clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
        if (animationIndex == 3) {
            percentText = random.nextInt(30, 50 + 1).toString() + "%"
            content = getString(com.ixvonia.ui.common.R.string.gy_improve_positioning_accuracy, percentText)
            content = SpannableString(content).apply {
                setSpan(ForegroundColorSpan(resources.getColor(com.ixvonia.ui.common.R.color.gy_color_1fc10a)),
                    content.indexOf(percentText),
                    content.indexOf(percentText) + percentText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvPositioningAccuracy.text = content
            binding.clPositioningAccuracy.visibility = View.VISIBLE
            return
        }
    }

    /**
     * Acts only when times is 0 and high precision is on. It starts stage 1 with agps_1 for three
     * minutes, from the device fix, else from the phone's region-check fix, else not at all.
     */
    override fun accuracyPosition(times: Int, cmd: Int) {
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        if (times == 0 && presenter.mIsHigh) {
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
            readyToAddMarker(lat, lng, time ?: "", address ?: "", true, 3 * 60 * 1000, 1, signalType, false)
        }
    }

    /**
     * Shows the distance panel and spins the radar, or hides both and the signal text; the map tip
     * shows in the opposite case.
     */
    override fun showDistanceView(visible: Boolean, distance: Int) {
        if (visible) {
            binding.itemFindLayout.llDistance.visibility = View.VISIBLE
            binding.itemFindLayout.lyFindMode.visibility = View.VISIBLE
            startScanRadar(true)
            binding.itemFindLayout.searchStatusView.updateDistance(distance)
            binding.mapTip.root.setVisibility(View.GONE)

        } else {
            binding.itemFindLayout.llDistance.visibility = View.GONE
            binding.itemFindLayout.lyFindMode.visibility = View.GONE
            stopScanRadar(true)
            binding.itemFindLayout.tvSingal.visibility = View.GONE
            binding.mapTip.root.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Confirm opens ServiceActivity with the same extras as jump2ServiceActivity; both buttons
     * close the dialog.
     */
    private fun showBuyAdvanced() {
        context?.apply {
            TipDialog.builder(this)
                .content(getString(com.ixvonia.ui.common.R.string.ui_pettracker_buy_advanced_features))
                .selects(BlackBtnBean(com.ixvonia.ui.common.R.string.ui_common_cancel), BtnBean(com.ixvonia.ui.common.R.string.ui_personal_ok, com.ixvonia.ui.common.R.color.colorAccent))
                .click { dialog, button ->
                    if (button == com.ixvonia.ui.common.R.string.ui_personal_ok) {
                        val intent = Intent(activity, ServiceActivity::class.java)
                        intent.putExtra(
                            "DEVICE_IMEI_KEY",
                            mac
                        )
                        intent.putExtra(
                            "DEVICE_SCENE_KEY",
                            presenter.mSceneType
                        )
                        intent.putExtra(
                            "SERVICE_REMAIN_DAYS_KEY",
                            presenter.mDay
                        )
                        intent.putExtra("servicesJson", presenter.serviceJson)
                        this@DeviceDetailFragment.startActivity(intent)
                    }
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    /**
     * Returning true consumes back during high precision, so the host keeps the screen until the
     * user confirms.
     */
    override fun onBackPressed(): Boolean {
        if (presenter.mIsHigh) {
            showStopSearchDialog(true, TOUCH_STOP_INDEX)
            return true
        }
        return false
    }

    //停止高精度定位
    internal fun stopHighLocation() {
        // Clears the flag, banner, whole handler queue (ring re-send included) and the locating
        // view, then tells the presenter with times 10 and cmd 2 while high precision is on.
        isAnimation = false
        ULog.d("stop High Location")
        binding.clPositioningAccuracy.visibility = View.GONE
        mHandler.run {
            removeMessages(WHAT_FIVE_MIN_COUNTDOWN)
            removeMessages(WHAT_ROTATION_MARKER)
            removeMessages(WHAT_STOP_SEARCH_COUNTDOWN)
            removeCallbacksAndMessages(null)
        }
        locationView.cancel()
        if (presenter.mIsHigh) {
            presenter.setAccuracyPosition(10, 2)
        }
    }

    /**
     * Baidu updates the my-location data with the heading. Google rebuilds the arrow rotated by
     * heading minus camera bearing, for example 90 minus 30 gives 60. An unknown phone position is
     * drawn at 0.0, 0.0.
     */
    override fun onOrientationChanged(x: Float) {
        myCurrentX = x.toInt()
        ULog.d("方向:x---->$x")
        if (!presenter.useGoogleMap()) {
            val data = MyLocationData.Builder()
                //设置方向
                .direction(myCurrentX.toFloat())
                //设置纬度和经度
                .latitude(presenter.mMyLatitude?.toDouble() ?: 0.0)
                .longitude(presenter.mMyLongitude?.toDouble() ?: 0.0)
                .build()
            mBaiduMap?.setMyLocationData(data)
        } else {
            drawNavArrowsOverlay?.remove()
            val latlng =
                com.google.android.gms.maps.model.LatLng(
                    presenter.mMyLatitude?.toDouble() ?: 0.0,
                    presenter.mMyLongitude?.toDouble() ?: 0.0
                )

            val bitmap = BitmapFactory.decodeResource(resources, com.ixvonia.ui.common.R.mipmap.icon_navigation_arrows)
            //控制个人位置icon的大小
            val icon = Bitmap.createScaledBitmap(bitmap, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f), false)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon)
            val currentBearing = mGoogleMap?.cameraPosition?.bearing ?: 0f
            drawNavArrowsOverlay = mGoogleMap?.addMarker(MarkerOptions().position(latlng).rotation(myCurrentX - currentBearing).anchor(0.5f, 0.5f).icon(bitmapDescriptor))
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


    /**
     * Handles periodic Baidu phone fixes. Fixes arriving without a map view are ignored, and
     * failure types are only logged. A good fix updates the presenter (longitude first) and its
     * coordinate type, feeds find mode, and moves the my-location dot with accuracy and heading.
     * Only while isFirstLoc holds does the map centre on it.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null || mBaiduMapView == null) {
                return
            }

            val locType = location.getLocType()
            val bdLatitude = location.latitude
            val bdLongitude = location.longitude
            var coorType = location.getCoorType()

            // Location types that report a failed fix are only logged
            if (locType == BdLocType.LOCATION_SERVICE_SWITCH_OFF
                    || locType == BdLocType.CANNOT_GET_LOC_INFORMATION
                    || locType == BdLocType.OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_63
                    || locType == BdLocType.OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_67
                    || locType == BdLocType.LOCATION_FAILED_PERMISSION_NOT_ENABLED
                    || locType == BdLocType.LOCATION_FAILED_SERVICE_OFF_PERMISSION_NOT_ENABLED
                    || locType == BdLocType.LOCATION_FAILED_SERVICE_DECRYPT_SO_ERROR
                    || locType == BdLocType.LOCATION_FAILED_SERVICE_CANNOT_CACULATE) {
                ULog.e("baidu location locType error." +
                        "CoorType = $coorType " +
                        "locType = $locType " +
                        "latitude = $bdLatitude " +
                        "longitude = $bdLongitude")
                return
            }

            presenter.updatePhoneLocation(bdLongitude, bdLatitude)
            presenter.mMyLocationCoorTypeBaidu = coorType

            ULog.d("baidu location CoorType = $coorType " +
                    "locType = $locType " +
                    "latitude = $bdLatitude " +
                    "longitude = $bdLongitude")

            updateLocation()

            val locData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(myCurrentX.toFloat())
                    .latitude(bdLatitude)
                    .longitude(bdLongitude).build()
            mBaiduMap?.setMyLocationData(locData)
            if (isFirstLoc) {
                isFirstLoc = false
                val ll = LatLng(bdLatitude, bdLongitude)
                moveToCenterByBaidu(ll)
            }
        }
    }

    /**
     * Not cancelable: cancel falls back to normal mode with UI, and confirm sends a visible
     * position request.
     */
    private fun showRequestLatestLocationDialog() {
        activity?.let {
            mAppDialog = AppDialog.alertWithNoTitle(it,
                    getString(R.string.request_lastest_location_tips),
                    getString(R.string.gy_cancel),
                    getString(R.string.gy_confirm),
                    false,
                    View.OnClickListener {
                        changeToNormalMode(true)
                    }, View.OnClickListener {
                requestPosition(false)
            })
            mAppDialog?.show()
        }
    }

    /**
     * Returns whether a dialog was actually closed; searchMode uses this to decide on its toast.
     */
    private fun dismissAppDialog() : Boolean {
        if (mAppDialog?.isShowing == true) {
            mAppDialog!!.dismiss()
            return true
        }
        return false
    }

    private fun dismissSelectLocationModelDialog() : Boolean {
        if (mSelectModelDialog?.isShowing == true) {
            mSelectModelDialog?.dismiss()
            return true
        }
        return false
    }

    /**
     * Picking a map app switches to normal and opens the navigation chooser. Real-time track marks
     * the helper and sends "3" under key "2". Cancel returns to normal mode.
     */
    private fun showSelectTrackModeDialog() {
        activity?.let {
            mAppDialog = AppDialog.selTrackModeDialog(it,
                    false,
                    object : AppDialog.OnSelectTrackModeCallback {
                override fun onSelectMapCallback() {
                    changeToNormalMode(true)
                    showSelMapDialog()
                }

                override fun onSelectRealTimeTrackCallback() {
                    // 行军轨迹
                    presenter.searchModeHelper.useRealTimeTrack = true
                    val paramsMap = HashMap<String, Any>()
                    paramsMap.put("2", "3") // 开启实时轨迹
                    presenter.setDeviceProps(paramsMap, SelectRealTimeTrackCallback(this@DeviceDetailFragment))
                }

                override fun onCancelCallback() {
                    changeToNormalMode(true)
                }
            })
            mAppDialog?.show()
        }
    }

    /**
     * When the device's original mode is not find, "2" is sent under key "2" and
     * CloseRangeSearchCallback continues; otherwise the close-range search starts locally at once.
     */
    private fun showCloseRangeSearchFunctionDialog() {
        activity?.let {
            mAppDialog = AppDialog.alertWithNoTitle(it,
                    getString(R.string.close_range_seach_function_tips),
                    getString(R.string.gy_cancel),
                    getString(R.string.gy_confirm),
                    false,
                    View.OnClickListener {
                        changeToNormalMode(true)
                    }, View.OnClickListener {
                if (presenter.originMode != MODE_FIND) {
                    val paramsMap = HashMap<String, Any>()
                    val value = "2"
                    paramsMap.put("2", value) // 开启曲线寻回
                    showLoading()
                    presenter.setDeviceProps(paramsMap, CloseRangeSearchCallback(this@DeviceDetailFragment))
                } else {
                    startFindPetByNewMode()
                }
            })
            mAppDialog?.show()
        }
    }

    /**
     * Switches the panels to the distance view before the presenter starts finding.
     */
    internal fun startFindPetByNewMode() {
        startCloseRangeSearch()
        presenter.startFindPetMode()
    }

    override fun autoJump2EmergencyNet(open: Boolean) {

    }

    /**
     * Only find mode forwards the phone position; an unknown position is sent as 0.0.
     */
    private fun updateLocation() {
        if (presenter.curMode == MODE_FIND) {
            presenter.updateLocation(presenter.mMyLatitude ?: 0.0, presenter.mMyLongitude ?: 0.0)
        }
    }

    /**
     * Built and shown once per fragment; later zero-day reports do nothing, because the field is
     * no longer null.
     */
    private fun showBuyServicePackageHintDialog() {
        if (mBuyServicePackageTipDialog == null) {
            mBuyServicePackageTipDialog = context?.let {
                TipDialog.builder(it)
                        .content(getString(R.string.device_detail_buy_service_package_tips))
                        .selects(BlackBtnBean(R.string.ui_common_cancel),
                                ThemeBtnBean(R.string.ui_pettracker_go_buy))
                        .click { dialog: TipDialog, btn: Any ->
                            if (btn == R.string.ui_pettracker_go_buy) {
                                jump2ServiceActivity()
                            }
                            dialog.dismiss()
                        }.build()
            }
            mBuyServicePackageTipDialog?.show()
        }
    }

    /**
     * Needs a loaded activity entity with at least one detail. The first detail's period and unit
     * are used: months and days are localised, and any other unit is joined raw, for example "3
     * X"; a missing period becomes "0". Confirm joins the activity.
     */
    private fun showReceiveAdvanceServicePackage() {
        context?.let {
            if (mReceiveAdvanceServicePackageDialog?.isShowing == true) {
                return
            }
            if (null != presenter.mPreJoinActEntity && !presenter.mPreJoinActEntity!!.actdetailList.isNullOrEmpty()) {
                val joinCount = presenter.mPreJoinActEntity?.joinCount
                val attrMap = presenter.mPreJoinActEntity?.actdetailList?.get(0)?.attrMap
                val period = attrMap?.get("period")?.toString() ?: "0"
                val periodUnit = attrMap?.get("periodUnit")?.toString()
                val periodStr = when {
                    periodUnit == AppConstants.PeriodUnit.MONTH -> {
                        getString(R.string.ui_common_unit_month, period)
                    }
                    periodUnit == AppConstants.PeriodUnit.DAY -> {
                        getString(R.string.ui_common_unit_day, period)
                    }
                    else -> {
                        "$period $periodUnit"
                    }
                }
                val tips = getString(R.string.device_detail_receive_advance_service_package_tips,
                        periodStr, joinCount?.toString())
                mReceiveAdvanceServicePackageDialog = TipDialog.builder(it)
                        .content(tips)
                        .selects(BtnBean(R.string.ui_common_cancel, R.color.color_text_title_normal),
                                BtnBean(R.string.ui_common_confirm, R.color.colorAccent))
                        .click { dialog: TipDialog, btn: Any ->
                            if (btn == R.string.ui_common_confirm) {
                                presenter.joinInActivity()
                            }
                            dialog.dismiss()
                        }.build()
                mReceiveAdvanceServicePackageDialog?.show()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Subclasses returning true make addMarker skip the avatar and use the default icon.
     */
    protected open fun isFindDevice(): Boolean {
        return false
    }

    /**
     * Value passed as the MODIFY_TYPE extra to the pet screen; subclasses may change it.
     */
    protected open fun getModifyType(): Int {
        return 0
    }

    /**
     * When the function is missing, it offers the advance package if the user can receive it,
     * otherwise the purchase prompt. It returns whether the function exists.
     */
    protected fun checkFunction(function: String): Boolean {
        var has = presenter.hasFunction(function)
        if (!has) {
            if (presenter.checkReceiveAdvanced()) {
                showReceiveAdvanceServicePackage()
            } else {
                showBuyAdvanced()
            }
        }
        return has
    }
}
