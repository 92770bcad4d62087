/*
 * Broadcast receiver that answers a location-providers-changed broadcast by reporting the current
 * GPS on/off state to a single listener. The state is read from LocationUtils when the broadcast
 * arrives, not from the intent.
 */
package com.ixvonia.ui.pet_track.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixvonia.ui.common.util.LocationUtils;

/**
 * Describe: 监听GPS广播接收器
 */
public class GpsReceiver extends BroadcastReceiver {
    /**
     * Only one listener is held. Setting a new one replaces the old, and null stops the callbacks.
     */
    private OnGpsChangedListener mOnGpsChangedListener;

    public GpsReceiver() {
        super();
    }

    @Override

    public void onReceive(Context context, Intent intent) {
        //这里可以通过action 或 extras 进行判断 ，如需其他广播监听
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Other broadcasts still go through the tracking helper but trigger no callback.
        if (intent !=null && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            if (mOnGpsChangedListener != null) {
                mOnGpsChangedListener.onGpsChangedListener(LocationUtils.isGpsEnabled());
            }
        }
    }

    public void setOnGpsChangedListener(OnGpsChangedListener onGpsChangedListener) {
        mOnGpsChangedListener = onGpsChangedListener;
    }

    /**
     * Callback that receives true when GPS is enabled.
     */
    public interface OnGpsChangedListener {
        /**
         * 当GPS回调
         *
         * @param enabled
         */
        void onGpsChangedListener(boolean enabled);
    }
}
