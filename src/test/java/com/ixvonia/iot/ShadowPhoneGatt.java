package com.ixvonia.iot;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The phone's GATT client (registered for every run in robolectric.properties): a request for a larger MTU is
 * answered (onMtuChanged) after the call returns, as Android's Bluetooth stack answers it, not within the call as
 * Robolectric's own shadow does; answered within it, the answer comes before the app arms its wait for it, and the
 * app's fallback then runs the MTU handshake with the device a second time.
 */
@Implements(BluetoothGatt.class)
public class ShadowPhoneGatt extends ShadowBluetoothGatt {
    @RealObject private BluetoothGatt gatt;

    @Implementation
    @Override
    protected boolean requestMtu(int mtu) {
        BluetoothGattCallback callback = getGattCallback();
        if (callback == null) return false;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS));
        return true;
    }
}
