/*
 * Event carrying an optional refresh flag, order id and payment result.
 */
package com.ixvonia.ui.common.background.event

data class RefreshOrderEvent(val refresh: Boolean = false, val orderId: String? = null, val payResult:Boolean? = null)
