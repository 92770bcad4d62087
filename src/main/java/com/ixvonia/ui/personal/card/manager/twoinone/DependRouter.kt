package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.repository.SimRepository
import io.reactivex.Observable

/**
 * Hands the eSIM client's card requests on: the BSS card and SIM card services where one is
 * registered (the tree holds no implementation of either, so both stay null and the client takes
 * its no-service path), the stored application data, and the SIM list query of SimRepository.
 */
class DependRouter private constructor() {

    interface BSSCardService {
        fun requestGetEccApplySim(relationId: String?, type: String, eid: String?): Observable<BaseResponse<EsimInfo?>>
    }

    interface SimCardService {
        fun queryPendingInfo(type: String): Observable<BaseResponse<QueryInsureList?>>
    }

    var mBSSCardService: BSSCardService? = null
    var mSimCardService: SimCardService? = null
    private val mSimRepository = SimRepository()

    fun getLastInsuredInfo(): BSSCardVMStore.InsuredInfo? = BSSCardVMStore.lastInsuredInfo

    /**
     * Refreshes the user's bound SIM list (stored by SimRepository) and logs whether a card with
     * this EID is among them.
     */
    fun get3In1Sim(eid: String?, activateType: Int, consumer: String) {
        mSimRepository.queryOtaSimList(null, { result ->
            val hasSim = result?.dataList?.any { it.eid == eid } == true
            ULog.i("DependRouter", "get3In1Sim eid=$eid activateType=$activateType consumer=$consumer hasSim=$hasSim")
        }, { e ->
            ULog.i("DependRouter", "get3In1Sim eid=$eid error=${e?.msg}")
        })
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { DependRouter() }

        @JvmStatic
        fun getInstance(): DependRouter = instance
    }
}
