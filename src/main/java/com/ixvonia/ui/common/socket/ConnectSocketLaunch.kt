package com.ixvonia.ui.common.socket

/**
 * Body of the job that connectSocketInSubThread stores in SocketClientWrap.mJob.
 */
internal suspend fun connectSocketLaunch(curSocketChannel: String) {
    SocketClientWrap.connectSocket(curSocketChannel)
}
