/*
 * Builds a JSON request envelope holding code, version 1, token and index 0, then writes it as
 * UTF-8 bytes into a MINA buffer. Subclasses add payload entries with putDataField before write or
 * getJsonString is called.
 */
package com.ixvonia.sdk.data.req

import android.util.Log

import com.alibaba.fastjson.JSONObject

import org.apache.mina.core.buffer.IoBuffer

open class G2Req(code: Int, token: String) : ProtocolPackReq {

    private val obj = JSONObject()
    private val data = JSONObject()

    init {
        obj.put("code", code)
        obj.put("version", 1)
        obj.put("token", token)
        obj.put("index", 0)
    }

    fun putDataField(key: String, value: Any) {
        data[key] = value
    }

    override fun write(buf: IoBuffer) {
        if (data.size > 0) {
            // Data goes in as a JSON string, not a nested object, and is left out when empty. It
            // is re-serialized on each call, so later putDataField entries are picked up.
            obj["data"] = data.toJSONString()
        }
        val json = obj.toJSONString()
        // Only the command code is logged; the payload may carry credentials
        Log.d(TAG, "code:" + obj["code"])
        var msg: ByteArray? = null
        try {
            msg = json.toByteArray(charset("utf-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If encoding failed, nothing is put and the buffer is left as it was.
        if (null != msg)
            buf.put(msg)
    }

    override fun toString(): String {
        return "G2Req(obj=$obj, data=$data)"
    }

    fun getJsonString() : String {
        if (data.size > 0) {
            obj["data"] = data.toJSONString()
        }
        return obj.toJSONString()
    }

    companion object {
        private val TAG = "G2Req"
    }
}
