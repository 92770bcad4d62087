package com.valrevia.sim.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.valrevia.sim.util.Logz;

/**
 * Lets apps that carry this SDK find out whether another one already holds the BLE SIM. ask()
 * broadcasts a question; an app whose SDK is connected answers with its package and app name,
 * which reach the asker's callback as onMsgBack(pacName, appName).
 */
public class SdkCommunicateManager {
    private static final String TAG = "SdkCommunicateManager";
    static final String ACTION_ASK = "com.valrevia.sim.sdk.ACTION_ASK";
    static final String ACTION_ANSWER = "com.valrevia.sim.sdk.ACTION_ANSWER";
    static final String EXTRA_PACKAGE = "package";
    static final String EXTRA_APP_NAME = "app_name";

    private static SdkCommunicateManager sInstance;

    private final Context mContext;
    private ValreviaSimCallback mCallback;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pacName = intent.getStringExtra(EXTRA_PACKAGE);
            if (pacName == null || pacName.equals(mContext.getPackageName())) {
                return;
            }
            if (ACTION_ASK.equals(intent.getAction())) {
                if (ValreviaSim.getConnectionState() == ValreviaSim.BLE_CONNECT_SUCCESS) {
                    Intent answer = new Intent(ACTION_ANSWER);
                    answer.setPackage(pacName);
                    answer.putExtra(EXTRA_PACKAGE, mContext.getPackageName());
                    answer.putExtra(EXTRA_APP_NAME, appName());
                    mContext.sendBroadcast(answer);
                }
            } else if (ACTION_ANSWER.equals(intent.getAction())) {
                Logz.i(TAG, "BLE SIM held by " + pacName);
                if (mCallback != null) {
                    mCallback.onMsgBack(pacName, intent.getStringExtra(EXTRA_APP_NAME));
                }
            }
        }
    };

    private SdkCommunicateManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ASK);
        filter.addAction(ACTION_ANSWER);
        // Exported: the questions and answers come from other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    /**
     * One instance per process; a later call only replaces the callback.
     */
    public static synchronized SdkCommunicateManager getInstance(Context context, ValreviaSimCallback callback) {
        if (sInstance == null) {
            sInstance = new SdkCommunicateManager(context);
        }
        sInstance.mCallback = callback;
        return sInstance;
    }

    public void ask() {
        Intent ask = new Intent(ACTION_ASK);
        ask.putExtra(EXTRA_PACKAGE, mContext.getPackageName());
        mContext.sendBroadcast(ask);
    }

    private String appName() {
        ApplicationInfo info = mContext.getApplicationInfo();
        return String.valueOf(mContext.getPackageManager().getApplicationLabel(info));
    }
}
