/*
 * Offers a buy-package dialog for an OtaSimBean on the top activity, but only when that activity
 * is a CommonActivity not already showing one. The dialog's callback opens the SIM detail route.
 * Nothing is shown if the ICCID is null or has four or fewer characters.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity

internal suspend fun TwoInOneSimClient.showBuyPackageDialogTopActivity(bean : OtaSimBean){
    ActivityUtils.getTopActivity()?.let { topActivity->
        when(topActivity) {
            is CommonActivity -> {
                if (!topActivity.isShowBuyPackage()) {
                    bean.iccid?.let { iccid ->
                        if (iccid.length > 4) {
                            // The mask is the last four characters; for example, an ICCID ending
                            // in 5678 gives 5678.
                            val simMask = iccid.substring(iccid.length - 4, iccid.length)
                            topActivity.showBuyPackageDialog(simMask) {
                                // This checks the activity captured when the dialog was shown. If
                                // it is already OtaSimDetailActivity, no navigation happens.
                                if (topActivity is OtaSimDetailActivity) {
                                    return@showBuyPackageDialog
                                }
                                ARouter.getInstance()
                                    .build(MyApplication.getInstance().myRouteManager.otaSimDetailActivity)
                                    .withString("sim_iccid", bean.iccid)
                                    .withParcelable("sim_iccid", bean)
                                    .navigation()
                            }
                        }
                    }
                } else {
                    ULog.i("TwoInOneSimClient buyPackageDialog is showing")
                }
            }
        }
    }
}
