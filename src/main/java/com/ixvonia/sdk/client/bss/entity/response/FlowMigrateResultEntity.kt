/*
 * Holds a flow migration's result: the deleted entry and the entry it migrated into, both
 * nullable.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class FlowMigrateResultEntity(
        /**
         * 删除条目的信息
         */
        val beforeInfo: Info?,
        /**
         * 迁移得到的条目
         */
        val afterInfo: Info?
) {
    /**
     * Shared shape for both entries; every field may be null.
     */
    data class Info(
            val username : String?,
            val imei: String?,
            /**
             * nickName不为空时，优先显示该字段
             */
            val nickName: String?,
            val type: String?,
            val displayType:String?,
            val createTime: Long?
    )
}
