/*
 * Request holding a MAC and a language value, both set at construction.
 */
package com.ixvonia.ui.pet_track.bean.request;

public class GetFenceRequest {
    public String mac;
    public String lang;

    public GetFenceRequest(String mac, String lang) {
        this.mac = mac;
        this.lang = lang;
    }
}
