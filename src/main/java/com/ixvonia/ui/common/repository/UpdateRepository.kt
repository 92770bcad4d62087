/*
 * Asks the SDK's update client whether a newer app version exists, sending the IMEI, this device's
 * model and the caller's version, SID and CFG values. The outcome goes to the optional success or
 * error callback, and the returned client is kept in the netClients collection inherited from
 * BaseRepository.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.update.entity.Update
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.ImeiUtil

class UpdateRepository : BaseRepository() {

    /**
     * 检查版本更新
     */
    fun checkUpdate(
        VER: String,
        SID: String,
        CFG: String,
        extra: String?,
        success: ((Update?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // Lansatra devices send a null model; every other device sends its own model name.
        val model = if (DeviceUtil.isLansatra()) {
            null
        } else
            DeviceUtil.getDeviceModel()
        val client =
            LansatraSDKManager.clientManager.updateClient.versionCheckAndDesc(
                ImeiUtil.getImei(),
                model,
                VER,
                SID,
                CFG,
                extra,
                null,
                null,
                {
                    // Only an Update payload counts as success; any other result goes to the error
                    // callback with a null throwable, so error handlers must accept null.
                    if (it is Update) {
                        success?.invoke(it)
                    } else {
                        error?.invoke(null)
                    }
                },
                {
                    error?.invoke(it)
                }
            )
        netClients.add(client)
    }
}
