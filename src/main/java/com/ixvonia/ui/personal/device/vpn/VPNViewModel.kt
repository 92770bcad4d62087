/*
 * Loads one page of up to 100 offers with category "ZZCP" and goods type "COMM" through
 * VPNRepository and exposes them to the view. start calls queryVPNData, which shows loading and
 * posts a loading state. Each callback then dismisses loading and posts success, empty or error to
 * refreshState, and offers reach vpnLiveData only when the result is non-empty.
 */
package com.ixvonia.ui.personal.device.vpn

import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.sales.SalesBean

class VPNViewModel : BaseViewModel() {

    private val vpnRepository = VPNRepository()

    var vpnLiveData = MutableLiveData<java.util.ArrayList<SalesBean>>()

    val refreshState = MutableLiveData<NetworkState>()

    /**
     * Each successful query replaces the contents here with its results, and vpnLiveData is given this same list
     * instance.
     */
    private val diyPackList = java.util.ArrayList<SalesBean>()

    override fun start() {
        queryVPNData()
    }

    fun queryVPNData() {
        showLoading()
        refreshState.postValue(NetworkState.loading())
        vpnRepository.queryOfferList(null,
            "ZZCP",
            goodsType = "COMM",
            currentPage = 1,
            perPageCount = 100,
            success = {
                dismissLoading()
                if (!it.isNullOrEmpty()) {
                    diyPackList.clear()
                    diyPackList.addAll(it)
                    vpnLiveData.postValue(diyPackList)
                    refreshState.postValue(NetworkState.success())
                } else {
                    // An empty result posts no new list, so vpnLiveData keeps whatever it last
                    // held.
                    refreshState.postValue(NetworkState.empty())
                }
            },
            error = { it: ResponseThrowable? ->
                dismissLoading()
                commonProcessError(it)
                refreshState.postValue(NetworkState.error(it?.msg, it))
            })
    }


}
