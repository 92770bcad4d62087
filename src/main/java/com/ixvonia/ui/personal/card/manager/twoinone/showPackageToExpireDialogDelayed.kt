/*
 * Waits two seconds when called from SplashActivity, then launches showPackageToExpireDialogInner
 * on the main thread in GlobalScope and returns without waiting for it.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import android.app.Activity
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.main.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showPackageToExpireDialogDelayed(ac: Activity, otaSimBean: OtaSimBean) {
    if (ac is SplashActivity) {
        delay(2_000)
    }

    GlobalScope.launch(Dispatchers.Main) {
        showPackageToExpireDialogInner(otaSimBean)
    }
}
