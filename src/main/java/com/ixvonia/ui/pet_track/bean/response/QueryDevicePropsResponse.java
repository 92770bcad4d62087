package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

import java.util.Map;

/**
 * Reply of uclgwapp/device/property/query: property id to value.
 */
public class QueryDevicePropsResponse extends BaseResult {
    private Map<String, Object> info;

    public Map<String, Object> getInfo() {
        return info;
    }
}
