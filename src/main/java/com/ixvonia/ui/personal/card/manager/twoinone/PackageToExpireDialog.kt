/*
 * Finds the locally stored SIM card with a matching iccid, copies its fields into an OtaSimBean
 * and passes it to showPackageToExpireDialog. Only the first match is shown, and nothing happens
 * when no card matches or the DAO returns null.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.data.UiDataBase

internal suspend fun TwoInOneSimClient.showPackageToExpireDialogFor(iccid: String) {
    UiDataBase.instance.simCardDao().queryAll()?.forEach { simCard ->
        if (simCard.iccid == iccid) {
            showPackageToExpireDialog(simCard.run {
                OtaSimBean(
                    iccid = simCard.iccid,
                    expireTime = expireTime,
                    expired = expired,
                    stkSimType = stkSimType,
                    eid = eid,
                    stkInUseStatus = stkInUseStatus,
                    btName = btName,
                    pin = pin,
                    rootKey = rootKey,
                )
            })
            return
        }
    }
}
