package com.ixvonia.ui.common.socket

/**
 * Same call as connectSocketLaunch, but it suspends in the caller and no job is kept.
 */
internal suspend fun connectSocketInSubThread2(curSocketChannel: String) {
    SocketClientWrap.connectSocket(curSocketChannel)
}
