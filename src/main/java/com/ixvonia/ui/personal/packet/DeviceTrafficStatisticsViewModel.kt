/*
 * Builds a paged list of one device's daily traffic for a statistics screen and exposes its
 * loading state. setDeviceInfo stores the device. refresh then asks PersonalRepository for a
 * listing keyed by that device's imei and a start date, and passes in a transform that reshapes
 * each loaded list of days. The listing is posted to repoResult. reset then rebinds networkState,
 * refreshState and orders to it through switchMap, so observers follow the newest listing. The
 * transform also posts hasItem and hasItemInEnd to tell the screen whether any traffic was found.
 */
package com.ixvonia.ui.personal.packet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.source.SourceTransform

import java.util.Date

class DeviceTrafficStatisticsViewModel : BaseViewModel() {

    val userRepository = UserRepository()
    /**
     * Read only by refresh, so set it before calling refresh; otherwise the imei sent is null.
     */
    private val deviceInfo = MutableLiveData<DeviceBean>()
    /**
     * networkState, refreshState and orders are replaced with new LiveData on every refresh, so
     * observers must attach again after each call.
     */
    var networkState: LiveData<NetworkState>?=null
    var refreshState: LiveData<NetworkState>?=null
    var refresh: (() -> Unit)?=null
    var orders: LiveData<PagedList<FlowDetailDayEntity>>?=null

    var repoResult = MutableLiveData<PagingListing<FlowDetailDayEntity>>()

    /**
     * Posted true once any transformed list keeps a day with traffic; nothing here sets it back to
     * false.
     */
    var hasItem = MutableLiveData<Boolean>()
    /**
     * Posted true only when the sixth call to the transform finds that no call so far kept a day
     * with traffic.
     */
    var hasItemInEnd = MutableLiveData<Boolean>()

    val personalRepository = PersonalRepository()


    override fun start() {
    }
    fun refresh(startDate: Date) {
        // The transform captures monthCount and hasFlow, so they count across every map call made
        // for this listing, not per call.
        var monthCount: Int = 0
        var hasFlow: Boolean = false
        ULog.i("TrafficStatisticsViewModel refreshData， date = ${startDate.time} ,imei = ${deviceInfo.value?.imei}")
        val listing =
            personalRepository.postsOfTrafficRemark(31, personalRepository, date = startDate,
                deviceInfo.value?.imei, object : SourceTransform<List<FlowDetailDayEntity>> {
                    // Drops days without traffic, then adds a header (1), an empty hint (2) and a footer (3) item
                    override fun map(list: List<FlowDetailDayEntity>): List<FlowDetailDayEntity> {
                        // Casts the incoming list and edits it in place. The first element is
                        // saved as totalFlowEntity before filtering, so the all-empty case can
                        // still build its items from it.
                        val dayList = list as MutableList<FlowDetailDayEntity>
                        var totalFlowEntity: FlowDetailDayEntity? = null
                        if (dayList != null) {
                            if(dayList.size > 0) {
                                totalFlowEntity = dayList[0]
                            }
                            // Walks backwards so removeAt does not shift indices still to be
                            // visited; a null dayFlowSize counts as 0.0 and is removed.
                            for ( i in dayList.size - 1 downTo 0) {
                                if (dayList[i].dayFlowSize ?: 0.0 <= 0.0) {
                                    dayList.removeAt(i)
                                }
                            }
                        }
                        if (dayList != null && dayList.size > 0) {
                            hasItem.postValue(true)
                            hasFlow = true
                            // Example: [A 0.0, B 2.0, C 0.0, D 5.0] filters to [B, D], and D is
                            // the maximum. Both days get maxFlowInCurrentMonth 5.0, and the result
                            // is [D copy type 1, B, D, D copy type 3]. On a tie, the earlier day
                            // stays the maximum because only a strictly greater size replaces it.
                            var maxFlow = dayList[0]
                            for ( f in dayList) {
                                f.itemType = 0
                                if (f.dayFlowSize ?: 0.0 > maxFlow.dayFlowSize ?: 0.0) {
                                    maxFlow =  f
                                }
                            }
                            for ( f in dayList) {
                                f.maxFlowInCurrentMonth = maxFlow.dayFlowSize
                            }
                            val maxFlowTip = maxFlow.copy()
                            maxFlowTip.itemType = 1
                            dayList.add(0, maxFlowTip)
                            val endTip = maxFlow.copy()
                            endTip.itemType = 3
                            dayList.add(dayList.size, endTip)
                        }
                        else if (dayList != null && dayList.size == 0 && totalFlowEntity != null) {
                            val maxFlowTip = totalFlowEntity.copy()
                            maxFlowTip.itemType = 1
                            dayList.add(0, maxFlowTip)
                            val noTrafficTip = totalFlowEntity.copy()
                            noTrafficTip.itemType = 2
                            dayList.add(1, noTrafficTip)
                            val endTip = totalFlowEntity.copy()
                            endTip.itemType = 3
                            dayList.add(2, endTip)
                        }
                        monthCount++
                        if (monthCount == 6 && !hasFlow) {
                            hasItemInEnd.postValue(true)
                        }
                        return dayList
                    }
                })
        // postValue applies later, so repoResult.value may still hold the previous listing when
        // reset runs.
        repoResult.postValue(listing)
        reset()
        // Assigned after reset so refresh targets the new listing, not whatever reset read from
        // repoResult.
        refresh = listing?.refresh
    }
    private fun reset() {
        networkState = repoResult.switchMap {
            it.networkState
        }
        refreshState = repoResult.switchMap {
            it.refreshState
        }
        orders = repoResult.switchMap {
            it.pagedList
        }
        refresh = repoResult.value?.refresh
    }

    /**
     * Uses setValue, so it must run on the main thread; a null device clears the stored one.
     */
    fun setDeviceInfo(device: DeviceBean?) {
        if (device != null) {
            deviceInfo.value = device
        }
        else{
            deviceInfo.value = null
            ULog.i("setDeviceInfo is null")
        }
    }
}
