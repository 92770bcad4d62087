/*
 * Loads one device's package data for PackageFragment. It fetches the in-use goods into
 * goodsLiveData and feeds stateLiveData with the size of a repository's available-goods LiveData.
 * initData may run repeatedly, so the previous goods source is detached before a new one is
 * attached.
 */
package com.ixvonia.ui.personal.device.goods.pkg

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.device.DeviceRemoteMsgViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PackageViewModel : DeviceRemoteMsgViewModel() {
    private val usingGoodsRepository = UsingGoodsRepository()
    val goodsLiveData = MutableLiveData<UsingGoodsBean>()
    private val goodsRepository = GoodsRepository()
    val stateLiveData = MediatorLiveData<Int>()
    private var removeGoodsSource: (() -> Unit)? = null

    init {
        // Runs the inherited start() on creation, before any initData call.
        start()
    }

    fun initData(deviceBean: DeviceBean?) {
        if (deviceBean != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher; a null or empty list makes DeviceRepository query the
                // goods. The imei must be non-null here, since !! throws otherwise.
                val goodsList = goodsRepository.goodsList(deviceBean.imei!!)
                if (goodsList.isNullOrEmpty()) {
                    val deviceRepository = DeviceRepository()
                    deviceRepository.queryGoods(deviceBean.imei!!)
                }
            }
            // postValue lets the callback publish from any thread; a null result or a failure
            // leaves goodsLiveData unchanged.
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(deviceBean.imei, {
                if (it != null) {
                    goodsLiveData.postValue(it)
                }
            }, {

            })
            // With no source returned, the function exits and any earlier source stays attached.
            val goodsSource = goodsRepository.createGoodsAvailableLiveData(deviceBean.imei!!) ?: return
            // Detaching the earlier source keeps repeated calls from stacking several feeds onto
            // the count.
            removeGoodsSource?.invoke()
            stateLiveData.addSource(goodsSource) {
                // Each emission replaces the count with the list size, so an empty list shows 0.
                stateLiveData.value = it.size
            }
            removeGoodsSource = { stateLiveData.removeSource(goodsSource) }
        }
    }
}
