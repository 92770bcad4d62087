/*
 * Wraps a single ValreviaSim, created on the first initialize call, with an adapter that passes
 * each library event on to the given NzBleCallback when one was supplied. Later initialize calls
 * return the same object and ignore their arguments, and getInstance returns null until the first
 * call. Most instance methods forward to the stored ValreviaSim, while getVersion and the methods
 * after it call ValreviaSim statically.
 */
package com.cylalix.ble;

import android.app.Application;
import android.content.Context;

import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.sdk.ValreviaSimCallback;

/**
 * Process-wide wrapper over one ValreviaSim instance.
 */
public class NzBleSdk {
	public static final int STATE_CONNECTING = 15;
	public static final int BLE_CONNECT_SUCCESS = 16;
	public static final int BLE_DISCONNECT_CONNECT = 17;
	public static final int BLE_DISCONNECTED = 18;
	public static final int BLE_DISCONNECT_IMSI = 19;
	private static final int STATE_DISCONNECTED = 0;
	public static final int BLE_AUTHENTICATION_ERR = 20;
	public static final int BLE_NOT_SUPPORT = 21;
	public static final int BLE_NOT_ENABLE = 22;
    public static final int BLE_FIND_DEVICE = 23;
    public static final int STATE_CONNECTED = 24;
	private static NzBleSdk nzBleSdk;
	private static ValreviaSim valreviaSim;

	/**
	 * The callback may be null, since the adapter checks it before each event.
	 */
	public static NzBleSdk initialize(Application app, final NzBleCallback nzBleCallback) {
		// Only the first call's app and callback are used; later calls skip this block.
		if (valreviaSim == null) {
			valreviaSim = ValreviaSim.initialize(app,
					new ValreviaSimCallback() {
						public void onMsgWrite(int state) {
							if (nzBleCallback != null)
								nzBleCallback.onMsgWrite(state);
						}

						public void onMsgBack(byte[] msg) {
							if (nzBleCallback != null)
								nzBleCallback.onMsgBack(msg);
						}

						public void onConnectionStateChange(int state) {
							if (nzBleCallback != null)
								nzBleCallback.onConnectionStateChange(state);
						}

						@Override
						public void onMsgBack(String pacName, String appName) {
							if (nzBleCallback != null)
								nzBleCallback.onMsgBack(pacName, appName);
						}
					});
			// Assigned only after ValreviaSim.initialize returns, so if that call throws, both
			// fields stay null.
			nzBleSdk = new NzBleSdk();
		}
		return nzBleSdk;
	}

	private NzBleSdk() {
	}

	/**
	 * Returns null before initialize, so callers such as ApduManager.execute need initialize to
	 * have run.
	 */
	public static NzBleSdk getInstance() {
		return nzBleSdk;
	}

	public void connect() {
		// Each instance method reads the static valreviaSim, which initialize sets before any
		// instance exists.
		valreviaSim.connect();
	}

	public void connect(String bleMac, String imsi) {
		valreviaSim.connect(bleMac, imsi);

	}

	public void close() {
		valreviaSim.close();
	}

	public void closeBle() {
		valreviaSim.closeBle();
	}

	/**
	 * Returns the library's response bytes unchanged; ApduManager.execute treats null or an empty
	 * array as a failed request.
	 */
	public byte[] writeSync(byte[] params) {
		return valreviaSim.wirteSync(params);
	}

	public boolean getRssiVal() {
		return valreviaSim.getRssiVal();
	}

	public void setMinDbm(int mindm) {
		valreviaSim.setMinDbm(mindm);
	}
	public void write(byte[] mss){
	    // Unlike writeSync, this returns nothing, so any reply arrives through the onMsgBack
	    // callbacks.
	    valreviaSim.wirte(mss);
    }
    public boolean haveVcDatas(){
	    return valreviaSim.haveVcDatas();
    }
	public String getVersion(){
	    // This and the following methods call ValreviaSim statically, so they do not use the
	    // initialized instance.
	    return ValreviaSim.getVersion();
    }
	public int getConnectionState() {
		return  ValreviaSim.getConnectionState();
	}
	public boolean isGpsEnable(Context mContext) {
		return  ValreviaSim.isGpsEnable(mContext);
	}
    public void setConnectTimeout(int timeout){
	    ValreviaSim.setConnectTimeout(timeout);
    }
    public void setSyncTimeout(int timeout1){
        ValreviaSim.setSyncTimeout(timeout1);
    }
    public void setSdkParams(boolean state,boolean bleText,int writeTimeOutTimes){
        ValreviaSim.setSdkParams(state, bleText, writeTimeOutTimes);
    }
}
