/*
 * Callback for delivering a resolved address keyed by device imei.
 */
package com.ixvonia.ui.personal.device.t10.search.maps

/**
 * 地图回调监听器类
 */
interface OnMapResultListener {
    fun onAddressResult(imei: String, address: String)
}
