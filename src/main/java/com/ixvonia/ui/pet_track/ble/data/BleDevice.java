package com.ixvonia.ui.pet_track.ble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * One advertisement seen by a scan: the device, its signal strength and the raw advertising
 * record.
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    private final String name;

    @SuppressLint("MissingPermission")
    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, String advertisedName) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        String deviceName = advertisedName;
        if (deviceName == null) {
            try {
                deviceName = device.getName();
            } catch (SecurityException e) {
                deviceName = null;
            }
        }
        this.name = deviceName;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
