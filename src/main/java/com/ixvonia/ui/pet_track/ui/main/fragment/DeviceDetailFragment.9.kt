package com.ixvonia.ui.pet_track.ui.main.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.util.LocationUtils
import com.ixvonia.ui.pet_track.find.util.SwitchFindHelper
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity
import com.ixvonia.ui.pet_track.ui.main.activity.dev_setting.DevSettingActivity
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.entity.PositioningAccuracyBean
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import com.ixvonia.ui.pet_track.view.LocationView
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback,
    BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {


    private var mac: String? = null

    private var curDevicePosition: DevicePostion? = null
    private var switchFindModeHelper: SwitchFindHelper? = null
    private var mAppDialog: AppDialog? = null
    private var mSelectModelDialog: AppDialog? = null
    private var findDialog: AppDialog? = null
    private var gpsErrorDailog: AppDialog? = null

    private var devLatlng: LatLng? = null

    private var mOpenGpsHintDialog: AppDialog? = null
    private var mBehavior: BottomSheetBehavior<*>? = null
    private var mGoogleMap: GoogleMap? = null
    private val locationView = LocationView()
    private val mHandler = Handler(Looper.getMainLooper())


    fun jump2ServiceActivity() {
        val intent = Intent(activity, ServiceActivity::class.java)
        intent.putExtra(
            "DEVICE_IMEI_KEY",
            mac
        )
        intent.putExtra(
            "DEVICE_SCENE_KEY",
            getPresenter()!!.getMSceneType()
        )
        intent.putExtra(
            "SERVICE_REMAIN_DAYS_KEY",
            getPresenter()!!.getMDay()
        )
        intent.putExtra(
            "servicesJson",
            getPresenter()!!.getServiceJson()
        )
        startActivity(intent)
    }

    private fun showSelMapDialog() {
        mAppDialog = AppDialog.selMapDialog(
            context
        ) { way ->
            val latLng = devLatlng
            if (latLng != null) {
                openMap(latLng.latitude, latLng.longitude, way)
            }
        }
        mAppDialog?.show()
    }

    private var tvLocateModeTitle: TextView? = null
    private var tvRemainingToday: TextView? = null
    private var animationIndex = 0
    /**
     * The format has day granularity, so the saved accuracy date changes at local midnight.
     */
    private val mDateFormatter = SimpleDateFormat("yyyy-MM-dd")

    private fun showSelLocateModeDialog(cancelable: Boolean) {
        var remainingDays = 0
        val string = SharedPreferencesUtil.getString(
            context,
            getPresenter()!!.getAccuracySpKey()
        )
        val date = Date(System.currentTimeMillis())
        val time = mDateFormatter.format(date)
        if (!TextUtils.isEmpty(string)) {
            try {
                val bean = GsonUtils.fromJson(
                    string!!, PositioningAccuracyBean::class.java)
                // The stored count applies only when its saved date equals today's formatted date.
                // Otherwise it stays 0, so the limit of 3 starts again each calendar day.
                // Unreadable JSON is swallowed and also leaves 0.
                if (TextUtils.equals(time, bean.getTime())) {
                    remainingDays = bean.getNum()
                }
            } catch (e: Exception) {

            }
        }
        // Any earlier dialog is closed first so that mSelectModelDialog always refers to the one
        // on screen.
        dismissSelectLocationModelDialog()

        mSelectModelDialog = AppDialog.selLocateModeDialog(
            context, cancelable
        ) { model: Int ->
            mHandler.removeMessages(1)
            // Without the "high_location" function, model 2 closes the dialog and selects nothing.
            if (model == 2 && !checkFunction("high_location")) {
                dismissSelectLocationModelDialog()
                return@selLocateModeDialog
            }
            // When today's three high-precision uses are spent, choosing model 2 does nothing and
            // the dialog stays open.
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
        // Cancelling the dialog also drops any pending message 1 on mHandler, the same as making a
        // choice does.
        mSelectModelDialog?.setOnCancelListener {
            mHandler.removeMessages(1)
        }
        val today: String
        // The stored value counts high-precision uses already made today, so what is left is 3
        // minus it, floored at 0. For example, a stored 1 gives 2 left, and a stored 3 or more
        // gives 0.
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
        // Only the first occurrence of the digits in the localized text is coloured. When the text
        // does not contain them, it is shown plain.
        val index = content.indexOf(today)
        if (index >= 0) {
            remainingSpanString.setSpan(span, index, index + today.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvRemainingToday?.text = remainingSpanString
        } else {
            tvRemainingToday?.text = content
        }
        // At the daily limit, both the count line and the high-precision option are drawn in the
        // greyed colour.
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

    fun clickOff() {
        if (!getPresenter()!!.isDeviceNormalStatus()) {

            showToast(R.string.gy_device_offline_tips)
            return
        }
        AppDialog.confirmCenter(
            activity,
            getString(R.string.gy_off),
            getString(R.string.gy_off_content),
            getString(R.string.gy_cancel),
            getString(R.string.gy_confirm)
        ) { view ->
            showLoading()
            var map = HashMap<String, String>()
            // This uses the same property key as restart, with value "2" instead of "1".
            map["4"] = "2"
            getPresenter()!!.setDeviceProps(map, ClickOffCallback())
        }.show()
    }

    protected fun switchToFindMode(titleId: Int, contentId: Int) {
        if (!getPresenter()!!.isDeviceNormalStatus()) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        val curMode = getPresenter()!!.getCurMode()
        // Nothing happens when the device is already in mode 2. In high-precision state the
        // stop-search dialog is shown instead. Otherwise the location permission and GPS must both
        // pass before asking.
        if (curMode != 2) {
            if (getPresenter()!!.getMIsHigh()) {
                showStopSearchDialog(true, 88888)
            } else {
                if (checkLocationEnable()) {
                    showSwitchModeDialog(titleId, contentId)
                }
            }
        }
    }

    //检查用户是否关闭了地区权限或者GPS服务
    private fun checkLocationEnable(): Boolean {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Permission.ACCESS_FINE_LOCATION)
        // With no attached context, both checks are skipped and true is returned.
        context?.let {
            if (!XXPermissions.isGranted(it, permissions)) {
                getPresenter()!!.showJump2SystemAppSettingActivityDialog(
                    permissions,
                    R.string.gy_permission_require_location
                )
                return false
            }
        }
        //保证用户开启了gps服务
        context?.let {
            if (!LocationUtils.isGpsEnabled()) {
                // While a GPS hint dialog is already showing, a second one is not stacked on top.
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

    private fun showSwitchModeDialog(titleId: Int, contentId: Int) {
        AppDialog.confirm(
            activity, getString(titleId), getString(contentId), getString(
                R.string.gy_cancel
            ),
            getString(R.string.gy_confirm_change)
        ) { view ->
            if (switchFindModeHelper != null) {
                // With no helper set, confirming the dialog does nothing.
                switchFindModeHelper!!.changeToFindMode {
                    // In mode 3 the device property must be changed first, and showByMode(2) then
                    // runs only from ShowSwitchModeCallback.onSucceed. In other modes the switch
                    // is only local.
                    if (getPresenter()!!.getCurMode() == 3) {
                        showLoading()
                        val updateMap = HashMap<String, String>()
                        updateMap["2"] = "1"
                        getPresenter()!!.setDeviceProps(updateMap, ShowSwitchModeCallback())
                    } else {
                        showByMode(2)
                    }
                }
            }
        }.show()
    }

    private fun searchMode() {
        // When a step has no next step, both selection dialogs are closed. If either was showing,
        // a toast is shown after the step is handled.
        getPresenter()!!.getSearchModeHelper().setStepCallBack { step: Int, hasNextStep ->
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
                        // With more steps to come, model 1 is applied directly. That path stops
                        // high-precision location and requests one position, and it ignores the
                        // count.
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
        // The step callback above is registered even when no device position is known yet. Only
        // the position update depends on having one.
        if (curDevicePosition != null) {
            if (curDevicePosition == null) {
                ULog.d("位置信息 info = null")
                return
            }
            // A missing own location is passed as 0.0, 0.0, and a missing BLE client counts as not
            // connected.
            getPresenter()!!.getSearchModeHelper().updateDevicePosition(
                curDevicePosition!!, devLatlng, LatLng(
                    getPresenter()!!.getMMyLatitude() ?: 0.0,
                    getPresenter()!!.getMMyLongitude() ?: 0.0,
                ), getPresenter()!!.getMBleClient()?.isConnected() ?: false
            )
        } else {
            ULog.d("searchMode 未获取到位置信息")
        }
    }

    /**
     * 关闭轨迹模式 无法查询百米内设备弹窗消失
     */
    private fun dismissTrackModeErrorDialog() {
        if (gpsErrorDailog != null && gpsErrorDailog!!.isShowing) {
            gpsErrorDailog!!.dismiss()
        }
    }

    private fun dismissFindDialog() {
        if (findDialog != null && findDialog!!.isShowing) {
            findDialog!!.dismiss()
        }
    }

    protected fun clickSetting() {
        val intent = Intent(activity, DevSettingActivity::class.java)
        intent.putExtra("mac", mac)
        startActivity(intent)
    }

    protected fun clickRestart() {
        if (!getPresenter()!!.isDeviceNormalStatus()) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        AppDialog.confirmCenter(
            activity,
            getString(R.string.gy_restart),
            getString(R.string.gy_restart_content),
            getString(R.string.gy_cancel),
            getString(R.string.gy_confirm)
        ) { view ->
            val updateMap =
                HashMap<String, String>()
            updateMap["4"] = "1"
            showLoading()

            getPresenter()!!.setDeviceProps(updateMap, ClickRestartCallback())
        }.show()
    }

    protected fun clickLyFence() {
        if (!getPresenter()!!.isDeviceNormalStatus()) {
            showToast(R.string.gy_device_offline_tips)
            return
        }
        val intent = Intent(activity, ElectronicFenceActivity::class.java)
        intent.putExtra("mac", mac)
        startActivity(intent)
    }


    fun shareToTwitter() {
        var urlStr: String? = null
        try {
            // The {lat} and {lng} placeholders are filled with the WGS84 coordinates turned into
            // strings. If the result is not a valid URL, only a stack trace is printed and no
            // composer opens.
            urlStr =
                (ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}"
                        + "&lang=" + getPresenter().language).replace(
                    "{lat}",
                    "" + getPresenter().getWsg84Latitude()
                )
                    .replace("{lng}", "" + getPresenter().getWsg84Longitude())
            TweetComposer.Builder(context)
                .url(URL(urlStr))
                .show()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    fun shareToFacebook() {
        val urlStr =
            (ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}"
                    + "&lang=" + getPresenter().language).replace(
                "{lat}",
                "" + getPresenter().getWsg84Latitude()
            )
                .replace("{lng}", "" + getPresenter().getWsg84Longitude())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // This limits the share to the Facebook app. If that app is not installed, startActivity
        // throws ActivityNotFoundException, which becomes a toast.
        intent.setPackage("com.facebook.katana")
        intent.putExtra(Intent.EXTRA_TEXT, urlStr)
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.gy_facebook_not_install)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mGoogleMap?.setOnMapClickListener { latlng ->
            if (locationView.hasAnimation()) {
                showStopSearchDialog(true, 99999)
            }
        }
        // Presenter initialisation waits until the map is ready, so the presenter can rely on
        // mGoogleMap.
        getPresenter().init()
    }

    /**
     * 处理用户选择的定位方式
     *
     * @param model
     * @param remainingDays
     */
    private fun selectModel(model: Int, remainingDays: Int) {
        val curMode: Int = getPresenter()!!.getCurMode()
        // A selection only takes effect in mode 1 or 2. In any other mode this returns before
        // dismissing the dialog, so it stays open.
        if (curMode != 1 &&
            curMode != 2
        ) {
            return
        }
        dismissSelectLocationModelDialog()
        mHandler.removeMessages(1)
        if (model == 2) {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            //保存到sharedpfs
            val date = Date(System.currentTimeMillis())
            val time = mDateFormatter.format(date)
            val bean = PositioningAccuracyBean()
            bean.setTime(time)
            // Saves today's date with the count raised by one. For example, a count of 2 becomes
            // 3, and after that model 2 is refused for the rest of the day.
            bean.setNum(remainingDays + 1)
            val save: String? = GsonUtils.toJson(bean)
            SharedPreferencesUtil.saveString(
                context, getPresenter().getAccuracySpKey(),
                save
            )
            //清空目前已有的轨迹
            getPresenter().setAccuracyPosition(0, 0)
            animationIndex = 0
        } else {
            stopHighLocation()
            requestPosition(false)
        }
    }

    /**
     * The presenter's reply may arrive off the main thread, so the toast and the mode switch are
     * posted with runOnUiThread. requireActivity throws IllegalStateException if the fragment is
     * detached by then.
     */
    private inner class ShowSwitchModeCallback() : DeviceDetailFragmentPresenter.ControlCallback {

        override fun onSucceed(command: Int, data: Map<String, String>?) {
            dismissLoading()
            requireActivity().runOnUiThread(Runnable {
                showToast(R.string.gy_commit_succeed)
                showByMode(2)
            })
        }

    }

    /**
     * The loading indicator shown in clickRestart is hidden here, on the UI thread.
     */
    private inner class ClickRestartCallback() : DeviceDetailFragmentPresenter.ControlCallback {

        override fun onSucceed(command: Int, data: Map<String, String>?) {
            requireActivity().runOnUiThread(Runnable {
                dismissLoading()
                showToast(R.string.gy_commit_succeed)
            })
        }
    }

    /**
     * The loading indicator shown in clickOff is hidden here, on the UI thread.
     */
    private inner class ClickOffCallback() : DeviceDetailFragmentPresenter.ControlCallback {

        override fun onSucceed(command: Int, data: Map<String, String>?) {
            requireActivity().runOnUiThread(Runnable {
                dismissLoading()
                showToast(R.string.gy_commit_succeed)
            })
        }
    }
}
