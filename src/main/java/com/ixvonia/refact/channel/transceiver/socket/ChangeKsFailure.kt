/*
 * Handles a failed key-change chain terminally: logs it, resets the authentication stage to
 * SecureAuth and publishes the error on socketStatus.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.utils.JLog
import rx.functions.Action1

internal object ChangeKsFailure : Action1<Throwable> {
    override fun call(error: Throwable) {
        JLog.logke(SecureLayer, "startKsTask failed:$error")
        SecureLayer.authStage = SecureLayer.AuthStage.SecureAuth
        SecureLayer.socketStatus.onNext(Resource.Error(error.message, error))
    }
}
