package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.Log_opt_file_board_type
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.utils.JLog

abstract class Command {
    /**
     * Runs executer on the shared app thread pool, so Invoke returns before the work finishes.
     */
    fun Invoke() {
        ServiceManager.appThreadPool.execute(Runnable { executer() })
    }

    protected abstract fun executer()

    /**
     * Whether [s2c] concerns this device's own logs (the host board, or host and local), logged
     * with the board it names.
     */
    protected fun checkBoardType(s2c: S2c_upload_log_file): Boolean {
        val own = s2c.file_board != Log_opt_file_board_type.LOG_OPT_LOCAL_FILE
        JLog.logd(this, "checkBoardType ${s2c.file_board}, own board: $own")
        return own
    }

}
