/*
 * Keeps a local goods table in UiDataBase in step with the remote offer service, and wraps other
 * BSS and mid-client requests in typed callbacks. Cached reads go through the goods DAO, keyed by
 * the language type RequestUtil reports at call time and an imei that falls back to "default". The
 * offer-list queries write their results back under the langType that the response itself reports,
 * so the cache and the LiveData readers share the same language-and-imei key. Every network method
 * adds its SDK call's return value to netClients, which comes from BaseRepository. postPacket
 * instead returns a paging listing built on a source factory.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.sdk.client.bss.entity.GoodsEntity
import com.ixvonia.sdk.client.bss.entity.OrderCanInvoiceEntity
import com.ixvonia.sdk.client.bss.entity.OrderCancelbelEntity
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.source.packet.PacketSourceFactory
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Callbacks are optional throughout the class; a null success or error is simply skipped, so the
 * caller gets no notice.
 */
@Suppress("DeferredResultUnused")
class GoodsRepository : BaseRepository() {
    /**
     * Holds the last LiveData built by createGoodsAvailableLiveData. It is null until that method
     * runs and is replaced on each later call.
     */
    var goodsAvailableLiveData: LiveData<List<GoodsBean>>? = null
    /**
     * Holds the last LiveData built by createGoodsAllLiveData, with the same null-until-created
     * and replace-on-call behaviour.
     */
    var goodsAllLiveData: LiveData<List<GoodsBean>>? = null

    fun createGoodsAvailableLiveData(
            imei: String = "default"
    ): LiveData<List<GoodsBean>> {
        // The language type is read once, here, so this LiveData keeps following that language's
        // rows even if the language changes later.
        val value = UiDataBase.instance.goodsDao().queryAvailableLiveData(
                RequestUtil.getLangType(), imei
        )
        goodsAvailableLiveData = value
        // The field is assigned before the non-null assertion. A null from the DAO therefore
        // leaves the field null and then throws NullPointerException.
        return value!!
    }

    /**
     * Mirrors createGoodsAvailableLiveData for the all-goods query. It has the same key and the
     * same null-then-throw behaviour.
     */
    fun createGoodsAllLiveData(
            imei: String = "default"
    ): LiveData<List<GoodsBean>> {
        val value = UiDataBase.instance.goodsDao().queryAllLiveData(
                RequestUtil.getLangType(), imei
        )
        goodsAllLiveData = value
        return value!!
    }

    /**
     * A direct, blocking DAO read returned as is; a null result throws at the assertion.
     */
    fun goodsList(imei: String = "default"): List<GoodsBean> {
        return UiDataBase.instance.goodsDao().queryAll(RequestUtil.getLangType(), imei)!!
    }

    /**
     * Database work runs in a GlobalScope coroutine rather than on the SDK callback thread, so
     * success and error from a successful response are invoked from that coroutine. terminalType
     * is null on Lansatra devices and "DSDS" otherwise. The default filterValueMap is built anew
     * on each call.
     */
    fun queryGoods(
            registerCountry: String?,
            loginCustomerId: String,
            accessToken: String,
            imei: String? = null,
            perPageCount: Int? = null,
            iso2: String? = null,
            flag: String? = null,
            queryType: String? = null,
            goodsExtendAttrs: Array<String>? = null,
            filterValueMap: MutableMap<String, String>? = mutableMapOf(
                    Pair("filterServiceType", "1"),
                    Pair("filterEmergency", "1")),
            success: ((t: GoodsEntity?) -> Unit)? = null,
            error: ((throwable: ResponseThrowable?) -> Unit)? = null
    ) {
        val terminalType = if (DeviceUtil.isLansatra()) null else "DSDS"
        // The seventh positional argument is the slot that queryGoodsSync fills with its
        // asynchronous flag; here it is fixed to false. A null flag is sent as an empty string.
        // imei is sent as given, including null, while the database key below falls back to
        // "default".
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUserOfferList(
                true, iso2, loginCustomerId, terminalType, accessToken, "ALL", false,
                flag.orEmpty(), perPageCount, imei, null, queryType, goodsExtendAttrs, filterValueMap,
                success = {
                    ULog.d("queryGoods success result = " + it)
                    GlobalScope.launch {
                        // This cast is unconditional. A success value that is not a ParamsEntity
                        // throws inside the coroutine, and neither success nor error is called.
                        // The same holds when params has no "langType" entry.
                        val map = it as ParamsEntity<*>
                        val data = map.data
                        // This is a safe cast, so any data that is not a GoodsEntity, including
                        // null, goes to the delete branch below.
                        val goodsEntity = data as? GoodsEntity
                        ULog.d("queryGoods goodsEntity dataSize = " + (goodsEntity?.dataList?.size
                                ?: 0))
                        // 如果返回有数据，则更新数据库
                        val langType = map.params["langType"] as String
                        // Storing under "default" when imei is null matches the default imei of
                        // the read methods. Readers that omit imei therefore see these rows.
                        val targetImei = imei ?: "default"
                        if (goodsEntity != null) {
                            val beans = mutableListOf<GoodsBean>()
                            ULog.d("queryGoods after filter , size = " + beans.size)
                            // Every entry is copied without calling filter, unlike
                            // queryUserOfferList. A null relationId on any entry throws, which
                            // stops the write and leaves both callbacks uncalled.
                            goodsEntity.dataList.forEach { goods ->
                                beans.add(GoodsBean(langType,
                                        goods.orderId,
                                        goods.relationId!!,
                                        goods.customerId,
                                        goods.customerName, goods.goodsId,
                                        goods.goodsName, goods.unavailableType,
                                        goods.status, goods.mccList,
                                        goods.iso2List, goods.mccFlag, goods.createTime,
                                        goods.effectiveTime, goods.expiryTime,
                                        goods.extendValVos, goods.cancelFlag, goods.price,
                                        goods.activeDeadline, goods.flowByte,
                                        goods.surplusFlowbyte, goods.accumulatedFlowList,
                                        goods.period, goods.periodUnit, goods.topFlag,
                                        goods.categoryCode,
                                        goods.goodsType, goods.attrMap, targetImei,
                                        payAgreeFlag = goods.payAgreeFlag,
                                        goods.deductionInfo, goods.cornerMark,
                                        goods.actTags, goods.vip, goods.payIntegral, goods.amountIntegral))
                            }

                            val goodsDao = UiDataBase.instance.goodsDao()
                            // update receives the whole list with the same langType and imei pair
                            // that the delete branch uses. How existing rows are merged is decided
                            // inside the DAO.
                            goodsDao.update(beans, langType, targetImei)
                            ULog.d("queryGoods updateData")
                            // success runs on the coroutine after the write call has returned.
                            success?.invoke(goodsEntity)
                        } else {
                            ULog.d("queryGoods empty ,so delete data")
                            // A response without GoodsEntity data clears every cached row for this
                            // language and imei. It then reports error with a null throwable,
                            // which lets callers tell it apart from a transport failure, since
                            // that carries a ResponseThrowable.
                            val it =
                                    UiDataBase.instance.goodsDao().queryAll(langType, targetImei)
                            it?.let {
                                UiDataBase.instance.goodsDao().delete(it)
                            }
                            error?.invoke(null)
                        }
                    }
                },
                error = {
                    error?.invoke(it)
                }))
    }

    /**
     * Sends the same request as queryGoods with the same database handling, with three
     * differences. The database work runs directly inside the SDK success callback, on whatever
     * thread delivers it. The caller chooses the SDK asynchronous flag, which defaults to false.
     * goodsExtendAttrs is always sent as null.
     */
    fun queryGoodsSync(
            registerCountry: String?,
            loginCustomerId: String,
            accessToken: String,
            imei: String? = null,
            perPageCount: Int? = null,
            iso2: String? = null,
            flag: String? = null,
            queryType: String? = null,
            filterValueMap: MutableMap<String, String>? = mutableMapOf(
                    Pair("filterServiceType", "1"),
                    Pair("filterEmergency", "1")),
            success: ((t: GoodsEntity?) -> Unit)? = null,
            error: ((throwable: ResponseThrowable?) -> Unit)? = null,
            asynchronous: Boolean = false
    ) {
        val terminalType = if (DeviceUtil.isLansatra()) null else "DSDS"
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUserOfferList(
                true, iso2, loginCustomerId, terminalType, accessToken, "ALL",
                asynchronous, flag.orEmpty(), perPageCount, imei, null, queryType, null,
                filterValueMap,
                success = {
                    ULog.d("queryGoods success")
                    val map = it as ParamsEntity<*>
                    ULog.d("queryGoods ParamsEntity dataSize = " + map.params.size)
                    val langType = map.params["langType"] as String
                    val data = map.data
                    if (data is GoodsEntity) {
                        val goodsList = data.dataList.filter {
                            filter(it)
                        }

                        val beans = mutableListOf<GoodsBean>()
                        ULog.d("queryGoods after filter , size = " + beans.size)
                        // Beans are built from the full dataList, so entries that filter would
                        // reject are still written. For example, an entry with mccFlag "BLACK" is
                        // stored here but dropped by queryUserOfferList.
                        data.dataList.forEach { goods ->
                            beans.add(
                                    GoodsBean(langType,
                                            goods.orderId,
                                            goods.relationId!!,
                                            goods.customerId,
                                            goods.customerName, goods.goodsId,
                                            goods.goodsName, goods.unavailableType,
                                            goods.status, goods.mccList,
                                            goods.iso2List, goods.mccFlag, goods.createTime,
                                            goods.effectiveTime, goods.expiryTime,
                                            goods.extendValVos, goods.cancelFlag, goods.price,
                                            goods.activeDeadline, goods.flowByte,
                                            goods.surplusFlowbyte, goods.accumulatedFlowList,
                                            goods.period, goods.periodUnit, goods.topFlag,
                                            goods.categoryCode,
                                            goods.goodsType, goods.attrMap,
                                            imei ?: "default",
                                            payAgreeFlag = goods.payAgreeFlag,
                                            goods.deductionInfo, goods.cornerMark,
                                            goods.actTags, goods.vip, goods.payIntegral,
                                            goods.amountIntegral)
                            )
                        }


                        val goodsDao = UiDataBase.instance.goodsDao()
                        // The key is the same as in queryGoods: the langType reported by the
                        // response, plus imei or "default".
                        goodsDao.update(beans, langType, imei ?: "default")
                        ULog.d("queryGoods updateData")
                        success?.invoke(data)
                    } else {
                        // langType was read before the type check, so a response missing it throws
                        // even on this path. Otherwise, any non-GoodsEntity data, null included,
                        // deletes the cached rows for the key and signals error(null).
                        ULog.d("queryGoods empty ,so delete data")
                        val it =
                                UiDataBase.instance.goodsDao().queryAll(langType,
                                        imei ?: "default")
                        it?.let {
                            UiDataBase.instance.goodsDao().delete(it)
                        }
                        error?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
        )
        )
    }

    /**
     * @return true 不过滤当前产品，添加进去，false 过滤掉不显示
     * mccFlag 不是黑名单，且终端类型不是 DSDS，则显示
     */
    fun filter(goods: GoodsData): Boolean {
        // An entry is kept only when both checks pass. The mccFlag comparison is case-sensitive,
        // so "BLACK" is dropped but "black" is kept. The terminalType comparison ignores case, so
        // "dsds" is dropped. A null in either field passes that field's check.
        val flag = "BLACK" != goods.mccFlag
                && !goods.terminalType.equals("DSDS", true)
        return flag
    }

    fun queryUserPacketInfo(customerId: String, accessToken: String, goodsType: String?,
                            flag: String, categoryCode: String?, iso2: String,
                            currentPage: Int?, perPageCount: Int?,
                            success: ((packageList: MutableList<GoodsData>) -> Unit)?,
                            error: ((throwable: ResponseThrowable?) -> Unit)?) {
        // Besides the caller's arguments, the SDK call always receives "DSDS" and 0.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUserPacketInfo(
                null, customerId, accessToken, goodsType, flag, categoryCode, iso2,
                "DSDS", 0,
                success = {
                    if (it is GoodsEntity) {
                        // Only a GoodsEntity result reaches this line; any other success value
                        // calls neither callback. The as-cast hands over the entity's own list,
                        // not a copy.
                        success?.invoke(it.dataList as MutableList<GoodsData>)
                    }
                },
                error = {
                    error?.invoke(it)
                }))
    }

    fun postPacket(
            pageSize: Int,
            user: UserBean,
            goodsType: String?,
            flag: String,
            categoryCode: String?,
            iso2: String,
            transform: SourceTransform<List<GoodsData>>?,
            success: ((any: Any?) -> Unit)?,
            error: ((throwable: ResponseThrowable?) -> Unit)?
    ): PagingListing<GoodsData> {
        // The factory receives this repository along with the query arguments and the optional
        // transform. Each data source it creates is published through sourceLiveData.
        val sourceFactor = PacketSourceFactory(this, pageSize, user, goodsType, flag,
                categoryCode, iso2,
                transform)
        // pageSize sets the PagedList page size and is also given to the factory, so both use the
        // same value.
        val pagedList = sourceFactor.toLiveData(pageSize)
        // switchMap follows sourceLiveData. Whenever a new source is emitted, for example after
        // refresh invalidates the old one, refreshState and networkState move to the new source's
        // streams instead of staying on the invalidated one.
        val refreshState = sourceFactor.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactor.sourceLiveData.switchMap {
            it.networkState
        }
        // refresh and retry act on whatever source is current at call time. Before any source
        // exists the value is null, and both calls do nothing.
        return PagingListing<GoodsData>(
                pagedList = pagedList,
                networkState = networkState,
                refreshState = refreshState,
                refresh = {
                    sourceFactor.sourceLiveData.value?.invalidate()
                },
                retry = {
                    sourceFactor.sourceLiveData.value?.retryAllFailed()
                }
        )
    }

    /**
     * updateTopPackage 设置套餐置顶
     */
    fun updateTopPackage(loginCustomerId: String, accessToken: String, relationId: String, imei: String?,
                         goodsType: String?, success: ((any: Any?) -> Unit)?,
                         error: ((throwable: ResponseThrowable?) -> Unit)?) {
        // success is always invoked with null, so the response content never reaches the caller.
        netClients.add(LansatraSDKManager.clientManager.bssClient.updateTopPackage(null, loginCustomerId,
                accessToken,
                relationId,
                imei, goodsType,
                success = {
                    success?.invoke(null)
                },
                error = {
                    error?.invoke(it)
                }))
    }

    fun getGoodsData(relationId: String,
                     imei: String = "default"): LiveData<GoodsBean> {
        // Returns single-row LiveData keyed by the current language type, relationId and imei.
        // This is the same key shape that the offer-list queries write.
        return UiDataBase.instance.goodsDao().queryGoods(RequestUtil.getLangType(),
                relationId,
                imei)
    }

    fun queryOrderCancelable(loginCustomerId: String, accessToken: String, orderId: String?,
                             success: ((any: OrderCancelbelEntity?) -> Unit)?,
                             error: ((throwable: ResponseThrowable?) -> Unit)?) {
        // On Lansatra devices this sends "APP", while the goods queries send null there.
        val terminalType = if (DeviceUtil.isLansatra())
            "APP"
        else
            "DSDS"
        // A null orderId is sent as an empty string. A success value other than
        // OrderCancelbelEntity reaches success as null, so callers must handle null on the success
        // path too.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryCancelble(
                null, loginCustomerId, accessToken, orderId ?: "",
                terminalType,
                success = {
                    if (it is OrderCancelbelEntity) {
                        success?.invoke(it)
                    } else {
                        success?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }))
    }

    fun checkOrderCanInvoice(loginCustomerId: String, accessToken: String, orderId: String?,
                             success: ((any: OrderCanInvoiceEntity?) -> Unit)?,
                             error: ((throwable: ResponseThrowable?) -> Unit)?) {
        // Same shape as queryOrderCancelable: a null orderId becomes "", and a success value of
        // the wrong type is delivered as success(null). No terminal type is sent.
        netClients.add(LansatraSDKManager.clientManager.bssClient.checkOrderCanInvoice(
                null, loginCustomerId, accessToken, orderId ?: "",
                success = {
                    if (it is OrderCanInvoiceEntity) {
                        success?.invoke(it)
                    } else {
                        success?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }))
    }

    fun getGoodsImage(
            goodsId: String,
            success: ((any: Any?) -> Unit)? = null,
            error: ((throwable: ResponseThrowable?) -> Unit)? = null
    ) {
        // Goes through midClient instead of bssClient and passes the success value through
        // untyped.
        netClients.add(
                LansatraSDKManager.clientManager.midClient.getGoodsImage(
                        goodsId,
                        success = {
                            success?.invoke(it)
                        },
                        error = {
                            error?.invoke(it)
                        }
                )
        )
    }

    /**
     * Works like queryGoods with these differences. The required flag is passed as is, while
     * perPageCount and queryType are sent as null. Entries pass through filter before they are
     * stored. The write is a partial updateItem. When no GoodsEntity comes back, the cached rows
     * are left in place.
     */
    fun queryUserOfferList(
            flag: String,
            registerCountry: String?,
            loginCustomerId: String,
            accessToken: String,
            imei: String? = null,
            iso2: String? = null,
            goodsExtendAttrs: Array<String>? = null,
            filterValueMap: MutableMap<String, String>? = mutableMapOf(
                    Pair("filterServiceType", "1"),
                    Pair("filterEmergency", "1")),
            success: ((t: GoodsEntity?) -> Unit)? = null,
            error: ((throwable: ResponseThrowable?) -> Unit)? = null
    ) {
        val terminalType = if (DeviceUtil.isLansatra()) null else "DSDS"
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryUserOfferList(
                true, iso2, loginCustomerId, terminalType, accessToken, "ALL", false,
                flag, null, imei, null, null, goodsExtendAttrs, filterValueMap,
                success = {
                    ULog.d("queryGoods success")
                    GlobalScope.launch {
                        // As in queryGoods, a non-ParamsEntity value or a missing langType throws
                        // inside the coroutine, and neither callback runs.
                        val map = it as ParamsEntity<*>
                        ULog.d("queryGoods ParamsEntity dataSize = " + map.params.size)
                        val langType = map.params["langType"] as String
                        val data = map.data
                        if (data is GoodsEntity) {
                            val targetImei = imei ?: "default"
                            // 如果返回有数据，则更新数据库
                            val goodsList = data.dataList.filter {
                                filter(it)
                            }

                            val beans = mutableListOf<GoodsBean>()
                            ULog.d("queryGoods after filter , size = " + beans.size)
                            // Only entries that pass filter become beans. Example: of three
                            // entries, one has mccFlag "BLACK" and one has terminalType "DSDS";
                            // this leaves one bean, and relationIds then holds just its id.
                            goodsList.forEach { goods ->
                                beans.add(GoodsBean(langType, goods.orderId, goods.relationId!!,
                                        goods.customerId, goods.customerName, goods.goodsId,
                                        goods.goodsName, goods.unavailableType,
                                        goods.status, goods.mccList, goods.iso2List, goods.mccFlag,
                                        goods.createTime, goods.effectiveTime, goods.expiryTime,
                                        goods.extendValVos, goods.cancelFlag, goods.price,
                                        goods.activeDeadline, goods.flowByte,
                                        goods.surplusFlowbyte, goods.accumulatedFlowList,
                                        goods.period, goods.periodUnit, goods.topFlag,
                                        goods.categoryCode,
                                        goods.goodsType, goods.attrMap, targetImei,
                                        payAgreeFlag = goods.payAgreeFlag,
                                        deductionInfo = goods.deductionInfo,
                                        cornerMark = goods.cornerMark, actTags = goods.actTags,
                                        vip = goods.vip,
                                        payIntegral = goods.payIntegral,
                                        amountIntegral = goods.amountIntegral))
                            }

                            // Collects the relationId of each bean, in the same order as beans, to
                            // pass to updateItem.
                            val relationIds = mutableListOf<String>()
                            beans.forEach {
                                relationIds.add(it.relationId)
                            }
                            // If the list is empty or every entry is filtered out, no database
                            // call is made. success below still receives the unfiltered
                            // GoodsEntity.
                            if(relationIds.size > 0) {
                                val goodsDao = UiDataBase.instance.goodsDao()
                                // Unlike the full update used by queryGoods, updateItem receives
                                // the ids as well as the beans. What happens to rows outside those
                                // ids is decided inside the DAO.
                                goodsDao
                                    .updateItem(beans, langType, targetImei, relationIds)
                                ULog.d("queryGoods updateData")
                            }
                            success?.invoke(data)
                        } else {
                            ULog.d("queryGoods empty ,so delete data")
                            // Unlike queryGoods, this leaves existing cached rows untouched and
                            // only reports error(null).
                            error?.invoke(null)
                        }
                    }

                },
                error = {
                    error?.invoke(it)
                }
        )
        )
    }

    fun queryTagList(
            type: String = "SEARCHTAG", typeList: List<String> = listOf("TIME", "PACKAGETYPE"),
            accessToken: String,
            loginCustomerId: String?,
            success: ((t: List<SearchGoodTagEntity>) -> Unit)?,
            error: ((throwable: ResponseThrowable?) -> Unit)? = null
    ) {
        // The success value is cast to a list of SearchGoodTagEntity. That cast checks only that
        // the value is a List; element types are not verified until an element is read.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryTagList(
                type, typeList,
                loginCustomerId, false, accessToken,
                success = {
                    success?.invoke(it as List<SearchGoodTagEntity>)
                },
                error = {
                    error?.invoke(it)
                }))
    }

    fun queryVipDiscount(type: String, key: String, success: ((t: List<DictionaryInfo>?)
        -> Unit)?, error: ((throwable: ResponseThrowable?) -> Unit)?) {
        // Only a non-empty list is cast and passed on, with element types unchecked. An empty list
        // or a non-list value both become success(null), so null on the success path means no
        // entries, not a failure.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
            null, type, key,
            success = {
                if (it is List<*> && it.isNotEmpty()) {
                    success?.invoke(it as List<DictionaryInfo>)
                } else {
                    success?.invoke(null)
                }
            },
            error = {
                error?.invoke(it)
            }))
    }
}
