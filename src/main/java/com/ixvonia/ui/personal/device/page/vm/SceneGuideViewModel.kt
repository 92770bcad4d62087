/*
 * Groups devices by scene for a guide screen. Four fixed SceneEntryInfo entries (FLOW, ITEM,
 * HUMAN, PET) each hold a list of device IMEIs. getDeviceLiveData maps the repository's device
 * LiveData so that every emission clears all four lists and refills them from each device's
 * sceneList, then passes the device list through unchanged. The class also wraps repository calls
 * for the current device's map setting and decides whether a Google map is shown. The entry lists
 * are rebuilt only as a side effect of that mapping, so they are current only after an observer of
 * the mapped LiveData has received a value.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.util.GoogleServiceUtil
import com.ixvonia.ui.personal.device.page.bean.SceneEntryInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SceneGuideViewModel : BaseViewModel() {
    private val deviceRepository = DeviceRepository()
    val updateFLow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Positions 0 to 3 are hard-coded in getDeviceLiveData, so reordering or inserting entries
     * here would put IMEIs into the wrong scene.
     */
    val sceneGuideList: List<SceneEntryInfo> = mutableListOf<SceneEntryInfo>().apply {
        add(SceneEntryInfo("FLOW", R.drawable.common_icon_global_internet))
        add(SceneEntryInfo("ITEM", R.drawable.common_icon_item_tracking))
        add(SceneEntryInfo("HUMAN", R.drawable.common_icon_human))
        add(SceneEntryInfo("PET", R.drawable.common_icon_pet_manager))
    }


    override fun start() {

    }

    fun updateData() {
        viewModelScope.launch {
            updateFLow.emit(true)
        }
    }

    /**
     * index must be 0 to 3, otherwise the list lookup throws IndexOutOfBoundsException.
     */
    private fun updateSceneGuideInfo(index: Int, imei: String) {
        val guideInfo = sceneGuideList[index]
        val list = guideInfo.deviceList
        list.contains(imei)
        list.add(imei)
    }


    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        // Example: a device with IMEI "A" and sceneList ["ITEM", "PET"] ends up in entries 1 and
        // 3. Devices whose imei is null or "all", or whose sceneList is null or empty, are left
        // out of every entry.
        return deviceRepository.deviceLiveData()?.map { deviceList ->
            for (scenInfo in sceneGuideList) {
                // Clearing first makes each emission replace the previous grouping instead of
                // adding to it.
                scenInfo.deviceList.clear()
            }

            if (deviceList.isNotEmpty()) {
                // 这里使用forEach
                deviceList.forEach {
                    val imei = it.imei
                    if (imei == null || imei == "all") {
                    } else {
                        if (!it.sceneList.isNullOrEmpty()) {
                            if (it.sceneList?.contains("FLOW") == true) {
                                updateSceneGuideInfo(0, imei)
                            }
                            if (it.sceneList?.contains("ITEM") == true) {
                                updateSceneGuideInfo(1, imei)
                            }
                            if (it.sceneList?.contains("HUMAN") == true) {
                                updateSceneGuideInfo(2, imei)
                            }
                            if (it.sceneList?.contains("PET") == true) {
                                updateSceneGuideInfo(3, imei)
                            }
                        }
                    }
                }
            }
            return@map deviceList
        }
    }

    /**
     * Returns 0 when there is no current device, which showGoogleMap treats like any value other
     * than 1.
     */
    fun queryCurDeviceMap(): Int {
        val currentDevice = deviceRepository.queryCurrentDevice()
        return if (currentDevice != null) {
            currentDevice.curMap
        } else {
            0
        }
    }

    fun isSupportGoogle(): Boolean {
        return GoogleServiceUtil.hasGoogleService()
    }

    suspend fun updateCurDeviceMap(curMap: Int) {
        deviceRepository.updateCurDeviceMap(curMap)
    }

    fun getCurrentDevice(imei: String): DeviceBean? {
        return deviceRepository.queryLocalDeviceInfo(imei)
    }

    suspend fun updateDevice(deviceBean: DeviceBean) {
        deviceRepository.updateDevice(deviceBean)
    }

    /**
     * True only when Google services are available and the current device's curMap equals 1. The
     * map value is not read when the services are absent.
     */
    suspend fun showGoogleMap():Boolean{
        val hasGoogleService = isSupportGoogle()
        return if (hasGoogleService){
            val curMap = queryCurDeviceMap()
            curMap == 1
        }else{
            false
        }
    }
}
