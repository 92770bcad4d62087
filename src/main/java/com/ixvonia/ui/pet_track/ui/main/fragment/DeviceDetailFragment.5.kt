package com.ixvonia.ui.pet_track.ui.main.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.util.ObjectUtils
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.view.LocationView

// This file shows part 5 of 11 of the DeviceDetailFragment class. This part holds the
// battery display, the pet info and head icon handling, the Google and Baidu location
// start and stop logic, the map view helpers, and the pet marker entry point.
// Members used here, declared in other parts:
//   fun getPresenter(): DeviceDetailFragmentPresenter
//   fun getLastTime(): String
//   fun getLastAddress(): String
//   fun getLastSignalType(): String?
//   private val binding: GyLayoutDevDetailBinding
//   private fun readyToAddMarker(lat: Double, lng: Double, time: String, address: String, isHigh: Boolean, duration: Int, index: Int, signalType: String?, forceDraw: Boolean)
//   private fun showNextAnimation(address: String, duration: Int, lng: Double, lat: Double, time: String, index: Int, signalType: String?)
//   private fun showMarker(lat: Double, lng: Double, time: String, address: String, isGps: Boolean, signalType: String?, forceDraw: Boolean, isHigh: Boolean)
//   protected fun addMarker(lat: Double, lng: Double, time: String, address: String, signalType: String?, forceDraw: Boolean)
//   private fun updateLocation()
//   inner class MyLocationListener : BDAbstractLocationListener
open class DeviceDetailFragment : BaseFragment(), View.OnClickListener,
    OnMapReadyCallback, BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {
    private var mGoogleMap: GoogleMap? = null
    private var devLatlng: LatLng? = null
    private var pet: TrackerDeviceInfo? = null
    private var lastTime: String? = null
    private var lastAddress: String? = null
    private var lastSignalType: String? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private val locationView = LocationView()
    private var animationIndex:Int = 0
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var hasLocation = false
    private var mLocationClient: LocationClient? = null
    private var myLocationListener: MyLocationListener? = null
    private val defaultOnlineHeadIcon = R.drawable.ui_track_item_online
    private val defaultOfflineHeadIcon = R.drawable.ui_track_item_offline
    protected open fun setLowBatteryGone() {
        binding.tvLowBattery.visibility = View.GONE
    }
    override fun setBattery(battery: Int) {
        if (activity == null) {
            return
        }
        // Stop here if the activity is finishing or destroyed, so the views are not updated after
        // the screen has gone.
        if (activity != null && requireActivity().isFinishing) return
        if (activity != null && requireActivity().isDestroyed) return
        // When the device is not in normal status, show "-%" with the offline icon. This returns
        // before tvLowBattery is touched, so the low battery label keeps its last visibility.
        if (!getPresenter().isDeviceNormalStatus()) {
            binding.tvBattery.text = "-%"
            binding.ivBattery.setBackgroundResource(R.mipmap.gy_offline_battery)
            return
        }
        // The low battery label shows only below 10, but the battery_10 icon also covers 10
        // itself. For example, 10 gives the battery_10 icon with no label, and 9 gives both.
        if (battery < 10) {
            binding.tvLowBattery.visibility = View.VISIBLE
        } else {
            setLowBatteryGone()
        }
        binding.tvBattery.text = "$battery%"
        // Each icon covers the range up to its own bound, so 45 gives battery_50 and a negative
        // value gives battery_10. A value above 100 matches no branch, so the previous icon stays.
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

    protected open fun getDefaultOnlineHeadIcon(): Int {
        return defaultOnlineHeadIcon
    }

    protected open fun getDefaultOfflineHeadIcon(): Int {
        return defaultOfflineHeadIcon
    }

    /**
     * With no pet, the fixed drawables are always used. The overridable getters are consulted only
     * once a pet is set.
     */
    private fun getDefaultHeadIcon(): Int {
        if (getPresenter().isDeviceIsConnect()) {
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

    private fun getHeadBg(): Int {
        return if (getPresenter().isDeviceIsConnect()) {
            R.drawable.ui_track_marker_bg_online
        } else {
            R.drawable.ui_track_marker_bg_offline
        }
    }
    override fun showPetInfo(pet:TrackerDeviceInfo?) {
        // This must be computed before this.pet is overwritten, or a newly added device could
        // never be detected.
        var isNewAddDevice = this.pet == null && pet != null
        this.pet = pet
        // This compares against the presenter's stored avatar before it is replaced below, so it
        // reports whether this call brought a new avatar.
        var isSameAvatar = getPresenter().mLastAvatar == pet?.avatar
        var isAddDeviceSceneInfo = isNewAddDevice
        if (!isSameAvatar) {
            getPresenter().mLastAvatar = pet?.avatar
            ULog.i("showPetInfo avatar："+pet?.avatar)
        }

        if (pet == null) {
            // With no pet, the empty pet view shows only in origin find mode or when not close to
            // the device.
            if (getPresenter().isUseOriginFindMode() || !getPresenter().isCloseToDevice()) {
                binding.lyNotHadPet.visibility = View.VISIBLE
                binding.ivDefaultHeadIcon.setImageResource(getDefaultHeadIcon())
            } else {
                binding.lyNotHadPet.visibility = View.GONE
            }
            binding.lyPet.visibility = View.GONE
        } else {
            val headIcon = getDefaultHeadIcon()
            Glide.with(this@DeviceDetailFragment)
                .load(pet.avatar)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load still redraws the marker with the default icon. The redraw
                        // is forced only when a device has just been added.
                        devLatlng?.let {
                            // The marker is redrawn only once a position has been saved by
                            // addPetMarkerOnMap; until then devLatlng is null.
                            addMarker(it.latitude, it.longitude, getLastTime(), getLastAddress(), getLastSignalType(), isAddDeviceSceneInfo)
                        }
                        // Returning false lets Glide still apply the error drawable to ivHead.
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
                            // The redraw is forced only when the avatar changed, so the marker
                            // picks up the new head image.
                            addMarker(it.latitude, it.longitude, getLastTime(), getLastAddress(), getLastSignalType(), isSameAvatar.not())
                        }

                        return false
                    }
                })
                .placeholder(headIcon)
                .error(headIcon)
                .into(binding.ivHead)
            binding.lyNotHadPet.visibility = View.GONE
            if (getPresenter().isCloseToDevice()) {
                binding.lyPet.visibility = View.GONE
            } else {
                binding.lyPet.visibility = View.VISIBLE
            }

            binding.tvPetName.text = pet.petName
            val breed = pet.breed
            // An empty breed or weight leaves the previous text in place.
            if (!TextUtils.isEmpty(breed)) {
                binding.tvPetType.text = breed
            }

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

    private var useGoogleMapFlag: Boolean = false
    override fun initLocation() {
        var isUseGoogleMap = getPresenter().useGoogleMap()
        // If the map choice changed while location is running, stop the provider recorded in
        // useGoogleMapFlag before starting the other one.
        if (hasLocation && useGoogleMapFlag != isUseGoogleMap) {
            ULog.d("区域发生变更[useGoogleMap = ${useGoogleMapFlag} 变更为 ${isUseGoogleMap}], 停止当前定位")
            hasLocation = false
            if (useGoogleMapFlag)
                stopGoogleLocation()
            else
                stopBaiduLocation()
            useGoogleMapFlag = isUseGoogleMap
        }

        // A running location is not restarted, so repeated calls do not register updates twice.
        if (hasLocation) {
            ULog.d("当前已经定位，且未切换地图")
            return
        }

        if (isUseGoogleMap) {
            // 谷歌地图定位服务初始化
            if (mGoogleMap != null) {
                // Either fine or coarse permission is enough to start Google location.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mGoogleMap?.setOnMyLocationChangeListener {
                        ULog.d("onMyLocationChange latitude=${it.latitude}")
                    }
                    mGoogleMap?.setMyLocationEnabled(false)
                    val mLocationRequest = LocationRequest()
                    // Request an update every 2000 ms.
                    mLocationRequest.interval = 2000
                    mLocationRequest.fastestInterval = 2000
                    mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    activity?.let {
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
                        // Updates are requested only if a callback has already been set; otherwise
                        // only the last known location is read.
                        mLocationCallback?.let {
                            fusedLocationProviderClient?.requestLocationUpdates(mLocationRequest, it, Looper.getMainLooper())
                            ULog.d("开启google定位")
                        }
                        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener {
                            // The last known location seeds the phone position only while the
                            // presenter has no coordinates yet. Note that updatePhoneLocation
                            // takes longitude first.
                            if (null == getPresenter().mMyLatitude && null == getPresenter().mMyLongitude) {
                                if (null != it) {
                                    val mLatitude: Double = it.getLatitude()
                                    val mLongitude: Double = it.getLongitude()
                                    ULog.e("使用上一次google定位 mLatitude = $mLatitude mLongitude = $mLongitude")
                                    getPresenter().updatePhoneLocation(mLongitude, mLatitude)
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
            val option = LocationClientOption()
            //配置定位相关信息
            option.openGps = true // gps
            // "bd09ll" is the coordinate type requested from the Baidu SDK.
            option.setCoorType("bd09ll") // 设置坐标类型
            option.scanSpan = 2000 //定位sdk发起定位的时间间隔，单位是毫秒，此处设置2000ms（周期性定位时使用）
            mLocationClient?.locOption = option
            // The listener is kept so stopBaiduLocation can unregister the same instance.
            myLocationListener = MyLocationListener()
            mLocationClient?.registerLocationListener(myLocationListener)
            mLocationClient?.start()
            hasLocation = true

            ULog.d("开启百度定位")
        }
    }

    private fun stopGoogleLocation() {
        mLocationCallback?.let {
            fusedLocationProviderClient?.removeLocationUpdates(it)
            ULog.d("停止google定位")
        }
    }

    private fun stopBaiduLocation() {
        ULog.d("停止百度定位")
        mLocationClient?.stop()
        myLocationListener?.let {
            mLocationClient?.unRegisterLocationListener(it)
        }
    }

    override fun onGranted() {
        // Location starts again once permission has been granted.
        initLocation()
    }

    fun fromView(context: Context, view: View): BitmapDescriptor? {
        val frameLayout = FrameLayout(context)
        var parent: ViewGroup? = null
        // A view can have only one parent, so it must be detached before it is added to
        // frameLayout. Only a FrameLayout parent is detached here; a view with another kind of
        // parent would make addView throw.
        if (view.parent is FrameLayout) {
            parent = view.parent as FrameLayout
        }
        parent?.removeView(view)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        val bitmap = getBitmapFromView(frameLayout)
        if (bitmap != null) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            bitmap.recycle()
            return bitmapDescriptor
        }
        return null
    }

    fun getBitmapFromView(view: View): Bitmap? {
        return try {
            //屏蔽TextView滚动
            banTextViewHorizontallyScrolling(view)

            // Drop any cached drawing from an earlier render so the bitmap reflects the current
            // content.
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
            // The drawing cache belongs to the view, so a separate ARGB_8888 copy is returned.
            view.getDrawingCache()?.copy(Bitmap.Config.ARGB_8888, false)
        } catch (oom: Throwable) {
            null
        }
    }

    /**
     * 禁用TextView的水平滚动
     */
    private fun banTextViewHorizontallyScrolling(v: View) {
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
        // This must run before lastTime is overwritten. The accuracy hint is hidden only when a
        // new location time arrives.
        if (ObjectUtils.equals(lastTime, time).not()) {
            // 如果展示了高精度提升提示语
            if (binding.clPositioningAccuracy.visibility == View.VISIBLE) {
                ULog.d("位置更新后，取消高精度提升提示语")
                binding.clPositioningAccuracy.visibility = View.GONE
            }
        }
        // The saved values are read back through the getLast getters when the avatar loads and
        // redraws the marker.
        devLatlng = LatLng(lat,lng)
        lastTime = time
        lastAddress = address
        lastSignalType = signalType

        ULog.d("addPetMarkerOnMap isGps:$isGps isHigh:$isHigh locationCount:$locationCount")
        if (isGps) {
            showMarker(lat, lng, time, address, true , signalType, forceDraw, isHigh)
        } else {
            // In a high accuracy sequence, counts 1 to 3 drive the step animation, and 3 is the
            // final step.
            if (isHigh && locationCount > 0 && locationCount <= 3) {
                ULog.d("get high location locationCount=$locationCount")
                if (locationCount == 3) {
                    animationIndex = 3
                    showMarker(lat, lng, time, address, false, signalType, forceDraw, isHigh)
                } else {
                    // Clear all pending handler work and the running animation before starting the
                    // next step, so only one animation is active.
                    mHandler.removeMessages(1)
                    mHandler.removeMessages(3)
                    mHandler.removeCallbacksAndMessages(null)
                    locationView.cancel()
                    showNextAnimation(address, 180_000, lng, lat, time, locationCount, signalType)
                }

            } else {
                // Any other fix, including a high accuracy count outside 1 to 3, is drawn directly
                // with duration 0 and index 1.
                readyToAddMarker(lat, lng, time, address, isHigh, 0, 1, signalType, forceDraw)
            }
        }
    }
}
