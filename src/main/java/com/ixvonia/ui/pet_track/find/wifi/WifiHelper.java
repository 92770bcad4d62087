/*
 * Singleton wrapper around WifiManager and LocationManager. It reads the connected network's RSSI,
 * the scan results, and whether location providers are on. init must be called with a Context
 * before any other method; until then the managers are null. INVALID_LEVEL is returned whenever
 * the requested level cannot be found.
 */
package com.ixvonia.ui.pet_track.find.wifi;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiHelper {

    private WifiManager wifiManager;
    private LocationManager locationManager;

    /**
     * This sentinel sits far below any real RSSI value in dBm, so callers can compare against it
     * directly.
     */
    public final static int INVALID_LEVEL = -999;

    private WifiHelper(){}

    public static WifiHelper getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Uses the application context so the singleton does not hold an activity. Each manager is set
     * only once, and later calls leave it unchanged.
     */
    public void init(Context context){
        if(wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        if(locationManager == null) {
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public boolean isWifiEnabled(){
        return wifiManager.isWifiEnabled();
    }

    public WifiInfo getConnectedWifiInfo(){
        return wifiManager.getConnectionInfo();
    }

    /**
     * 判断是否能获取到连接的wifi信息
     */
    public boolean isWifiConnected(){
        return getConnectedWifiInfo() != null;
    }

    /**
     * 获取连接的wifi信号强度
     */
    public int getConnectedWifiLevel(){
        WifiInfo wifiInfo = getConnectedWifiInfo();
        if(wifiInfo == null){
            return INVALID_LEVEL;
        }
        return wifiInfo.getRssi();
    }

    public int getTargetConnectedWifiLevel(String targetSSID){
        WifiInfo wifiInfo = getConnectedWifiInfo();
        if(wifiInfo == null){
            return INVALID_LEVEL;
        }
        // getSSID may wrap the name in double quotes, so it is trimmed before comparing with the
        // plain target name. A null target never matches and yields INVALID_LEVEL.
        String ssid = trimQuotes(wifiInfo.getSSID());
        if(ssid.equals(targetSSID)){
            return wifiInfo.getRssi();
        }
        return INVALID_LEVEL;
    }

    /**
     * 判断 GPS 或网络定位服务是否开启
     */
    public boolean isLocServiceEnable(){
        //GPS 开关
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位开关
        boolean netWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider being on is enough. WifiSearchService treats a false result as a missed
        // reading.
        return gpsProvider || netWorkProvider;
    }

    /**
     * 获取wifi搜索列表
     */
    public List<ScanResult> getScanResultList(){
        // Starts as an empty list, so an exception from getScanResults returns an empty result
        // instead of propagating.
        List<ScanResult> list = new ArrayList<>();
        try{
            list = wifiManager.getScanResults();
        }catch (Exception ex){
        }
        return list;
    }

    public int getTargetLevel(String ssid){
        return getTargetLevel(ssid, true);
    }

    /**
     * Matches ScanResult.SSID exactly and case-sensitively. Several access points may share an
     * SSID. With strongest set, the list is sorted by level in descending order so the best one
     * wins: levels -70 and -55 for the same SSID return -55. Without it, the first match in scan
     * order is returned.
     */
    public int getTargetLevel(String ssid, boolean strongest){
        List<ScanResult> scanList = getScanResultList();

        //根据信号强度降序
        if(strongest && scanList.size() > 1){
            Collections.sort(scanList, new Comparator<ScanResult>() {
                @Override
                public int compare(ScanResult o1, ScanResult o2) {
                    // Subtraction cannot overflow here because levels are small dBm values.
                    return o2.level - o1.level;
                }
            });
        }
        for(ScanResult result : scanList){
            if(result == null){
                continue;
            }
            if(result.SSID.equals(ssid)){
                return result.level;
            }
        }
        return INVALID_LEVEL;
    }

    public void startScan(){
        LogUtil.d("扫描wifi");
        // The return value is ignored. New results appear later through getScanResults.
        wifiManager.startScan();
    }


    /**
     * Removes one pair of surrounding quotes only when both ends have one. "\"Home\"" becomes
     * "Home", while "\"Home" is returned unchanged. Null or empty input gives "".
     */
    public String trimQuotes(String ssid){
        if(TextUtils.isEmpty(ssid)) {
            return "";
        }
        int len = ssid.length();
        if((ssid.startsWith("\"")) && (ssid.endsWith("\""))) {
            return ssid.substring(1, len - 1);
        }
        return ssid;
    }

    private static class Holder{
        public static final WifiHelper INSTANCE = new WifiHelper();
    }
}
