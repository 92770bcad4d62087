/*
 * Polls the OTA offer list for one iccid until the offer with the given relationId turns valid, or
 * until the attempt or time budget runs out. Each run increments the shared attempts counter and
 * returns at once if client.isOtaActivate is already set. While attempts is at most
 * OTA_ACTIVATE_COUNTDOWN, it queries client.mSimRepository with a success callback and an error
 * callback. Every outcome that ends polling sets isOtaActivate, cancels and nulls
 * client.otaActivateTimer and clears isActivating. Activation or reporting is launched in a
 * GlobalScope coroutine.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * attempts arrives as a Ref, so the count persists across runs of this task and stays visible to
 * the code that created it.
 */
internal class OtaActivationStatusTimerTask(
    private val attempts: Ref.IntRef,
    private val client: TwoInOneSimClient,
    private val iccid: String,
    private val relationId: String,
) : TimerTask() {
    override fun run() {
        // Incremented before the isOtaActivate check, so runs after completion still raise the
        // count.
        attempts.element++
        ULog.i(client.TAG, "TwoInOneSimClient getOtaActivationStatus value=${attempts.element}")
        if (client.isOtaActivate) return
        // Example: with OTA_ACTIVATE_COUNTDOWN of 3, runs 1 to 3 query the repository and run 4
        // falls through to the stop steps at the end.
        if (attempts.element <= client.OTA_ACTIVATE_COUNTDOWN) {
            client.mSimRepository.queryOtaSimOfferList(iccid, { list ->
                ULog.d("TwoInOneSimClient getOtaActivationStatus queryOtaSimOfferList size = ${list?.size}")
                if (list != null) {
                    list.forEach { simCard ->
                        if (simCard?.relationId == relationId) {
                            ULog.i(
                                client.TAG,
                                "TwoInOneSimClient getOtaActivationStatus success status=${simCard?.status}"
                            )
                            // A valid offer ends polling on any attempt; activateValidOtaSim runs
                            // in a coroutine, so the flags below may be set before it starts.
                            if (simCard?.status == client.STATUS_VALID) {
                                GlobalScope.launch {
                                    client.activateValidOtaSim()
                                }
                                client.isOtaActivate = true
                                client.otaActivateTimer?.cancel()
                                client.otaActivateTimer = null
                                client.isActivating = false
                                ULog.i(
                                    client.TAG,
                                    "TwoInOneSimClient getOtaActivationStatus mIccid=${client.mIccid} VALID sim end"
                                )
                            } else if (attempts.element == client.OTA_ACTIVATE_COUNTDOWN ||
                                System.currentTimeMillis() - client.otaGetStatusTime > client.OTA_ACTIVATE_COUNTDOWN * 10000
                            ) {
                                // Reached on the last attempt, or once more than
                                // OTA_ACTIVATE_COUNTDOWN * 10000 ms have passed since
                                // otaGetStatusTime; a countdown of 3 gives 30000 ms. Earlier
                                // non-valid results leave the timer running.
                                GlobalScope.launch {
                                    client.reportOtaStatusUnavailable()
                                }
                                client.isOtaActivate = true
                                client.otaActivateTimer?.cancel()
                                client.otaActivateTimer = null
                                client.isActivating = false
                                ULog.i(
                                    client.TAG,
                                    "TwoInOneSimClient getOtaActivationStatus mIccid=${client.mIccid} unable to get status sim end"
                                )
                            }
                        }
                    }
                } else {
                    // A null list ends polling only on exactly the last attempt; the elapsed time
                    // is not checked on this path.
                    if (attempts.element == client.OTA_ACTIVATE_COUNTDOWN) {
                        GlobalScope.launch {
                            client.reportOfferListMissing()
                        }
                        client.isOtaActivate = true
                        client.otaActivateTimer?.cancel()
                        client.otaActivateTimer = null
                        client.isActivating = false
                        ULog.i(
                            client.TAG,
                            "TwoInOneSimClient getOtaActivationStatus mIccid=${client.mIccid} unable to get status sim end"
                        )
                    }
                }
            }, { error ->
                ULog.d("TwoInOneSimClient getOtaActivationStatus error code=:${error?.code} msg=:${error?.msg} subCode=:${error?.subCode}")
                // Before the last attempt and inside the time window, an error is only logged and
                // the next run retries.
                if (attempts.element == client.OTA_ACTIVATE_COUNTDOWN ||
                    System.currentTimeMillis() - client.otaGetStatusTime > client.OTA_ACTIVATE_COUNTDOWN * 10000
                ) {
                    ULog.i(
                        client.TAG,
                        "TwoInOneSimClient getOtaActivationStatus mIccid=${client.mIccid} unable to get status sim end"
                    )
                    client.isActivating = false
                    if (error != null) {
                        // An error with this subCode ends polling without any report.
                        if (error.subCode != "20000007") {
                            if (error.code == null || 1006 != error.code) {
                                GlobalScope.launch {
                                    client.reportOtaActivationFailure(error)
                                }
                            } else {
                                // code 1006 carries a ServiceException as its cause
                                val cause = error.cause as ServiceException
                                GlobalScope.launch {
                                    client.reportServiceActivationFailure(error, cause)
                                }
                            }
                        }
                    } else {
                        // A null error also ends polling and is reported as a missing status.
                        GlobalScope.launch {
                            client.reportOtaStatusNotReturned()
                        }
                    }
                    client.isOtaActivate = true
                    client.otaActivateTimer?.cancel()
                    client.otaActivateTimer = null
                }
            })
            // Returns as soon as the query is issued; the callbacks decide on their own whether to
            // stop the timer.
            return
        }
        // Runs only once the attempt budget is used up, and stops polling without any report.
        client.isOtaActivate = true
        client.otaActivateTimer?.cancel()
        client.otaActivateTimer = null
        client.isActivating = false
    }
}
