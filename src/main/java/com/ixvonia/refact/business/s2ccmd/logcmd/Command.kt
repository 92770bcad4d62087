package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.refact.ServiceManager

abstract class Command {
    /**
     * Runs executer on the shared app thread pool, so Invoke returns before the work finishes.
     */
    fun Invoke() {
        ServiceManager.appThreadPool.execute(Runnable { executer() })
    }

    protected abstract fun executer()

}
