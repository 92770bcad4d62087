/*
 * Upload part for a file under key; name defaults to file.name when null.
 */
package com.ixvonia.net.data.bean

import java.io.File

data class UpLoadBean(
    val file: File,
    var name: String?,
    val key: String
) {
    init {
        if (name == null) {
            name = file.name
        }
    }
}
