/*
 * Waits three seconds and then, if a network is available, asks SimManager on the main thread to
 * check SIM activation. The check is skipped when the top activity is one of the three listed
 * login or guide screens.
 */
package com.ixvonia.ui.common.background

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.login.register.SelectPermanentAreaActivity
import com.ixvonia.ui.main.guide.DeviceGuideWebActivity
import com.ixvonia.ui.personal.card.manager.SimManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun checkNetworkAfterDelay() {
    delay(3000)
    if (NetworkUtil.isAvailableNetwork()) {
        ULog.i("TwoInOneSimClient network state: available")
        // GlobalScope makes this job independent of the calling coroutine, so cancelling the
        // caller does not cancel the check.
        GlobalScope.launch(Dispatchers.Main) {
            // With no top activity the check is skipped as well.
            ActivityUtils.getTopActivity()?.let {
                if (it is SelectPermanentAreaActivity || it is CountryCodeActivity || it is DeviceGuideWebActivity) {
                    return@launch
                }
                SimManager.instance.checkSimActivate()
            }
        }
    }
}
