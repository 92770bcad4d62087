/*
 * Turns a tap on a push notification into a broadcast to NotificationReceiver that carries the
 * launch extras along, then closes itself at once without showing anything.
 */
package com.ixvonia.ui.growing.message

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.manager.notification.NotificationReceiver
import com.ixvonia.ui.common.push.IPushService

class PushLaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the service found at this route is not an IPushService.
        val fService = ARouter.getInstance().build(MyApplication.getInstance().routeManager.pushProvider).navigation() as IPushService
        val opened = fService.isMainUIOpened()
        val receiver = Intent(this, NotificationReceiver::class.java)
        val bundle = intent.extras
        if (bundle != null) {
            receiver.putExtras(bundle)
        }
        // Asks the receiver to force a launch only when the main UI is not already open.
        if (!opened) {
            receiver.putExtra("forceLaunch", true)
        }
        receiver.action = "notification_clicked"
        ULog.d("push # redirect toNotificationReceiver $receiver")
        sendBroadcast(receiver)
        // Finishing straight after the broadcast keeps this activity from staying on the back
        // stack.
        finish()

    }
}
