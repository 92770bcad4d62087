package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

/**
 * Reply of uclgwapp/oauth2/grant/mobile: the gateway token and the AWS IoT access of the device.
 */
public class OauthResponse extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String granwin_token;
        private int expiration;
        private String account;
        private String region;
        private String endpoint;
        private String refresh;
        private PoolBean pool;
    }

    public static class PoolBean {
        private String identifier;
        private String identityId;
        private String identityPoolId;
        private String token;
    }
}
