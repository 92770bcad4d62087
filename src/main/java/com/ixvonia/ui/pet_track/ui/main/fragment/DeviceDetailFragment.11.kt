package com.ixvonia.ui.pet_track.ui.main.fragment

import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.OnMapReadyCallback
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.pet_track.constant.BdLocType
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback,
        BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {
    protected var isFirstLoc = true
    var mBaiduMap: BaiduMap? = null

    /**
     * This one field holds whichever AppDialog was created last: the latest-location prompt, the
     * track-mode picker or the close-range prompt. Opening another replaces the reference without
     * dismissing the previous one.
     */
    private var mAppDialog: AppDialog? = null
    private var mSelectModelDialog: AppDialog? = null
    private var mBuyServicePackageTipDialog: TipDialog? = null
    private var mReceiveAdvanceServicePackageDialog: TipDialog? = null

    companion object

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Callbacks with no location, or arriving after the map view has been cleared, are
            // dropped before anything is logged or forwarded.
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

            // The presenter is given this fix before updateLocation runs, because updateLocation
            // reads the presenter's stored coordinates.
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
            // Only the first successful fix recenters the map. Later fixes just move the location
            // marker, so the user's panning is kept. Subclasses can set isFirstLoc back to true to
            // force another recenter.
            if (isFirstLoc) {
                isFirstLoc = false
                val ll = LatLng(bdLatitude, bdLongitude)
                moveToCenterByBaidu(ll)
            }
        }
    }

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
     * Returns true only when a dialog was actually showing and got dismissed. Returns false when
     * there is none or it is already hidden.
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
                    presenter.searchModeHelper.setUseRealTimeTrack(true)
                    val paramsMap = HashMap<String, Any>()
                    paramsMap.put("2", "3") // 开启实时轨迹
                    presenter.setDeviceProps(paramsMap, RealTimeTrackControlCallback(this@DeviceDetailFragment))
                }

                override fun onCancelCallback() {
                    changeToNormalMode(true)
                }
            })
            mAppDialog?.show()
        }
    }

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
                // When originMode is already 2, the device property is not written again and the
                // search starts at once. Otherwise the start waits on the property callback while
                // loading is shown.
                if (presenter.originMode != 2) {
                    val paramsMap = HashMap<String, Any>()
                    val value = "2"
                    paramsMap.put("2", value) // 开启曲线寻回
                    showLoading()
                    presenter.setDeviceProps(paramsMap, CloseRangeSearchControlCallback(this@DeviceDetailFragment))
                } else {
                    startFindPetByNewMode()
                }
            })
            mAppDialog?.show()
        }
    }

    internal fun startFindPetByNewMode() {
        startCloseRangeSearch()
        presenter.startFindPetMode()
    }

    override fun autoJump2EmergencyNet(open: Boolean) {

    }

    private fun updateLocation() {
        if (presenter.curMode == 2) {
            // This applies only in mode 2. Missing coordinates are sent as 0.0, which puts the
            // point at latitude 0, longitude 0.
            presenter.updateLocation(presenter.mMyLatitude ?: 0.0, presenter.mMyLongitude ?: 0.0)
        }
    }

    private fun showBuyServicePackageHintDialog() {
        // The dialog is built and shown only when no instance exists yet. Once built, later calls
        // do nothing, so it appears at most once per fragment. If context is null, the field stays
        // null and a later call tries again.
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

    private fun showReceiveAdvanceServicePackage() {
        context?.let {
            // A dialog that is already showing is left alone. Otherwise a new one is built on
            // every call.
            if (mReceiveAdvanceServicePackageDialog?.isShowing == true) {
                return
            }
            // A non-empty actdetailList is required, and only the attrMap of its first entry is
            // used.
            if (null != presenter.mPreJoinActEntity && !presenter.mPreJoinActEntity!!.actdetailList.isNullOrEmpty()) {
                val joinCount = presenter.mPreJoinActEntity?.joinCount
                val attrMap = presenter.mPreJoinActEntity?.actdetailList?.get(0)?.attrMap
                // A missing period becomes "0". For any unit other than month or day, the raw text
                // is used; with period 3 and no unit this gives "3 null".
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

    protected open fun isFindDevice(): Boolean {
        return false
    }

    protected open fun getModifyType(): Int {
        return 0
    }

    protected fun checkFunction(function: String): Boolean {
        // When the function is missing, a dialog is shown and false is still returned. Callers
        // must not go on with the action.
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
