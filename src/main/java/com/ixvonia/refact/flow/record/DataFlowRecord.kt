/*
 * Keeps one shared record of the estimated bytes spent while the cloud network is not yet up, then
 * logs a summary once it is. Callers drive it through record(): CONNECT, SEND, RECEIVE and
 * DISCONNECT add to counters only while mCloudNetOk is false. FINISH sets the flag, logs the
 * summary and clears the counters. RESTART clears the flag and the counters, and INIT clears only
 * the flag. initListener() turns seed channel callbacks into CONNECT or DISCONNECT records.
 */
package com.ixvonia.refact.flow.record

import android.net.NetworkInfo
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.TimeUtils
import java.util.Date

class DataFlowRecord private constructor() {

    /**
     * Gates all counting: once FINISH sets it, traffic is ignored until a RESTART or INIT clears
     * it.
     */
    private var mCloudNetOk = false
    private var mLastCloudNetState: NetworkInfo.State = NetworkInfo.State.UNKNOWN
    private var mConnectTimes = 0
    private var mDisconnectTimes = 0
    private var mSendDataSize = 0
    private var mSendTimes = 0
    private var mReceiveTimes = 0
    private var mReceiveDataSize = 0

    /**
     * Start of the window named in the summary; only reset() moves it.
     */
    private var mRecordStartTime: Date = Date()

    /**
     * Must be called once for socket connects and disconnects to be counted; a true callback
     * counts as a connect and false as a disconnect.
     */
    fun initListener() {
        Requestor.listenSeedChannel {
            if(it) {
                record(RecordType.CONNECT)
            } else {
                record(RecordType.DISCONNECT)
            }
        }
    }

    /**
     * Events with no payload go through here with size 0.
     */
    fun record(type: RecordType) = record(type, 0)

    fun record(type: RecordType, dataSize: Int) {
        when (type) {
            // The summary runs before reset(), so it reports the counters of the closing window.
            RecordType.FINISH -> {
                logTag("Cloud card connect, finish record.")
                mCloudNetOk = true
                summaryUsedData()
                reset()
            }
            RecordType.RESTART -> {
                logTag("Cloud card disconnect, start new record.")
                mCloudNetOk = false
                reset()
            }
            // Counters and start time are kept, so counting resumes on the current window.
            RecordType.INIT -> {
                logTag("UService start, start record.")
                mCloudNetOk = false
            }
            RecordType.CONNECT -> {
                if(!mCloudNetOk) {
                    logTag("Seed Socket connect! Cost ${SIZE_TCP_HELLO} Bytes.")
                    mConnectTimes++
                }
            }
            RecordType.SEND -> {
                if(!mCloudNetOk) {
                    logTag("Send $dataSize Bytes.")
                    mSendDataSize += dataSize
                    mSendTimes++
                }
            }
            RecordType.RECEIVE -> {
                if(!mCloudNetOk) {
                    logTag("Receive $dataSize Bytes.")
                    mReceiveDataSize += dataSize
                    mReceiveTimes++
                }
            }
            RecordType.DISCONNECT -> {
                if(!mCloudNetOk) {
                    logTag("Seed Socket disconnect! Cost ${SIZE_TCP_BYE} Bytes.")
                    mDisconnectTimes++
                }
            }
        }
    }

    /**
     * Skips logging entirely when nothing was counted, and names only the event kinds that
     * occurred.
     */
    fun summaryUsedData() {
        if (mConnectTimes == 0
                && mDisconnectTimes == 0
                && mSendTimes == 0
                && mReceiveTimes == 0) return
        val sb = StringBuilder("With ")
        if (mConnectTimes > 0)
            sb.append("[ $mConnectTimes ] times connect; ")
        if (mDisconnectTimes > 0)
            sb.append("[ $mDisconnectTimes ] times disconnect; ")
        if (mSendTimes > 0)
            sb.append("[ $mSendTimes ] times send data [ $mSendDataSize ] Bytes; ")
        if (mReceiveTimes > 0)
            sb.append("[ $mReceiveTimes ] times receive data [ $mReceiveDataSize ] Bytes;")
        logTag(sb.toString())

        // Every send and receive also adds one ACK. Example: 1 connect, 1 disconnect, 2 sends of
        // 100 bytes and 1 receive of 500 bytes gives 220 + 216 + 136 + 200 + 68 + 500 = 1340.
        val totalByteCount = SIZE_TCP_HELLO * mConnectTimes +
                SIZE_TCP_BYE * mDisconnectTimes + SIZE_ACK * mSendTimes + mSendDataSize +
                SIZE_ACK * mReceiveTimes + mReceiveDataSize
        JLog.logk(this, "[${FILTER}]:From ${TimeUtils.format(mRecordStartTime)} to now, Total use " +
                "${readableSize(totalByteCount)} data!")
    }

    fun reset() {
        mConnectTimes = 0
        mDisconnectTimes = 0
        mSendTimes = 0
        mSendDataSize = 0
        mReceiveTimes = 0
        mReceiveDataSize = 0
        mRecordStartTime = Date()
    }

    /**
     * Splits the count into whole KiB and leftover bytes, so 1340 gives "[ 1 ] K  [ 316 ] Bytes".
     * Under 1024 only the byte part is shown.
     */
    private fun readableSize(byteCount: Int) : String  {
        val k = byteCount / 1024
        return "${if (k != 0) "[ $k ] K " else ""} [ ${ byteCount - k*1024 } ] Bytes"
    }

    enum class RecordType {
        INIT,
        CONNECT,
        SEND,
        RECEIVE,
        DISCONNECT,
        FINISH,
        RESTART,
    }

    companion object {
        /** Estimated bytes on the wire for TCP handshake packets, ACKs and connection teardown. */
        private const val SIZE_SYN = 76
        private const val SIZE_ACK = 68
        private const val SIZE_TCP_BYE = 216
        private const val SIZE_SYN_ACK = 76
        /**
         * A connect is costed as the three-packet handshake: 76 + 76 + 68 = 220 bytes.
         */
        private const val SIZE_TCP_HELLO = SIZE_SYN + SIZE_SYN_ACK + SIZE_ACK
        private const val FILTER = "DataFlowRecordLog"
        /**
         * Created on first access; the constructor is private, so this is the only instance.
         */
        val INSTANCE by lazy { DataFlowRecord() }
    }

    private fun logTag(msg: String) {
        JLog.logd(FILTER, msg)
    }
}
