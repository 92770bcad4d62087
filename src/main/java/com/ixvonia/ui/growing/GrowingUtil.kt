/*
 * Starts the ConnectPushManager push client with the application instance; initAWSPush has no
 * guard, so each call logs and calls start again.
 */
package com.ixvonia.ui.growing

import android.annotation.SuppressLint
import android.util.Log
import com.lansatra.push.ConnectPushManager
import com.ixvonia.ui.common.base.MyApplication

@SuppressLint("StaticFieldLeak")
object GrowingUtil {

    fun initAWSPush() {
        Log.e("connectV3_pushSDK", "GrowingUtil_initAwsPush()")
        val app = MyApplication.getInstance()
        ConnectPushManager.getInstance().start(app)
    }
}
