package com.ixvonia.ui.pet_track.ble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.ixvonia.ui.pet_track.ble.callback.BleScanCallback;
import com.ixvonia.ui.pet_track.ble.data.BleDevice;
import com.ixvonia.ui.pet_track.ble.scan.BleScanRuleConfig;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BLE scanning for the close-range search, over the system BluetoothLeScanner. One scan runs at a
 * time; it ends after the rule's time-out or on cancelScan.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();

    private ScanCallback systemCallback;
    private BleScanCallback scanCallback;
    private final List<BleDevice> matchedDevices = new ArrayList<>();
    private final Runnable timeoutRunnable = () -> stopScan(true);

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Asks the system to switch Bluetooth on; it may refuse (missing permission, newer Android).
     */
    @SuppressLint("MissingPermission")
    public void enableBluetooth() {
        if (bluetoothAdapter == null) {
            return;
        }
        try {
            bluetoothAdapter.enable();
        } catch (SecurityException e) {
            LogUtil.e("enableBluetooth: " + e);
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    @SuppressLint("MissingPermission")
    public void scan(BleScanCallback callback) {
        if (callback == null) {
            return;
        }
        stopScan(false);
        BluetoothLeScanner scanner = isBlueEnable() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        final BleScanRuleConfig rule = scanRuleConfig;
        List<ScanFilter> filters = new ArrayList<>();
        if (!TextUtils.isEmpty(rule.getServiceUuid())) {
            filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(rule.getServiceUuid())).build());
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanCallback = callback;
        matchedDevices.clear();
        systemCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanRecord record = result.getScanRecord();
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        record == null ? null : record.getBytes(),
                        record == null ? null : record.getDeviceName());
                mainHandler.post(() -> onDeviceFound(rule, device));
            }

            @Override
            public void onScanFailed(int errorCode) {
                LogUtil.e("BLE scan failed: " + errorCode);
                mainHandler.post(() -> stopScan(true));
            }
        };
        try {
            scanner.startScan(filters, settings, systemCallback);
        } catch (SecurityException | IllegalStateException e) {
            LogUtil.e("BLE scan not started: " + e);
            systemCallback = null;
            scanCallback = null;
            callback.onScanStarted(false);
            return;
        }
        callback.onScanStarted(true);
        if (rule.getScanTimeOut() > 0) {
            mainHandler.postDelayed(timeoutRunnable, rule.getScanTimeOut());
        }
    }

    /**
     * @param notifyFinished whether the running scan's onScanFinished is called
     */
    public void cancelScan(boolean notifyFinished) {
        stopScan(notifyFinished);
    }

    private void onDeviceFound(BleScanRuleConfig rule, BleDevice device) {
        BleScanCallback callback = scanCallback;
        if (callback == null) {
            return;
        }
        callback.onLeScan(device);
        if (!matchesName(rule, device.getName())) {
            return;
        }
        for (BleDevice known : matchedDevices) {
            if (TextUtils.equals(known.getMac(), device.getMac())) {
                return;
            }
        }
        matchedDevices.add(device);
        callback.onScanning(device);
    }

    private static boolean matchesName(BleScanRuleConfig rule, String name) {
        String[] names = rule.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String target : names) {
            if (target == null) {
                continue;
            }
            if (rule.isFuzzy() ? name.contains(target) : name.equals(target)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void stopScan(boolean notifyFinished) {
        mainHandler.removeCallbacks(timeoutRunnable);
        ScanCallback running = systemCallback;
        BleScanCallback callback = scanCallback;
        systemCallback = null;
        scanCallback = null;
        if (running == null) {
            return;
        }
        if (bluetoothAdapter != null) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                try {
                    scanner.stopScan(running);
                } catch (SecurityException | IllegalStateException e) {
                    LogUtil.e("BLE scan not stopped: " + e);
                }
            }
        }
        if (notifyFinished && callback != null) {
            callback.onScanFinished(Collections.unmodifiableList(new ArrayList<>(matchedDevices)));
        }
    }
}
