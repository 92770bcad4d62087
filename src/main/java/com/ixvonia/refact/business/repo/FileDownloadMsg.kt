/*
 * Pairs a request type string with a file path string.
 */
package com.ixvonia.refact.business.repo

data class FileDownloadMsg (
        val reqType :String, val filePath :String)
