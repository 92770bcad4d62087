/*
 * Provides the available-goods count for a device's IMEI as LiveData and triggers a remote goods
 * query when the local list is empty.
 */
package com.ixvonia.ui.personal.device.goods.offline

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.personal.device.DeviceRemoteMsgViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineViewModel : DeviceRemoteMsgViewModel() {

    private val goodsRepository = GoodsRepository()

    private val state = MediatorLiveData<Int>()

    override fun start() {
        // noop
    }

    /**
     * A null bean or IMEI does nothing and the count keeps its previous value.
     */
    fun initData(bean: DeviceBean?) {
        bean?.imei?.let {
            viewModelScope.launch(Dispatchers.IO) {
                if (goodsRepository.goodsList(it).isNullOrEmpty()) {
                    // The query's result is not read here; the count changes only through the
                    // LiveData source added below.
                    DeviceRepository().queryGoods(it)
                }
            }
            goodsRepository.createGoodsAvailableLiveData(it)?.let {
                state.addSource(it) { list ->
                    state.value = list.size
                }
            }
        }
    }

    fun getStateLiveData(): MediatorLiveData<Int> {
        return state
    }

    suspend fun isTagDevice(): Boolean {
        return deviceRepository.isTagDevice()
    }

}
