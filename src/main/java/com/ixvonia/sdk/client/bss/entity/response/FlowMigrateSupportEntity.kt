/*
 * Carries whether migration is supported, as a nullable string flag.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class FlowMigrateSupportEntity(
        /**
         * 1支持迁移，2不支持
         */
        val transferFlag: String?
)
