/*
 * ViewModel for a VPN detail screen. It looks up the sales offer for one goods code and publishes
 * the first result through salesDataLiveData and salesBean, with querySalesState reporting
 * success, empty or error. When start runs, it also loads the user's device groups off the main
 * thread and then has the application's background manager fetch goods.
 */
package com.ixvonia.ui.personal.device.vpn.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.device.vpn.user_sales.UserSalesVPNRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VPNDetailViewModel : BaseViewModel() {
    private val salesRepository = SalesRepository()
    private val userSalesVPNRepository = UserSalesVPNRepository()

    var salesDataLiveData = androidx.lifecycle.MutableLiveData<SalesBean>()
    val diyPackList = arrayListOf<UserVPNBean>()
    var salesBean : SalesBean? = null
    var vpnLiveData = MutableLiveData<ArrayList<UserVPNBean>>()

    var querySalesState = MutableLiveData<NetworkState>()

    override fun start() {
        queryDeviceGroupList()
    }

    /**
     * Passes goodsCode as the fifth positional argument and null or false for every other filter.
     * Loading is shown first and dismissed in both callbacks, so each request shows and dismisses
     * it exactly once.
     */
    fun querySalesData(goodsCode: String) {
        showLoading()
        salesRepository.queryOfferList(null, null, null, null,
                goodsCode, null, null,
                null, null, null,
                null, null,
                false, null, null, null,
                null, null, null,
                null, null, null,
                {
                    dismissLoading()
                    // A null list and an empty list both end up as the empty state. salesBean
                    // keeps its previous value in that case.
                    if (it != null && it.isNotEmpty()) {
                        salesDataLiveData.postValue(it[0])

                        // postValue delivers to observers later on the main thread, so by the time
                        // they run, salesBean already holds the same element.
                        salesBean = it[0]
                        querySalesState.postValue(NetworkState.success())
                    } else {
                        querySalesState.postValue(NetworkState.empty())
                    }
                },
                {
                    dismissLoading()
                    commonProcessError(it)
                    // When the throwable is null, the error state gets a null message.
                    querySalesState.postValue(NetworkState.error(it?.msg, it))
                })
    }

    /**
     * Reads the stored user on Dispatchers.IO. If there is no user or no access token, it returns
     * without any request or callback. A failed request is ignored by the empty lambda, and only
     * success triggers getGoods.
     */
    fun queryDeviceGroupList() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = UserRepository().user()
            if (user != null) {
                user.accessToken?.let { token ->
                    DeviceRepository().queryDeviceGroupList(
                        user.userId, true, token,
                        true, {
                            MyApplication.instance.backgroundManager.getGoods()
                        }, { })
                }
            }
        }
    }
}
