package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.sdk.client.device.entity.DeviceDetail;
import com.ixvonia.ui.pet_track.bean.BaseResult;

/**
 * Reply of uclgwapp/user/device/detail: the tracker's nickname and MCU version.
 */
public class DevDetailResponse extends BaseResult {
    private DeviceDetail info;

    public DeviceDetail getInfo() {
        return info;
    }
}
