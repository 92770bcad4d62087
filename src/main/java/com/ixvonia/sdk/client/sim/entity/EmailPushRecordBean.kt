/*
 * Record used as ESimBean list rows; only id is reassignable, the other eight fields are
 * read-only.
 */
package com.ixvonia.sdk.client.sim.entity

data class EmailPushRecordBean (
    var id: String?,
    val otaOrderId: String?,
    val relationId: String?,
    val state: String?,
    val templateCode: String?,
    val toEmail: String?,
    val createTime: Long?,
    val customerName: String?,
    val content: String?
                               )
