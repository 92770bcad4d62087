package com.ixvonia.ui.pet_track.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 分享界面的回调，用于判断是否分享成功
 */
public class MyResultReceiver extends BroadcastReceiver  {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Any action other than upload success takes the failure branch, which expects a retry
        // intent in the extras.
        if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
           //分享成功的回调

            // If tweet id is required, it can be retrieved from the intent
           Bundle bundle_GET = intent.getExtras();
           // getLong returns 0 when the key is absent.
           Long tweetId = bundle_GET.getLong("EXTRA_TWEET_ID");

        } else {
            final Intent retryIntent = intent.getExtras().getParcelable("EXTRA_RETRY_INTENT");

            // If a retry intent is present, it can be used to retry the upload
        }
    }
}
