/*
 * Wraps the SDK wifi client's set-auto-sleep call. On success the raw response is turned into a
 * string and parsed by GsonUtils into GetHotspotAutoSleepRsp. On failure the error callback
 * receives null. The returned handle is added to netClients.
 */
package com.ixvonia.ui.personal.device.u5.wifi.hotspot_auto_slee

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetHotspotAutoSleepRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

object HotspotAutoSleepRepository : BaseRepository() {
	fun setHotspotAutoSleepSelect(
		sleepTime:String,
		success: ((GetHotspotAutoSleepRsp?) -> Unit)? = null,
		error: ((ResponseThrowable?) -> Unit)? = null,
	) {
		netClients.add(
			LansatraSDKManager.clientManager.wifiClient
				.setHotspotAutoSleepSelect(sleepTime, {
					success?.invoke(GsonUtils.fromJson(it.toString(), GetHotspotAutoSleepRsp::class.java))
				}, {
					error?.invoke(null)
				}))
	}
}
