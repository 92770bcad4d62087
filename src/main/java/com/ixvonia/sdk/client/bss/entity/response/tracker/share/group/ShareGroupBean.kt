package com.ixvonia.sdk.client.bss.entity.response.tracker.share.group

/**
 * Member of a device share group; updateTime may be null, createTime may not.
 */
data class ShareGroupBean(
    /**
     * Device imei
     */
    val imei: String,

    val memberCustomerId: String,

    val memberCustomerName: String,

    val memberMvnoName: String?,

    val memberMvnoCode: String?,

    /**
     * members'org code
     */
    val memberOrgCode: String?,

    /**
     * members'org name
     */
    val memberOrgName: String?,

    val createTime: Long,

    val updateTime: Long?,

    /**
     * Deletion flag, see [NOT_DELETED]
     */
    val deleted: String,
) {
    /**
     * Compare [deleted] as a string, not a number.
     */
    companion object {
        /**
         * Value of [deleted] for a record that is not deleted
         */
        const val NOT_DELETED = "0"
    }
}
