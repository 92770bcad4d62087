/*
 * Loads the device group list on an IO coroutine and exposes the repository's device LiveData,
 * together with a shared flow that carries a count. updateFLow replays one value, so a collector
 * that subscribes after update(count) still receives the latest count.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SceneDetailViewModel:BaseViewModel() {
    private val deviceRepository = DeviceRepository()

    val updateFLow = MutableSharedFlow<Int>(replay = 1)

    override fun start() {

    }

    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        return deviceRepository.getValidDeviceData()
    }

    fun update(count:Int){
        viewModelScope.launch {
            updateFLow.emit(count)
        }
    }

    fun refreshDeviceData() {
        viewModelScope.launch(Dispatchers.IO) {
            queryDeviceGroupList()
        }
    }
    /**
     * Unlike the device page, this has no guest check and no busy flag. An empty id and token are
     * sent when no user is stored, the success callback ignores the list, and errors go to
     * commonProcessError.
     */
    suspend fun queryDeviceGroupList() {
        val user = UserRepository().user()
        val userId = user?.userId ?: ""
        val accessToken = user?.accessToken ?: ""
        deviceRepository.queryDeviceGroupList(userId, true, accessToken, true, { list ->

        }, { e ->
            commonProcessError(e)
        })
    }
}
