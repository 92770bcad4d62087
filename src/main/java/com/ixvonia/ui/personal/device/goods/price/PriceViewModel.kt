/*
 * Loads a device's in-use package and its available package count into LiveData that the fragment
 * observes. initData starts three independent paths: a background fetch from the device when the
 * local goods list is empty, a callback query for the in-use package that is posted to mGoodsData
 * on the main thread, and a repository LiveData whose list size is mirrored into stateLiveData.
 */
package com.ixvonia.ui.personal.device.goods.price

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

class PriceViewModel : DeviceRemoteMsgViewModel() {

    private val usingGoodsRepository = UsingGoodsRepository()
    private val goodsRepository = GoodsRepository()

    private val mGoodsData = MediatorLiveData<UsingGoodsBean>()
    val goodsData: LiveData<UsingGoodsBean>
        get() = mGoodsData

    val stateLiveData = MediatorLiveData<Int>()

    init {
        // start comes from DeviceRemoteMsgViewModel and runs once, when the view model is
        // constructed.
        start()
    }


    /**
     * 查询设备的在用套餐信息及可用套餐数量
     */
    fun initData(deviceBean: DeviceBean?){
        deviceBean?.also { bean ->
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                // Goods are fetched from the device only when the local list is null or empty;
                // a null imei skips the fetch.
                val imei = bean.imei ?: return@launch
                if (goodsRepository.goodsList(imei).isNullOrEmpty()) {
                    DeviceRepository().queryGoods(imei)
                }
            }
            // A null result leaves goodsData unchanged, and the error callback does nothing.
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(bean.imei, {
                it?.also {
                    // The empty handler swallows any exception from the update.
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        //更新套餐状态
                        withContext(Dispatchers.Main){
                            mGoodsData.value = it
                        }
                    }
                }
            }, {})

            // Only the size of the available list reaches stateLiveData, so three available
            // packages give 3.
            goodsRepository.createGoodsAvailableLiveData(bean.imei!!)?.let { liveData ->
                stateLiveData.addSource(liveData) {
                    stateLiveData.value = it.size
                }
            }
        }
    }
}
