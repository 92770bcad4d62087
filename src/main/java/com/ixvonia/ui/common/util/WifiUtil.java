/*
 * Static helpers that read Wi-Fi and connectivity state through the system WifiManager and
 * ConnectivityManager, and that open the system Wi-Fi settings screen. Each method looks the
 * service up afresh, and no state is shared between calls. The connectivity checks catch
 * exceptions and fall back to false or null, while the signal, SSID and enabled queries call the
 * service directly.
 */
package com.ixvonia.ui.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.format.Formatter;

public class WifiUtil {
	/**
	 * Formatter.formatIpAddress reads the lowest byte of the int as the first octet.
	 */
	private static String FormatIP(int IPAddr) {
		return Formatter.formatIpAddress(IPAddr);
	}


	public static String getGateWay(Context context) {
		// This fallback is returned when the context is null, the Wi-Fi service is missing or no
		// DHCP info is available.
		String result = "192.168.43.1";
		if(context != null) {
			WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(
					Context.WIFI_SERVICE);
			DhcpInfo dhcpInfo = wifiMgr == null ? null : wifiMgr.getDhcpInfo();

			if(dhcpInfo != null) {
				result = FormatIP(dhcpInfo.gateway);
			}
		}

		return result;
	}

	/**
	 * This works the same way as the one-argument form, but the caller supplies the fallback,
	 * which may be null.
	 */
	public static String getGateWay(Context context, String defaultAddr) {
		String result = defaultAddr;
		if(context != null) {
			WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(
					Context.WIFI_SERVICE);
			DhcpInfo dhcpInfo = wifiMgr == null ? null : wifiMgr.getDhcpInfo();

			if(dhcpInfo != null) {
				result = FormatIP(dhcpInfo.gateway);
			}
		}

		return result;
	}

	/**
	 * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. A null context
	 * throws inside the try, so the result is false.
	 */
	public static boolean isNetworkConnected(Context context) {
		boolean retCode = false;
		try{
			ConnectivityManager connMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connMgr == null) {
				return retCode;
			}

			NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// getNetworkInfo may return null for a type the device lacks. The state then stays
			// null, and the comparison below is false.
			NetworkInfo.State wifiState = wifiInfo == null ? null : wifiInfo.getState();

			NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo.State mobileState = mobileInfo == null ? null : mobileInfo.getState();


			if (mobileState == NetworkInfo.State.CONNECTED
					|| wifiState == NetworkInfo.State.CONNECTED) {
				retCode = true;
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}

		return retCode;
	}

	public static boolean isWifiConnected(Context context) {
		boolean retCode =false;
		try{
			ConnectivityManager connMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connMgr != null) {
				NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				NetworkInfo.State wifiState = wifiInfo == null ? null : wifiInfo.getState();

				// Only CONNECTED counts; CONNECTING, SUSPENDED and the other states give false.
				if (wifiState == NetworkInfo.State.CONNECTED) {
					retCode = true;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}

		return retCode;
	}
	
	/**
	 * Returns null when the service is missing, the type has no info or the lookup throws, so
	 * callers must handle null.
	 */
	public static NetworkInfo.State getNetworkState(Context context,int networkType){		
		NetworkInfo.State networkState = null;		
		try{
			ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);		
			if(connMgr != null) {	
				NetworkInfo info = connMgr.getNetworkInfo(networkType);		
				if (info != null) {			
					networkState = info.getState();		
				}		
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
				
		return networkState;	
	}
	

	public static void redirectWifiSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
		// NEW_TASK lets the settings screen start from a context that is not an activity, such as
		// the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}


	/**
	 * 获取当前的WiFi信号数值
	 */
	public static int getCurWifiSignalValue(Context context) {
		int signalValue = 0;
		WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		// The value is the raw RSSI in dBm, which is usually negative, such as -60.
		int rssi = wifiInfo.getRssi();
		signalValue = rssi;

		return signalValue;
	}

	/**
	 * 获取当前的WiFi信号等级
	 */
	public static int getCurWifiSignalLevel(Context context) {
		int signalLevel = 0;
		WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		int rssi = wifiInfo.getRssi();
		// With 4 levels the result lies in 0 to 3, where 3 is the strongest signal.
		int level = WifiManager.calculateSignalLevel(rssi, 4);
		signalLevel = level;

		return signalLevel;
	}

	/**
	 * 获取当前的WiFi连接名称
	 */
	public static String getCurWifiSSID(Context context) {
		String curWifiSSID = "";
		WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		// The SSID is usually wrapped in double quotes and can be a placeholder when no network is
		// known.
		curWifiSSID = wifiInfo.getSSID();

		return curWifiSSID;
	}

	/**
	 * 判断手机的Wifi是否开启
	 */
	public static Boolean isWifiEnabled(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		// The enabling and disabling transitions return false; only the fully enabled state gives
		// true.
		return wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
	}



}
