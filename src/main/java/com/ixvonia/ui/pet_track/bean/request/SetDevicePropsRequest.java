package com.ixvonia.ui.pet_track.bean.request;

import java.util.Map;

/**
 * Body of uclgwapp/device/v3/update: the property ids and values in data are written to the
 * tracker mac.
 */
public class SetDevicePropsRequest {
    public String mac;
    public int type;
    public Map<String, Object> data;

    public SetDevicePropsRequest(String mac, int type, Map<String, Object> data) {
        this.mac = mac;
        this.type = type;
        this.data = data;
    }
}
