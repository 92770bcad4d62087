/*
 * Carries one point activity with every field nullable, so callers must handle absent values.
 */
package com.ixvonia.sdk.client.bss.entity.response.point.act

data class PointActEntity(
    val actCode: String?,
    val actName: String?,
    val actTitle: String?,
    val remark: String?,
    val type: String?,
) {
    /**
     * Known values for type.
     */
    companion object {
        const val TYPE_POINT_MALL_ACT_CHECK_IN = "01"
        const val TYPE_POINT_MALL_ACT_LUCKY_WHEEL = "02"
    }
}
