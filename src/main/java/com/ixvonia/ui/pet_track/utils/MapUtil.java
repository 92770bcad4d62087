package com.ixvonia.ui.pet_track.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands navigation to the tracker's position over to an installed map app.
 */
public final class MapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GOOGLE_MAP = "com.google.android.apps.maps";

    private MapUtil() {
    }

    public static boolean isInstallApk(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallApk(context, PN_BAIDU_MAP);
    }

    public static boolean isGoogleMapInstalled(Context context) {
        return isInstallApk(context, PN_GOOGLE_MAP);
    }

    /**
     * Route to a BD09 point in Baidu Map.
     */
    public static void openBaiDuNavi(Activity activity, double lat, double lng, String address) {
        if (activity == null) {
            return;
        }
        String name = address == null ? "" : Uri.encode(address);
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + name + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(PN_BAIDU_MAP);
        activity.startActivity(intent);
    }

    /**
     * Turn-by-turn navigation to a point in Google Maps.
     */
    public static void openGoogleNavi(Activity activity, double lat, double lng) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lng);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(PN_GOOGLE_MAP);
        activity.startActivity(intent);
    }
}
