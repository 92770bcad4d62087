/*
 * Carries two nullable Boolean flags, isBuyFlag and orderCancelFlag, as plain mutable data.
 */
package com.ixvonia.sdk.client.bss.entity

data class OrderCancelbelEntity(
    var isBuyFlag: Boolean?,
    var orderCancelFlag: Boolean?
)
