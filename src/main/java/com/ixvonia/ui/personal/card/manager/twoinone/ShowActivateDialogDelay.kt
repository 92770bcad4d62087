/*
 * Shows the activate dialog for an OtaSimBean on the current top activity. When the caller is the
 * splash activity, it first waits 2000 ms.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import android.app.Activity

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.main.splash.SplashActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun TwoInOneSimClient.showActivateDialogDelay(ac : Activity, otaSimBean : OtaSimBean){
    if (ac is SplashActivity){
        delay(2000)
    }
    // A GlobalScope launch on Main is not tied to the caller's scope, so the caller does not wait
    // for the dialog to appear.
    GlobalScope.launch(Dispatchers.Main) {
        // If there is no top activity, or it is not a CommonActivity, nothing happens.
        ActivityUtils.getTopActivity()?.let { topActivity->
            when(topActivity) {
                is CommonActivity -> {
                    if (!topActivity.isShowingActivate()) {
                        topActivity.showActivateDialog(otaSimBean)
                    } else {
                        ULog.i("TwoInOneSimClient activateDialog is showing")
                    }
                }
            }
        }
    }
}
