/*
 * Initializes the UcConnectCtrl singleton for a Context. It first asks whether auto-init is needed
 * and passes that answer on as the auto-start flag. The Boolean result only says whether setup
 * finished without throwing.
 */
package com.ixvonia.sdk.uservice.ins

import android.content.Context
import com.ixvonia.framework.access.UcConnectCtrl
import com.ixvonia.framework.access.UcServiceConfig
import com.ixvonia.log.ULog

class InsInitManager {

    fun isNeedAudo(mContext: Context): Boolean {
        ULog.i("InsInitManager isNeedAudo")
        var result = false
        try {
            val isAuto =
                UcConnectCtrl.getInstance().isNeedAutoInit(mContext)
            UcConnectCtrl.getInstance().init(
                mContext, UcServiceConfig.Builder()
                    .setAutoStart(isAuto)
                    .setCancelNotify(true)
                    .build()
            )
            // This line runs only if both calls return normally; any Exception is logged and the
            // method returns false.
            result = true
            ULog.i("InsInitManager UcConnectCtrl init")
        } catch (e: Exception) {
            ULog.e("InsInitManager isNeedAudo error , error = $e")
        }
        ULog.i("InsInitManager init service result = $result")
        return result
    }

}
