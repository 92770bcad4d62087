package com.ixvonia.ui.pet_track.ble.callback;

import com.ixvonia.ui.pet_track.ble.data.BleDevice;

import java.util.List;

/**
 * Results of BleManager.scan, delivered on the main thread. onLeScan gets every advertisement;
 * onScanning gets each device that passes the scan rule, once; onScanFinished gets those devices
 * when the scan times out.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
