/*
 * Decodes the JSON string in a response's data field into a typed response subclass, then copies
 * the outer envelope fields onto it. If the JSON is malformed, it compares the version to 1 to
 * build an error response and emits that through the remote socket client's transmitter. In that
 * case it returns null. Callers get either a fully stamped typed object or null.
 */
package com.ixvonia.sdk.socket.bean.response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.socket.SocketClientManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T:SocketDataBaseRsp> SocketDataBaseRsp.parseData(type: Class<T>):T?{
    val any = try {
        // If data is null, Gson returns null instead of throwing, so the result is null and
        // nothing is emitted.
        Gson().fromJson(data, type)
    } catch (e: JsonSyntaxException) {
        ULog.e("msg parse exception")
        val ver = try {
            // A null version counts as 1 and a non-numeric one as -1. For example, "2" gives 2 and
            // picks app-too-low, "abc" gives -1 and picks device-too-low, and null gives 1 and
            // picks the null branch, yet the launch below still emits the pair.
            version?.toInt() ?: 1
        }catch (e: NumberFormatException) {
            ULog.e("version parse exception")
            -1
        }
        // compared against protocol version 1 to tell which side is outdated
        val errorResp = when {
            ver > 1 -> {
                SocketDataBaseRsp(
                    reqCode,
                    resultCode =SocketResultCode.RESULT_APP_VERSION_TOO_LOW,
                    resultDesc = "app version too low",
                    version = version,
                    index=index,
                    token= token,
                    streamNo= streamNo,
                    sn= sn,
                )
            }
            ver < 1 ->{
                SocketDataBaseRsp(
                    reqCode,
                    resultCode =SocketResultCode.RESULT_DEVICE_VERSION_TOO_LOW,
                    resultDesc = "device version too low",
                    version = version,
                    index=index,
                    token= token,
                    streamNo= streamNo,
                    sn= sn,
                )
            }
            else -> null
        }
        // The emit runs in a coroutine, so parseData returns null before the error response is
        // delivered.
        GlobalScope.launch {
            SocketClientManager.getRemoteSocketClient()?.obtainMsgTransmitter()?.emit(Pair(errorResp, 2))
        }
        null
    }
    // Envelope values that Gson may have read from data are overwritten by the wrapper's, so the
    // header fields always come from the outer response.
    any?.apply {
        reqCode = this@parseData.reqCode
        resultCode = this@parseData.resultCode
        resultDesc = this@parseData.resultDesc
        version = this@parseData.version
        index = this@parseData.index
        rspCode = this@parseData.rspCode
        token = this@parseData.token
        streamNo = this@parseData.streamNo
        sn = this@parseData.sn
    }
    return any
}
