/*
 * Converts between application payloads and BLE packets in both directions. packetData takes one
 * incoming packet. A payload that parses as JSON is returned at once as legacy traffic; otherwise
 * a 7-byte header is read, and multi-packet messages are collected per command id in bleCacheDatas
 * until every fragment has arrived. Each partial message starts a 10-second main-looper timer that
 * drops its cache entry if the rest never arrives. unpackData serialises a request, splits it into
 * chunks that fit the MTU after the header, and prefixes each chunk through addHead; the
 * three-argument form draws a fresh command id from getCommandId.
 */
package com.ixvonia.sdk.bt.handler

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.constant.BleVersion
import com.ixvonia.sdk.bt.constant.CommandId
import com.ixvonia.sdk.data.req.G2Req
import com.ixvonia.sdk.data.req.G2Rsp
import com.ixvonia.sdk.utils.ConvertUtils

class BleDataHandler : DataHandler {
    private val TAG = "BleDataHandler"
    private var commandId : Short = 100

    /**
     * Base of the expiry message code; the command id is added to it, so command 101 uses what
     * 666989.
     */
    private val WHAT_PACKET = 666888
    private val INTERVAL_TIME = 10000L
    /**
     * Header length: version 1 byte, commandId 2, packet count 2, index 2.
     */
    private val HEAD_SIZE = 7

    private val bleCacheDatas : MutableMap<Short,BleCacheData> = mutableMapOf()

    /**
     * Runs on the main looper. It removes a cache entry only when the message code still matches
     * the command id it carries in arg1.
     */
    private val mHandle = Handler(Looper.getMainLooper()) { msg ->
        if(msg.what == WHAT_PACKET + msg.arg1){
            bleCacheDatas.remove(msg.arg1.toShort())
        }
        true
    }

    override fun packetData(data: ByteArray?): BleResponseData? {
        if(data == null){
            ULog.d(TAG,"BleDataHandler packetData is null")
            return null
        }
        // The whole packet, header included, is kept as rawData for single-packet and JSON
        // replies.
        val content = String(data)
        var requestData:JSONObject? = null
        try {
            requestData = JSON.parseObject(content)
        }catch (e:Exception){
        }
        // Any payload that parses as a JSON object is treated as legacy traffic, with version and
        // command id -1.
        if(requestData != null){
            val result = G2Rsp.getFactory(requestData)
            ULog.d(TAG,"BleDataHandler packetData version=old content=$content")
            return BleResponseData(-1,-1,content,result)
        }
        if(data.size < HEAD_SIZE){
            ULog.d(TAG,"BleDataHandler packetData length=${data.size} is shorter than head")
            return null
        }
        val version = data[0]
        val commandId = ConvertUtils.bytesToShort_HL(data.copyOfRange(1,3), 0)
        val size = ConvertUtils.bytesToShort_HL(data.copyOfRange(3,5),0)
        val index = ConvertUtils.bytesToShort_HL(data.copyOfRange(5,7),0)
        // Rejects headers that BleCacheData could not store: the index must lie in 1..size.
        if(size < 1 || index < 1 || index > size){
            ULog.d(TAG,"BleDataHandler packetData invalid head commandId=$commandId size=$size index=$index")
            return null
        }
        val result = data.copyOfRange(7,data.size)
        ULog.d(TAG,"BleDataHandler packetData version=$version commandId=$commandId size=$size index=$index content=${String(result)}")
        // With one packet there is nothing to cache, so the payload after the header is returned
        // directly.
        if(size == 1.toShort()){//表示不需要合包
            return BleResponseData(version,commandId,content,result = result)
        }
        synchronized(BleDataHandler::class){
            val bleCacheData = bleCacheDatas[commandId]
            //第一个接收的包
            if(bleCacheData == null){
                val cacheData = BleCacheData(size)
                cacheData.add(index,result)
                bleCacheDatas[commandId] = cacheData
                // Schedules the expiry for this command id. Completion or clear() cancels it.
                val message = mHandle.obtainMessage()
                message.what = WHAT_PACKET+commandId
                message.arg1 = commandId.toInt()
                mHandle.sendMessageDelayed(message,INTERVAL_TIME)
            }else{
                bleCacheData.add(index,result)
                // Counts filled slots, so a duplicate fragment cannot complete the message early.
                if(bleCacheData.getCurrentCount() == size){
                    // Completion cancels the pending expiry and drops the entry.
                    mHandle.removeMessages(WHAT_PACKET+commandId)
                    bleCacheDatas.remove(commandId)
                    val completedData = bleCacheData.getCompleteData()
                    ULog.d(TAG,"BleDataHandler packetData completeData version=$version commandId=$commandId size=$size index=$index content=${completedData?.let { String(it) }}")
                    return BleResponseData(version,commandId,result = completedData)
                }
            }
        }
        // Also reached when a fragment is stored but the message is not yet complete.
        return null
    }

    override fun unpackData(version: Byte, commandId: Short, mtu:Int, data: Any?): BleRequestData? {
        // Legacy requests are sent as one unsplit JSON packet with no header.
        if(version == BleVersion.VERSION_OLD){
            val result = (data as? G2Req)?.getJsonString()
            if(result!= null) {
                val sendData = result.toByteArray()
                return BleRequestData(-1, commandId, result, listOf(sendData))
            }
        }else if(commandId in 0..99){ //这部分特征值为大端模式
            // In the 0..99 range only the MTU command is built; any other id there returns null.
            if(commandId == CommandId.COMMAND_MTU){
                val result = data.toString()
                val sendData =  result.toByteArray()
                // Example: with mtu 20 the chunks hold 13 bytes, so a 30-byte payload becomes 13,
                // 13 and 4 bytes, each sent with a 7-byte header.
                val newData = splitByteArr(sendData,mtu-HEAD_SIZE)
                return BleRequestData(1,commandId,result, addHead(newData,version,commandId))
            }
        }else{
            val result = (data as? G2Req)?.getJsonString()
            if(result!= null) {
                val sendData = result.toByteArray()
                val newData = splitByteArr(sendData,mtu-HEAD_SIZE)
                return BleRequestData(1, commandId, result, addHead(newData,version,commandId))
            }
        }

        return  null
    }

    /**
     * Index numbering starts at 1 and the count field holds the number of chunks, matching the
     * range check in packetData.
     */
    private fun addHead(content : List<ByteArray>,version: Byte,commandId: Short):List<ByteArray>{
        if(content.isEmpty()){
            return listOf()
        }
        val byteVersion = ConvertUtils.byteToBytes_LH(version) //LH 小端模式传输协议
        val byteCommandId = ConvertUtils.shortToByteBig(commandId)
        val size = ConvertUtils.shortToByteBig(content.size.toShort())
        var index = 0.toShort()
        val result = mutableListOf<ByteArray>()
        content.forEach {
            ++index
            val indexByte = ConvertUtils.shortToByteBig(index)
            val sendData = byteVersion+byteCommandId+size+indexByte+it
            result.add(sendData)
        }
        return result
    }

    override fun unpackData(version: Byte, mtu:Int, data: Any?): BleRequestData? {

        return unpackData(version,getCommandId(),mtu,data)
    }

    /**
     * Hands out ids 100 through 16000 and then wraps back to 100. This keeps generated ids clear
     * of the 0..99 range that unpackData reserves for fixed commands.
     */
    private fun getCommandId() : Short{
        return synchronized(BleDataHandler::class) {
            if(commandId < 100){
                commandId = 100
            }else if(commandId > 16000){
                commandId = 100
            }
            // Post-increment returns the current value, so the first id handed out is 100.
            commandId++
        }
    }

    /**
     * Cancels every pending expiry and discards all partly received messages.
     */
    override fun clear() {
        mHandle.removeCallbacksAndMessages(null)
        bleCacheDatas.clear()
    }

    /**
     * 分包头: 版本(1) +  commandId(2) + 包数(2) + 序列号(2) + 内容
     *
     */


    private fun splitByteArr(bytes : ByteArray, subSize : Int) : List<ByteArray>{
        // An empty payload gives no chunks, so addHead returns an empty list and no packet is
        // sent.
        if (bytes.isEmpty() || subSize == 0)
            return listOf()//待截取的数组为空时，返回的子数组也应该是空

        var count = bytes.size / subSize
        val remainder = bytes.size % subSize
        if (remainder != 0) count++//有余数的情况下，整数部分+1
        val childBytes = mutableListOf<ByteArray>()

        for (i in 0 until count) {
            // Every chunk except the last has full length; the last one runs to the end of the
            // array and holds the remainder.
            if(count != 1 && count-1 != i){
                childBytes.add(bytes.copyOfRange(i * subSize, i * subSize + subSize))
            }else{
                childBytes.add(bytes.copyOfRange(i * subSize, bytes.size))
            }
        }

        return childBytes

    }

}
