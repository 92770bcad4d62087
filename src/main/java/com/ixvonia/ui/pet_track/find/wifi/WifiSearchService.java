/*
 * Tracks the signal of one target SSID on a background TaskThread. A self-rescheduling task runs
 * every SCAN_INTERVAL ms. It reads the connected RSSI when the device is on the target network,
 * otherwise the strongest scan result. Each reading goes to SignalStrengthTracker for the trend
 * and is kept in lastLevel for getDistance. Missed readings are counted, and after
 * MAX_DISAPPEAR_COUNT consecutive misses the state is reset and the target is flagged as
 * disappeared. Stale scan data, meaning a first miss or repeated identical readings, triggers a
 * fresh scan that is rate-limited. start must be called to begin, and stop clears all state and
 * releases the thread.
 */
package com.ixvonia.ui.pet_track.find.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.ixvonia.ui.pet_track.find.TaskThread;
import com.ixvonia.ui.pet_track.find.util.SignalStrengthTracker;
import com.ixvonia.ui.pet_track.find.util.WifiDistance;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiSearchService {

    public final static int HIGH_LEVEL = -56;
    public final static int LOW_LEVEL = -85;


    public final static int MAX_CONTINUE_SAME_COUNT = 4;
    public final static long SCAN_INTERVAL = 1500;//ms
    public final static int MAX_DISAPPEAR_COUNT = 6;

    /**
     * Together with the check in scanWifi, this allows at most four scans within a two-minute
     * window.
     */
    public static final int MAX_SCAN_COUNT = 4;

    /**
     * Holds the previous scan list for isWifiListChanged. It is read and replaced only under this
     * object's monitor.
     */
    private List<ScanResult> lastScanResultList;

    private final SignalStrengthTracker signalStrengthTracker = new SignalStrengthTracker("WifiSignal");

    /**
     * Only the targetSSID key is used. A successful reading removes it, so the count measures
     * consecutive misses only.
     */
    private final Map<String, Integer> wifiDisappearCountMap = new HashMap<>();
    /**
     * The latest accepted level, read by getDistance. It is INVALID_LEVEL before any reading,
     * after the target disappears, and after stop.
     */
    private int lastLevel = WifiHelper.INVALID_LEVEL;
    //wifi连续相同信号强度次数 ( 达到 MAX_CONTINUE_SAME_COUNT 次会触发wifi扫描 )
    private int continueSameLevelCount =  0;

    //当前扫描次数
    private int scanCount = 0;
    private long startScanTime;//开始扫描时间戳

    private String targetSSID;

    /**
     * Starts true. Any successful reading sets it false, and it becomes true again after
     * MAX_DISAPPEAR_COUNT misses or stop.
     */
    private boolean isDisappeared = true;


    public boolean isDisappeared() {
        return isDisappeared;
    }

    private final TaskThread taskThread = new TaskThread();

    /**
     * The task reschedules itself at the end of every branch, so the loop continues until stop
     * removes it.
     */
    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            if(!WifiHelper.getInstance().isLocServiceEnable()){
                LogUtil.d("位置信息已关闭");
                handleWifiDisappeared();
            }else {
                LogUtil.d("位置信息已开启");

                // The connected-network RSSI is tried first. The scan list serves as the fallback
                // when the device is on another network or none.
                int wifiLevel = WifiHelper.getInstance().getTargetConnectedWifiLevel(targetSSID);
                if (wifiLevel == WifiHelper.INVALID_LEVEL) {
                    LogUtil.d("未获取到连接的wifi信息");
                    wifiLevel = WifiHelper.getInstance().getTargetLevel(targetSSID);
                }
                if(wifiLevel == WifiHelper.INVALID_LEVEL){
                    LogUtil.d("未获取到目标wifi[" + targetSSID + "]信息");
                    handleWifiDisappeared();
                }else{
                    isDisappeared = false;
                    // An unchanged level may come from cached scan results, so the whole list is
                    // checked before counting a repeat.
                    if(lastLevel == wifiLevel){
                        LogUtil.d("目标wifi[" + targetSSID + "] 信号强度没有变化");
                        if(isWifiListChanged()) {
                            LogUtil.d("wifi列表是发生变化的");
                            continueSameLevelCount = 0;
                            lastLevel = wifiLevel;
                        }else{
                            continueSameLevelCount++;
                            LogUtil.d("wifi列表" + continueSameLevelCount + "次没有变化");
                            // Example: four readings of -60 with an unchanged list raise the count
                            // 1, 2, 3, 4. The fourth resets the count and requests a scan.
                            if (continueSameLevelCount ==MAX_CONTINUE_SAME_COUNT) {
                                continueSameLevelCount = 0;
                                LogUtil.d("由于wifi列表" + continueSameLevelCount + "次没有变化，准备扫描");
                                scanWifi();
                            }
                        }
                    }else{
                        LogUtil.d("目标wifi[" + targetSSID + "] 信号强度发生变化");
                        continueSameLevelCount = 0;
                        lastLevel = wifiLevel;
                    }
                    LogUtil.d("目标wifi[" + targetSSID + "] level = " + wifiLevel);

                    synchronized (wifiDisappearCountMap){
                        wifiDisappearCountMap.remove(targetSSID);
                    }
                    //添加到wifi信号强度跟踪器
                    signalStrengthTracker.addSignalStrength(wifiLevel);
                }
            }

            //间隔 SCAN_INTERVAL 后再次执行
            taskThread.sendSingleTask(searchTask, SCAN_INTERVAL);
        }
    };

    /**
     * 判断wifi 强度列表是否发生变化
     */
    private synchronized boolean isWifiListChanged(){
        List<ScanResult> scanList = WifiHelper.getInstance().getScanResultList();

        //根据信号强度降序
        if(scanList.size() > 1){
            Collections.sort(scanList, new Comparator<ScanResult>() {
                @Override
                public int compare(ScanResult o1, ScanResult o2) {
                    return o2.level - o1.level;
                }
            });
        }

        //第一次
        if(lastScanResultList == null){
            lastScanResultList = scanList;
            return true;
        }
        //list 长度不一样，肯定变化了
        if(scanList.size() != lastScanResultList.size()){
            lastScanResultList = scanList;
            return true;
        }


        // A change is reported only when an access point with the same SSID and BSSID in both
        // scans has a different level. Access points swapping in or out while the count stays
        // equal do not count. The break ends only the inner loop, but result stays true.
        boolean result = false;
        for(ScanResult r1 : scanList){
            if(r1 == null) {
                continue;
            }
            for(ScanResult r2 : lastScanResultList){
                if(r2.SSID.equals(r1.SSID) && r2.BSSID.equals(r1.BSSID) && r2.level != r1.level){
                    result = true;
                    break;
                }
            }
        }
        // The stored list is always replaced, so the next call compares against this scan.
        lastScanResultList = scanList;
        return result;
    }


    /**
     * The first miss stores 1 and requests a scan if the target was visible. Later misses
     * increment the count, so misses 2 through 5 are stored. The sixth clears the tracker and
     * lastLevel and flags the target as disappeared. Removing the key restarts the count at 1, but
     * no scan follows while isDisappeared stays true.
     */
    private void handleWifiDisappeared() {
        synchronized (wifiDisappearCountMap) {
            if (wifiDisappearCountMap.containsKey(targetSSID)) {
                Integer count = wifiDisappearCountMap.get(targetSSID);
                if(count != null) {
                    Integer temp = count + 1;
                    LogUtil.d("wifi 递减次数：" + temp);
                    if (temp == MAX_DISAPPEAR_COUNT) {//当连续 MAX_DISAPPEAR_COUNT 次查询不到指定wifi，认为wifi消失了

                        wifiDisappearCountMap.remove(targetSSID);
                        signalStrengthTracker.reset();
                        continueSameLevelCount = 0;
                        lastLevel = WifiHelper.INVALID_LEVEL;

                        //wifi消失
                        isDisappeared = true;

                    }else {
                        wifiDisappearCountMap.put(targetSSID, temp);
                    }
                }
            } else {
                LogUtil.d("wifi 丢失1次数");
                wifiDisappearCountMap.put(targetSSID, 1);

                if(!isDisappeared) {
                    scanWifi();
                }
            }
        }
    }

    /**
     * A scan is allowed when fewer than MAX_SCAN_COUNT scans have run, or when more than 120000 ms
     * have passed since the window started. Example: scans at 0, 10, 20 and 30 s use up the quota,
     * and a call at 60 s is refused. A call at 130 s resets the count and opens a new window.
     */
    private void scanWifi(){
        long currentTimeMillis = System.currentTimeMillis();
        if (scanCount < MAX_SCAN_COUNT || (currentTimeMillis - startScanTime > 2 * 60 * 1000)) {
            if(scanCount >= MAX_SCAN_COUNT && (currentTimeMillis - startScanTime > 2 * 60 * 1000)){
                LogUtil.d("累计扫描WiFi次数：" + scanCount  + "达到限制次数，但是超过限定时间，解除扫描限制");
                scanCount = 0;
            }

            if(scanCount == 0){
                startScanTime = currentTimeMillis;
            }

            WifiHelper.getInstance().startScan();
            scanCount++;

            LogUtil.d("累计扫描WiFi次数："+scanCount);
        } else {
            LogUtil.d("累计扫描WiFi次数：" + scanCount + "，超过限制，且未超过指定时间，不扫描WiFi");
        }
    }


    public int getSignalTrend(){
        return signalStrengthTracker.getSignalTrend();
    }

    /**
     * Empty names and the current target are ignored. The first run is delayed by 3000 ms.
     */
    public void start(String targetSSID){
        if(TextUtils.isEmpty(targetSSID) || TextUtils.equals(targetSSID, this.targetSSID)){
            return;
        }
        this.targetSSID = targetSSID;
        synchronized (taskThread) {
            taskThread.init("WifiSearchThread");
            taskThread.sendSingleTask(searchTask, 3000);
        }
    }

    public void resetTrend() {
        signalStrengthTracker.resetTrend();
    }

    public int getDistance(){
        return WifiDistance.getDistance(lastLevel);
    }

    public void stop(){
        LogUtil.d("停止wifi 扫描");
        targetSSID = null;
        isDisappeared = true;
        lastLevel = WifiHelper.INVALID_LEVEL;
        continueSameLevelCount = 0;
        // Uses the same monitor as isWifiListChanged, so the list is not cleared in the middle of
        // a comparison.
        synchronized (this) {
            if(lastScanResultList != null) {
                lastScanResultList.clear();
            }
            lastScanResultList = null;
        }

        synchronized (wifiDisappearCountMap){
            wifiDisappearCountMap.clear();
        }
        signalStrengthTracker.reset();

        synchronized (taskThread) {
            // The pending task is removed before the thread is released, so the loop does not run
            // again.
            taskThread.removeTask(searchTask);
            taskThread.release();
        }
    }


}
