/*
 * Holds the name and expiry text of one goods item for display.
 */
package com.ixvonia.ui.personal.device.goods.limit

data class LimitDataBean(val goodsName: String?, val date: String?)
