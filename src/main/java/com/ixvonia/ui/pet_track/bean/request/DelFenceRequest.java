package com.ixvonia.ui.pet_track.bean.request;

/**
 * Body of uclgwapp/pet/fence/del: the fence is picked by its id alone.
 */
public class DelFenceRequest {
    public String fenceId;

    public DelFenceRequest(String fenceId) {
        this.fenceId = fenceId;
    }
}
