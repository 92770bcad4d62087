/*
 * Wraps the SDK's SIM and billing calls for the UI layer. Every method except
 * queryOtaUpdatepatchUrl starts a coroutine on the IO dispatcher, reads the stored user from the
 * local database and passes that user's id, code and access token to the matching SDK call; if no
 * user is stored, the error callback gets null. Results are cast to the expected type and handed
 * to the caller's success callback. The eSIM list and offer list are also mapped into local beans
 * and written back to the database after that callback. simLiveData reads from the same card table
 * that queryOtaSimList writes.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.ActivateSimBean
import com.ixvonia.sdk.client.sim.entity.ActivationCodeBean
import com.ixvonia.sdk.client.sim.entity.OtaSimListBean
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sim.SimCardBean
import com.ixvonia.ui.common.data.sim.SimPacketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The only state kept here is the cached simsLiveData; queryOtaUpdatepatchUrl also adds SDK call
 * handles to netClients.
 */
class SimRepository : BaseRepository() {

    /**
     * 查询并更新esim卡列表
     */
    fun queryOtaSimList(
        iccid: String? = null,
        success: ((OtaSimListBean?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        // The database read and the SDK call run inside this coroutine, so the method returns at
        // once and both callbacks fire later.
        GlobalScope.launch(Dispatchers.IO) {
            // A null user means nobody is logged in, and the coroutine reports that as error(null)
            // instead of calling the SDK.
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // A missing userCode or access token is sent as an empty string. A null iccid also
                // becomes an empty string; the later write uses that same empty check to choose
                // between writing the whole table and merging one card.
                LansatraSDKManager.clientManager.simClient.queryOtaSims(user.userId, user.userCode?:"", iccid.orEmpty(),
                    accessToken = user.accessToken?:"",
                    success = { result ->
                        val otaSims = result as OtaSimListBean?
                        success?.invoke(otaSims)
                        if(otaSims != null) {
                            // 更新数据库
                            otaSims.dataList?.let {
                                // Only the listed fields are copied from each server entry, and
                                // the first constructor argument is null for every card.
                                var sims = mutableListOf<SimCardBean>()
                                it.forEach {
                                    sims.add(SimCardBean(
                                        null,
                                        iccid = it.iccid,
                                        expireTime = it.expireTime,
                                        expired = it.expired,
                                        stkSimType = it.stkSimType,
                                        eid = it.eid,
                                        stkInUseStatus = it.stkInUseStatus,
                                        btName = it.btName,
                                        pin = it.pin, rootKey = it.rootKey))
                                }
                                // The write runs in its own coroutine launched after success has
                                // already been invoked, so the caller can see the server result
                                // before the table changes.
                                GlobalScope.launch(Dispatchers.IO){
                                    // With no iccid the server list is taken as the complete card
                                    // list and passed whole to updateAll.
                                    if(iccid.isNullOrEmpty()) {
                                        UiDataBase.getInstance().simCardDao().updateAll(sims)
                                    } else if(sims.isNotEmpty()) {
                                        var sims2 = UiDataBase.getInstance().simCardDao().queryAll()
                                        val first = sims[0]
                                        // If the table is empty, the server list is stored as it
                                        // is.
                                        if(!sims2.isNullOrEmpty()) {
                                            sims2.forEach {
                                                // On a matching stored card only eid, expiry and SIM
                                                // type are refreshed, while stkInUseStatus, btName,
                                                // pin and rootKey keep their stored values. For
                                                // example, stored [A, B] with iccid B and server
                                                // entry B' becomes [A, B with B's eid, expiry and
                                                // type].
                                                if(it.iccid == iccid) {
                                                    it.eid = first.eid
                                                    it.expireTime = first.expireTime
                                                    it.expired = first.expired
                                                    it.stkSimType = first.stkSimType
                                                }
                                            }
                                            // If the requested card is not stored, the server
                                            // entry is appended: stored [A] with iccid C becomes
                                            // [A, C'].
                                            if(sims2.none { it.iccid == iccid })
                                                sims2 = sims2.toMutableList().apply { add(first) }
                                        }
                                        else
                                            sims2 = sims
                                        // The whole merged list is written, not just the changed
                                        // card.
                                        UiDataBase.getInstance().simCardDao().updateAll(sims2)
                                    }
                                }

                            }
                        }
                    }) {
                        // SDK failures are passed straight through to the caller.
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 查询并更新esim卡可用的packet列表
     */
    fun queryOtaSimOfferList(
        iccid: String? = null,
        success: ((List<QueryOtaSimSalesVO>?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // Unlike the SIM client calls, this one takes the access token before userId and
                // sends no userCode.
                LansatraSDKManager.clientManager.bssClient.queryOtaSimOfferList(user.accessToken?:"", user.userId,
                    iccid = iccid.orEmpty(),
                    success = { result ->
                        val offers = result as List<QueryOtaSimSalesVO>?
                        success?.invoke(offers)
                        if(offers != null) {
                            // 更新数据库
                            var packets = mutableListOf<SimPacketBean>()
                            // Every offer is stored under the current user's id. A null entry in
                            // the list still produces a bean, with all of its offer fields null.
                            offers.forEach {
                                packets.add(
                                    SimPacketBean(null, user.userId,
                                    it?.goodsId, it?.goodsName, it?.status, it?.createTime, it?.effectiveTime,
                                    it?.expiryTime, it?.iccid, it?.relationId, it?.simRoute))
                            }
                            // The packet list is written whole whether or not an iccid was given,
                            // so a query for one card passes only that card's offers to updateAll.
                            GlobalScope.launch(Dispatchers.IO){
                                UiDataBase.getInstance().simPacketDao().updateAll(packets)
                            }
                        }
                    }) {
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 查询esim卡失效的packet列表
     */
    fun QueryInvalidOtaSimOfferList(
        iccid: String? = null,
        success: ((List<QueryOtaSimSalesVO>?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // Expired offers are only returned to the caller and are never written to the
                // database.
                LansatraSDKManager.clientManager.bssClient.QueryInvalidOtaSimOfferList(user.accessToken?:"", user.userId,
                    iccid = iccid.orEmpty(),
                    success = {
                        success?.invoke(it as List<QueryOtaSimSalesVO>?)
                    }) {
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 绑定esim卡
     */
    fun linkOtaSim(
        iccid:String,
        success: ((Any?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // Linking does not touch the local card table; the table changes only when
                // queryOtaSimList runs again.
                LansatraSDKManager.clientManager.simClient.linkOtaSim(user.userId, user.userCode?:"", iccid,user.accessToken?:"",
                    success = {
                        success?.invoke(it)
                    }) {
                        error?.invoke(it)
                    }

            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 解绑esim卡
     */
    fun unLinkOtaSim(
        iccid:String,
        success: ((Any?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // Unlinking likewise leaves the stored cards alone until the next queryOtaSimList.
                LansatraSDKManager.clientManager.simClient.unLinkOtaSim(user.userId, user.userCode?:"", iccid ,user.accessToken?:"",
                    success = {
                        success?.invoke(it)
                    }) {
                        error?.invoke(it)
                    }

            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * The cached LiveData for the card table; it stays null until simLiveData is first called.
     */
    var simsLiveData: LiveData<List<SimCardBean>>? = null

    /**
     * 获取sim卡live数据
     */
    fun simLiveData(): LiveData<List<SimCardBean>>? {
        // It is created lazily and then reused, so repeated calls return the same instance unless
        // simsLiveData is set back to null.
        if(simsLiveData == null)
            simsLiveData = UiDataBase.getInstance().simCardDao().queryLiveData()
        return simsLiveData
    }

    /**
     * Activate eSIM
     */
    fun activateSim(
        iccid: String,
        relationId: String?,
        msgType: Int,
        message: String,
        osVersion: String,
        deviceModel: String?,
        success: ((ActivateSimBean?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // A null relationId or deviceModel is sent as an empty string, and the success
                // result is cast to a non-null ActivateSimBean.
                LansatraSDKManager.clientManager.simClient.activateSim(user.accessToken?:"", user.userId, user.userCode?:"",
                    iccid, relationId.orEmpty(),
                    msgType,
                    message,
                    osVersion,
                    deviceModel.orEmpty(),
                    success = {
                        val bean = it as ActivateSimBean
                        success?.invoke(bean)
                    }) {
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Get activation code
     */
    fun getActivationCode(
        iccid: String, relationId: String, transactionId: String,
        success: ((ActivationCodeBean?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // All three identifiers are required here and passed unchanged; the result is cast
                // to a non-null ActivationCodeBean.
                LansatraSDKManager.clientManager.simClient.getActivationCode(user.accessToken?:"", user.userId, user.userCode?:"",
                    iccid, relationId, transactionId,
                    success = {
                        val bean = it as ActivationCodeBean
                        success?.invoke(bean)
                    }) {
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }
    /**
     * Operation notification
     */
    fun operationNotify(
        esimIccid: String,
        relationId: String,
        operationType: Int,
        operationSuccess: Boolean,
        errorCode: String? = null,
        deviceModel: String? = null,
        success: ((Any?) -> Unit)?,
        error: ((e: ResponseThrowable?) -> Unit)?
    ) {
        // Unlike activateSim, a null errorCode or deviceModel is passed on as null rather than
        // replaced with an empty string.
        GlobalScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                // esimResourceType is always sent as 0 from this method.
                LansatraSDKManager.clientManager.simClient.operationNotify(user.accessToken?:"", user.userId, user.userCode?:"",
                    esimIccid, relationId, operationType, operationSuccess, errorCode, deviceModel,
                    esimResourceType = 0,
                    success = {
                        success?.invoke(it)
                    }) {
                        error?.invoke(it)
                    }
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 获取esim卡ota版本升级URL
     */
    fun queryOtaUpdatepatchUrl(success: ((List<DictionaryInfo>?)->Unit)?,
                               error: ((e: ResponseThrowable?) -> Unit)?
    ){
        // No stored user is read and no coroutine is launched. The dictionary query is selected by
        // type alone, with a null key, and its returned handle is kept in netClients.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
            type = "OTA_UPDATEPATCH_URL", key = null,
            success = {
                ULog.d("queryOtaUpdatepatchUrl it=$it")
                if(it is List<*>) {
                    // An empty list and a non-list result both reach the caller as null, so
                    // callers cannot tell "no entries" from an unexpected result.
                    if (it.isEmpty()) {
                        success?.invoke(null)
                    } else
                        success?.invoke(it as List<DictionaryInfo>)
                } else {
                    success?.invoke(null)
                }

            }) {
                // Errors from the dictionary query go straight to the caller's error callback.
                error?.invoke(it)
            })
    }
}
