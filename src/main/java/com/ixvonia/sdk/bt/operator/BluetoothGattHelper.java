/*
 * Reports whether a BluetoothGatt connection is busy by reading its private mDeviceBusy field
 * through reflection. On Android 12 (S) and later, or when the field can't be found or read, it
 * reports not busy.
 */
package com.ixvonia.sdk.bt.operator;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import java.lang.reflect.Field;

public class BluetoothGattHelper {
    public static boolean isDeviceBusy(BluetoothGatt bluetoothGatt) {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return false;
        } else {
            try {
                return (Boolean) readField(bluetoothGatt, "mDeviceBusy");
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * getDeclaredField searches only the object's own runtime class, so a field declared in a
     * superclass raises NoSuchFieldException.
     */
    public static Object readField(Object owner, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(owner);
    }
}
