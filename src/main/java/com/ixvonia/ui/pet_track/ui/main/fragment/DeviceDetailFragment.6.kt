package com.ixvonia.ui.pet_track.ui.main.fragment

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.util.ObjectUtils
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.entity.AnimationBean
import com.ixvonia.ui.pet_track.view.LocationView
import com.ixvonia.ui.pet_track.view.RoundImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Random

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {
    private val mHandler: Handler

    var animationIndex: Int = 0

    private var mUpdateGoogleMapLoadingMarkerJob: Job? = null
    private var mShowLoadingMarker: Boolean = false

    private var readyToLocation: Boolean = false

    private var devAddress: String? = null

    private var mBaiduMap: BaiduMap? = null

    private var mGoogleMap: GoogleMap? = null

    var petGoogleOverlay: Marker? = null

    private var petOverlay: Overlay? = null

    /** 是否正在播放动画 */
    private var isAnimation: Boolean = false

    /** 自定义动画控制 */
    private val locationView: LocationView

    /** 首次定位动画view */
    private var lottieNewlyLocated: LottieAnimationView? = null

    private var pet: TrackerDeviceInfo? = null

    private fun readyToAddMarker(
        lat: Double, lng: Double, time: String, address: String, isHigh: Boolean, duration: Int, index: Int, signalType: String,
        forceDraw: Boolean
    ) {
        //对于是否安全区域进行自我判断
        devAddress = address
        checkSafe()
        ULog.d("mode = ${getPresenter().curMode}, lng = $lng, lat = $lat, isUseGoogle = ${getPresenter().useGoogleMap()} " +
                    "isHigh:$isHigh, isAnimation = $isAnimation")
        // In high mode with curMode 1 or 2, any loading-marker job is cancelled and all layers are
        // cleared before the timed animation. This keeps stale markers from showing under the
        // animation.
        if (isHigh && (getPresenter().curMode == 1 || getPresenter().curMode == 2)) {
            mUpdateGoogleMapLoadingMarkerJob?.cancel()
            removeAllMapLayer()
            // nextInt(30) yields 0..29, so the offset spans -0.0015..0.0014 degrees. For example,
            // 22 gives (22 - 15) / 10000 = 0.0007. The same offset goes on both axes, so the
            // animation starts from a diagonally shifted point and lands on the real one.
            val randomOffset = (Random().nextInt(30) - 15) / 10000.0
            val moveLat = lat + randomOffset
            val moveLng = lng + randomOffset
            val startPoint = getPoint(moveLat, moveLng, isMove = false)
            val endPoint = getPoint(lat, lng, isMove = false)
            startLocationAnimation(lottieNewlyLocated, lat, lng, time, address, startPoint, endPoint, duration, index, signalType)
        } else if (readyToLocation && (getPresenter().curMode == 1 || getPresenter().curMode == 2)) {
            // readyToLocation is consumed once. The one-shot animation starts and ends on the same
            // point with duration 0.
            readyToLocation = false
            val endPoint = getPoint(lat, lng, isMove = false)
            startLocationAnimation(getBinding().itemFindLayout.loadingLottie, lat, lng, time, address, endPoint, endPoint, 0, index, signalType)
        } else if (!isAnimation) {
            addMarker(lat, lng, time, address, signalType, forceDraw)
        } else {
            ULog.d("isAnimation, stop add marker")
        }
    }

    /**
     * This returns null when the map is not ready or projection throws. Callers pass the null on
     * as the animation point.
     */
    private fun getPoint(lat: Double, lng: Double, isMove: Boolean): Point? {
        return try {
            if (getPresenter().useGoogleMap()) {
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
        index: Int, signalType: String
    ) {
        // The animation touches views and map overlays, so nothing starts once the activity is
        // gone or closing.
        if (activity == null || (activity?.isDestroyed == true || activity?.isFinishing == true)) {
            return
        }
        //准备开始播放动画
        isAnimation = true
        // While isAnimation is true, readyToAddMarker skips plain marker updates. In this class
        // only showMarker sets it back to false.
        ULog.d("duration：$duration index:$index")
        // With duration 0 the animation ends by adding the marker directly. Otherwise each
        // finished step either schedules the next one or ends the chain.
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
                // This ends the chain: the final step shows the marker as high precision and
                // resets animationIndex.
                if (index >= 3){
                    animationIndex = 3
                    showMarker(lat,lng,time,address,false, signalType,false,true)
                    return@prepareDuration
                }
                showNextAnimation(address, duration, lng, lat, time, index, signalType)

            }
        }
        locationView.start(startPoint, endPoint)
    }

    private fun showNextAnimation(
        address: String,
        duration: Int,
        lng: Double,
        lat: Double,
        time: String,
        index: Int,
        signalType: String
    ) {
        val msg = Message.obtain()
        msg.what = 3
        val bean = AnimationBean()
        bean.address = address
        bean.duration = duration
        bean.lng = lng
        bean.lat = lat
        bean.newlyLocated = true
        bean.time = time
        // Steps advance 1 -> 2 and any other index -> 3. The callback stops the chain once index
        // >= 3, so at most three timed steps run.
        bean.index = (if (index == 1)2 else  3)
        bean.signalType = signalType
        msg.obj = bean
        // The next step is posted as what = 3 after 5000 ms. showMarker clears it if the marker is
        // shown first.
        mHandler.sendMessageDelayed(msg, 5000)
        showStopSearchDialog(false, index)
    }

    private fun showMarker(
        lat: Double, lng: Double, time: String, address: String, isGps: Boolean, signalType: String,forceDraw: Boolean, isHigh: Boolean = false
    ) {
        isAnimation = false
        mHandler.removeMessages(1)
        mHandler.removeMessages(3)
        // This drops every pending message and callback on mHandler, so no queued animation step
        // can fire after the marker is shown.
        mHandler.removeCallbacksAndMessages(null)
        ULog.d("showMarker stop Search")

        locationView.cancel()

        if (getPresenter().mIsHigh) {
            showPositioningAccuracy(isGps)
            //设置实时轨迹为下一次显示accuracy
            getPresenter().setAccuracyPosition(pollInterval = 10, accuracyPosition = 2)
        }
        animationIndex = 0

        addMarker(lat, lng, time, address, signalType,forceDraw)
    }

    private fun addMarkerByBaidu(lat: Double, lng: Double, view: View, image: ImageView) {
        val latLng = com.baidu.mapapi.model.LatLng(lat, lng)
        // An existing Baidu marker is updated in place instead of adding another overlay, so only
        // one pet marker exists.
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
     * fromView renders the view as it is at the time of the call. The image is swapped before each
     * snapshot to get six frames in order, and the view is left showing frame 6.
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

    protected fun addMarker(lat: Double, lng: Double, time: String, address: String, signalType: String, forceDraw: Boolean) {
        ULog.d("addMarker forceDraw = $forceDraw")
        val positionInfo = getPositionInfo(time, address, signalType)
        val isUseGoogleMap = getPresenter().useGoogleMap()
        val isMarkerNotNull = if (isUseGoogleMap) petGoogleOverlay != null else petOverlay != null
        var skipDraw = false
        // Redrawing is skipped when the marker exists and the coordinates and text match the last
        // draw. forceDraw, or no marker yet, always draws.
        if (!forceDraw && isMarkerNotNull) {
            val isSamePosition = getPresenter().mAddMarkerLat == lat && getPresenter().mAddMarkerLng == lng &&
                    ObjectUtils.equals(getPresenter().mAddMarkerPositionInfo, positionInfo)
            skipDraw = if (mShowLoadingMarker) isSamePosition else isSamePosition
        }
        if (skipDraw) {
            ULog.d("位置信息相同，不重复绘制目标")
            return
        }
        // The loading marker survives only while the position is unchanged. A new position
        // switches back to the normal icon.
        if (mShowLoadingMarker) {
            val isSamePosition = getPresenter().mAddMarkerLat == lat && getPresenter().mAddMarkerLng == lng &&
                    ObjectUtils.equals(getPresenter().mAddMarkerPositionInfo, positionInfo)
            mShowLoadingMarker = isSamePosition
        }
        // The last drawn values are stored before drawing, so the next call can detect a
        // duplicate.
        getPresenter().mAddMarkerLat = lat
        getPresenter().mAddMarkerLng = lng
        getPresenter().mAddMarkerPositionInfo = positionInfo
        addMarker(lat, lng, positionInfo)
    }

    private fun addMarker(lat: Double, lng: Double, positionInfo: String) {
        val view = layoutInflater.inflate(R.layout.gy_dev_marker, null)
        val positionInfoTV = view.findViewById<TextView>(R.id.tv_position_info)
        positionInfoTV.text = positionInfo
        val petHead = view.findViewById<RoundImageView>(R.id.iv_head)
        val headBg = view.findViewById<ImageView>(R.id.iv_head_bg)
        headBg.setBackgroundResource(getHeadBg())
        val useGoogle = getPresenter().useGoogleMap()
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
        // The marker bitmap is a snapshot of the view, so it is drawn only after Glide finishes,
        // on success and on failure. With an empty avatar URL it is drawn right away with the
        // default icon.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ULog.d("glide error->${e?.message}")
                        addMarker(useGoogle, lat, lng, view, petHead)
                        // Returning false lets Glide still apply the error drawable to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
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
     * For example, time "10:30", signalType "wifi" and address "A" give "10:30 <wifi text>\nA". An
     * unknown signalType leaves only the time and a trailing space on the first line.
     */
    protected fun getPositionInfo(time: String, address: String, signalType: String): String {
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

    protected fun addMarker(isGoogleMap: Boolean, lat: Double, lng: Double, view: View, image: ImageView) {
        ULog.d("addMarker # isGoogleMap =$isGoogleMap,$lat,$lng")
        if (isGoogleMap) {
            addMarkerByGoogle(lat, lng, view, image)
        } else {
            addMarkerByBaidu(lat, lng, view, image)
        }
    }

    private fun addMarkerByGoogle(lat: Double, lng: Double, view: View, image: ImageView) {
        val latLng = com.google.android.gms.maps.model.LatLng(lat, lng)
        // Leaving loading mode stops the frame-updating job.
        if (!mShowLoadingMarker) {
            mUpdateGoogleMapLoadingMarkerJob?.cancel()
        }
        if (mShowLoadingMarker) {
            // Only one loading-animation job runs at a time. lifecycleScope cancels it with the
            // fragment lifecycle.
            if (mUpdateGoogleMapLoadingMarkerJob == null || mUpdateGoogleMapLoadingMarkerJob?.isActive != true) {
                mUpdateGoogleMapLoadingMarkerJob = lifecycleScope.launch {
                    addMarkerByGoogleLoading(image, this@DeviceDetailFragment, view, latLng)
                }
            }
        } else {
            addGoogleMarker(view, latLng)
        }
        moveToCenterByGoogle(latLng)
    }
}
