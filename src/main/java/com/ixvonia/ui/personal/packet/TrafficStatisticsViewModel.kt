/*
 * Exposes the signed-in user's device list as deviceData, by forwarding the device repository's
 * LiveData from the moment the view model is built. It also holds paged flow-detail state (orders,
 * networkState, refreshState, refresh), all derived from whichever listing repoResult holds; these
 * lateinit fields are only assigned inside reset() and must not be read before that.
 */
package com.ixvonia.ui.personal.packet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository

class TrafficStatisticsViewModel : BaseViewModel() {

    val personalRepository = PersonalRepository()
    val userRepository = UserRepository()

    private var repoResult =
        MutableLiveData<PagingListing<FlowDetailDayEntity>>()

    lateinit var orders: LiveData<PagedList<FlowDetailDayEntity>>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var refreshState: LiveData<NetworkState>
    var refresh: (() -> Unit)? = null

    val deviceRepository = DeviceRepository()
    val deviceData: MediatorLiveData<List<DeviceBean>> = MediatorLiveData()

    init {
        start()
    }

    private fun queryDevice() {
        // When deviceLiveData() returns null no source is attached and deviceData keeps a null
        // value; otherwise every emission is copied into deviceData while it has observers.
        deviceRepository.deviceLiveData()?.let { live -> deviceData.addSource(live) { deviceData.value = it } }
    }

    override fun start() {
        queryDevice()
    }

    private fun reset() {
        // switchMap drops the previous listing's LiveData and follows the new one whenever
        // repoResult receives a new listing.
        networkState = repoResult.switchMap { it.networkState }
        refreshState = repoResult.switchMap { it.refreshState }
        orders = repoResult.switchMap { it.pagedList }
        // Captures the refresh lambda of the listing present at this moment; it is null if
        // repoResult has no value yet and does not follow later listings.
        refresh = repoResult.value?.refresh
    }
}
