/*
 * Waits two seconds if the given activity is SplashActivity, then launches a main-thread coroutine
 * that passes the bean to showBuyPackageDialogTopActivity.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import android.app.Activity
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.main.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun TwoInOneSimClient.showBuyPackageDialogDelayed(ac: Activity, otaSimBean: OtaSimBean) {
    // On the splash screen, wait 2 seconds before showing the dialog
    if (ac is SplashActivity) {
        delay(2_000)
    }

    // GlobalScope means this function returns without waiting for the dialog coroutine.
    GlobalScope.launch(Dispatchers.Main) {
        showBuyPackageDialogTopActivity(otaSimBean)
    }
}
