/*
 * Mutable holder for one animated track point: position, timing, address and signal type.
 */
package com.ixvonia.ui.pet_track.ui.main.entity;

public class AnimationBean {
    public int index;
    public int duration;
    public double lat;
    public double lng;
    public String time;
    public boolean newlyLocated;
    public String address;
    public String signalType;

}
