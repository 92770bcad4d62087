/*
 * Tracks one Bluetooth LE target device and feeds its signal strength into a
 * SignalStrengthTracker. It either reads the level over an existing connection or scans
 * repeatedly. startScan registers a Bluetooth state receiver and picks connected or scanning mode
 * through changeTaskIfStatusChanged. It then starts searchTask on taskThread, which runs every
 * FILTER_INTERVAL ms. Scan matches and connected ticks refill a countdown in bleControlMap, and
 * each missed tick lowers it; that countdown decides isDisappeared. stopScan clears all of this
 * state, including the target, so a later startScan with the same address goes through again.
 */
package com.ixvonia.ui.pet_track.find;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.bumptech.glide.BuildConfig;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixvonia.ui.common.base.MyApplication;
import com.ixvonia.ui.pet_track.ble.BleManager;
import com.ixvonia.ui.pet_track.ble.callback.BleScanCallback;
import com.ixvonia.ui.pet_track.ble.data.BleDevice;
import com.ixvonia.ui.pet_track.ble.scan.BleScanRuleConfig;
import com.ixvonia.ui.pet_track.find.util.BleDistance;
import com.ixvonia.ui.pet_track.find.util.SignalStrengthTracker;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:
 * 蓝牙搜索器
 */

public class BleSearchService {
    // 扫描时使用的服务UUID
    public static final String SERVICE_UUID = "000000A0-0000-1000-8000-00805f9b34fb";

    /**
     * 最大容忍ble未扫描到的次数
     */
    public static final int MAX_DISAPPEAR_COUNT = 10;

    /**
     * 信号滤波器
     */
    public static final int FILTER_STRENGTH_LEVEL = 10;

    // 更新间隔
    public static final int FILTER_INTERVAL = 1500;//毫秒

    /**
     * 更新信号
     */
    public static final int UPDATE_SIGNAL = 3;

    /**
     * Name of the device searched for. startScan ignores a call with the same value, and stopScan
     * sets it to null.
     */
    private String targetBle;

    /**
     * Set while scanning should go on; onScanFinished only queues the next scan when it is true.
     * It is volatile because the scan callback reads it without taking the object lock.
     */
    private volatile boolean startScan = false;
    /**
     * Starts true, so the device counts as absent. It changes only in searchTask, and becomes
     * false on a connected tick or on a missed tick whose countdown is still zero or more.
     */
    private boolean isDisappeared = true;
    /**
     * 当前的信号触发器
     */
    private final SignalStrengthTracker bleSignalTracker = new SignalStrengthTracker("BleSignal", FILTER_STRENGTH_LEVEL);

    /**
     * 注册蓝牙广播
     */
    private boolean hasRegisterBle;
    /**
     * 用于管理ble在指定单位时间出现的次数，次数归零表示该ble已丢失，重置信号触发器
     */
    private final Map<String, Integer> bleControlMap = new HashMap<>();
    /**
     * Supplies the connection state, RSSI reads and the current level. Every call through it is
     * wrapped in try/catch, so a throwing listener only gets logged.
     */
    private CloseRangeSearch.BleListener bleListener;

    /**
     * 判断当前是否连接了蓝牙
     */
    private boolean isBleConnected = false;
    private long lastTime;

    /**
     * 用于周期性地定时获取蓝牙距离
     */
    private final TaskThread taskThread = new TaskThread();
    /**
     * Runs once per FILTER_INTERVAL. A sighting or connected tick sets the countdown to
     * MAX_DISAPPEAR_COUNT (10), and each unconnected tick lowers it by one. After the last
     * sighting it takes 11 ticks in a row, about 16.5 s at 1500 ms, to reach -1; then the entry is
     * dropped, the tracker is reset and the device is marked gone. If the target has no entry yet,
     * isDisappeared keeps its old value.
     */
    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            boolean connected = isBleConnected();
            // Passes the fresh connection state unforced, so scanning is started or stopped only
            // when the connection actually changes.
            changeTaskIfStatusChanged(false, connected);
            if (connected) {
                resetBleAppearedCount();
                isDisappeared = false;
                // No scan results arrive while connected, so the level comes from the listener;
                // -999 is added if the listener is missing or throws.
                bleSignalTracker.addSignalStrength(getLevel());
                startReadLevel();
            } else {
                synchronized (bleControlMap) {
                    if (bleControlMap.containsKey(targetBle)) {
                        // 出现次数减少1
                        int count = bleControlMap.get(targetBle) - 1;
                        LogUtil.d("\u76ee\u6807ble \u51fa\u73b0\u6b21\u6570\uff1a" + count);
                        if (count < 0) {
                            // 次数小于0时，从容器中移除targetBle，表示targetBle已经丢失
                            bleControlMap.remove(targetBle);
                            // 重置ble信号滤波器，因为已经丢失了
                            bleSignalTracker.reset();
                            isDisappeared = true;
                        } else {
                            // 此时还没有丢失目标蓝牙，因为这里只是某个间隔周期内的未发现蓝牙的情况
                            isDisappeared = false;
                            bleControlMap.put(targetBle, count);
                        }
                    }
                }
            }
            // Queues the next run of this same task; stopScan removes searchTask from taskThread
            // to end the loop.
            taskThread.sendSingleTask(this, FILTER_INTERVAL);
        }
    };

    /**
     * Locks the map because both the scan callback and searchTask change the countdown.
     */
    private void resetBleAppearedCount() {
        synchronized (bleControlMap) {
            bleControlMap.put(targetBle, MAX_DISAPPEAR_COUNT);
        }
    }

    /**
     * 确认ble是否已经连接
     */
    private boolean isBleConnected() {
        try {
            // A null listener counts as not connected; an exception is logged and also gives
            // false.
            return bleListener != null && bleListener.isConnected();
        } catch (Exception e) {
            LogUtil.d("\u5224\u65ad\u84dd\u7259\u8fde\u63a5\u5f02\u5e38\uff1a" + e);
        }
        return false;
    }

    /**
     * 获取ble的信号强度
     */
    private int getLevel() {
        try {
            if (bleListener != null) {
                return bleListener.getLevel();
            }
        } catch (Exception e) {
            LogUtil.d("\u83b7\u53d6\u84dd\u7259\u4fe1\u53f7\u5f02\u5e38\uff1a" + e);
        }
        // Fallback level when there is no listener or reading fails. searchTask still adds it to
        // the tracker.
        return -999;
    }

    public void setBleListener(CloseRangeSearch.BleListener bleListener) {
        this.bleListener = bleListener;
    }

    public boolean isDisappeared() {
        return isDisappeared;
    }

    private ScanTask scanTask = new ScanTask();

    private void startScanBle() {
        try {
            scanBle();
        } catch (Exception e) {
            LogUtil.d("\u84dd\u7259\u626b\u63cf\u5f02\u5e38:" + e);
        }
    }

    /**
     * Synchronized so it cannot interleave with stopBle or a mode change. If Bluetooth is off it
     * asks for it to be enabled, but the adapter may still report off on the next check. In that
     * case no scan starts here, and the STATE_ON broadcast schedules the retry. hasStartScanBle
     * stops a second scan from starting while one runs.
     */
    private synchronized void scanBle() {
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
        if (hasStartScanBle) {
            LogUtil.d("\u84dd\u7259\u5df2\u5f00\u542f\u626b\u63cf\uff0c\u4e0d\u91cd\u590d\u5f00\u542f");
            return;
        }
        if (BleManager.getInstance().isBlueEnable()) {
            // No auto-connect, a 30000 ms timeout, and filters on the target name and
            // SERVICE_UUID. The timeout ends each scan and leads to onScanFinished.
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setAutoConnect(false)
                    .setScanTimeOut(30000L)
                    .setDeviceName(true, targetBle)
                    .setServiceUuid(SERVICE_UUID)
                    .build();
            BleManager.getInstance().initScanRule(scanRuleConfig);
            stopBle();
            LogUtil.d("\u51c6\u5907\u626b\u63cf\u84dd\u7259:" + targetBle);
            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    if (success) {
                        LogUtil.d("\u5f00\u542f\u626b\u63cf\u6210\u529f");
                    } else {
                        LogUtil.d("\u5f00\u542f\u626b\u63cf\u5931\u8d25");
                    }
                }

                @Override
                public void onScanning(BleDevice result) {

                }


                @Override
                public void onLeScan(BleDevice bleDevice) {
                    super.onLeScan(bleDevice);
                    // 扫描到的所有设备
                    if (bleDevice == null) {
                        return;
                    }
                    String deviceName = bleDevice.getName();
                    if (bleDevice == null || deviceName == null) {
                        return;
                    }
                    int rssi = bleDevice.getRssi();

                    if (BuildConfig.DEBUG) {
                        LogUtil.d("\u626b\u63cf\u5230\u5176\u4ed6\u8bbe\u5907-> " + "deviceName = " + deviceName + ", mac = " + bleDevice.getMac() + ", level = " + rssi);
                    }

                    // 扫描到指定的蓝牙设备
                    if (deviceName.startsWith("T10_BT_")) {
                        // Matches the fixed prefix plus the last four characters of targetBle, so
                        // a target of "ABCD1234" accepts "T10_BT_1234". A match refills the
                        // countdown and adds the advertised RSSI to the tracker.
                        if (deviceName.endsWith(targetBle.substring(targetBle.length() - 4))) {
                            LogUtil.d("\u626b\u63cf\u5230\u76ee\u6807\u8bbe\u5907->" + bleDevice.getMac() + ", level = " + rssi + ", deviceName = " + deviceName);
                            resetBleAppearedCount();
                            bleSignalTracker.addSignalStrength(rssi);
                        }
                    }
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    LogUtil.d("ble scan finish");
                    // Cleared before the check so the delayed rescan is not stopped by the
                    // running-scan guard in scanBle. This gives a loop of scans of up to 30 s,
                    // with 3 s gaps, until startScan turns false.
                    hasStartScanBle = false;
                    if (!startScan) {
                        return;
                    }
                    delayToScanBle();
                }
            });

            // Set only when the adapter was on and scan() was issued.
            hasStartScanBle = true;
        }
    }

    /**
     * True from issuing a scan until it finishes or is cancelled. It guards scanBle against a
     * second scan and stopBle against cancelling when nothing runs.
     */
    private volatile boolean hasStartScanBle;

    /**
     * Goes through startScanBle so an exception thrown inside scanBle is logged rather than
     * reaching taskThread.
     */
    private void delayToScanBle() {
        taskThread.sendSingleTask(new Runnable() {
            @Override
            public void run() {
                startScanBle();
            }
        }, 3000L);
    }

    /**
     * Does what a scan match does for a given RSSI: refills the countdown for targetBle and adds
     * the level to the tracker. stopScan removes it from taskThread.
     */
    private final class ScanTask implements Runnable {

        private int rssi;

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        @Override
        public void run() {
            LogUtil.d("\u626b\u63cf\u5230\u76ee\u6807\u8bbe\u5907->" + targetBle + ", level = " + rssi);
            resetBleAppearedCount();
            bleSignalTracker.addSignalStrength(rssi);
        }
    }

    /**
     * Cancels a running scan and clears the flag; when no scan is marked as running it only logs.
     */
    private synchronized void stopBle() {
        if (!hasStartScanBle) {
            LogUtil.d("\u84dd\u7259\u672a\u5f00\u59cb\u626b\u63cf\uff0c\u4e0d\u5904\u7406");
            return;
        }
        LogUtil.d("\u505c\u6b62\u84dd\u7259\u626b\u63cf");
        BleManager.getInstance().cancelScan(false);
        hasStartScanBle = false;
    }

    /**
     * Repeating the current address does nothing, and that includes null on a new or stopped
     * instance. Otherwise it registers the state receiver once and forces a connection check,
     * which starts either RSSI reads or the scan loop. Last it initialises taskThread and queues
     * the first searchTask after FILTER_INTERVAL.
     */
    public void startScan(String address) {
        if (TextUtils.equals(address, targetBle)) {
            return;
        }
        targetBle = address;
        // The Bluetooth state broadcast rescans once the adapter is on again; stopScan unregisters it.
        registerBleSwitchReceiver(MyApplication.Companion.getInstance());
        startTask();

        synchronized (taskThread) {
            taskThread.init("BleSearchThread");
            taskThread.sendSingleTask(searchTask, FILTER_INTERVAL);
        }
    }

    private void startTask() {
        // Forced so the mode is applied even when the cached flag already matches, as on a first
        // start where both are false.
        changeTaskIfStatusChanged(true, isBleConnected());
    }

    /**
     * Connected means stop scanning and read RSSI through the listener; not connected means set
     * startScan and begin the scan loop. An unforced call returns when isCurrentConnected equals
     * the stored flag.
     */
    private synchronized void changeTaskIfStatusChanged(boolean isForceChange, boolean isCurrentConnected) {
        if (!isForceChange && isBleConnected == isCurrentConnected) {
            LogUtil.d("\u5f53\u524d\u84dd\u7259\u72b6\u6001\u6ca1\u53d8\u5316\uff1a" + isBleConnected);
            return;
        }
        isBleConnected = isCurrentConnected;
        if (isCurrentConnected) {
            // Cleared before stopBle, so any later onScanFinished returns without queuing a
            // rescan.
            startScan = false;
            startReadLevel();
            stopBle();
        } else {
            startScan = true;
            startScanBle();
        }
    }

    private void startReadLevel() {
        try {
            if (bleListener != null) {
                bleListener.startReadRssi();
            }
        } catch (Exception e) {
            LogUtil.d("\u8bfb\u53d6\u84dd\u7259\u4fe1\u53f7\u5f02\u5e38\uff1a" + e);
        }
    }

    public final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON://正在打开蓝牙
                        break;
                    case BluetoothAdapter.STATE_ON: //蓝牙已打开
                        // 延时扫描
                        LogUtil.d("\u84dd\u7259\u5df2\u6253\u5f00");
                        // Rescans 3000 ms after the adapter reports on; scanBle still returns
                        // early if a scan is marked as running.
                        delayToScanBle();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF: //正在关闭蓝牙
                        LogUtil.d("\u84dd\u7259\u6b63\u5728\u5173\u95ed");
                        // Marks the scan as stopped while the adapter shuts down, so the rescan
                        // after STATE_ON is not blocked by the running-scan guard.
                        stopBle();
                        break;
                    case BluetoothAdapter.STATE_OFF://蓝牙已经关闭
                        LogUtil.d("\u84dd\u7259\u5df2\u5173\u95ed");
                        break;
                }
            }
        }
    };

    /**
     * hasRegisterBle is set here and cleared by unregisterBleSwitchReceiver, so repeated startScan
     * calls register only once. startScan passes the application context.
     */
    private void registerBleSwitchReceiver(Context context) {
        if (hasRegisterBle) {
            return;
        }
        try {
            // 注册蓝牙服务的状态广播，打开蓝牙时重新扫描
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(mBluetoothStateReceiver, intentFilter);
            LogUtil.d("\u6ce8\u518c\u84dd\u7259\u72b6\u6001\u5e7f\u64ad");
        } catch (Exception e) {
            LogUtil.d("\u6ce8\u518c\u84dd\u7259\u72b6\u6001\u5e7f\u64ad\u5f02\u5e38:" + e);
        }
        hasRegisterBle = true;
    }

    private void unregisterBleSwitchReceiver(Context context) {
        if (!hasRegisterBle) {
            return;
        }
        try {
            context.unregisterReceiver(mBluetoothStateReceiver);
            LogUtil.d("\u53cd\u6ce8\u518c\u84dd\u7259\u72b6\u6001\u5e7f\u64ad");
        } catch (Exception e) {
            LogUtil.d("\u53cd\u6ce8\u518c\u84dd\u7259\u72b6\u6001\u5e7f\u64ad\u5f02\u5e38:" + e);
        }
        hasRegisterBle = false;
    }

    /**
     * 获取当前距离
     */
    public int getDistance() {
        // Converts the last level kept by the tracker into a distance through BleDistance.
        // CloseRangeSearch switches to WiFi distance when this returns 100.
        return BleDistance.getDistance(bleSignalTracker.getLastLevel());
    }

    /**
     * 停止搜索蓝牙设备
     */
    public void stopScan() {
        // Under the object lock it clears startScan, the listener and the cached connection flag
        // and cancels any scan. The scan callback and changeTaskIfStatusChanged then see one
        // consistent stopped state. After that it empties the countdowns, drops the target, resets
        // the tracker and marks the device gone. Finally it removes both tasks and releases
        // taskThread.
        unregisterBleSwitchReceiver(MyApplication.Companion.getInstance());
        synchronized (this) {
            startScan = false;
            bleListener = null;
            isBleConnected = false;
            stopBle();
        }
        synchronized (bleControlMap) {
            bleControlMap.clear();
        }
        targetBle = null;
        bleSignalTracker.reset();
        isDisappeared = true;
        synchronized (taskThread) {
            taskThread.removeTask(searchTask);
            taskThread.removeTask(scanTask);
            taskThread.release();
        }
    }

    /**
     * Read by CloseRangeSearch.getTrend, which calls resetTrend after every status change that is
     * not to NEAR_THE_TARGET.
     */
    public int getSignalTrend() {
        return bleSignalTracker.getSignalTrend();
    }

    public void resetTrend() {
        bleSignalTracker.resetTrend();
    }
}
