/*
 * Walks a directory tree by recursion, finding folders that directly hold an entry named "android"
 * and collecting the files that a caller's filter accepts.
 */
package com.ixvonia.refact.business.log

import java.io.File

object P3LogFilter {

    /**
     * Stops at the first folder holding "android" and does not descend further into it; a
     * non-directory or unreadable path gives null, which the loop below treats as empty.
     */
    fun findYlogRootDir(file: File): List<File>? {
        val files = file.listFiles()
        val androidDir = files?.firstOrNull { it.name == "android" }
        if (androidDir != null) {
            return arrayListOf(file)
        }
        val dirs = file.listFiles()
        if (dirs == null) {
            return null
        }
        val list = ArrayList<File>()
        for (dir in dirs) {
            val arrayList = findYlogRootDir(dir) ?: arrayListOf<File>()
            list.addAll(arrayList)
        }
        return list
    }

    /**
     * A file the filter rejects gives null rather than an empty list.
     */
    fun findYLogAndroidFiles(dir: File, filter: (File) -> Boolean): List<File>? {
        return if (dir.isDirectory) {
            val files = dir.listFiles() ?: return null
            val resultList = ArrayList<File>()
            for (f in files) {
                val res = findYLogAndroidFiles(f, filter)
                resultList.addAll(res ?: arrayListOf())
            }
            return resultList
        } else {
            if (filter(dir)) arrayListOf(dir) else null
        }
    }

}
