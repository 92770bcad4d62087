/*
 * Keeps at most one remote and one local socket client as lazily created singletons and maps a
 * channel name to a client. A client is built only on its first get call, so any msgTransmitter
 * passed later is ignored until the matching destroy function clears the reference.
 * getCurSocketChannel never creates clients and returns null for a remote or local channel not yet
 * obtained.
 */
package com.ixvonia.sdk.socket

import com.ixvonia.sdk.bt.BLEManager
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.socket.local.LocalSocketClient
import com.ixvonia.sdk.socket.remote.RemoteSocketClient
import kotlinx.coroutines.flow.MutableSharedFlow

object SocketClientManager {
    const val SOCKET_CHANNEL_REMOTE: String = "SOCKET_CHANNEL_REMOTE"
    const val BLE_CHANNEL_LOCAL: String = "BLE_CHANNEL_LOCAL"
    const val SOCKET_CHANNEL_LOCAL: String = "SOCKET_CHANNEL_LOCAL"
    private var remoteSocketClient: ISocketClient? = null
    private var localSocketClient: ISocketClient? = null

    fun getRemoteSocketClient(msgTransmitter: MutableSharedFlow<Pair<Any,Int>>?=null): ISocketClient? {
        if (remoteSocketClient == null)
            // The cast only widens the flow's element type and is unchecked, because generic types
            // are erased at runtime.
            @Suppress("UNCHECKED_CAST") remoteSocketClient = RemoteSocketClient(msgTransmitter as MutableSharedFlow<Pair<Any?, Int>>?)
        return remoteSocketClient
    }

    fun getLocalSocketClient(msgTransmitter: MutableSharedFlow<Pair<Any,Int>>): ISocketClient? {
        if (localSocketClient == null)
            @Suppress("UNCHECKED_CAST") localSocketClient = LocalSocketClient(msgTransmitter as MutableSharedFlow<Pair<Any?, Int>>)
        return localSocketClient
    }

    fun destroyRemoteSocketClient(){
        // Only drops the reference; the next get call builds a new client.
        remoteSocketClient = null
    }

    fun destroyLocalSocketClient(){
        localSocketClient = null
    }

    fun getCurSocketChannel(
        curSocketChannel: String,
        imei: String?
    ): ISocketClient? {
        return when(curSocketChannel){
            SOCKET_CHANNEL_REMOTE -> remoteSocketClient
            SOCKET_CHANNEL_LOCAL -> localSocketClient
            // The BLE client is looked up by imei through BLEManager on every call rather than
            // cached here.
            BLE_CHANNEL_LOCAL -> BLEManager.getBleClient(imei)
            else-> null
        }
    }


}
