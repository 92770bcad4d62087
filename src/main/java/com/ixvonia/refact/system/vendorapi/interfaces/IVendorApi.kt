/*
 * Vendor abstraction for file copying and reading plus per-slot SIM queries.
 */
package com.ixvonia.refact.system.vendorapi.interfaces

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

interface IVendorApi {
    fun copyToMIFI(src: File, dest: File)
    fun oemKVFileDownSuccess(src: File, dest: File)
    fun getSimEnableState(slot: Int): Int
    /**
     * Only method with a default body; implementers may skip it.
     */
    fun getVsimAuthType(slotId: Int): Int = -1
    fun isExist(file: File):Boolean
    @Throws(FileNotFoundException::class)
    fun readInputStream(nofile: File): InputStream
}
