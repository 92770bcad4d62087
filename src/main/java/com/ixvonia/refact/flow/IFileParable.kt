/*
 * Declares parsing a File or a named asset into a nullable T, plus a shared error constant.
 */
package com.ixvonia.refact.flow

import android.content.res.AssetManager
import java.io.File

interface IFileParable<out T> {
    fun parse(file: File) : T?
    fun parse(assets : AssetManager,fileName : String) : T?
    companion object {
        const val PARSE_INT_ERROR_VALUE = -55535
    }
}
