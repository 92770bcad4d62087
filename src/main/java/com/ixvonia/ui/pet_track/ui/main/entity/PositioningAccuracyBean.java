package com.ixvonia.ui.pet_track.ui.main.entity;

/**
 * High-precision fixes used on one day: time is the yyyy-MM-dd day, num the count for that day.
 * Stored as JSON in SharedPreferences.
 */
public class PositioningAccuracyBean {
    private String time;
    private int num;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
