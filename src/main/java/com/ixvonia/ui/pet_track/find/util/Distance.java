/*
 * Distance buckets in metres; METER_LONG stands for anything past fifty.
 */
package com.ixvonia.ui.pet_track.find.util;

public interface Distance {
    int METER_10 = 10;
    int METER_20 = 20;
    int METER_30 = 30;
    int METER_40 = 40;
    int METER_50 = 50;
    int METER_LONG = 100;
}
