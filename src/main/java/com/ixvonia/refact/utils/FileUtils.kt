package com.ixvonia.refact.utils

import java.io.File

/** File helpers of the engine (log upload, updates, soft-SIM dirs). */
object FileUtils {
    /** Deletes everything inside [dir] and keeps the directory; true when all went. */
    @JvmStatic
    fun deleteAllInDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        if (!dir.isDirectory) return false
        return dir.listFiles()?.all { deleteFileOrDir(it) } ?: true
    }

    @JvmStatic
    fun deleteAllInDir(dirPath: String?): Boolean = deleteAllInDir(dirPath?.let { File(it) })

    /** Deletes a file, or a directory with all it holds; true when it is gone. */
    @JvmStatic
    fun deleteFileOrDir(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        return file.deleteRecursively()
    }

    /** True when [dirPath] is a directory afterwards (made if missing). */
    @JvmStatic
    fun createOrExistsDir(dirPath: String?): Boolean {
        if (dirPath == null) return false
        val dir = File(dirPath)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }
}
