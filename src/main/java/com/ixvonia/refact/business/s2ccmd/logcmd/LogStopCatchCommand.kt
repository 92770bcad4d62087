/*
 * Its executer, run on the app pool by Invoke, has an empty body.
 */
package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file

class LogStopCatchCommand(val s2c: S2c_upload_log_file) : Command() {

    override fun executer() {

    }
}
