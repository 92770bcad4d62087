/*
 * Reads an Android raw resource into a single string through Utils.context.
 */
package com.ixvonia.net.retrofit.retrofit.interceptor

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object FileUtil {

    fun getRawFile(id:Int): String {
        val result = StringBuilder()
        //Read the input stream using Buffered Reader
        val inputStream: InputStream = Utils.context.getResources().openRawResource(id)
        val bufferRead = BufferedInputStream(inputStream)
        val streamReader = InputStreamReader(bufferRead)
        val bufferedReader = BufferedReader(streamReader)
        var inputStr: String?
        try {
            // Reading stops at end of stream or at the first empty line. readLine drops line
            // breaks, so kept lines are joined with no separator: lines "a", "b", "", "c" give
            // "ab".
            while (bufferedReader.readLine().also { inputStr = it } != null && !inputStr!!.isEmpty()) {
                result.append(inputStr)
            }
        } catch (e: IOException) {
            // A read error is printed, and whatever was read before it is returned.
            e.printStackTrace()
        } finally {
            try {
                bufferedReader.close()
                streamReader.close()
                bufferRead.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result.toString()
    }
}
