/*
 * Default system API that lists native libraries and common files to provide, and supplies a log
 * executor whose operations do nothing. Each property getter builds a new list or object on every
 * access, so changes to a returned list are not kept.
 */
package com.ixvonia.refact.systemapi.imps

import android.content.Context
import android.os.Build
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file
import com.ixvonia.refact.business.s2ccmd.logexecutor.ILogExecutor
import com.ixvonia.refact.systemapi.interfaces.ISystemApi
import com.ixvonia.refact.systemapi.struct.FileWapper

open class SystemApiBase(context: Context, sdkInt : Int): ISystemApi {
    /**
     * Compared against Build.VERSION_CODES.M to decide whether libc++.so is listed.
     */
    val sdk = sdkInt
    val ctx = context
    override val extLibs: ArrayList<FileWapper> get() {
        val libList = ArrayList<FileWapper>()
        // Example: sdkInt 23 equals M, so the list has three entries; sdkInt 24 gives four, with
        // libc++.so first.
        if (sdk > Build.VERSION_CODES.M) {
            // API 24及以上，必须加载libc++.so
            libList.add(FileWapper("libc++.so", "libc++.so", "libc++.so"))
        }
        libList.add(FileWapper("libucssl-sign.so", "libucssl-sign.so", "libucssl-sign.so"))
        libList.add(FileWapper("libJniUcst.so", "libJniUcst.so", "libJniUcst.so"))
        libList.add(FileWapper("libuc.so", "libuc.so", "libuc.so"))
        return libList
    }

    /**
     * Always a single-entry list holding server.crt.
     */
    override val simCommFiles: ArrayList<FileWapper> get() {
        var srcList = arrayListOf<FileWapper>()
        srcList.add(FileWapper("server.crt", "server.crt", "server.crt"))
        return srcList
    }

    /**
     * Returns a new anonymous executor on each access; every upload and delete call is a no-op.
     */
    override val iLogExecutor: ILogExecutor get() {
        return object : ILogExecutor{
            override fun uploadUaflog(param: S2c_upload_log_file) {
            }

            override fun uploadUCLog(param: S2c_upload_log_file) {
            }

            override fun deleteUafLog() {
            }

            override fun deleteUCLog() {
            }
        }
    }

    /**
     * Ignores obj; nothing is uploaded.
     */
    override fun uploadLog(obj: Any) {
    }
}
