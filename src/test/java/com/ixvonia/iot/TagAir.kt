package com.ixvonia.iot

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * The air between the phone and a T10 tag, on Robolectric's Bluetooth shadows: the phone's Bluetooth and location
 * on, the tag advertising its iBeacon (its row's `ibeacon` UUID), its service (000000A0, with its IMEI as service data)
 * and name to every scan the app holds (its callbacks, and the scans the system holds for it with a PendingIntent),
 * a connection the tag accepts, its GATT service with the client (000000B0, written by the app) and server
 * (000000B1, notifying) characteristics, and each write handed to the tag's stand-in (stubs/devices/TagBle), whose
 * answers arrive as notifications.
 */
object TagAir {
    private val SERVICE = UUID.fromString("000000A0-0000-1000-8000-00805f9b34fb")
    private val CLIENT = UUID.fromString("000000B0-0000-1000-8000-00805f9b34fb")
    private val SERVER = UUID.fromString("000000B1-0000-1000-8000-00805f9b34fb")

    /** What the app wrote to the tag, frame by frame. */
    val written = mutableListOf<ByteArray>()

    /** The tags' links the app has open, by IMEI. */
    private val links = mutableMapOf<String, BluetoothGatt>()

    /** The phone's Bluetooth on and the tag [imei] in range: a scan running (or started later) finds it. */
    fun inRange(imei: String) {
        val app = AppHost.app
        val row = devices.DeviceStandIns.device(imei) ?: error("no tag $imei")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(row["bleAddress"] as String)
        shadowOf(device).setName(row["bleName"] as String)
        val tag = devices.TagBle(imei)
        shadowOf(device).setGattConnectionInterceptor { gatt -> links[imei] = gatt; accept(gatt, tag) }
        val record = advertising(row["bleName"] as String, imei, row["ibeacon"] as String?)
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), -55, SystemClock.elapsedRealtimeNanos())
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(result)
        scanner.activeScans.filter { p -> p.scanCallback() != null && (p.scanFilters().isNullOrEmpty() || p.scanFilters().any { it.matches(result) }) }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        reach()
    }

    /** The scans the system holds for the app (with a PendingIntent), each with the addresses it has heard. */
    private val heard = mutableListOf<Pair<Any, String>>()

    /**
     * The devices in reach reach the scans the system holds for the app (startScan with a PendingIntent), also ones
     * started later: each result a scan's filters match is sent once to its PendingIntent, as Android delivers it
     * (EXTRA_LIST_SCAN_RESULT, EXTRA_CALLBACK_TYPE). Run each time the run settles.
     */
    fun reach() {
        val scanner = AppHost.app.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner?.let { shadowOf(it) } ?: return
        val found = ReflectionHelpers.getField<MutableSet<ScanResult>>(scanner, "scanResults").toList()
        for (scan in scanner.activeScans) {
            val intent = scan.pendingIntent() ?: continue
            for (result in found) {
                if (heard.any { it.first === scan && it.second == result.device.address }) continue
                if (!scan.scanFilters().isNullOrEmpty() && scan.scanFilters().none { it.matches(result) }) continue
                heard += scan to result.device.address
                intent.send(AppHost.app, 0, Intent().putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(result)))
            }
        }
    }

    /** The tag [imei] goes out of the phone's reach: its link drops, it takes no connection, scans no longer find it. */
    fun outOfRange(imei: String) {
        val address = devices.DeviceStandIns.device(imei)?.get("bleAddress") as? String ?: return
        val adapter = AppHost.app.getSystemService(BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { }
        ReflectionHelpers.getField<MutableSet<ScanResult>>(shadowOf(adapter.bluetoothLeScanner), "scanResults").removeIf { it.device.address == address }
        links.remove(imei)?.let { shadowOf(it).notifyDisconnection(address) }
    }

    /**
     * Flags; the iBeacon [beacon] (Apple's company id 004C, type 02 15, the UUID, major and minor the high and low half
     * of the IMEI's last 8 digits, the power at 1 m); then, as its scan response, the 16-bit service UUID A0, its
     * service data (the IMEI) and the complete local name.
     */
    private fun advertising(name: String, imei: String, beacon: String?): ByteArray {
        val out = ByteArrayOutputStream()
        fun field(type: Int, data: ByteArray) { out.write(data.size + 1); out.write(type); out.write(data) }
        field(0x01, byteArrayOf(0x06))
        beacon?.let {
            val ids = imei.takeLast(8).toInt()
            val uuid = it.replace("-", "").chunked(2).map { b -> b.toInt(16).toByte() }.toByteArray()
            field(0xFF, byteArrayOf(0x4C, 0x00, 0x02, 0x15) + uuid +
                byteArrayOf((ids shr 24).toByte(), (ids shr 16).toByte(), (ids shr 8).toByte(), ids.toByte(), -59))
        }
        field(0x03, byteArrayOf(0xA0.toByte(), 0x00))
        field(0x16, byteArrayOf(0xA0.toByte(), 0x00) + imei.toByteArray())
        field(0x09, name.toByteArray())
        return out.toByteArray()
    }

    /** The tag takes the connection: its service is there to discover, and the link comes up. */
    private fun accept(gatt: BluetoothGatt, tag: devices.TagBle) {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val server = BluetoothGattCharacteristic(SERVER, BluetoothGattCharacteristic.PROPERTY_NOTIFY or
            BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
        val client = object : BluetoothGattCharacteristic(CLIENT, PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE) {
            override fun setValue(value: ByteArray?): Boolean {
                val set = super.setValue(value)
                value?.copyOf()?.let { frame -> Thread { deliver(gatt, server, tag, frame) }.start() }
                return set
            }
        }
        service.addCharacteristic(client)
        service.addCharacteristic(server)
        shadowOf(gatt).addDiscoverableService(service)
        Thread { Thread.sleep(100); shadowOf(gatt).notifyConnection(gatt.device.address) }.start()
    }

    /** The tag reads the app's frame and notifies its answers. */
    private fun deliver(gatt: BluetoothGatt, server: BluetoothGattCharacteristic, tag: devices.TagBle, frame: ByteArray) {
        synchronized(written) { written += frame }
        Thread.sleep(50)
        for (answer in tag.write(frame)) {
            synchronized(server) {
                @Suppress("DEPRECATION")
                server.value = answer
                @Suppress("DEPRECATION")
                shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, server)
            }
        }
    }
}
