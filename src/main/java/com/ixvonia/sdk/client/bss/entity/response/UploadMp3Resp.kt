/*
 * Immutable value holder for nine result fields; equality, hashing, toString and copy come from
 * the data class.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Every property is nullable, so callers must handle any field being absent.
 */
data class UploadMp3Resp(val file_id: Long?,
                      val mime: String?,
                      val md5: String?,
                      val original_name: String?,
                      val size: Long?,
                      val extension: String?,
                      val objectURL: String?,
                      val key: String?,
                      val sourceURL: String?)
