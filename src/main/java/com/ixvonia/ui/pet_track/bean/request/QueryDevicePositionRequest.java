/*
 * Request pairing a device MAC with a language value, both set by its only constructor.
 */
package com.ixvonia.ui.pet_track.bean.request;

public class QueryDevicePositionRequest {

    public String mac;
    public String lang;

    public QueryDevicePositionRequest(String mac, String lang) {
        this.mac = mac;
        this.lang = lang;
    }
}
