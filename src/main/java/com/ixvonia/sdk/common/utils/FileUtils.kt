/*
 * File helpers for checking whether a file exists, overwriting a file with a string, copying an
 * asset into the cache directory and reading a text file back. Each method catches its own
 * exceptions. Failure yields false or null, except saveToFile, which returns nothing and only
 * logs. loadAssetsFile needs ConfigManager.app, which ConfigManager.init sets; before that call it
 * returns null.
 */
package com.ixvonia.sdk.common.utils

import android.util.Log
import com.ixvonia.sdk.config.ConfigManager
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

internal object FileUtils {
    const val TAG = "FileUtils"

    fun fileIsExist(path: String, fileName: String): Boolean {
        var isExist: Boolean
        return try {
            // File(path, fileName) joins a parent directory and a child name; any exception here
            // is logged and reported as false.
            isExist = File(path, fileName).exists()
            if (!isExist) {
                false
            } else true
        } catch (e: Exception) {
            Log.e(TAG, "fileIsExist error:$fileName", e)
            e.printStackTrace()
            false
        }
    }

    // 将字符串内容写入文件
    fun saveToFile(dirName: String, fileName: String, content: String) {
        var bufferedInputStream: BufferedInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // The content is copied in chunks of up to 1024 bytes, so a 2500-byte string is
            // written as 1024, 1024 and 452.
            val b = ByteArray(1024)
            var len: Int
            val file = File(dirName, fileName)
            // 如果文件存在，删除它，所以每次调用这个方法的时候都会生成一个全新的文件
            if (file.exists()) {
                file.delete()
            }
            fileOutputStream = FileOutputStream(file)
            // toByteArray() encodes as UTF-8, so the file holds the string's UTF-8 bytes.
            bufferedInputStream = BufferedInputStream(ByteArrayInputStream(content.toByteArray()))
            // read returns -1 at the end of the buffer, which ends the loop.
            while (bufferedInputStream.read(b).also { len = it } != -1) {
                fileOutputStream.write(b, 0, len)
            }
            fileOutputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载asset下的文件数据
     *
     * @param fileName 必须带后缀
     * @param needCopy       是否需要复制到应用目录
     */
    fun loadAssetsFile(fileName: String, needCopy: Boolean): File? {
        try {
            // If ConfigManager.init has not run, app is null and the method falls through to
            // return null.
            val mContest = ConfigManager.app
            if (mContest != null) {
                val loadFile = File(mContest.cacheDir, fileName)
                // With needCopy false, the cache path is returned without checking that the file
                // exists, so it only has data if an earlier call copied it.
                if (needCopy) {
                    val inputStream = mContest.assets.open(fileName)
                    // outputStream() truncates any existing cache copy, and use closes both
                    // streams even if the copy throws.
                    inputStream.use { input -> loadFile.outputStream().use { input.copyTo(it) } }
                }
                Log.i(TAG, "load assets file success:$fileName")
                return loadFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "load assets file fail:$fileName", e)
        }
        return null
    }

    fun getFileText(file: File): String? {
        val typeBuilder = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
            var line: String?
            reader.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    // readLine strips line endings, so lines are joined with no separator: "a\nb"
                    // comes back as "ab".
                    typeBuilder.append(line)
                }
            }
            Log.d(TAG, "getFileText stringBuilder = $typeBuilder")
            return typeBuilder.toString()
        } catch (e: IOException) {
            Log.e(TAG, "getFileText error:$e")
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e(TAG, "getFileText error:$e")
            e.printStackTrace()
        }
        // Reached on any read failure, for example a missing file, which throws
        // FileNotFoundException.
        return null
    }
}
