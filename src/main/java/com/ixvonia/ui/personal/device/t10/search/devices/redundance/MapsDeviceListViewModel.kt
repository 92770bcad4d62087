/*
 * Builds a map device list from locally stored devices whose type is among the BLE-supported
 * terminal types, puts the current device first, and requests a location for each device on IO
 * coroutines in viewModelScope. initData separately queries goods for a device when none are
 * stored, and forwards the size of the available-goods LiveData into stateLiveData. The list is
 * built only after start is called. Each location result is written back through
 * LocationRepository: the current device is updated remotely, and other devices are updated only
 * when their coordinates changed.
 */
package com.ixvonia.ui.personal.device.t10.search.devices.redundance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapsDeviceListViewModel : BaseViewModel() {
    private val goodsRepository = GoodsRepository()

    /**
     * Holds the count of available goods for the device passed to initData. It stays unset when
     * that device has no imei or no LiveData is returned.
     */
    val stateLiveData: MediatorLiveData<Int> = MediatorLiveData()

    /**
     * Written and read only by getDeviceList, which clears it before refilling.
     */
    private val mapDeviceList = mutableListOf<DeviceBean>()
    private val deviceRepository: DeviceRepository = DeviceRepository()
    private val userRepository: UserRepository = UserRepository()
    private val locationRepository: LocationRepository = LocationRepository()

    fun initData(currentTerminal: DeviceBean?) {
        val imei = currentTerminal?.imei
        if (imei != null) {
            //查询套餐
            viewModelScope.launch(Dispatchers.IO) {
                val goodsList = goodsRepository.goodsList(imei)
                if (goodsList == null || goodsList.isEmpty()) {
                    // When no goods are stored for this imei, this queries goods through a new
                    // DeviceRepository instance.
                    DeviceRepository().queryGoods(imei)
                }
            }

            val liveData: LiveData<List<GoodsBean>> =
                goodsRepository.createGoodsAvailableLiveData(imei) ?: return
            stateLiveData.addSource(liveData) {
                stateLiveData.setValue(it.size)
            }
        }
    }

    override fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            getDeviceList()
        }
    }

    suspend fun isTagDevice(): Boolean {
        return deviceRepository.isTagDevice()
    }

    suspend fun getDeviceList() {
        mapDeviceList.clear()
        // A null from either lookup leaves mapDeviceList empty and skips all location queries.
        val allDeviceList = deviceRepository.queryLocalDeviceList() ?: return
        val currentDevice = deviceRepository.queryCurrentDevice() ?: return
        val bleTypes = WebAppConfig.getSupportBleTerminalTypes()
        // A device is added once per matching type entry, so a type listed twice adds the device
        // twice.
        bleTypes?.let { bTypes ->
            allDeviceList.forEach { device ->
                bTypes.forEach { type ->
                    if (device.type == type) {
                        mapDeviceList.add(device)
                    }
                }
            }
        }

        // The last entry matching the current device's imei is removed, and the current device is
        // inserted at index 0. For example, [A, B, C] with current device B becomes [B, A, C]. The
        // current device is put in front even if its type was filtered out.
        if (mapDeviceList.size > 1) {
            for (i in mapDeviceList.size - 1 downTo 0) {
                if (mapDeviceList[i].imei == currentDevice.imei) {
                    mapDeviceList.removeAt(i)
                    break
                }
            }
            //将当前手表放在最前面
            mapDeviceList.add(0, currentDevice)
            mapDeviceList.forEach {
                it.imei?.let {
                    ULog.d("mapDeviceList device imei = $it")
                    queryLocation(it)
                }
            }
        } else if (mapDeviceList.size == 1) {
            mapDeviceList[0].imei?.let {
                queryLocation(it)
            }
        } else {
            ULog.e("error! device list size is zero")
        }
    }

    fun queryLocalLocationList() {
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.queryLocationList()
        }
    }

    /**
     * Does nothing when there is no user or access token.
     */
    fun queryLocation(imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            val currentDevice = deviceRepository.queryCurrentDevice()
            if (user != null) {
                val accessToken = user.accessToken
                if (accessToken != null) {
                    locationRepository.queryDeviceLocation(
                        user.userId, imei, accessToken, true, false, { result ->
                            val entity = result as ParamsEntity<*>
                            val terminalPositionBean = entity.data as TerminalPositionBean?
                            if (terminalPositionBean == null) return@queryDeviceLocation
                            // The imei is read back from the result's params, not from the
                            // argument.
                            val imeiTemp = entity.params["imei"] as String
                            val lat = terminalPositionBean.latitude
                            val lng = terminalPositionBean.longitude
                            val time = terminalPositionBean.time
                            // Positions that lack latitude, longitude or time are ignored.
                            if (lat != null && lng != null && time != null) {
                                val locationInfo = locationRepository.queryLocationInfo(imeiTemp)
                                // The current device, read when the coroutine started, is always
                                // updated remotely. Other devices are written only when lat or lng
                                // differ from the stored info, which includes the case where
                                // nothing is stored.
                                if (currentDevice?.imei == imeiTemp) {
                                    locationRepository.updateLocationRemote(imeiTemp, lat, lng, time)
                                } else if (lat != locationInfo?.latitude || lng != locationInfo.longitude) {
                                    locationRepository.updateLocationBoth(
                                        imeiTemp,
                                        lat,
                                        lng,
                                        lat,
                                        lng,
                                        lat,
                                        lng,
                                        time,
                                        "",
                                        ""
                                    )
                                }
                            }
                        },
                        { })
                }
            }
        }

    }

}
