package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo;
import com.ixvonia.ui.pet_track.bean.BaseResult;

/**
 * Reply of uclgwapp/pet/info/get: the pet bound to the tracker, null when none is set up.
 */
public class QueryPetResponse extends BaseResult {
    private TrackerDeviceInfo info;

    public TrackerDeviceInfo getInfo() {
        return info;
    }
}
