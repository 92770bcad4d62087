package com.ixvonia.refact.utils

import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

object HttpUtils {
    /**
     * GETs [uri] into [out], reading through [buffer]; answers the HTTP status, or -1 when the
     * request could not be made.
     */
    @JvmStatic
    fun httpGet(uri: String, out: OutputStream, buffer: ByteArray): Int {
        var conn: HttpURLConnection? = null
        return try {
            conn = URL(uri).openConnection() as HttpURLConnection
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            val code = conn.responseCode
            if (code == HttpURLConnection.HTTP_OK) {
                conn.inputStream.use { input ->
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                    }
                }
            }
            code
        } catch (e: Exception) {
            JLog.loge("HttpUtils", "httpGet failed: $e")
            -1
        } finally {
            conn?.disconnect()
        }
    }
}
