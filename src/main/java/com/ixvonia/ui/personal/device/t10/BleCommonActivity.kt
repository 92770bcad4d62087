/*
 * Base class for screens that need Bluetooth LE. It walks the user through the BLE or location
 * permissions, turning Bluetooth on and enabling the location service, always in that order, and
 * hands each outcome to the subclass through afterClickCheck. The enable-Bluetooth screen reports
 * back through registerResult, which carries on to the location-service step. A second path pairs
 * a device through CompanionDeviceManager, filtered on advertised service data that must equal the
 * IMEI bytes; the chosen device comes back through onActivityResult. There are also helpers to
 * close the inherited loadingToast and a Play services location-settings check.
 */
package com.ixvonia.ui.personal.device.t10

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.util.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

/**
 * Subclasses must implement afterClickCheck, which is the single place where each permission or
 * settings flow below ends with true or false.
 */
abstract class BleCommonActivity : CommonActivity() {

    /**
     * Request code passed with the companion chooser IntentSender; onActivityResult acts only on
     * results carrying this code.
     */
    val SELECT_DEVICE_REQUEST_CODE = 100
    /**
     * The lazy value is computed once and then cached, so if it is first read on Android 12+
     * before BLUETOOTH_CONNECT is granted it stays null for the activity's lifetime. NONE mode has
     * no locking, so read it only from the main thread.
     */
    val deviceManager by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // BLUETOOTH_CONNECT only exists from Android 12 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(getApp(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Null makes every deviceManager?. call below do nothing.
                return@lazy null;
            }
            getSystemService(CompanionDeviceManager::class.java)
        } else null
    }


    /**
     * 权限申请
     */
    @SuppressLint("MissingPermission")
    fun requestPermissions(activity: CommonActivity,
                                   callback:((result:Boolean)->Unit)?):Boolean{
        // Returns true only when the permissions were already held; false means a request is
        // pending and the callback fires later. The callback gets true even if Bluetooth is still
        // off afterwards.
        if(!BleHelper.hasAllBlePermissions()){
            activity.requestRuntimePermission(BleHelper.getBlePermissionList().toTypedArray(),{
                // Permissions are now granted, so the enable prompt is shown only if Bluetooth is
                // off.
                openBluetooth(activity)
                callback?.invoke(true)
            },{
                activity.toast("未授予相关权限")
                callback?.invoke(false)
            })
            return false
        }
        openBluetooth(activity)
        callback?.invoke(true)
        return true
    }

    @SuppressLint("MissingPermission")
    fun requestPermissionsNew() {
        // If everything is already in place, the subclass is told at once and no dialog is shown.
        if (hasAllPermissionAndSettings()) {
            afterClickCheck(true)
            return
        }
        // Checks run in a fixed order: permissions, then Bluetooth, then the location service.
        // Each step that opens a UI returns, and the next step continues from that UI's callback.
        if (!BleHelper.hasAllBlePermissions()) {
            PermissionManager.requestBlePermissionExplain(
                this,
                BleHelper.getBlePermissionList().toTypedArray(),
                getString(R.string.ui_personal_ble_permission_dialog_title),
                getString(R.string.ui_personal_ble_permission_dialog_content),
                granted = {
                    if (BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable()) {
                        afterClickCheck(true)
                    } else if (!BleHelper.isBluetoothEnabled()) {
                        // When both Bluetooth and the location service are off, Bluetooth is
                        // handled first; registerResult then moves on to the location-service
                        // dialog.
                        openBluetooth()
                    } else {
                        gotoLocationServiceDialog()
                    }
                },
                denied = {
                    afterClickCheck(false)
                },
                deniedValidity = { _, _ ->
                    PermissionManager.startSettingsPage(this)
                    afterClickCheck(false)
                })
            return
        }
        // From here on all BLE permissions are held.
        if (!BleHelper.isBluetoothEnabled()) {
            openBluetooth()
            return
        }
        // Reaching here means permissions and Bluetooth are fine, but hasAllPermissionAndSettings
        // was false, so the location service must be off.
        gotoLocationServiceDialog()
    }

    /**
     * Requests the BLE permissions, then makes sure Bluetooth and the location service are on.
     */
    fun requestPermissions(activity: CommonActivity) {
        // Same flow as requestPermissionsNew, but uses the activity's plain runtime request
        // without the explanation dialog. The activity argument is used only for that request; all
        // results go to this activity's afterClickCheck.
        if (hasAllPermissionAndSettings()) {
            afterClickCheck(true)
            return
        }
        if (!BleHelper.hasAllBlePermissions()) {
            activity.requestRuntimePermission(BleHelper.getBlePermissionList().toTypedArray(), {
                if (BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable()) {
                    afterClickCheck(true)
                } else if (!BleHelper.isBluetoothEnabled()) {
                    openBluetooth()
                } else {
                    gotoLocationServiceDialog()
                }
            }, {
                afterClickCheck(false)
            })
            return
        }
        if (!BleHelper.isBluetoothEnabled()) {
            openBluetooth()
            return
        }
        gotoLocationServiceDialog()
    }

    @SuppressLint("MissingPermission")
    fun requestLocationPermissionsNew() {
        // Location-only version of requestPermissionsNew: it never checks Bluetooth or the BLE
        // permissions.
        if (!BleHelper.hasLocationPermissions()) {
            PermissionManager.requestBlePermissionExplain(
                this,
                BleHelper.getLocationPermissionList().toTypedArray(),
                getString(R.string.ui_personal_ble_permission_dialog_title),
                getString(R.string.ui_personal_ble_permission_dialog_content),
                granted = {
                    if (!BleHelper.isLocServiceEnable()) {
                        gotoLocationServiceDialog()
                    } else {
                        afterClickCheck(true)
                    }
                },
                denied = {
                    afterClickCheck(false)
                },
                deniedValidity = { _, _ ->
                    afterClickCheck(false)
                    PermissionManager.startSettingsPage(this)
                })
            return
        }
        // Permissions are held, so only the location service can still block success.
        if (!BleHelper.isLocServiceEnable()) {
            gotoLocationServiceDialog()
            return
        }
        afterClickCheck(true)
    }

    /**
     * Requests the location permissions, then makes sure the location service is on.
     */
    fun requestLocationPermissions(activity: CommonActivity) {
        // Same as requestLocationPermissionsNew, without the explanation dialog.
        if (!BleHelper.hasLocationPermissions()) {
            activity.requestRuntimePermission(BleHelper.getLocationPermissionList().toTypedArray(), {
                if (!BleHelper.isLocServiceEnable()) {
                    gotoLocationServiceDialog()
                } else {
                    afterClickCheck(true)
                }
            }, {
                afterClickCheck(false)
            })
            return
        }
        if (!BleHelper.isLocServiceEnable()) {
            gotoLocationServiceDialog()
            return
        }
        afterClickCheck(true)
    }

    @SuppressLint("MissingPermission")
    fun openBluetooth(){
        // On Android 12+ without BLUETOOTH_CONNECT the enable request cannot be made, so failure
        // is reported at once. If Bluetooth is already on, nothing is reported; every caller in
        // this class calls it only after finding Bluetooth off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && ActivityCompat.checkSelfPermission(
                getApp(), Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED) {
            afterClickCheck(false)
            return
        } else {
            if (!BleHelper.isBluetoothEnabled()) {
                // The answer arrives in registerResult below, not in onActivityResult.
                registerResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    /**
     * Registered in a property initializer, so it is set up while the activity is constructed,
     * which is before it starts, as the Activity Result API requires. RESULT_OK with Bluetooth
     * really on goes on to the location-service step; any other outcome reports false.
     */
    var registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (BleHelper.isBluetoothEnabled()) {
                    if (BleHelper.isLocServiceEnable()) {
                        afterClickCheck(true)
                    } else {
                        gotoLocationServiceDialog()
                    }
                } else {
                    afterClickCheck(false)
                }
            } else {
                afterClickCheck(false)
            }
        }

    /**
     * Called with true when the flow finished or the user accepted the location prompt, and with
     * false on any refusal or denial.
     */
    abstract fun afterClickCheck(done: Boolean)

    /**
     * Asks to turn Bluetooth on through the given activity.
     */
    @SuppressLint("MissingPermission")
    fun openBluetooth(activity: CommonActivity){
        // Unlike openBluetooth(), this reports nothing. It uses the legacy startActivityForResult
        // with request code 0, which onActivityResult below ignores, and it silently does nothing
        // on Android 12+ without BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(
                getApp(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!BleHelper.isBluetoothEnabled()) {
                activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0)
            }
        }
    }

    fun dismissLoadingUnDelay(){
        // Runs on lifecycleScope, so the dismissal is dropped if the activity is destroyed first;
        // withContext(Main) keeps the dialog work on the UI thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                loadingToast?.dismiss()
                loadingToast = null
            }
        }
    }

    /**
     * The callback always receives true, right after the loading dialog is closed and cleared.
     */
    fun dismissLoadingWithCallback(callback:((result:Boolean) ->Unit)?){
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                loadingToast?.dismiss()
                loadingToast = null
                callback?.invoke(true)
            }
        }
    }

    fun dismissLoadingWithCallbackDelay(callback:((result:Boolean) ->Unit)?){
        // Waits 800 ms off the main thread, then closes the dialog on Main. If the lifecycle ends
        // during the wait, the coroutine is cancelled and the callback never runs.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(800)
            withContext(Dispatchers.Main){
                loadingToast?.dismiss()
                loadingToast = null
                callback?.invoke(true)
            }
        }
    }
    /**
     * Shows a dialog asking the user to turn on the location service. It is not cancelable, so
     * only its two buttons can close it.
     */
    private fun gotoLocationServiceDialog() {
        val content = getString(R.string.ui_personal_ble_need_location_service)
        val contentSpan = SpannableString(content)
        // The true flag makes 16 a dip size, and the span covers the whole text, from 0 to
        // content.length.
        contentSpan.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        contentSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_black_1)),
            0,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        TipDialog.builder(mContext)
            .content(contentSpan)
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_confirm))
            .cancelable(false)
            .click { dialog, text ->
                when (text) {
                    R.string.ui_common_cancel -> {
                        afterClickCheck(false)
                        dialog.dismiss()
                    }

                    // True is reported before the settings screen opens, so it means the user
                    // agreed, not that the location service is now on.
                    R.string.ui_common_confirm -> {
                        afterClickCheck(true)
                        gotoLocServiceSettings()
                        dialog.dismiss()
                    }
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context,
     * not from an activity. The method is open so subclasses can replace the settings target.
     */
    open fun gotoLocServiceSettings() {
        val locatiOptIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        locatiOptIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        getApp().startActivity(locatiOptIntent)
    }

    /**
     * True when Bluetooth and the location service are on and all BLE permissions are granted.
     */
    open fun hasAllPermissionAndSettings(): Boolean {
        return BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable() && BleHelper.hasAllBlePermissions()
    }

    /**
     * Location-only counterpart of hasAllPermissionAndSettings; nothing in this class calls it.
     */
    open fun isLocationSetSuccess(): Boolean {
        return BleHelper.isLocServiceEnable() && BleHelper.hasLocationPermissions()
    }

    /**
     * Starts a companion-device association for the device whose advertisement carries service
     * data equal to imei.toByteArray() for the given UUID. Kotlin encodes the string as UTF-8, so
     * the device must advertise exactly those bytes.
     */
    @SuppressLint("MissingPermission")
    fun initBindBleDevice(imei:String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(
                getApp(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The feature flag is only logged; association is attempted whether or not it is
            // present.
            val isBle =
                packageManager.hasSystemFeature(PackageManager.FEATURE_COMPANION_DEVICE_SETUP)
            ULog.d("onDeviceAppeared hasFeature = $isBle")
            val deviceFilter = BluetoothLeDeviceFilter.Builder()
                .setScanFilter(
                    ScanFilter.Builder()
                        .setServiceData(
                            ParcelUuid.fromString("000000A0-0000-1000-8000-00805f9b34fb"),
                            imei.toByteArray()
                        )
                        .build()
                )
                .build()

            // setSingleDevice(true) asks the system for a single matching device rather than a
            // list to pick from.
            val pairingRequest = AssociationRequest.Builder()
                .addDeviceFilter(deviceFilter)
                .setSingleDevice(true)
                .build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If deviceManager is null, for example because BLUETOOTH_CONNECT was missing when
                // it was first read, the call is skipped without any callback.
                deviceManager?.associate(pairingRequest,
                    @RequiresApi(Build.VERSION_CODES.O)
                    object : CompanionDeviceManager.Callback() {
                        override fun onDeviceFound(chooserLauncher: IntentSender) {
                            // Launch the chooser so the user can select the device
                            ULog.d(
                                "onDeviceFound chooserLauncher creatorUid = ${chooserLauncher.creatorUid}," +
                                        "creatorUserHandle = ${chooserLauncher.creatorUserHandle}," +
                                        "creatorPackage = ${chooserLauncher.creatorPackage}"
                            )
                            // The chooser result comes back to onActivityResult with
                            // SELECT_DEVICE_REQUEST_CODE; the extra fill-in intent is null and the
                            // flags are 0.
                            startIntentSenderForResult(
                                chooserLauncher,
                                SELECT_DEVICE_REQUEST_CODE,
                                null,
                                0,
                                0,
                                0
                            )
                        }

                        // A failure is only logged; afterClickCheck is not called and the caller
                        // is not told.
                        override fun onFailure(error: CharSequence?) {
                            // Handle a failure during association
                            ULog.d("onFailure error = $error")
                        }
                    }
                    , null)

            }
        }
    }



    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, such as 0 from openBluetooth(activity) or 99 from
        // checkLocationSettings, get only the superclass handling.
        if (requestCode == SELECT_DEVICE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ULog.d("onActivityResult RESULT_OK")
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    ULog.d("requestCode='$requestCode', resultCode='$resultCode', scanResult='${data?.extras?.keySet()}'")
                    // With a BLE filter the chosen device arrives as a ScanResult; the safe cast
                    // gives null for any other type, and the code below then skips presence
                    // observation.
                    val pairedDevice: ScanResult? =
                        data?.extras?.get(CompanionDeviceManager.EXTRA_DEVICE) as? ScanResult
                    val deviceAddress = pairedDevice?.device?.address // handle to device
                    ULog.d("deviceAddress='${deviceAddress}'")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (deviceAddress != null) {
                            // startObservingDevicePresence exists only from Android 12, hence the
                            // SDK check; it needs the address of the device the user picked.
                            deviceManager?.startObservingDevicePresence(deviceAddress)
                            ULog.d("Current Associations: ${deviceManager?.getAssociations()?.joinToString(", ")}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks Play services whether the device's location settings satisfy a default LocationRequest.
     * Success is only logged.
     */
    fun checkLocationSettings(){
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest())
        val settingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { response ->
            ULog.d("checkLocationSettings OnSuccessListener p0 = ${response?.locationSettingsStates}")
        }.addOnFailureListener{ exception ->
            val statusCode = (exception as ApiException).statusCode
            ULog.d("checkLocationSettings OnFailureListener statusCode = $statusCode")
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED){
                try {
                    // Show the dialog by calling startResolutionForResult().
                    val rae = exception as ResolvableApiException
                    // Shows the system dialog that lets the user change the setting; its result
                    // comes back to onActivityResult with request code 99.
                    rae.startResolutionForResult(this, 99)
                } catch (se: IntentSender.SendIntentException) {
                    ULog.d("checkLocationSettings OnFailureListener RESOLUTION_REQUIRED se = ${se.message}")
                }
            }
        }
    }

}
