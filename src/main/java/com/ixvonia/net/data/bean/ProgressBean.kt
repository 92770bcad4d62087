/*
 * Progress of a download at path: mutable currentLength against fixed contentLength.
 */
package com.ixvonia.net.data.bean

data class ProgressBean(
    var currentLength: Long,
    val contentLength: Long,
    val path: String
) {

}
