/*
 * Holds the Bluetooth LE identifiers, packet sizes and shared authentication key used by the
 * simulator, and checks whether the device can run BLE. The packet length fields are mutable
 * statics that SpUtil overwrites from stored preferences or a received length frame. The auth key
 * is built from hex text through ToolUtil.StringHexToByteHex: the stored variant is written by
 * setAuthKey and read back by the no-argument getAuthKey, while the two-argument getAuthKey builds
 * a key without storing it. checkBle and isBle run the same feature, manager and adapter checks,
 * reporting failures through an optional callback.
 */
package com.valrevia.sim.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.sdk.ValreviaSimCallback;

import java.util.UUID;

public final class BleUtil {
    private static final String TAG = "BleUtil";
    /**
     * Stays null until setAuthKey runs; every caller of getAuthKey() shares this one array.
     */
    private static byte[] authKey;
    /**
     * Standard 16-bit GATT UUIDs expanded onto the Bluetooth base UUID: 0x1800 is the Generic
     * Access service and 0x2A00 its Device Name characteristic.
     */
    public static final UUID DEVICE_NAME_SERVICE = UUID.fromString("00001800-0000-1000-8000-00805F9B34FB");
    public static final UUID DEVICE_NAME_CHARACTERISTIC = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    /**
     * Transfer service; its write (…0002) and read (…0003) characteristics below share this base
     * UUID and differ only in the first group.
     */
    public static final UUID DEVICE_TRANS_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Contains only the transfer service UUID.
     */
    public static final UUID[] DEVICE_SCAN = new UUID[]{
            BleUtil.DEVICE_TRANS_SERVICE};

    public static final UUID DEVICE_TRANS_WRITE_CHARACTERISTIC = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_TRANS_READ_CHARACTERISTIC = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, which a client writes
     * to turn on notifications from the read characteristic.
     */
    public static final UUID DEVICE_TRANS_READ_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Not final: SpUtil replaces it with the stored or negotiated length. PACK_LEN_BODY_1 must
     * stay equal to this minus PACK_LEN_HEAD_1, which SpUtil keeps by writing both together.
     */
    public static int PACK_LEN_1 = 101;
    public static final int PACK_LEN_HEAD = 1;
    public static int PACK_LEN_BODY_1 = 100;
    /**
     * Fixed 20-byte packet: one header byte plus PACK_LEN_BODY bytes.
     */
    public static final int PACK_LEN = 20;
    public static final int PACK_LEN_BODY = 19;
    public static final int PACK_LEN_HEAD_1 = 1;


    public  static byte[] getAuthKey() {
        return authKey;
    }

    /**
     * Derives the key from the last two characters of skey followed by token, read as hex.
     * Example: skey ending "AB" with token "123456" gives "AB123456", so pwd is AB 12 34 56 and
     * the key becomes AB123456 three times, with bytes 12 to 15 left at zero. The hex text must
     * give at least four bytes, or the first arraycopy throws.
     */
    public static void setAuthKey(String skey , String token){
        String skey1 = "";
        if (skey.length()>= 2) {
            skey1 = skey.substring(skey.length() - 2) + token;
        }
        skey = skey.substring(10) + token;
        Log.e(TAG, "auth key set");
        // Hex digits are paired from the left; an odd final character is dropped.
        byte[] pwd = ToolUtil.StringHexToByteHex(skey1);
        // 前4字节重复三次填入16字节密钥
        byte[] authKey = new byte[16];
        System.arraycopy(pwd, 0, authKey, 0, 4);
        System.arraycopy(pwd, 0, authKey, 4, 4);
        System.arraycopy(pwd, 0, authKey, 8, 4);
        // The previous key array is replaced, not changed in place, so arrays already handed out
        // by getAuthKey() keep their old bytes.
        BleUtil.authKey =authKey;
    }

    /**
     * Drops the first ten characters of key, appends token and parses the rest as hex. Example:
     * key "0123456789ABCD" with token "EF12" gives "ABCDEF12", so the key starts AB CD EF 12
     * repeated three times. key needs at least ten characters.
     */
    public static  byte[] getAuthKey(String key , String token){
        key = key.substring(10) + token;
        byte[] pwd = ToolUtil.StringHexToByteHex(key);
        byte[] authKey = new byte[16];
        System.arraycopy(pwd, 0, authKey, 0, 4);
        System.arraycopy(pwd, 0, authKey, 4, 4);
        System.arraycopy(pwd, 0, authKey, 8, 4);
        return authKey;
    }

    /**
     * Returns true only when BLE is supported and the adapter is on. The callback is optional and
     * gets BLE_NOT_SUPPORT when BLE is missing or the feature check throws, and BLE_NOT_ENABLE when
     * Bluetooth is off. A missing manager or adapter returns false without a callback.
     */
    public static boolean checkBle(Context context, ValreviaSimCallback callback ) {
        // BLE Check
        try {
            // A failure while querying the package manager is reported the same way as missing BLE
            // support.
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Log.e(TAG, "the device does't support ble");
                if (callback != null)
                    callback.onConnectionStateChange(ValreviaSim.BLE_NOT_SUPPORT);
                return false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (callback != null)
                callback.onConnectionStateChange(ValreviaSim.BLE_NOT_SUPPORT);
            return  false;
        }

        // Initializes a Bluetooth adapter. For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        // Only this branch returns true, so a true result means BLE can be used right away.
        if (bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "Bluetooth is enable.");
            return true;
        } else {
            Log.e(TAG, "Bluetooth is disable.");
            if (callback != null)
                callback.onConnectionStateChange(ValreviaSim.BLE_NOT_ENABLE);
            return  false;
        }
    }

    /**
     * Same checks as checkBle, but a disabled adapter still returns true, and only BLE_NOT_SUPPORT is
     * ever reported.
     */
    public static boolean isBle(Context context, ValreviaSimCallback callback ) {
        // BLE Check
        try {
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Log.e(TAG, "the device does't support ble");
                if (callback != null)
                    callback.onConnectionStateChange(ValreviaSim.BLE_NOT_SUPPORT);
                return false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (callback != null)
                callback.onConnectionStateChange(ValreviaSim.BLE_NOT_SUPPORT);
            return  false;
        }

        // Initializes a Bluetooth adapter. For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        // Adapter state is only logged here; once the manager and adapter exist, the result is
        // true whether Bluetooth is on or off.
        if (bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "Bluetooth is enable.");
        }
        return true;
    }
}
