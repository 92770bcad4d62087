/*
 * Fetches the user's current "using goods" record through the BSS client and maps it into a
 * UsingGoodsBean keyed by language type. One request path keeps the local usingGoods table in
 * step: it writes the bean on success and deletes the cached row when the response carries no
 * goods. The other path only hands the bean to the callbacks. The shorter overloads first read the
 * stored user on a GlobalScope coroutine, pass its fields on, and call error with null when no
 * user is stored. Each request handle is added to netClients.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.UsingGoods
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsingGoodsRepository : BaseRepository() {

    /**
     * Holds the LiveData from the last createUsingGoodsLiveData call and stays null until that
     * method runs.
     */
    var usingGoodsLiveData: LiveData<UsingGoodsBean>? = null

    fun createUsingGoodsLiveData(): LiveData<UsingGoodsBean>? {
        // The query is bound to the language type at call time, so after a language change a new
        // call is needed to observe the matching row.
        usingGoodsLiveData = UiDataBase.getInstance().usingGoodsDao().queryLiveData(RequestUtil.getLangType())
        return usingGoodsLiveData
    }

    suspend fun usingGoods(): UsingGoodsBean? {
        return withContext(Dispatchers.Default) {
            // A one-shot DAO read moved off the caller's thread, returning the row for the current
            // language type.
            UiDataBase.getInstance().usingGoodsDao().query(RequestUtil.getLangType())
        }
    }

    /**
     * with db : true
     */
    fun queryUsingGoodsInfo(registerCountry: String?, loginCustomerId: String, userCode: String?, accessToken: String, imei: String? = null, iso2:String? = null, success: ((UsingGoodsBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        // Lansatra devices send no terminal type; all others send "DSDS".
        val terminal: String? = if (DeviceUtil.isLansatra()) null else "DSDS"
        // The country is the first non-null of iso2, the device country ISO, then registerCountry,
        // else an empty string. For example, with iso2 and getCountryIso null and registerCountry
        // "FR", "FR" is sent. A null userCode is sent as "".
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUsingGoodsInfo(true, iso2 ?: RequestUtil.getCountryIso() ?: registerCountry ?: "", loginCustomerId, userCode ?: "", terminal, accessToken, imei,
                { it ->
                    GlobalScope.launch {
                        val entity = it as ParamsEntity<*>
                        // The langType request param, not the current language, keys the row that
                        // is written or deleted, so the stored row matches the language of the
                        // request. A missing or non-String value throws inside this coroutine.
                        val lang = entity.params["langType"] as String
                        if (entity.data is UsingGoods) {
                            val usingGoods = entity.data as UsingGoods
                            val goodsCode = usingGoods.goodsCode
                            // With no goodsCode the bean is null, so nothing is written, the
                            // existing row is kept and success receives null.
                            val bean = if (goodsCode != null)
                                UsingGoodsBean(lang, usingGoods.useCode, goodsCode, usingGoods.surplusFlowbyte, usingGoods.goodsName, usingGoods.status, usingGoods.mccList, usingGoods.iso2List, usingGoods.mccFlag, usingGoods.createTime, usingGoods.effectiveTime, usingGoods.expiryTime, usingGoods.categoryCode, usingGoods.goodsType, usingGoods.attrMap, usingGoods.balance, usingGoods.price, usingGoods.currencyType, usingGoods.accumulatedFlowList, usingGoods.terminalType)
                            else null
                            bean?.run {
                                UiDataBase.getInstance().usingGoodsDao().update(this, lang)
                            }
                            // Runs on a GlobalScope worker thread, not the main thread.
                            success?.invoke(bean)
                        } else {
                            // Any other payload removes the cached row for that language before
                            // error(null), so LiveData observers see the row vanish.
                            UiDataBase.getInstance().usingGoodsDao().query(lang)?.let {
                                UiDataBase.getInstance().usingGoodsDao().delete(it)
                            }
                            error?.invoke(null)
                        }
                    }
                },
                {
                    // Client failures pass the ResponseThrowable through and leave the table
                    // untouched.
                    error?.invoke(it)
                }))
    }

    fun queryUsingGoodsInfo(iso2:String? = null, success: ((UsingGoodsBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        GlobalScope.launch {
            UiDataBase.getInstance().userDao().query()?.let {
                // A null accessToken becomes "", and imei is not forwarded, so it stays null.
                queryUsingGoodsInfo(it.registerCountry, it.userId, it.userCode, it.accessToken ?: "", iso2 = iso2, error = error, success = success)
            } ?: run {
                error?.invoke(null)
            }
        }
    }

    /**
     * with db : false
     */
    fun queryUsingGoodsInfoWithoutDb(registerCountry: String?, loginCustomerId: String, userCode: String?, accessToken: String, imei: String? = null, iso2:String? = null, success: ((UsingGoodsBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        val terminal: String? = if (DeviceUtil.isLansatra()) null else "DSDS"
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUsingGoodsInfo(true, iso2 ?: RequestUtil.getCountryIso() ?: registerCountry ?: "", loginCustomerId, userCode ?: "", terminal, accessToken, imei,
                { it ->
                    GlobalScope.launch {
                        val entity = it as ParamsEntity<*>
                        val lang = entity.params["langType"] as String
                        val usingGoods = if (entity.data is UsingGoods) {
                            val usingGoods = entity.data as UsingGoods
                            // Unlike the stored path, a missing goodsCode becomes "default", so a
                            // bean is still produced.
                            UsingGoodsBean(lang, usingGoods.useCode, usingGoods.goodsCode ?: "default", usingGoods.surplusFlowbyte, usingGoods.goodsName, usingGoods.status, usingGoods.mccList, usingGoods.iso2List, usingGoods.mccFlag, usingGoods.createTime, usingGoods.effectiveTime, usingGoods.expiryTime, usingGoods.categoryCode, usingGoods.goodsType, usingGoods.attrMap, usingGoods.balance, usingGoods.price, usingGoods.currencyType, usingGoods.accumulatedFlowList, usingGoods.terminalType)
                        } else null
                        if (usingGoods != null) {
                            success?.invoke(usingGoods)
                        } else {
                            // Here error(null) means the payload was not UsingGoods.
                            error?.invoke(null)
                        }
                    }
                },
                {
                    error?.invoke(it)
                }))
    }

    fun queryUsingGoodsInfoWithoutDb(imei: String? = null, success: ((UsingGoodsBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?, iso2:String? = null) {
        GlobalScope.launch {
            UiDataBase.getInstance().userDao().query()?.let {
                // Unlike the stored-path overload, this one forwards imei as well as iso2.
                queryUsingGoodsInfoWithoutDb(it.registerCountry, it.userId, it.userCode, it.accessToken ?: "", imei, iso2, error = error, success = success)
            } ?: run {
                error?.invoke(null)
            }
        }
    }


}
