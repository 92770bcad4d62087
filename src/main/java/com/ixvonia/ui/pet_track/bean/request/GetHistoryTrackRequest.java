package com.ixvonia.ui.pet_track.bean.request;

/**
 * Body of uclgwapp/user/device/device/position/get; the times go as decimal strings.
 */
public class GetHistoryTrackRequest {
    private String mac;
    private String startTime;
    private String endTime;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
