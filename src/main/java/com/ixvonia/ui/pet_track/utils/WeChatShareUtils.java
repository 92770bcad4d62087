package com.ixvonia.ui.pet_track.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page (the pet's location page) to WeChat through the WeChat open SDK.
 */
public final class WeChatShareUtils {
    private static WeChatShareUtils sInstance;
    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    public static synchronized WeChatShareUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WeChatShareUtils(context);
        }
        return sInstance;
    }

    /**
     * @param thumb optional thumbnail
     * @param scene SendMessageToWX.Req scene: 0 chat, 1 moments, 2 favourites
     * @return whether WeChat accepted the request
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }
}
