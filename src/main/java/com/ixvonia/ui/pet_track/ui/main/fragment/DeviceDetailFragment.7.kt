package com.ixvonia.ui.pet_track.ui.main.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.utils.ConvertUtils
import com.ixvonia.ui.pet_track.utils.MapUtil
import java.util.HashMap

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback,
    BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {
    private var curDevicePosition: DevicePostion? = null
    private var devAddress: String? = null
    private var mac: String? = null
    private var findDialog: AppDialog? = null
    private var gpsErrorDailog: AppDialog? = null

    //地图
    private var mBaiduMap: BaiduMap? = null //百度地图
    private var lineOverlay: Overlay? = null
    /**
     * Holds the Baidu fence circles so they can be removed before a redraw.
     */
    private val fenceOverlay: MutableList<Overlay> = ArrayList()
    private var drawPathStartOverlay: Overlay? = null

    private var mGoogleMap: GoogleMap? = null
    var petGoogleOverlay: Marker? = null
    private var lineGoogleOverlay: Polyline? = null
    private var drawPathStartGoogleOverlay: Marker? = null


    private var lastUpdateSignalTime: Long = 0

    /**
     * If the view cannot be turned into a bitmap, the marker is left unchanged.
     */
    fun addGoogleMarker(googleMarker: View, latLng: com.google.android.gms.maps.model.LatLng) {
        val descriptor: BitmapDescriptor? = fromView(requireActivity(), googleMarker)
        if (descriptor != null) {
            // The pet marker is created once and then moved and re-iconed. If the map is not ready
            // yet, the reference stays null, so the next call tries to create it again.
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

    private fun moveToCenterByGoogle(latLng: com.google.android.gms.maps.model.LatLng) {
        // The camera only recenters when the presenter allows it, so the user's manual panning is
        // not overridden on every update.
        if (presenter.isNeedMoveMap()) {
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
    }

    private var isFirstLoc = false
    private fun moveToCenterByBaidu(latLng: LatLng) {
        if (presenter.isNeedMoveMap()) {
            // The first-location flag is reset only when the map actually recenters.
            isFirstLoc = false
            val builder = MapStatus.Builder()
            builder.target(latLng).zoom(18.0f)
            mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }


    override fun drawPath(points: MutableList<LatLng>) {
        if (presenter.useGoogleMap()) {
            // The previous line is always removed first, so passing fewer than 2 points clears the
            // path without drawing a new one.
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
            // A polyline needs at least two points, so shorter lists draw nothing.
            if (points.size >= 2) {
                val polyLine: OverlayOptions = com.baidu.mapapi.map.PolylineOptions()
                    .width(12).color(Color.parseColor("#2E66F4")).points(points)
                lineOverlay = mBaiduMap?.addOverlay(polyLine)
            }
        }
    }

    override fun openMap(
        lat: Double,
        lng: Double,
        way: Int
    ) { //way 2 调用百度地图，其他调用谷歌地图
        // Only way 2 uses Baidu. Every other value goes to Google.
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
                    // Google navigation gets GCJ-02 coordinates only when the device reports it is
                    // in China and the device ISO is CN. Otherwise it gets WGS-84. Nothing opens
                    // when there is no current position.
                    val inCN = position.locationInChina
                    if (inCN != null && inCN == 1 && "CN" == presenter.getDeviceIso2()) {
                        MapUtil.openGoogleNavi(
                            activity,
                            position.gcj02Latitude.toDouble(),
                            position.gcj02Longitude.toDouble()
                        )
                    } else {
                        MapUtil.openGoogleNavi(
                            activity,
                            position.wsg84Latitude.toDouble(),
                            position.wsg84Longitude.toDouble()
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

    private var mFencesList: MutableList<FenceInfo>? = null
    private val fenceGoogleOverlay: MutableList<Circle> = ArrayList()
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

        // Fences are redrawn from scratch. Only the overlays of the map type in use were cleared
        // above, and checkSafe runs after each fence is drawn.
        for (i in mFencesList?.indices!!) {
            var f = mFencesList!![i]
            //绘制围栏 ui 默认放大1000
            var p = presenter.getFinalLatLng(f)
            // The radius may not parse as an integer. For example, "1.5" throws here, then parses
            // as a double and truncates to 1.
            val radius = try {
                f.radius.toInt()
            } catch (e: Exception) {
                f.radius.toDouble().toInt()
            }
            drawFence(p.latitude, p.longitude,  radius)
            checkSafe()
        }

    }

    open fun drawFence(lat: Double, lng: Double, radius: Int) {
        // A zero latitude or longitude is treated as having no position, and no circle is drawn.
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
                // Circles are kept here so the next setFencesList call can remove them.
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
                // Baidu overlays are tracked the same way for removal on the next redraw.
                fenceOverlay.add(it.addOverlay(option))
            }
        }
    }

    override fun setLeftDay(leftDay: Int) {
        // Updates are skipped once the host activity is gone or closing, so views are not touched
        // after teardown.
        if (this.activity == null)
            return
        if (activity?.isDestroyed!!)
            return
        if (activity?.isFinishing!!)
            return
        // -1 shows a dash instead of a number but still gets a background below.
        if (leftDay == -1) {
            binding.tvDay.text = "-"
        } else {
            binding.tvDay.text = "$leftDay"
        }
        // 提醒用户续费
        if (leftDay == 0) {
            showBuyServicePackageHintDialog()
        }
        // A value of 7 matches this first range, so the yellow branch only applies to 8..15. -1
        // and any other negative value fall through to green.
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
        // Updates are throttled to one every 3000 ms, and -1 is ignored. The timestamp only
        // advances when the text actually changes, so skipped calls do not extend the wait.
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

    private fun getTips(type: Int): String {
        // Types 3 to 0 go from nearest to farthest, and any unknown type is shown as far.
        val tips = when (type) {
            3 -> getString(com.ixvonia.ui.common.R.string.gy_closer_to_the_target_and_enable_voice_playback)
            2 -> getString(com.ixvonia.ui.common.R.string.gy_closer_to_the_target)
            1 -> getString(com.ixvonia.ui.common.R.string.gy_further_away_from_the_target)

            0 -> getString(com.ixvonia.ui.common.R.string.gy_far_from_the_target)

            else -> getString(com.ixvonia.ui.common.R.string.gy_far_from_the_target)
        }
        return tips
    }

    private var mLastShowGpsErrorDialogTime = 0L
    override fun handleError(code: Int) {
        // 工作模式为3且设备上报GPS异常时弹窗提示，1秒内不重复弹出
        if (presenter.getOriginMode() == 3 && presenter.isShowGpsError() && code == 3) {
            val now = System.currentTimeMillis()
            // This 1000 ms guard stops repeated error callbacks from re-showing the dialog in a
            // burst.
            if (now - mLastShowGpsErrorDialogTime < 1000) {
                return
            }
            mLastShowGpsErrorDialogTime = now
            // The dialog is built once and reused. Later errors only re-show it when it is not
            // already visible.
            if (gpsErrorDailog == null) {
                gpsErrorDailog = AppDialog.confirm(
                    activity,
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
                // Clearing the presenter flag after showing means later code-3 errors are ignored
                // until the presenter sets it again.
                presenter.setShowGpsError(false)
            } else if (gpsErrorDailog?.isShowing == false) {
                gpsErrorDailog?.show()
                presenter.setShowGpsError(false)
            }
        }
    }

    override fun changeToNormalMode(displayUI: Boolean) {
        val originMode = presenter.getOriginMode()
        ULog.d("切换到正常模式，显示ui?${displayUI} originMode: $originMode")
        // For origin modes 1 and -1, no device property is sent. Find mode is just exited locally,
        // and the UI only switches when it was actually in find mode.
        if (originMode == 1 || originMode == -1) {
            //首先判断是否处于寻人模式，寻人模式直接退出
            if (presenter.getSearchModeHelper().isInFindMode()) {
                ULog.d("正常模式---> 退出寻人模式")
                exitFindMode()
                if (displayUI) {
                    showByMode(1)
                }
            }
        } else {
            val params = HashMap<String, String>()
            params["2"] = "1"
            if (displayUI) {
                showLoading()
            }
            // Find mode is exited only after the device accepts the change, so a failed request
            // leaves the current mode in place.
            presenter.setDeviceProps(params, object : DeviceDetailFragmentPresenter.ControlCallback {
                override fun onSuccess() {
                    if (presenter.getSearchModeHelper().isInFindMode()) {
                        ULog.d("切换到正常模式---> 退出寻人模式")
                        exitFindMode()
                    }
                    if (displayUI) {
                        dismissLoading()
                        showByMode(1)
                    }
                }

                // When displayUI is false, a failure is silent: no loading was shown and no toast
                // appears.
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

    override fun showFindDeviceTipDialog() {
        if (findDialog == null) {
            findDialog = AppDialog.alertWithNoTitle(context,
                getString(com.ixvonia.ui.common.R.string.comm_dialog_find_tips),
                getString(com.ixvonia.ui.common.R.string.comm_dialog_not_find),
                getString(com.ixvonia.ui.common.R.string.comm_dialog_has_find), {
                }) {
                handleFindDevice()


            }
        }
        // The dialog is created once. It is not shown again while already visible, and
        // handleFindDevice runs from its second button.
        if (findDialog?.isShowing == true) return
        findDialog?.show()

    }

    protected open fun gotoSettingAirplaneMode() {
        ARouter.getInstance().build(
            MyApplication.instance.routeManager.settingAirplaneMode
        ).withString("device_imei", mac).navigation()
    }

    open fun drawPathStart(lat: Double, lon: Double) {
        if (presenter.useGoogleMap()) {
            val latLng = com.google.android.gms.maps.model.LatLng(lat, lon)
            // Only one start marker exists at a time. The old one is removed before the new one is
            // added.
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


}
