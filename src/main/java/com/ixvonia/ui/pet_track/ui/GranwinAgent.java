/*
 * Process-wide singleton that starts the app's SDKs and helpers from the Application and keeps a
 * single listener for later lookup. The holder class creates the instance on the first getInstance
 * call, and class initialization makes that creation thread-safe.
 */
package com.ixvonia.ui.pet_track.ui;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.twitter.sdk.android.core.Twitter;
import com.ixvonia.ui.pet_track.GranwinListener;
import com.ixvonia.ui.pet_track.ble.BleManager;
import com.ixvonia.ui.pet_track.find.wifi.WifiHelper;
import com.ixvonia.ui.pet_track.utils.LogFileOperationUtils;
import com.ixvonia.ui.pet_track.utils.Utils;

public class GranwinAgent {

    /**
     * Package-private and unsynchronized. It is null until setListener is called.
     */
    GranwinListener granwinListener;

    private static class SingletonFactory{
        private static GranwinAgent instance = new GranwinAgent();
    }

    private GranwinAgent(){
    }

    public static GranwinAgent getInstance(){
        return SingletonFactory.instance;
    }

    /**
     * Call with the Application before using the BLE, Wi-Fi, Twitter or log-file helpers. No flag
     * is kept, so each call re-runs every step.
     */
    public void init(Application application) {
        Utils.init(application);
        // Both privacy-agreement flags are set before SDKInitializer.initialize, so keep them
        // ahead of that call.
        SDKInitializer.setAgreePrivacy(application, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(application);
        //使用BD09LL坐标系返回地理坐标
        SDKInitializer.setCoordType(CoordType.BD09LL);
        BleManager.getInstance().init(application);
        WifiHelper.getInstance().init(application.getApplicationContext());
        Twitter.initialize(application);
        LogFileOperationUtils.init(application);
    }


    public void setListener(GranwinListener listener) {
        granwinListener = listener;
    }

    public GranwinListener getGranwinListener() {
        return granwinListener;
    }
}
