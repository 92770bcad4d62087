/*
 * On the pool, it schedules a LogUploadCommand for the same message as a separate pool task.
 */
package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file

class LogUploadAndDelete(val s2c: S2c_upload_log_file) : Command() {
    override fun executer() {
        val log_uploade = LogUploadCommand(s2c)
        log_uploade.Invoke()
    }
}
