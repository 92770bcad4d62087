package com.ixvonia.refact.business.log

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /** Packs [files] (directories with their contents) into the zip file [zipPath]. */
    @JvmStatic
    fun zipMultiFile(files: List<File>, zipPath: String) {
        ZipOutputStream(FileOutputStream(zipPath)).use { zip ->
            files.forEach { add(zip, it, it.name) }
        }
    }

    private fun add(zip: ZipOutputStream, file: File, name: String) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { add(zip, it, "$name/${it.name}") }
            return
        }
        if (!file.exists()) return
        zip.putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
