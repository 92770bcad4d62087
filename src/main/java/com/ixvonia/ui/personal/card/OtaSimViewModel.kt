/*
 * Loads the signed-in user's OTA SIM list through SimRepository and turns it into the OtaSimEntity
 * rows that OtaSimAdapter displays. queryOtaSimList runs on a background dispatcher. On success it
 * stores the raw OtaSimListBean and hands it to updateOtaSimData; on failure it posts an error
 * state to refreshState. updateOtaSimData flags the SIM whose eid matches SimManager's current
 * eid, moves it to the front and publishes the rows through simEntityLiveData. Both LiveData
 * fields are updated with postValue because the work runs off the main thread.
 */
package com.ixvonia.ui.personal.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.OtaSimEntity
import com.ixvonia.sdk.client.sim.entity.OtaSimListBean
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.data.OtaSimData

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtaSimViewModel() : BaseViewModel() {
    /**
     * Holds the list from the last successful query and stays null until one succeeds.
     */
    var mOtaSimListBean: OtaSimListBean? = null
    val userRepository = UserRepository()
    val goodsRepository = GoodsRepository()
    private val simRepository: SimRepository = SimRepository()
    val refreshState = MutableLiveData<NetworkState>()
    val simEntityLiveData: MutableLiveData<MutableList<OtaSimEntity>> = MutableLiveData<MutableList<OtaSimEntity>>()

    /**
     * start is overridden with an empty body, so construction issues no query; the list loads only
     * when queryOtaSimList is called.
     */
    init {
        start()
    }

    /**
     * When no user is available it only writes a debug log, so neither LiveData receives a value.
     */
    fun queryOtaSimList() {
        viewModelScope.launch(Dispatchers.Default) {
            when (userRepository.user()) {
                null -> ULog.d("refresh ,but user is null")
                else -> {
                    simRepository.queryOtaSimList(success = {
                        ULog.i("queryOtaSimList otaSimListBean = $it")
                        mOtaSimListBean = it
                        updateOtaSimData(it)
                    }, error = {
                        ULog.i("queryOtaSimList usingGoodsRepository.queryUsingGoodsInfo error,message = ${it?.msg}")
                        refreshState.postValue(NetworkState.error(it?.msg, it))
                    })
                }
            }
        }
    }

    /**
     * Can also be called directly with a cached or null bean. A null bean or an empty dataList
     * yields a single TYPE_EMPTY row, which makes the adapter show its add-SIM layout.
     */
    fun updateOtaSimData(otaSimListBean: OtaSimListBean?) {
        val simData: MutableList<OtaSimData> = ArrayList<OtaSimData>()
        // A null or empty eid leaves every entry unflagged and the order unchanged.
        val eid: String? = SimManager.instance.eid
        var currentPos = 0
        otaSimListBean?.dataList?.forEachIndexed { index, entity ->
            if (!eid.isNullOrEmpty() && eid == entity.eid) {
                // If several entries share the eid, each one is flagged and reports its iccid to
                // SimManager, and currentPos ends at the last of them.
                currentPos = index
                entity.iccid?.let {
                    SimManager.instance.updateIccid(it)
                }
                simData.add(
                    OtaSimData(
                        iccid = entity.iccid,
                        effectiveTime = entity.expireTime,
                        expired = entity.expired,
                        stkSimType = entity.stkSimType,
                        eid = entity.eid,
                        isSelectSim = true
                    )
                )
            } else {
                simData.add(
                    OtaSimData(
                        iccid = entity.iccid,
                        effectiveTime = entity.expireTime,
                        expired = entity.expired,
                        stkSimType = entity.stkSimType,
                        eid = entity.eid
                    )
                )
            }
        }
        // Move the SIM matching the current eid to the top of the list
        if (currentPos > 0) {
            // swap exchanges the two rows, so the former first SIM takes the matched SIM's old
            // index. For example, with a match at index 2 of [A, B, C], the list becomes [C, B,
            // A]. A match at index 0 leaves currentPos at 0, so no swap is needed.
            Collections.swap(simData, 0, currentPos)
        }

        val simEntityList: MutableList<OtaSimEntity> = ArrayList<OtaSimEntity>()
        // Builds the rows in a second coroutine. Each normal row gets TYPE_NORMAL and keeps its
        // isSelectSim flag.
        viewModelScope.launch(Dispatchers.Default) {
            if (simData.isNotEmpty()) {
                simData.forEach {
                    simEntityList.add(
                        OtaSimEntity(
                            it.iccid,
                            it.effectiveTime,
                            it.expired,
                            OtaSimAdapter.ViewType.TYPE_NORMAL,
                            it.stkSimType,
                            it.eid,
                            it.isSelectSim
                        )
                    )
                }
            } else {
                simEntityList.add(OtaSimEntity(itemType = OtaSimAdapter.ViewType.TYPE_EMPTY))
            }
            // postValue is required here because this runs on Dispatchers.Default rather than the
            // main thread.
            simEntityLiveData.postValue(simEntityList)
        }
    }

    override fun start() {

    }
}
