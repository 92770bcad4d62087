/*
 * Asks the client to check SIM activation only while the shared network flag holds true.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import kotlin.jvm.internal.Ref

internal suspend fun checkSimActivateIfNetworkAvailable(
    isNetworkAvailable: Ref.BooleanRef,
    client: TwoInOneSimClient
) {
    if (isNetworkAvailable.element) { //check sim now
        client.checkSimActivate()
    }
}
