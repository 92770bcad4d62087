/*
 * Declares filtering of a File or a named asset by a type R, giving a T.
 */
package com.ixvonia.refact.flow

import java.io.File

interface IFileFilterable<R,T> {
    fun filter(file : File,type : R) : T
    fun filterAssets(fileName : String,type : R) : T

}
