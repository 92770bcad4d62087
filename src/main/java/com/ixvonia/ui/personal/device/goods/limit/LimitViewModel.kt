/*
 * Loads the data behind the goods-limit panel. initData starts a background goods list lookup that
 * falls back to the device repository. It also fetches the in-use goods and publishes their name
 * and expiry text through limitData. Finally it mirrors the size of the available goods LiveData
 * into state. The fragment reads these through limitDataV2 and stateLiveData.
 */
package com.ixvonia.ui.personal.device.goods.limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.device.DeviceRemoteMsgViewModel
import com.ixvonia.ui.personal.device.goods.DateUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitViewModel : DeviceRemoteMsgViewModel() {
    /**
     * Kotlin runs init blocks and initializers in declaration order, so this runs before the
     * properties declared below are initialized.
     */
    init {
        start()
    }

    private val usingGoodsRepository = UsingGoodsRepository()

    private val goodsRepository = GoodsRepository()

    /**
     * This is set only on the main thread, and limitDataV2 exposes it read-only.
     */
    internal val limitData = MediatorLiveData<LimitDataBean?>()

    private val state = MediatorLiveData<Int>()

    val stateLiveData: MediatorLiveData<Int>
        get() = state

    val limitDataV2: LiveData<LimitDataBean?>
        get() = limitData

    fun initData(bean: DeviceBean?) {
        if (bean != null) {
            // The empty handler swallows exceptions here, so a failed lookup publishes nothing.
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                // A null imei skips the lookup. An empty or missing goods list falls back to
                // querying the device repository.
                val imei = bean.imei ?: return@launch
                val goodsResp = goodsRepository.goodsList(imei)
                if (goodsResp.isNullOrEmpty()) {
                    DeviceRepository().queryGoods(imei)
                }
            }
            // This runs alongside the coroutine above. The failure callback is empty, and a null
            // result publishes nothing.
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(bean.imei, {

                if (it!=null){
                    var date: String? = null
                    // Without an expiry time the bean carries a null date.
                    if (it.expiryTime != null) {
                        date = DateUtil.timeDifference(it.expiryTime!!)
                    }
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        // LiveData values may only be set on the main thread.
                        withContext(Dispatchers.Main) {
                            limitData.value = LimitDataBean(it.goodsName, date)
                        }
                    }
                }
            }, {

            })

            val goodsLiveData =
                goodsRepository.createGoodsAvailableLiveData(bean.imei!!)
            // A null LiveData leaves state without a source, so no count reaches the fragment.
            goodsLiveData?.let {
                state.addSource(goodsLiveData) {
                    // Each emitted list becomes its size; for example, three available goods post
                    // 3.
                    state.value = it.size
                }
            }
        }
    }
}
