/*
 * Requests the exclusive offer list from the SDK's BSS client and maps each returned item into a
 * local bean. There are two paths. The first builds ExclusiveGoodsBean items keyed by the
 * response's language type and can store them in Room or clear them. The second builds SalesBean
 * items, keeps only those offered in one country, and writes nothing to the database. Each public
 * overload reads the stored user on GlobalScope and passes its id, or null, to a private overload
 * that sends the request and adds it to getNetClients().
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The result callback the exclusive-goods queries take. */
typealias SuccessCallBack<T> = (T) -> Unit
/** The failure callback the exclusive-goods queries take. */
typealias ErrorCallBack = (ResponseThrowable?) -> Unit

class ExclusiveGoodsRepository :BaseRepository() {
    /**
     * Stays null until createExclusiveGoodsLiveData runs. After that it holds only the most
     * recently created LiveData.
     */
    var exclusiveGoodsLiveData :LiveData<List<ExclusiveGoodsBean>>?=null
    fun createExclusiveGoodsLiveData():LiveData<List<ExclusiveGoodsBean>>? {
        // Each call replaces the field with a new DAO query for the language type at call time.
        // Observers of an earlier instance keep watching the old language.
        exclusiveGoodsLiveData = UiDataBase.getInstance().exclusiveGoodsDao().queryLiveData(RequestUtil.getLangType())
        return exclusiveGoodsLiveData
    }
    /**
     * Runs the DAO query on Dispatchers.Default. The result is not updated later, unlike the
     * LiveData.
     */
    suspend fun getExclusiveGoods() :List<ExclusiveGoodsBean>? =  withContext(Dispatchers.Default) {
       return@withContext UiDataBase.getInstance().exclusiveGoodsDao().query(RequestUtil.getLangType())
    }

    /**
     * Sends the request. A null user sends a null loginCustomerId.
     */
    private fun queryExclusiveGoods(
        user: UserBean?,
        success: SuccessCallBack<List<ExclusiveGoodsBean>>?,
        error: ErrorCallBack?,
        writeToRoom:Boolean
    ) {
        // A new map is built on every call, so the flag added below never carries over between
        // requests.
        val extendAttrs = HashMap<String,Any>()
        getNetClients().add(
        LansatraSDKManager.clientManager.bssClient.queryExclusiveOfferList(
            responseWithParams = true,
            loginCustomerId=user?.userId,
            queryPromotionFlag = true,
            paramsMap = extendAttrs.apply {
                this["queryVipDayFlag"] = true
            },
            error = {
                error?.invoke(it)
            },
            success = {
                GlobalScope.launch {
                    // Depends on responseWithParams = true. A response of any other type makes
                    // this cast throw inside the coroutine.
                    val paramsEntity = it as ParamsEntity<*>
                    // The language type is taken from the request's own params rather than from
                    // RequestUtil now. Saved rows therefore match the language the request was
                    // sent with, even if the setting changed meanwhile.
                    val mcc = paramsEntity.params["langType"] as String
                    if (paramsEntity.data is SalesList) {
                        val exlusiveList = ArrayList<ExclusiveGoodsBean>()
                        // A null dataList produces an empty list. That empty list is still written
                        // and still reported as success.
                        paramsEntity.data.dataList?.forEach {
                                // A null goodsId on any item throws here and aborts the whole
                                // mapping.
                                exlusiveList.add(ExclusiveGoodsBean(
                                    mcc,
                                    it.goodsId!!,                    //商品id
                                    it.goodsCode,                    //商品编码
                                    it.goodsName,                    //商品名称
                                    it.goodsPrice,                    //原价
                                    it.mccList,                    //国家mcc列表
                                    it.iso2List,                    //国家iso2列表
                                    it.mccFlag,
                                    it.createTime,                    //创建时间
                                    it.flowByte,                    //商品流量规格
                                    it.period,                    //生效天数
                                    it.periodUnit,
                                    it.goodsType,
                                    it.currencyType,
                                    it.categoryCode,
                                    it.terminalType,
                                    it.attrMap,
                                    it.promotionFlag,                //是否参与限时活动
                                    it.promotionActivityCode,        //活动编码
                                    it.discountPrice,                //限时活动折扣价
                                    payAgreeFlag = it.payAgreeFlag,
                                    deductionInfo = it.deductionInfo,
                                    cornerMark = it.cornerMark,
                                    actTags = it.actTags,
                                    vipAct = it.vipAct,
                                    billingInfos = it.billingInfos,
                                    iconInfos = it.iconInfos
                                ))
                        }
                        with(exlusiveList) {
                            // The rows are written under the language key before success is
                            // called, so callers can read Room right after the callback.
                            if (writeToRoom) UiDataBase.getInstance().exclusiveGoodsDao()
                                .update(this, mcc)
                        }
                        success?.invoke(exlusiveList)
                    } else {
                        // A response that is not a SalesList removes the cached rows for that
                        // language when writeToRoom is set. Otherwise stale rows would remain.
                        if (writeToRoom) {
                            UiDataBase.getInstance().exclusiveGoodsDao().query(mcc)?.let {
                                UiDataBase.getInstance().exclusiveGoodsDao().delete(it)
                            }
                        }
                        // Passing null tells the caller that the response had no usable data. SDK
                        // failures go through the error lambda with a throwable instead.
                        error?.invoke(null)
                    }
                }
            }
        ))
    }
    /**
     * The callbacks fire later, after the user lookup and the network response, never before this
     * method returns.
     */
    fun queryExclusiveGoods(
        success: SuccessCallBack<List<ExclusiveGoodsBean>>?,
        error: ErrorCallBack?,
        writeToRoom:Boolean
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            // Both branches pass the looked-up user as is, with null when no user is stored.
            if (user != null) {
                queryExclusiveGoods(user,success,error,writeToRoom)
            } else {
                queryExclusiveGoods(null,success,error,writeToRoom)
            }
        }
    }

    /**
     * A country-filtered variant that returns SalesBean items.
     */
    fun queryExclusiveGoods(
        mcc: String?,
        areaFlag: String? = null,
        extendValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        success: SuccessCallBack<List<SalesBean>>?,
        error: ErrorCallBack?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            // A null or empty mcc falls back to the current user's ISO2 code. For example, mcc ""
            // with a user in "FR" requests and filters by "FR".
            val currentMcc = if(mcc.isNullOrEmpty()) {
                    UserRepository().currentUserISO2()
            } else {
                mcc
            }
            if (user != null) {
                queryExclusiveGoods(currentMcc,user,areaFlag, extendValueMap,goodsExtendAttrs,success,error)
            } else {
                queryExclusiveGoods(currentMcc,null,areaFlag, extendValueMap,goodsExtendAttrs,success,error)
            }
        }
    }
    /**
     * Sends the request with the resolved country code, area flag and extra attributes.
     */
    private fun queryExclusiveGoods(
        mcc: String?,
        user: UserBean?,
        areaFlag: String? = null,
        extendValueMap: Map<*, *>?,
        goodsExtendAttrs: Array<String>? = null,
        success: SuccessCallBack<List<SalesBean>>?,
        error: ErrorCallBack?
    ) {
        // A new map is built for each call and carries only queryVipDayFlag.
        val extendAttrs = HashMap<String,Any>()
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.queryExclusiveOfferList(
                mcc,
                areaFlag,
                responseWithParams = true,
                loginCustomerId = user?.userId,
                queryPromotionFlag = true,
                extendValueMap = extendValueMap,
                goodsExtendAttrs =  goodsExtendAttrs,
                paramsMap= extendAttrs.apply {
                    put("queryVipDayFlag",true)
                },
                success = {
                    val paramsEntity = it as ParamsEntity<*>
                    val langType = paramsEntity.params["langType"] as String
                    if (paramsEntity.data is SalesList) {
                        // This success path does not launch a coroutine, so the mapping runs
                        // directly in whatever context the SDK calls it from.
                        val arrayList = ArrayList<SalesBean>()
                        paramsEntity.data.dataList?.forEach {
                            // Logs the requested code once per item, not the item's own codes.
                            ULog.d("QueryCustomOfferList","iso2 = "+ mcc )
                            // keep only goods offered in the requested country
                            if (!it.iso2List.isNullOrEmpty() && it.iso2List!!.contains(mcc)) {
                                // Items with a null or empty iso2List are always dropped. For
                                // example, an item with ["DE","FR"] is kept for "FR" and dropped
                                // for "IT".
                                arrayList.add(
                                    SalesBean(
                                        it.goodsId!!,
                                        langType,
                                        mcc?:"",
                                        it.goodsCode,
                                        it.goodsName,
                                        it.goodsPrice,
                                        it.mccList,
                                        it.iso2List,
                                        it.mccFlag,
                                        it.createTime,
                                        it.flowByte,
                                        it.period,
                                        it.cancelFlag,
                                        it.periodUnit,
                                        it.goodsType,
                                        it.currencyType,
                                        it.categoryCode,
                                        it.attrMap,
                                        it.promotionFlag,
                                        it.promotionActivityCode,
                                        it.discountPrice,
                                        it.consecutive,
                                        it.terminalType,
                                        it.payAgreeFlag,
                                        it.deductionInfo,
                                        it.cornerMark,
                                        it.actTags,
                                        it.vipAct,
                                        it.billingInfos,
                                        it.iconInfos,
                                        it.extendValVos
                                    )
                                )
                            }

                        }
                        // The list can be empty when no item matches the country. That still
                        // counts as success.
                        success?.invoke(arrayList)
                    } else {
                        // A null error marks a response with no SalesList data, as in the other
                        // path.
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }
}
