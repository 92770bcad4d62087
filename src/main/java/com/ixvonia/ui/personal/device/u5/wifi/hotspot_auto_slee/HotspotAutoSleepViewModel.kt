/*
 * Holds the tapped option in getHotspotAutoSleepType and forwards set requests to the repository.
 * It publishes the parsed response on setHotspotAutoSleepLiveData, or null on failure, which the
 * activity treats as an error.
 */
package com.ixvonia.ui.personal.device.u5.wifi.hotspot_auto_slee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.client.wif.entity.GetHotspotAutoSleepRsp
import com.ixvonia.ui.common.base.BaseViewModel

class HotspotAutoSleepViewModel : BaseViewModel() {
	
	override fun start() {

	}
	
	val getHotspotAutoSleepType = MutableLiveData<HotspotAutoSleepTypeBean>()
	
	private val _setHotspotAutoSleepStatus = MutableLiveData<GetHotspotAutoSleepRsp?>()
	val setHotspotAutoSleepLiveData: LiveData<GetHotspotAutoSleepRsp?> =
		_setHotspotAutoSleepStatus


	fun setHotspotAutoSleepSelect(sleepTime:String) {
		HotspotAutoSleepRepository.setHotspotAutoSleepSelect(sleepTime, {
			_setHotspotAutoSleepStatus.value = it
		}, {
			_setHotspotAutoSleepStatus.value = null
		})
	}
}
