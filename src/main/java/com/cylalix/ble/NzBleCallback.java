package com.cylalix.ble;

/**
 * Receives the ValreviaSimCallback events that NzBleSdk.initialize forwards; the deprecated methods
 * are still called.
 */
public interface NzBleCallback {
	public abstract void onConnectionStateChange(int paramInt);

	@Deprecated
	public abstract void onMsgWrite(int paramInt);

	public abstract void onMsgBack(String paramString1, String paramString2);

	@Deprecated
	public abstract void onMsgBack(byte[] paramArrayOfByte);
}
