package com.ixvonia.safety4fw

import android.content.Context

/**
 * Plain stand-in for the protected-code environment of the uservice process. The original sets up
 * a packed native/dex payload before the engine runs; that payload is not part of these sources,
 * so there is nothing to set up here and the call returns normally, letting UcConnectCtrl go on.
 */
object AppLibs {

    fun environmentInit(context: Context) {
    }
}
