/*
 * Shows the reminder-bind dialog on the front CommonActivity unless it is already showing. Its
 * callback opens the common scan page with an OTA_SIM scan type.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication

suspend fun showReminderBindDialogInner() {
    val topActivity = ActivityUtils.getTopActivity()
    // With no activity, or an activity that is not a CommonActivity, the call ends silently.
    if (topActivity == null || topActivity !is CommonActivity) {
        return
    }

    if (!topActivity.isReminderBindDialog()) {
        topActivity.showReminderBindDialog {
            ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withString("scan_type", "OTA_SIM")
                .withString("view_referrer", "OtaSimList")
                .navigation()
        }
    } else {
        // A duplicate request is only logged.
        ULog.i("TwoInOneSimClient reminderBindDialog is showing")
    }
}
