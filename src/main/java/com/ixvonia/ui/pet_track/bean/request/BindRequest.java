/*
 * Request body with a MAC and an optional scene; the one-argument constructor leaves scene null.
 */
package com.ixvonia.ui.pet_track.bean.request;

public class BindRequest {

    public String mac;
    public String scene;

    public BindRequest(String mac) {
        this.mac = mac;
    }

    public BindRequest(String mac, String scene) {
        this.mac = mac;
        this.scene = scene;
    }
}
