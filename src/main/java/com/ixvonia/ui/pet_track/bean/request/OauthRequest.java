/*
 * Request with six public string fields, each preset to a fixed value that callers may overwrite
 * since none is final.
 */
package com.ixvonia.ui.pet_track.bean.request;

public class OauthRequest {
    public String clientId = "YOUR_CLIENT_ID";
    public String channel = "UCL_APP";
    public String responesType = "token";
    public String identity = "UCL-UID123456789";
    public String nickName = "我是个普通人";
    public String imei = "MI123456788";
}
