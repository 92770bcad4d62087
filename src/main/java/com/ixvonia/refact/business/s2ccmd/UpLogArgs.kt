package com.ixvonia.refact.business.s2ccmd

/** Where a server-commanded log upload goes: FTP server, account and remote directory. */
data class UpLogArgs(
    val ftpDN: String,
    val ftpUserName: String,
    val ftpUserPwd: String,
    val saveLogPath: String
)
