package com.ixvonia.ui.common.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs files into a zip archive. */
object ZipUtils {

    /**
     * Writes every file (directories with their content) of [srcFiles] into [zipFile].
     * @return false when there is nothing to pack
     */
    @JvmStatic
    fun zipFiles(srcFiles: Collection<File>?, zipFile: File?): Boolean {
        if (srcFiles.isNullOrEmpty() || zipFile == null) return false
        zipFile.parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
            for (src in srcFiles) {
                if (!zipFile(src, "", zos)) return false
            }
        }
        return true
    }

    private fun zipFile(src: File, rootPath: String, zos: ZipOutputStream): Boolean {
        if (!src.exists()) return true
        val name = rootPath + src.name
        if (src.isDirectory) {
            val children = src.listFiles()
            if (children.isNullOrEmpty()) {
                zos.putNextEntry(ZipEntry("$name/"))
                zos.closeEntry()
            } else {
                for (child in children) {
                    if (!zipFile(child, "$name/", zos)) return false
                }
            }
        } else {
            FileInputStream(src).use { input ->
                zos.putNextEntry(ZipEntry(name))
                input.copyTo(zos)
                zos.closeEntry()
            }
        }
        return true
    }
}
