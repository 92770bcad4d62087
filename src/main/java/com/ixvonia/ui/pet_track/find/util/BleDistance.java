/*
 * Maps a Bluetooth RSSI reading in dBm to one of the Distance buckets using fixed signal
 * thresholds.
 */
package com.ixvonia.ui.pet_track.find.util;

public class BleDistance {
    // 根据信号来判断距离
    public static final int INNER_10Meter_LEVEL = -80;
    public static final int INNER_20Meter_LEVEL = -85;
    public static final int INNER_30Meter_LEVEL = -90;
    public static final int INNER_40Meter_LEVEL = -93;
    public static final int INNER_50Meter_LEVEL = -95;
    
    /**
     * Checks from the strongest threshold down, so the first match wins: -82 gives 20, -94 gives
     * 50, and anything below -95 gives METER_LONG.
     */
    public static int getDistance(int rssi) {
        if (rssi >= INNER_10Meter_LEVEL) {
            return Distance.METER_10;
        } else if (rssi >= INNER_20Meter_LEVEL) {
            return Distance.METER_20;
        } else if (rssi >= INNER_30Meter_LEVEL) {
            return Distance.METER_30;
        } else if (rssi >= INNER_40Meter_LEVEL) {
            return Distance.METER_40;
        } else if (rssi >= INNER_50Meter_LEVEL) {
            return Distance.METER_50;
        } else {
            return Distance.METER_LONG;
        }
    }
}
