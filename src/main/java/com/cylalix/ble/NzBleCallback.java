package com.cylalix.ble;

/**
 * Receives the ValreviaSimCallback events that NzBleSdk.initialize forwards; the deprecated methods
 * are still called.
 */
public interface NzBleCallback {
	public abstract void onConnectionStateChange(int state);

	@Deprecated
	public abstract void onMsgWrite(int state);

	public abstract void onMsgBack(String pacName, String appName);

	@Deprecated
	public abstract void onMsgBack(byte[] msg);
}
