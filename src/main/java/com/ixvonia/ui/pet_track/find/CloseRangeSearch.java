/*
 * Runs a close-range search for one target by combining a BleSearchService, a WifiSearchService, a
 * screen on/off receiver and an optional MapSearchHelper. startFindSignal stores the BLE and WiFi
 * targets and starts both services unless the screen is off. The screen receiver stops them on
 * screen off and restarts them on screen on while isSearching is set. getTrend merges the two
 * services' disappearance flags and trends into one status, preferring BLE, and keeps it in
 * currentStatus between calls. stop tears everything down, including the map helper and the
 * listener.
 */
package com.ixvonia.ui.pet_track.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixvonia.ui.pet_track.find.util.SignalStrengthTracker;
import com.ixvonia.ui.pet_track.find.wifi.WifiSearchService;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;

/**
 * 功能描述:
 * Ble和Wifi搜索控制类
 */

public class CloseRangeSearch {
    /**
     * 息屏时，不搜索任何信号
     */
    private boolean isScreenOn = true;
    /**
     * Both services live as long as this object and are stopped and restarted, never replaced.
     */
    private final BleSearchService bleSearchService = new BleSearchService();
    private final WifiSearchService wifiSearchService = new WifiSearchService();
    // -1: 未知状态
    private int currentStatus = SignalStrengthTracker.DEFAULT;

    private CloseRangeSearch.ScreenReceiver receiver;

    /**
     * Kept so the screen-on handler can restart the same search without new arguments.
     */
    private String targetBle;
    private String targetWifi;
    /**
     * True from startFindSignal until stopFindSignal. The screen-off handler puts it back after
     * stopping, so the search resumes on screen on.
     */
    private boolean isSearching;

    /**
     * Kept here and handed to the BLE service on every start, because BleSearchService.stopScan
     * clears its own copy.
     */
    private BleListener bleListener;

    /**
     * Always stores the targets and sets isSearching, even while the screen is off, so the
     * screen-on handler can start the search later.
     */
    public synchronized void startFindSignal(String ble, String wifi) {
        targetBle = ble;
        targetWifi = wifi;
        isSearching = true;
        startFindSignal();
    }

    public void setBleListener(BleListener bleListener) {
        this.bleListener = bleListener;
    }

    /**
     * The listener must be set before startScan, which checks the connection through it straight
     * away.
     */
    private void startFindSignal() {
        if (!isScreenOn) {
            LogUtil.d("\u5f53\u524d\u4e3a\u606f\u5c4f\u72b6\u6001\uff0c\u4e0d\u641c\u7d22\u4fe1\u53f7");
            return;
        }
        bleSearchService.setBleListener(bleListener);
        bleSearchService.startScan(targetBle);
        wifiSearchService.start(targetWifi);
    }

    /**
     * 获取蓝牙和WiFi信号的数据
     * 状态值：-1 未知，0 较远，3 在附近
     */
    public int getTrend() {
        // BLE wins when both signals are present. Example: with currentStatus FAR_FROM_THE_TARGET
        // and BLE present, the result is NEAR_THE_TARGET and is stored without resetting trends.
        // On the next call the BLE tracker's own trend is used; if that differs from NEAR, both
        // trackers are reset before it is stored.
        boolean isBleDisappeared = bleSearchService.isDisappeared();
        boolean isWifiDisappeared = wifiSearchService.isDisappeared();
        int signalTrend;
        if (isBleDisappeared && isWifiDisappeared) {
            // 全都没搜索到信号，设置当前为较远状态
            LogUtil.d("wifi\u548c\u84dd\u7259\u90fd\u4e22\u5931\uff0c\u8bbe\u7f6e\u5f53\u524d\u4e3a\u8f83\u8fdc\u72b6\u6001");
            signalTrend = SignalStrengthTracker.FAR_FROM_THE_TARGET;
        } else {
            // 当有一方搜索到后，就可以不用再绘制地图了，直接使用近距的田字格
            if (mapSearchHelper != null) {
                // Runs on every call in which either signal is present.
                mapSearchHelper.cancelCurrentArea();
            }
            if (!isBleDisappeared) {
                // ble信号存在
                if (currentStatus == SignalStrengthTracker.FAR_FROM_THE_TARGET || currentStatus == SignalStrengthTracker.DEFAULT) {
                    LogUtil.d("\u5f53\u524d\u6709\u84dd\u7259\u4e14\u5f53\u524d\u72b6\u6001\u4e3a\u8f83\u8fdc\uff0c\u8bbe\u7f6e\u5f53\u524d\u4e3a\u5728\u9644\u8fd1");
                    signalTrend = SignalStrengthTracker.NEAR_THE_TARGET;
                } else {
                    signalTrend = bleSearchService.getSignalTrend();
                    LogUtil.d("\u5f53\u524d\u6709\u84dd\u7259, \u72b6\u6001\u4e3a:" + SignalStrengthTracker.getDisplay(signalTrend));
                }
            } else {
                // wifi信号存在
                if (currentStatus == SignalStrengthTracker.FAR_FROM_THE_TARGET || currentStatus == SignalStrengthTracker.DEFAULT) {
                    LogUtil.d("\u5f53\u524d\u6709WiFi\u4e14\u5f53\u524d\u72b6\u6001\u4e3a\u8f83\u8fdc\uff0c\u8bbe\u7f6e\u5f53\u524d\u4e3a\u5728\u9644\u8fd1");
                    signalTrend = SignalStrengthTracker.NEAR_THE_TARGET;
                } else {
                    signalTrend = wifiSearchService.getSignalTrend();
                    LogUtil.d("\u5f53\u524d\u6709WiFi, \u72b6\u6001\u4e3a:" + SignalStrengthTracker.getDisplay(signalTrend));
                }
            }
        }
        // A DEFAULT result is returned without touching currentStatus, so the next call still
        // compares against the last real status.
        if (signalTrend == SignalStrengthTracker.DEFAULT) {
            LogUtil.d( "\u5f53\u524d\u4e3a\u9ed8\u8ba4\u72b6\u6001\uff0c\u4e0d\u5904\u7406");
            return signalTrend;
        }
        if (currentStatus != signalTrend) {
            // A move to NEAR keeps the trackers' history; any other change restarts trend tracking
            // on both services.
            if (signalTrend != SignalStrengthTracker.NEAR_THE_TARGET) {
                // 当有变化，且变化不是近距，那么就重置蓝牙和wifi的信号
                bleSearchService.resetTrend();
                wifiSearchService.resetTrend();
            }
            LogUtil.d("currentStatus = " + currentStatus + ", signalTrend = " + signalTrend);
            currentStatus = signalTrend;
        } else {
            signalTrend = currentStatus;
            LogUtil.d("\u5f53\u524d\u72b6\u6001\u6ca1\u6709\u53d8\u5316");
        }
        return signalTrend;
    }

    /**
     * 重置信号滤波器的状态变量
     */
    public void resetTrend() {
        bleSearchService.resetTrend();
        wifiSearchService.resetTrend();
    }

    /**
     * 停止搜索蓝牙/WiFi信号
     */
    public void stopFindSignal() {
        // currentStatus goes back to DEFAULT, so the first signal after a restart is reported as
        // NEAR_THE_TARGET.
        bleSearchService.stopScan();
        wifiSearchService.stop();
        isSearching = false;
        currentStatus = SignalStrengthTracker.DEFAULT;
    }

    public int getDistance() {
        int bleDistance = bleSearchService.getDistance();
        LogUtil.d("\u5f53\u524d\u84dd\u7259\u8ddd\u79bb = " + bleDistance);
        // 蓝牙距离为100时改用WiFi距离
        if (bleDistance == 100) {
            bleDistance = wifiSearchService.getDistance();
            LogUtil.d("\u5f53\u524dWifi\u8ddd\u79bb = " + bleDistance);
        }
        return bleDistance;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    /**
     * 蓝牙连接状态及信号回调
     */
    public interface BleListener {
        /**
         * Polled every FILTER_INTERVAL by BleSearchService; an exception counts as not connected.
         */
        boolean isConnected();

        /**
         * Called when the BLE service switches to connected mode and again on every connected
         * tick.
         */
        void startReadRssi();

        /**
         * 获取蓝牙信号强度
         */
        int getLevel();
    }

    /**
     * Kept so stopReceiver unregisters from the same context that start registered on.
     */
    private Context context;

    /**
     * Registers the screen receiver only once. Later calls are ignored until stopReceiver.
     */
    public synchronized void start(Context context) {
        if (receiver == null) {
            this.context = context;
            receiver = new CloseRangeSearch.ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            context.registerReceiver(receiver, filter);
        }
    }

    public synchronized void stopReceiver() {
        // Does nothing unless start registered a receiver. It clears both fields so start can
        // register again.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            context = null;
            receiver = null;
        }
    }

    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Set first so that startFindSignal refuses to run while the screen is off.
                isScreenOn = false;
                // stopFindSignal clears isSearching, so the value is saved and restored; the
                // screen-on branch uses it to decide whether to restart.
                boolean searching = isSearching;
                stopFindSignal();
                isSearching = searching;
                LogUtil.d("\u5f53\u524d\u5c4f\u5e55\u606f\u5c4f");
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                isScreenOn = true;
                LogUtil.d("\u5f53\u524d\u5c4f\u5e55\u4eae\u5c4f");
                if (isSearching) {
                    startFindSignal();
                }
            }
        }
    }

    /**
     * Created once by initMap and dropped by stop; getTrend and both location updates skip it
     * while it is null.
     */
    private MapSearchHelper mapSearchHelper;

    /**
     * 定位数据
     */
    public static class DeviceLocationInfo {
        /**
         * Filled through chained setters that each return this, as in new
         * DeviceLocationInfo().setLatitude(a).setLongitude(b).
         */
        private double latitude;
        private double longitude;
        private String time;
        private String address;

        private boolean isHigh;
        private boolean isGps;
        private int locationCount;
        private int coorType;
        private String signalType;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public boolean isHigh() {
            return isHigh;
        }

        public boolean isGps() {
            return isGps;
        }

        public int getLocationCount() {
            return locationCount;
        }

        public String getSignalType() {
            return signalType;
        }

        public int getCoorType() {
            return coorType;
        }

        public DeviceLocationInfo setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public DeviceLocationInfo setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public DeviceLocationInfo setTime(String time) {
            this.time = time;
            return this;
        }

        public DeviceLocationInfo setAddress(String address) {
            this.address = address;
            return this;
        }

        public DeviceLocationInfo setHigh(boolean high) {
            isHigh = high;
            return this;
        }

        public DeviceLocationInfo setGps(boolean gps) {
            isGps = gps;
            return this;
        }

        public DeviceLocationInfo setLocationCount(int mLocationCount) {
            this.locationCount = mLocationCount;
            return this;
        }

        public DeviceLocationInfo setSignalType(String signalType) {
            this.signalType = signalType;
            return this;
        }

        public DeviceLocationInfo setCoorType(int coorType) {
            this.coorType = coorType;
            return this;
        }

        /**
         * Compares position with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
         * time, address and signalType must be non-null on this object and equal, so two objects
         * with a null address are not equal. isHigh, isGps, locationCount and coorType are not
         * compared.
         */
        public boolean isEqual(DeviceLocationInfo deviceLocationInfo) {
            if (deviceLocationInfo == null) {
                return false;
            }
            return Double.compare(deviceLocationInfo.latitude, latitude) == 0
                    && Double.compare(deviceLocationInfo.longitude, longitude) == 0
                    && (time != null && time.equals(deviceLocationInfo.time))
                    && (address != null && address.equals(deviceLocationInfo.address))
                    && (signalType != null && signalType.equals(deviceLocationInfo.signalType));
        }
    }

    /**
     * 回调接口，回到界面刷新
     */
    public interface CloseRangeListener {
        void redrawDeviceMarker(DeviceLocationInfo deviceLocationInfo);
    }

    /**
     * 初始化地图数据
     */
    public synchronized void initMap(BaiduMap map, GoogleMap googleMap, CloseRangeListener closeRangeListener) {
        // Later calls keep the first helper and its maps until stop sets it back to null.
        if (mapSearchHelper == null) {
            mapSearchHelper = new MapSearchHelper(map, googleMap, closeRangeListener);
        }
    }


    public void updateTargetLocation(CloseRangeSearch.DeviceLocationInfo deviceLocationInfo) {
        LogUtil.d( "mapSearchHelper \u51c6\u5907\u7ed8\u5236'\u7530'\u5b57");
        // Logs and drops the update if initMap has not run or stop has already run.
        if (mapSearchHelper != null) {
            mapSearchHelper.updateTargetLocation(deviceLocationInfo);
        } else {
            LogUtil.d( "mapSearchHelper == null" );
        }
    }

    public void updateMyLocation(double latitude, double longitude) {
        // Ignored before initMap or after stop.
        if (mapSearchHelper == null) {
            return;
        }
        mapSearchHelper.updateMyLocation(latitude, longitude);
    }


    public void stop() {
        // Unregisters the screen receiver, clears the map and drops the helper and listener, then
        // stops both services. setBleListener must be called again before a new search; otherwise
        // the BLE service gets a null listener and treats the device as not connected.
        stopReceiver();
        if (mapSearchHelper != null) {
            mapSearchHelper.clearMap();
        }
        mapSearchHelper = null;
        bleListener = null;
        stopFindSignal();
    }

    public static final int COOR_TYPE_BD09 = 3;
    public static final int COOR_TYPE_GCJ02 = 2;
    public static final int COOR_TYPE_WGS84 = 1;
    public static final int COOR_TYPE_UNKNOWN = -1;
}
