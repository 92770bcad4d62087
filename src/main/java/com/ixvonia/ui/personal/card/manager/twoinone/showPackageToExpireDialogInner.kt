/*
 * Shows the package-to-expire dialog on the front CommonActivity unless that dialog is already
 * showing. The dialog's callback opens the SIM detail page for this bean. When reached through
 * showPackageToExpireDialogDelayed, this runs on the main thread.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity

suspend fun showPackageToExpireDialogInner(otaSimBean: OtaSimBean) {
    val topActivity = ActivityUtils.getTopActivity()
    // Only a CommonActivity offers these dialog methods, so having no activity or a different type
    // ends the call with nothing shown.
    if (topActivity == null || topActivity !is CommonActivity) {
        return
    }

    if (!topActivity.isShowingPackageToExpire()) {
        topActivity.showPackageToExpireDialog {
            // Already on the detail page, no need to navigate there
            if (topActivity is OtaSimDetailActivity) {
                return@showPackageToExpireDialog
            }
            ARouter.getInstance().build(MyApplication.instance.myRouteManager.otaSimDetailActivity)
                .withString("sim_iccid", otaSimBean.iccid)
                .withParcelable("sim_iccid", otaSimBean)
                .withBoolean("sim_not_detail_page", true)
                .navigation()
        }
    } else {
        // A repeat request while the dialog is open is only logged.
        ULog.i("TwoInOneSimClient packageToExpireDialog is showing")
    }
}
