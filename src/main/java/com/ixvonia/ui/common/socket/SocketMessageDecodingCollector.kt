/*
 * Turns the first element of each upstream item into a SocketDataBaseRsp for the wrapped
 * collector. A string is parsed as JSON. A channel envelope carrying "resultCode" is read first,
 * and a non-success result is sent in place of any payload; otherwise a "payLoad" string is parsed
 * into a fresh response. Both paths stop overtime monitors on socket clients for the request code
 * they find. An existing SocketDataBaseRsp passes through, while other types and any exception
 * during decoding become null.
 */
package com.ixvonia.ui.common.socket

import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

class SocketMessageDecodingCollector<T>(private val collector: FlowCollector<SocketDataBaseRsp?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // This cast is outside the try, so a non-Pair value throws rather than becoming null; the
        // pair's second element is never read.
        val rsp = value as Pair<*, *>
        val msg = rsp.first
        val data: SocketDataBaseRsp? = try {
            when {
                msg is String -> {
                    val js = JSONObject(msg)
                    var failedChannelRsp: SocketDataBaseRsp? = null
                    // Once resultCode is present, every field read below must exist with the right
                    // type. A single missing key throws, and the catch turns the whole message
                    // into null even if it also holds a payLoad.
                    if (js.has("resultCode")) {
                        val resultCode = js.getString("resultCode")
                        val resultDesc = js.getString("resultDesc")
                        val streamNo = js.getString("streamNo")
                        val channelData = js.getString("data")
                        // The envelope's data field holds JSON text, so it is parsed a second
                        // time.
                        val channelJs = JSONObject(channelData)
                        val code = channelJs.getInt("code")
                        val index = channelJs.getInt("index")
                        val sn = channelJs.getInt("sn")
                        val token = channelJs.getString("token")
                        val version = channelJs.getString("version")
                        val channelRsp = SocketDataBaseRsp(
                            reqCode = code,
                            resultCode = resultCode,
                            resultDesc = resultDesc,
                            version = version,
                            index = index,
                            token = token,
                            streamNo = streamNo,
                            sn = sn
                        )
                        ULog.d(
                            SocketClientWrap.TAG, "decode channel msg success:$channelRsp"
                        )
                        // Only a failed channel reply is passed on; a successful one defers to the payload
                        if (resultCode != SocketResultCode.RESULT_SUCCESS) {
                            // Only the remote client's monitor is stopped here, keyed by the
                            // channel's code.
                            SocketClientWrap.getRemoteSocketClient()?.stopOvertimeMonitor(code)
                            failedChannelRsp = channelRsp
                        }
                    }
                    when {
                        // Order matters here: a failure wins over a payLoad, while a success
                        // envelope without a payLoad yields null.
                        failedChannelRsp != null -> failedChannelRsp
                        js.has("payLoad") -> {
                            val load = js.getString("payLoad")
                            val loadJs = JSONObject(load)
                            val dataRsp = SocketDataBaseRsp()
                            // Both keys are needed before reqCode, rspCode and data are set and
                            // the monitors of both clients are stopped. Otherwise those fields
                            // keep the defaults from SocketDataBaseRsp().
                            if (loadJs.has("reqCode") && loadJs.has("rspCode")) {
                                val reqCode = loadJs.getInt("reqCode")
                                val rspCode = loadJs.getInt("rspCode")
                                SocketClientWrap.getRemoteSocketClient()?.stopOvertimeMonitor(reqCode)
                                SocketClientWrap.getLocalSocketClient()?.stopOvertimeMonitor(reqCode)
                                if (loadJs.has("data")) {
                                    // data must be a JSON object and its text is stored; any other
                                    // type throws and nulls the result.
                                    dataRsp.data = loadJs.getJSONObject("data").toString()
                                }
                                dataRsp.reqCode = reqCode
                                dataRsp.rspCode = rspCode
                            }
                            // streamNo comes from the outer envelope; every other field comes from
                            // the payload.
                            if (js.has("streamNo")) {
                                dataRsp.streamNo = js.getString("streamNo")
                            }
                            if (loadJs.has("version")) {
                                dataRsp.version = loadJs.getString("version")
                            }
                            if (loadJs.has("index")) {
                                dataRsp.index = loadJs.getInt("index")
                            }
                            if (loadJs.has("token")) {
                                dataRsp.token = loadJs.getString("token")
                            }
                            if (loadJs.has("resultCode")) {
                                dataRsp.resultCode =
                                    loadJs.getString("resultCode")
                            }
                            if (loadJs.has("sn")) {
                                dataRsp.sn = loadJs.getInt("sn")
                            }
                            ULog.d(SocketClientWrap.TAG, "decode data msg success:$dataRsp")
                            dataRsp
                        }
                        else -> null
                    }
                }
                msg is SocketDataBaseRsp -> {
                    msg
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            ULog.d(SocketClientWrap.TAG, "decode msg exception:${e.localizedMessage} msg:$msg")
            null
        }
        collector.emit(data)
    }
}
