package com.ixvonia.iot.engine

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.location.LocationManager
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.ui.common.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Wake-up: with Bluetooth and location on and their permissions given, a signed-in user with devices has the app
 * leave a background iBeacon scan with the system; when the phone's Bluetooth finds one of the user's devices
 * advertising (its iBeacon ids taken from its IMEI), the system hands the result to the app, which rings and
 * shows the reverse-search notification.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WakeupTest {

    @Test
    fun aDeviceOfTheUserAdvertisingWakesTheAppAndItRings() {
        AppHost.prepare()
        val app = AppHost.app
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val run = AccountsHost.emailLogin("Demo1234", "devices@example.com").click("btnLogin")
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        EngineHost.until(what = "the wake-up scan") { run.settle(100); scanner.activeScans.any { it.pendingIntent() != null } }

        // the user's tag 044 advertises its iBeacon: the app's UUID, major and minor the high and low half of its IMEI's last 8 digits
        val ids = 860000000000044L % 100_000_000
        val uuid = "FFA50693A4E24FB1AFCFC6EB07647825".chunked(2).map { it.toInt(16).toByte() }
        val record = byteArrayOf(2, 1, 6, 0x1A, 0xFF.toByte(), 0x4C, 0, 2, 0x15) + uuid +
            byteArrayOf((ids shr 24).toByte(), (ids shr 16).toByte(), (ids shr 8).toByte(), ids.toByte(), -59)
        val found = ScanResult(adapter.getRemoteDevice("C0:5E:ED:00:00:44"), ScanRecord.parseFromBytes(record), -60, 0L)
        scanner.activeScans.first { it.pendingIntent() != null }.pendingIntent()!!.send(app, 0,
            Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(found)))

        val manager = app.getSystemService(NotificationManager::class.java)
        // the shade also holds the engine's own (its foreground service's) notification
        val ring = app.getString(R.string.ui_common_reverse_search_notification_title)
        EngineHost.until(what = "the notification") { run.settle(100); shadowOf(manager).allNotifications.any { shadowOf(it).contentText == ring } }
    }
}
