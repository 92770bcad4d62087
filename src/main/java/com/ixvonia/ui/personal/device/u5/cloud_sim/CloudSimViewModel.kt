/*
 * Decides which package view the cloud SIM screen shows and supplies the balance and goods
 * LiveData. queryUsingGoods posts SHOW_INIT, then maps the fetched package's goodsType to a
 * display code on goodsState, falling back to SHOW_DEFAULT when no named package arrives.
 * updateMallDevice does its database work on the IO dispatcher inside viewModelScope.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.balance.BalanceBean
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloudSimViewModel : BaseViewModel() {
    /**
     * Display codes posted to goodsState; SHOW_LIMIT and SHOW_PACKAGE lead to the same fragment on
     * screen.
     */
    companion object {
        const val SHOW_LIMIT = 2    //限速
        const val SHOW_PACKAGE = 3  //套餐
        const val SHOW_PRICE = 1    //按需
        const val SHOW_DEFAULT = 6
        const val SHOW_BASIC = 4
        const val SHOW_INIT = 5

    }
    private val usingGoodsRepository = UsingGoodsRepository()
    private val deviceRepository = DeviceRepository()
    val goodsState = MutableLiveData<Int>()
    val goodsLiveData = MutableLiveData<UsingGoodsBean>()

    fun refreshBalance() {
        BalanceRepository().queryBalance()
    }

    fun queryUsingGoods(imei: String) {
        // postValue works from any thread, but codes posted before the main thread handles them
        // are merged, so the observer may see only the last one.
        goodsState.postValue(SHOW_INIT)
        // A package counts as found only when goodsName is non-null; a null bean, a nameless one,
        // or the second callback each post SHOW_DEFAULT.
        usingGoodsRepository.queryUsingGoodsInfoWithoutDb(imei, { goodsInfo ->
            if (goodsInfo?.goodsName != null) {
                checkGoodsInfo(goodsInfo)
                goodsLiveData.postValue(goodsInfo)
            } else {
                goodsState.postValue(SHOW_DEFAULT)
            }
        }, {
           goodsState.postValue(SHOW_DEFAULT)
        })
    }

    private fun checkGoodsInfo(goodsInfo: UsingGoodsBean?) {
        //DDTC 无流量，一口价
        //BASE: 按量计费
        if (goodsInfo == null) {
            return
        }
        goodsInfo.let {
            when (goodsInfo.goodsType) {
                "BASE" -> {
                    goodsState.postValue(SHOW_PRICE)
                }
                "DDTC" -> {
                    goodsState.postValue(SHOW_BASIC)
                }
                "DISC" -> {
                    // A null limitFlag counts as false and a null list as no limit, so flags
                    // [null, false, true] give SHOW_LIMIT while [false] or no list give
                    // SHOW_PACKAGE.
                    if (goodsInfo.accumulatedFlowList?.any { flow -> flow.limitFlag ?: false } == true) {
                        goodsState.postValue(SHOW_LIMIT)
                    } else {
                        goodsState.postValue(SHOW_PACKAGE)
                    }
                }

                else -> {
                    // Any other type, including a null goodsType, falls back to the package view.
                    goodsState.postValue(SHOW_PACKAGE)
                }
            }
        }
    }

    fun getGoodsLiveData(imei: String): LiveData<List<GoodsBean>> = GoodsRepository().createGoodsAvailableLiveData(imei)

    override fun start() {
    }

    fun getBalanceLiveData(): LiveData<BalanceBean> = BalanceRepository().createBalance()

    fun updateMallDevice() {
        viewModelScope.launch(Dispatchers.IO)  {
            val curDevice = deviceRepository.queryCurrentDevice()
            if (curDevice != null) {
                val mallDevice = deviceRepository.queryCurrentMallDevice()
                ULog.d("updateMallDevice curDevice = $curDevice, mallDevice =$mallDevice")
                // Marks and saves the current device when no mall device exists or the IMEIs
                // differ; if they match, or there is no current device, nothing is written.
                if (mallDevice == null || curDevice.imei != mallDevice.imei) {
                    curDevice.mallSelect = true
                    deviceRepository.updateDevice(curDevice)
                }
            }
        }
    }


}
