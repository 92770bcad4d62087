/*
 * Request carrying a single file name, set by its constructor.
 */
package com.ixvonia.ui.pet_track.bean.request;

public class GetUploadAddressRequest {
    public String fileName;

    public GetUploadAddressRequest(String fileName) {
        this.fileName = fileName;
    }
}
