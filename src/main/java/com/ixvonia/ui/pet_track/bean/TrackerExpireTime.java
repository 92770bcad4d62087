/*
 * Holds a tracker's expiry time as a long and a goods code.
 */
package com.ixvonia.ui.pet_track.bean;

public class TrackerExpireTime {

    public long expiryTime;
    public String goods_code;
}
