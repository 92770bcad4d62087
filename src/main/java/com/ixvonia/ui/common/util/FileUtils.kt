/*
 * Moves text and asset data into the app's cache directory and reads files back. Both writers
 * target context.cacheDir by file name, so their output can be located there and read with
 * getFileText. Exceptions are caught and logged throughout. Callers get false, null or an
 * unwritten file rather than an exception.
 */
package com.ixvonia.ui.common.util

import android.content.Context

import com.ixvonia.log.ULog

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 *   等同Dao层对文件的操作类
 */
object FileUtils {
    /**
     * Check file existence
     * @param path            file dir
     * @param fileName        file name
     * @return                exist -> true, non-exist -> false
     */
    fun fileIsExist(path: String, fileName: String): Boolean {
        try {
            val f = File(path, fileName)
            // An exception while building or checking the File, such as a SecurityException, is
            // also reported as non-existent.
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    fun storageFileCache(context: Context?, fileName: String, fileContent: String) {
        var outputStream: FileOutputStream? = null
        var inputStream: BufferedInputStream? = null

        try {
            var byteArr = ByteArray(1024)
            var readLen: Int
            // With a null context, File(null, name) resolves against the working directory, while
            // filePath below becomes "null/" followed by the name, because a null String? is
            // concatenated as "null".
            var file = File(context?.cacheDir, fileName)
            if (file.exists()) {
                file.delete()
            }
            var filePath = context?.cacheDir?.path + File.separator + fileName
            outputStream = FileOutputStream(filePath)
            var bytes = fileContent.toByteArray(Charsets.UTF_8)
            inputStream = BufferedInputStream(ByteArrayInputStream(bytes))
            // Copies the content in 1024-byte chunks. For example, 2500 UTF-8 bytes are read as
            // 1024, 1024 and 452, and then -1 ends the loop.
            readLen = inputStream.read(byteArr)
            while (readLen != -1) {
                outputStream.write(byteArr, 0, readLen)
                readLen = inputStream.read(byteArr)
            }
            outputStream.flush()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // inputStream is closed first, so if that close throws, outputStream.close is skipped.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun loadAssetsFile(context: Context?, fileName: String, needCopy: Boolean): File? {
        try {
            // A null context skips the block and returns null. When needCopy is false, the cache
            // file is returned even if it was never copied.
            context?.let { ctx ->
                var destFile = File(ctx.cacheDir, fileName)
                if (needCopy) {
                    // Overwrites any cache file of the same name, and both streams are closed
                    // through use.
                    ctx.assets.open(fileName).use { input -> destFile.outputStream().use { input.copyTo(it) } }
                }
                ULog.i("load assets file success:$fileName")
                return destFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.e("load assets file fail:$fileName",e)
        }
        return null
    }

    fun getFileText(file: File): String? {
        val stringBuilder = StringBuilder()
        try {
            // useLines strips line terminators, so a file holding "a\nb" comes back as "ab".
            file.useLines {
                it.forEach {
                    stringBuilder.append(it)
                }

            }
        } catch (e: IOException) {
            ULog.e("getFileText error:$e")
            e.printStackTrace()
            return null
        } catch (e: Exception) {
            ULog.e("getFileText error:$e")
            e.printStackTrace()
            return null
        }
        ULog.d("getFileText stringBuilder = $stringBuilder")
        return stringBuilder.toString()
    }
}
