package com.ixvonia.refact.business.log

import com.ixvonia.refact.system.info.ChipType

/**
 * function：FTP options
 */
data class FTPOptions(
    var hostname: String,
    var port: Int = 21,
    var username: String,
    var password: String,
    var zipDir: String,
    var zipName: String,
    var remotePath:String,
    var logType: Int,
    var platform: ChipType
)
