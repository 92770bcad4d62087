/*
 * Walks a fragment through three preconditions for Bluetooth LE: runtime BLE permissions, the
 * Bluetooth switch and the location service. requestPermissionsNew checks them in that order and
 * hands off to the permission prompt, the system enable-Bluetooth request or a location dialog.
 * Results return through registerResult or the dialog's click handler. Most paths end in
 * afterClickCheck, but some return with no callback, such as Bluetooth off with forceOpenBt false.
 */
package com.ixvonia.ui.personal.device

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.util.PermissionManager

abstract class BaseDeviceFragment : BaseFragment() {

    /**
     * Registered while the fragment is constructed, because the Activity Result API needs
     * registration before the fragment starts. On RESULT_OK with Bluetooth now on, location on
     * reports true and location off shows the location dialog. A cancelled request, or Bluetooth
     * still off, reports false.
     */
    var registerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (BleHelper.isBluetoothEnabled()) {
                    if (BleHelper.isLocServiceEnable()) {
                        afterClickCheck(true)
                        return@registerForActivityResult
                    }
                    activity?.run {
                        gotoLocationServiceDialog(this)
                    }
                } else {
                    afterClickCheck(false)
                }
            } else {
                afterClickCheck(false)
            }
        }

    abstract fun afterClickCheck(done : Boolean)

    /**
     * Open so subclasses can change the shortcut test; when it returns true, requestPermissionsNew
     * reports success without any prompt.
     */
    open fun hasAllPermissionAndSettings(): Boolean{
        return BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable() && BleHelper.hasAllBlePermissions()
    }

    /**
     * forceOpenBt decides whether Bluetooth being off triggers the enable request; when it is
     * false, that case returns without a callback.
     */
    fun requestPermissionsNew(activity: AppCompatActivity, forceOpenBt: Boolean) {
        if (hasAllPermissionAndSettings()) {
            afterClickCheck(true)
            return
        }
        // 1.检查权限
        if (!BleHelper.hasAllBlePermissions()) {
            // After a grant, the switches are checked again in the same order as the else branch:
            // Bluetooth first, then location. A plain denial reports false, and deniedValidity
            // also opens the app settings page.
            PermissionManager.requestBlePermissionExplain(activity,
                BleHelper.getBlePermissionList().toTypedArray(),
                this.getString(com.ixvonia.ui.common.R.string.ui_personal_ble_permission_dialog_title),
                this.getString(com.ixvonia.ui.common.R.string.ui_personal_ble_permission_dialog_content),
                granted = {
                    if (BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable()) {
                        afterClickCheck(true)
                    } else {
                        if (!BleHelper.isBluetoothEnabled()) {
                            if (forceOpenBt) {
                                openBluetooth()
                            }
                        } else {
                            gotoLocationServiceDialog(activity)
                        }
                    }
                }, denied = {
                    afterClickCheck(false)
                }, deniedValidity = { _, _ ->
                    PermissionManager.startSettingsPage(activity)
                    afterClickCheck(false)
                }
            )
        } else {
            // 2.检查蓝牙开关
            if (!BleHelper.isBluetoothEnabled()) {
                if (forceOpenBt) {
                    openBluetooth()
                }
            } else {
                // 3.检查定位开关
                gotoLocationServiceDialog(activity)
            }
        }
    }


    /**
     * Starts the system request through the given activity with request code 0, so its result goes
     * to that activity, not registerResult. Without BLUETOOTH_CONNECT on Android 12+, or with
     * Bluetooth already on, it does nothing.
     */
    fun openBluetooth(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && androidx.core.app.ActivityCompat.checkSelfPermission(
                app,
                android.Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (BleHelper.isBluetoothEnabled()) {
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            activity.startActivityForResult(intent, 0)
        }
    }

    private fun gotoLocationServiceDialog(activity: Activity) {
        val exceptionStr = getString(com.ixvonia.ui.common.R.string.ui_personal_ble_need_location_service)
        val ss = SpannableString(exceptionStr)
        val ap = AbsoluteSizeSpan(16, true)
        ss.setSpan(ap, 0, exceptionStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(activity, com.ixvonia.ui.common.R.color.color_text_black_1))
        ss.setSpan(foregroundColorSpan, 0, exceptionStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each button's click action is its string resource id, which the when compares, and
        // cancelable(false) leaves the buttons as the way out.
        TipDialog.builder(mContext).content(exceptionStr).selects(
            BlackBtnBean(com.ixvonia.ui.common.R.string.ui_common_cancel),
            ThemeBtnBean(com.ixvonia.ui.common.R.string.ui_common_confirm)
        ).cancelable(false).click { dialog, action ->
            when (action as Int) {
                com.ixvonia.ui.common.R.string.ui_common_cancel -> {
                    afterClickCheck(false)
                    dialog.dismiss()
                }
                com.ixvonia.ui.common.R.string.ui_common_confirm -> {
                    // Confirm reports true before the settings screen opens, so the callback does
                    // not wait for location to actually be enabled.
                    afterClickCheck(true)
                    gotoLocServiceSettings()
                    dialog.dismiss()
                }
            }

            dialog.dismiss()
        }.build().show()
    }

    open fun gotoLocServiceSettings() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Needed because the settings screen is started from the application context, not from an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }


    /**
     * On Android 12+ the enable request needs BLUETOOTH_CONNECT; without it this reports false.
     * Its result returns through registerResult; with Bluetooth already on, nothing happens and no
     * callback fires.
     */
    fun openBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && androidx.core.app.ActivityCompat.checkSelfPermission(
                app,
                android.Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            afterClickCheck(false)
            return
        }
        if (!BleHelper.isBluetoothEnabled()) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            registerResult.launch(intent)
        }
    }
}
