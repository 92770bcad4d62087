/*
 * Loads the expired OTA SIM offers for the current iccid and turns them into list rows for
 * SimExpiryPacketListAdapter. start calls refresh, which runs on the IO dispatcher, resolves the
 * user once and caches it, then calls QueryInvalidOtaSimOfferList. A successful query posts rows
 * to myPacketDataLiveData, and a missing user or a query failure posts an error to refreshState.
 * iccid is passed to the query as it stands, so it should be set before start or refresh runs.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimExpiryPacketListViewModel : BaseViewModel() {
    val simRepository = SimRepository()
    val usingGoodsRepository = UsingGoodsRepository()

    var user: UserBean? = null
    /**
     * Each row carries a view type for the adapter, and an empty result is posted as a marker row
     * rather than an empty list.
     */
    val myPacketDataLiveData = MutableLiveData<List<OtaSimMyPkgBean>>()
    val refreshState = MutableLiveData<NetworkState>()
    var otaSimInfo: OtaSimBean? = null

    var iccid: String = ""

    override fun start() {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())
            // The user is fetched only when nothing is cached, so later refreshes reuse the first
            // non-null result.
            if (user == null) {
                user = UserRepository().user()
            }
            // If the repository also returns null, the loading state is replaced by an error and
            // no query is made.
            if (user == null) {
                ULog.d("refresh ,but user is null")
                refreshState.postValue(NetworkState.error("user is null", null))
                return@launch
            }

            simRepository.QueryInvalidOtaSimOfferList(iccid,success = {
                ULog.d("QueryInvalidOtaSimOfferList size = ${it?.size}")
                if (it.isNullOrEmpty()){
                    // A null or empty result, such as zero offers, gives a one-row list holding
                    // only a TYPE_EMPTY marker.
                    val packetList = mutableListOf<OtaSimMyPkgBean>()
                    packetList.add(OtaSimMyPkgBean(SimExpiryPacketListAdapter.ViewType.TYPE_EMPTY))
                    myPacketDataLiveData.postValue(packetList)
                }else{
                    // Otherwise each offer becomes one TYPE_PKG_NORMAL row in the same order, so
                    // three offers give three rows.
                    val packetList = mutableListOf<OtaSimMyPkgBean>()
                    it.forEach { packet ->
                        packetList.add(OtaSimMyPkgBean(SimExpiryPacketListAdapter.ViewType.TYPE_PKG_NORMAL, packet))
                    }
                    myPacketDataLiveData.postValue(packetList)
                }

            }, error = {
                ULog.i("QueryInvalidOtaSimOfferList error,message = ${it?.msg}")
                refreshState.postValue(NetworkState.error(it?.msg, it))
            })

        }
    }
}
