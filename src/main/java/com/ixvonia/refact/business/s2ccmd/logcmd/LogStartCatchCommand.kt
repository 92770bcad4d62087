/*
 * Run on the pool, it only logs the request's board check and ignores the result.
 */
package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file

class LogStartCatchCommand(val s2c: S2c_upload_log_file) : Command() {
    override fun executer() {
        checkBoardType(s2c)
    }
}
