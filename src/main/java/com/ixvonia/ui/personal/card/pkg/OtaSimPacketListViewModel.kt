/*
 * Loads the package list for one SIM, identified by iccid, and exposes it as adapter rows through
 * LiveData. start calls refresh, which runs on the IO dispatcher: it posts a loading state, loads
 * the user once and keeps it, then queries offers for iccid. Query results go to
 * myPacketDataLiveData, while a missing user or a failed query goes to refreshState. The host
 * should set iccid and otaSimInfo before start so the query targets the right card.
 */
package com.ixvonia.ui.personal.card.pkg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的套餐页面
 */
open class OtaSimPacketListViewModel : BaseViewModel() {
    val simRepository = SimRepository()
    val usingGoodsRepository = UsingGoodsRepository()

    //我的套餐列表
    val myPacketDataLiveData = MutableLiveData<MutableList<OtaSimMyPkgBean>>()

    /**
     * Gets loading at the start of each refresh, and an error when the user is missing or the
     * query fails.
     */
    val refreshState = MutableLiveData<NetworkState>()

    var user: UserBean?=null

    var otaSimInfo: OtaSimBean?=null

    /**
     * Empty by default; refresh passes it unchanged to queryOtaSimOfferList.
     */
    var iccid: String = ""

    override fun start() {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())
            // The user is fetched only when none is cached, so later refreshes reuse it.
            if(user == null){
                val userRepository = UserRepository()
                user = userRepository.user()
            }

            // If no user can be loaded, the refresh stops and refreshState is set to an error.
            if(user==null) {
                ULog.d("refresh ,but user is null")
                refreshState.postValue(NetworkState.error("user is null", null))
                return@launch
            }

            simRepository.queryOtaSimOfferList(iccid,{ data ->
                ULog.d("queryOtaSimOfferList size = ${data?.size}")
                // A null or empty result is not treated as an error: 3 offers give 3
                // TYPE_PKG_NORMAL rows, while 0 offers give one TYPE_EMPTY row for the empty view.
                if (data != null && data.isNotEmpty()) {
                    val list = ArrayList<OtaSimMyPkgBean>()
                    for(item in data) {
                        //套餐列表
                        val salesPackageItemBean = OtaSimMyPkgBean(OtaSimPacketListAdapter.ViewType.TYPE_PKG_NORMAL, item)
                        list.add(salesPackageItemBean)
                    }
                    myPacketDataLiveData.postValue(list)
                } else {
                    //套餐列表空的view
                    val list = ArrayList<OtaSimMyPkgBean>()
                    //套餐列表
                    val salesPackageItemBean = OtaSimMyPkgBean(OtaSimPacketListAdapter.ViewType.TYPE_EMPTY)
                    list.add(salesPackageItemBean)
                    myPacketDataLiveData.postValue(list)
                }

            },{
                ULog.i("queryOtaSimOfferList error," + "message = ${it?.msg}")
                // The error object may be null, so both the message and the cause posted can be
                // null.
                refreshState.postValue(NetworkState.error(it?.msg, it))
            })
        }
    }

    fun activateSim(iccid: String, relationId: String){
        // Uses the iccid argument rather than the iccid field, and tags the call as a manual click
        // activation.
        SimManager.instance.activateSim(iccid, relationId, ActivateType.TYPE_MANUAL_CLICK_ACTIVATION)
    }
}
