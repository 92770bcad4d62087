/*
 * Searches the locally stored SIM cards for one bound to the given eid and writes whether one was
 * found into the caller's result flag. On a match it stores the card's iccid in mLocalIccid. If
 * the card's expireTime is now or later, it rebuilds the card as an OtaSimBean and hands it to
 * handleExpiredSim. When no card matches, or the DAO returns null, it falls back to querySimList
 * for the eid; when one matches, it clears isActivating instead.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.data.UiDataBase
import kotlin.jvm.internal.Ref

internal suspend fun TwoInOneSimClient.hasBindingSim(
    eid: String,
    result: Ref.BooleanRef,
) {
    UiDataBase.instance.simCardDao().queryAll()?.let { list ->
        var time: Long? = null
        for (simCard in list) {
            if (simCard.eid == eid) {
                time = simCard.expireTime
                // This code only ever sets the flag to true, so a match can be seen only if the
                // caller passed it in as false.
                result.element = true
                simCard.iccid?.let {
                    mLocalIccid = it
                }
                simCard.expireTime?.let { expireTime ->
                    if (expireTime >= System.currentTimeMillis()) {
                        val otaSimBean = simCard.run {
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
                        }
                        simCard.iccid?.let { iccid ->
                            handleExpiredSim(iccid, otaSimBean)
                        }
                    }
                }
                // Stops at the first matching card, so later cards with the same eid are ignored.
                break
            }
        }
        ULog.i(
            TAG,
            "TwoInOneSimClient hasBindingSim hasSim=${result.element} eid=$eid expireTime=${time} currentTime=${System.currentTimeMillis()}"
        )
        if (!result.element) {
            querySimList(eid)
        } else {
            isActivating = false
        }
    } ?: run {
        ULog.i(TAG, "TwoInOneSimClient hasBindingSim querySimList eid=$eid")
        querySimList(eid)
    }
}
