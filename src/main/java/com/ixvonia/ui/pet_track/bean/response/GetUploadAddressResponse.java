package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

/**
 * Reply of uclgwapp/file/info/upload: preUrl is where the file is PUT, fileUrl where it is read
 * afterwards.
 */
public class GetUploadAddressResponse extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String preUrl;
        private String fileUrl;

        public String getPreUrl() {
            return preUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
