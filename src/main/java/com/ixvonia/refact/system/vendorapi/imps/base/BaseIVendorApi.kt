/*
 * Base vendor file operations: existence checks, opening streams, and copying files before opening
 * their permissions through a shell chmod. Chip subclasses supply the SIM state queries.
 */
package com.ixvonia.refact.system.vendorapi.imps.base

import android.content.Context
import com.ixvonia.refact.system.vendorapi.interfaces.IVendorApi
import com.ixvonia.refact.utils.ShellUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

abstract open class BaseIVendorApi(val context: Context) : IVendorApi {

    override fun isExist(file: File): Boolean {
        return file.exists()
    }

    @Throws(FileNotFoundException::class)
    override fun readInputStream(nofile: File): InputStream {
        return FileInputStream(nofile)
    }

    override fun copyToMIFI(src: File, dest: File) {
        // Overwrites dest if present; copyTo throws if src is missing.
        src.copyTo(dest, true)
        // Mode 666 grants read and write to owner, group and others.
        ShellUtils.execCmd("chmod 666 " + dest.absolutePath)
    }

    /**
     * Same copy and chmod sequence as copyToMIFI.
     */
    override fun oemKVFileDownSuccess(src: File, dest: File) {
        src.copyTo(dest, true)
        ShellUtils.execCmd("chmod 666 " + dest.absolutePath)
    }
}
