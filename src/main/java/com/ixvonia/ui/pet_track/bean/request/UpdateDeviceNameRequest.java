package com.ixvonia.ui.pet_track.bean.request;

/**
 * Body of uclgwapp/user/device/update: renames the tracker.
 */
public class UpdateDeviceNameRequest {
    public String mac;
    public String deviceNickName;
}
