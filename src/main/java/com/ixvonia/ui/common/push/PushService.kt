/*
 * Keeps the push provider's state as one in-memory flag: notifyMainUIOpened sets it and
 * isMainUIOpened reads it.
 */
package com.ixvonia.ui.common.push

import android.content.Context
import com.ixvonia.log.ULog
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Provider.PROVIDER_PUSH)
class PushService(private var isMainUIOpened: Boolean = false) : IPushService {
    override fun notifyMainUIOpened() {
        ULog.i("Push # notifyMainUIOpened")
        // Only ever set to true here, so repeated calls leave it true and nothing in this class
        // clears it.
        isMainUIOpened = true
    }

    override fun isMainUIOpened(): Boolean {
        ULog.i("Push # isMainUIOpened = $isMainUIOpened")
        return isMainUIOpened
    }

    /**
     * ARouter calls init when it creates the provider; nothing is needed here because the flag
     * starts from the constructor.
     */
    override fun init(context: Context?) {
    }
}
