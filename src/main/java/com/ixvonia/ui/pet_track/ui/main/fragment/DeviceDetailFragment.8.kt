package com.ixvonia.ui.pet_track.ui.main.fragment

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.maps.OnMapReadyCallback
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.pet_track.ble.BleManager
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import com.ixvonia.ui.pet_track.ui.listener.BackPressedListener
import com.ixvonia.ui.pet_track.ui.listener.OrientationListener
import com.ixvonia.ui.pet_track.ui.main.activity.HistoryTrackActivity
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity
import com.ixvonia.ui.pet_track.ui.main.adapter.device.DeviceFunctionAdapter
import com.ixvonia.ui.pet_track.ui.main.contract.DeviceDetailFragmentContract
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter
import com.ixvonia.ui.pet_track.utils.MapUtil
import com.ixvonia.ui.pet_track.utils.WeChatShareUtils
import java.io.Serializable
import java.util.HashMap

/**
 * Detail screen for one tracker. It shows the device position and fence state, switches work modes
 * and report frequency, and opens the pet, history and share screens.
 */
open class DeviceDetailFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, BackPressedListener, OrientationListener, DeviceDetailFragmentContract.View {
    private var pet: TrackerDeviceInfo? = null
    private var mIsOnline = false
    private var mIsSafe: Boolean? = null

    private var mac: String? = null
    private var devLatlng: LatLng? = null
    private var devAddress: String? = null
    private var mFencesList: List<FenceInfo> = ArrayList()

    private var lastTime: String? = null
    private var lastAddress: String? = null
    private var lastSignalType: String? = null

    private var mDeviceFunctionAdapter: DeviceFunctionAdapter? = null

    /**
     * Works out whether the device lies in any fence. The result is three-valued: true if inside
     * at least one fence, false if outside every fence checked, and null (both badges hidden) when
     * there are no fences or no device position yet.
     */
    override fun checkSafe() {
        if (!presenter.isDeviceNormalStatus()) {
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
                // Arguments go longitude first, then latitude, for the device and then the fence
                // centre; swapping them tests the wrong point.
                val inside = presenter.inInCircle(
                        devLatlng!!.longitude, devLatlng!!.latitude, defSize,
                        mLatlng.longitude, mLatlng.latitude)
                if (inside) {
                    isSafe = true
                } else {
                    // Only a still-unknown result becomes false, so a later fence the device is
                    // outside cannot undo an earlier match.
                    if (isSafe == null) {
                        isSafe = false
                    }
                }

                ULog.d("inInCircle devLatlng = $devLatlng, mRadius = $defSize , mLatlng = $mLatlng mIsSafe = $isSafe")
            }
        }
        // Stored even when null, so callers can tell "no fence data" from "outside".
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
     * isTips marks a user-visible change. Only then does going online request a fresh position,
     * and going offline show a toast.
     */
    override fun setIsOnline(isOnline: Boolean, isTips: Boolean) {
        mDeviceFunctionAdapter?.setOnLine(isOnline)
        if (isOnline && isTips) {
            requestPosition(true)
        }
        // Going offline leaves find mode and cancels high-frequency location, so no search keeps
        // running against an unreachable device.
        if (!isOnline) {
            if (presenter.searchModeHelper.isInFindMode()) {
                ULog.d("离线时，退出寻找功能")
                exitFindMode()
            }
            cancelHighLocation(88888)
        }
        showByMode(presenter.getCurMode())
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
            // Offline hides the fence badges whatever the last checkSafe result was.
            binding.lySafe.visibility = View.GONE
            binding.lyDanger.visibility = View.GONE
        }
        // The marker and avatar are redrawn only when the online state actually flips. The marker
        // reuses the last known time, address and signal type.
        if (isOnline != mIsOnline) {
            devLatlng?.apply {
                addMarker(devLatlng!!.latitude, devLatlng!!.longitude, lastTime, lastAddress, lastSignalType, true)
            }
            mIsOnline = isOnline
            // With no pet bound, the default icon goes on the placeholder view. With a pet that
            // has no avatar, it goes on the head view, leaving a real avatar untouched.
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
      * Open so subclasses can supply their own disabled find icon.
      */
     protected open fun setIvFindUnable() {
        binding.ivFound.setImageResource(R.mipmap.found_unbale_ic)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                // While presenter.mIsHigh is set, back asks to stop the search instead of closing
                // the screen. The mode buttons below follow the same rule.
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  99999)
                } else {
                    activity?.finish()
                }
            }
            R.id.ly_poi -> {
                if (!presenter.isDeviceNormalStatus()) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  99999)
                } else {
                    // A connected BLE client uploads the location directly. Without it, a last fix
                    // from cell towers first asks the user to pick a locate mode.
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
                if (checkFunction("bluetooth_search")) {
                    switchToFindMode(R.string.gy_find_mode, R.string.gy_find_content)
                }
            }
            R.id.ly_normal -> {
                if (!presenter.isDeviceNormalStatus()) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                // Mode 1 is already the current mode, so no dialog or request is sent.
                if (presenter.getCurMode() == 1) {
                    return
                }
                if (presenter.mIsHigh) {
                    showStopSearchDialog(true,  99999)
                } else {
                    AppDialog.confirm(activity, getString(R.string.gy_normal_mode), getString(R.string.gy_normal_content),
                            getString(R.string.gy_cancel), getString(R.string.gy_confirm_change)) {
                        changeToNormalMode(true)
                    }.show()
                }
            }
            R.id.ly_follow -> {
                if (!presenter.isDeviceNormalStatus()) {
                    showToast(R.string.gy_device_offline_tips)
                    return
                }
                if (checkFunction("tracking_mode")) {
                    // Mode 3 is already the current mode, so nothing is sent.
                    if (presenter.getCurMode() == 3) {
                        return
                    }
                    if (presenter.mIsHigh) {
                        showStopSearchDialog(true,  99999)
                    } else {
                        AppDialog.confirm(activity, getString(R.string.gy_follow_mode), getString(R.string.gy_follow_content),
                                getString(R.string.gy_cancel), getString(R.string.gy_confirm_change)) {
                            val map = HashMap<String, String>()
                            map["2"] = "3"
                            showLoading()
                            // Loading is dismissed on both paths. The mode only switches locally
                            // after the device accepts the property. An empty failure message
                            // shows no toast.
                            presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback() {
                                override fun onSuccess() {
                                    dismissLoading()
                                    presenter.changeToFrequentMode()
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
            // The three frequency buttons send key "6" with "2", "3" or "4" (10, 15 and 30 min).
            // On success they pass the same number to setFrq, so the two must stay in step.
            R.id.tv_frq_10 -> {
                if (!checkFunction("report_location_10min")) {
                    return
                }
                val map = HashMap<String, String>()
                map["6"] = "2"
                showLoading()
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback() {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(2)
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
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback() {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(3)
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
                presenter.setDeviceProps(map, object : DeviceDetailFragmentPresenter.ControlCallback() {
                    override fun onSuccess() {
                        dismissLoading()
                        setFrq(4)
                    }

                    override fun onFail(msg: String?) {
                        dismissLoading()
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg)
                        }
                    }
                })
            }

            R.id.ly_pet -> {
                // Opens only when a pet is bound, as an edit (isNew false) carrying the pet
                // itself.
                pet?.let {
                    val intent = Intent(activity, PetInfoActivity::class.java)
                    intent.putExtra("isNew", false)
                    intent.putExtra("pet", pet as Serializable)
                    intent.putExtra("MODIFY_TYPE", getModifyType())
                    intent.putExtra("mac", mac)
                    startActivity(intent)
                }
            }

            R.id.tv_bind_now -> {
                if (!presenter.isDeviceNormalStatus()) {
                    return
                }
                // Opens a new-pet form; unlike the edit path it carries the scene type and no pet.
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

            R.id.ly_nav -> {
                // Navigation needs a known device position; otherwise the tap does nothing.
                if (devLatlng != null) {
                    showSelMapDialog()
                }
            }
            R.id.ly_day -> {
                jump2ServiceActivity()
            }
            R.id.ly_share -> {
                // Sharing also requires devLatlng, although the shared link uses the presenter's
                // WGS-84 coordinates.
                if (devLatlng == null) {
                    return
                }
                AppDialog.shareDialog(context) { which ->
                    when (which) {
                        // Choice 1 is WeChat and 2 is Facebook; any other value falls through to
                        // Twitter.
                        1 -> {
                            if (MapUtil.isInstallApk(context, "com.tencent.mm")) {
                                // Without a resolved address, nothing is shared and no message is
                                // shown.
                                devAddress?.let {
                                    var url = ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng={lng}&lat={lat}&lang=" + presenter.language
                                    // Fills the placeholders, e.g. lng=113.9, lat=22.5 gives
                                    // "...?lng=113.9&lat=22.5&lang=...".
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

    private fun showOpenBluetoothTips() {
        // The dialog appears only while Bluetooth is off; otherwise the call does nothing.
        if (!BleManager.getInstance().isBlueEnable()) {
            TipDialog.builder(mContext)
                    .content(getString(R.string.ui_track_open_bluetooth_tips_title))
                    .title(getString(R.string.ui_track_open_bluetooth_tips_content))
                    .selects(BlackBtnBean(R.string.ui_track_not_to_setting), BtnBean(R.string.ui_track_to_setting, R.color.colorAccent))
                    .click { dialog, which ->
                        when (which) {
                            // Only the settings button opens Bluetooth settings. The dialog is
                            // dismissed for either choice.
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

    companion object

}
