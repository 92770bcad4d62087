/*
 * Loads goods data for one device and exposes it as LiveData to the goods fragment. initData
 * starts three independent lookups keyed by the device imei. The first is a background check that
 * asks the device repository to query goods when the local list is empty. The second is a remote
 * fetch of the goods in use, and the third is a live source whose list size feeds the package
 * count.
 */
package com.ixvonia.ui.personal.device.goods.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.device.DeviceRemoteMsgViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasicViewModel : DeviceRemoteMsgViewModel() {
    private val usingGoodsRepository: UsingGoodsRepository = UsingGoodsRepository()
    private val goodsRepository: GoodsRepository = GoodsRepository()

    private val state = MediatorLiveData<Int>()
    private val goodsData = MediatorLiveData<UsingGoodsBean>()

    /**
     * Emits the number of available goods for the device once initData has attached its source.
     */
    val stateLiveData: MediatorLiveData<Int>
        get() = state

    init {
        start()
    }

    fun getGoodsData(): LiveData<UsingGoodsBean> {
        return goodsData
    }

    fun initData(deviceBean : DeviceBean?) {
        deviceBean?.let {
            // The lookup is cancelled with this view model; a null imei skips it.
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                val imei = it.imei ?: return@launch
                val datas = goodsRepository.goodsList(imei)
                // Exceptions in this coroutine are swallowed by the empty handler, so a failed
                // lookup leaves no trace.
                if(datas.isNullOrEmpty()){
                    val deviceRepository = DeviceRepository()
                    deviceRepository.queryGoods(imei)
                }
            }
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(it.imei, success = {
                it?.let {
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        // The value is assigned on the main thread, because LiveData.value must be
                        // set there.
                        withContext(Dispatchers.Main) {
                            goodsData.value = it
                        }
                    }
                }
            }, error = {
            })

            // Unlike the lookups above, this asserts a non-null imei and throws when it is
            // missing.
            val dataFlow = goodsRepository.createGoodsAvailableLiveData(it.imei!!)
            dataFlow?.run {
                state.addSource(this){
                    state.value = it.size
                }
            }
        }
    }

}
