/*
 * Wraps the SDK's account client calls for coupons, online terminals, daily traffic details, offer
 * counts and points configuration, turning its untyped results into typed callbacks. Each direct
 * request hands its returned handle to netClients, inherited from BaseRepository. The two posts
 * functions build paged lists: a source factory is turned into LiveData of pages, and its current
 * data source drives the refresh and network states. The data usage path has two steps. The first
 * overload loads the stored user in a coroutine, then calls the second overload, which does the
 * network request.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.ClientManager
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.sdk.client.bss.entity.response.UserOfferCountEntity
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponEntity
import com.ixvonia.sdk.client.bss.entity.response.point.act.PointActEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.source.coupon.CouponSourceFactory
import com.ixvonia.ui.common.source.flow.FlowSourceFactory
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own. Every request handle goes into the inherited netClients, and
 * callbacks run on whatever thread the SDK or the launched coroutine uses.
 */
class PersonalRepository() : BaseRepository() {

    /**
     * 查询coupon list
     */
    fun queryPromotionInst(
        userId: String,
        accessToken: String,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        couponStatus: String? = null,
        promotionCode: String? = null,
        success: ((List<CouponData>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // The handle is kept in netClients along with the repository's other requests.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryPromotionList(
                userId = userId,
                accessToken = accessToken,
                currentPage = currentPage,
                perPageCount = perPageCount,
                status = couponStatus,
                promotionCode = promotionCode,
                success = {
                    ULog.d("loadInitial , result = $it")
                    if (it is CouponEntity) {
                        // The list is passed on only when dataList casts to MutableList; otherwise
                        // the callback gets null. A result that is not a CouponEntity reaches
                        // neither callback and is only logged.
                        success?.invoke(it.dataList as? MutableList<CouponData>)
                    } else {
                        ULog.d("PersonalRepository queryPromotionInst result is null or empty")
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * 获取coupon
     */
    fun postsOfCoupon(
        user: UserBean,
        pageSize: Int,
        couponStatus: String?,
        transform: SourceTransform<List<CouponData>>?
    ): PagingListing<CouponData> {
        // The factory gets this repository so its data sources can page through
        // queryPromotionInst, using pageSize and couponStatus.
        val sourceFactory = CouponSourceFactory(user, this, pageSize, couponStatus, transform)

        // We use toLiveData Kotlin extension function here, you could also use LivePagedListBuilder
        val livePagedList = sourceFactory.toLiveData(pageSize)
        // refresh invalidates the current data source, and the paged LiveData then gets a new one
        // from the factory. retry asks the current source to replay its failed loads. Both do
        // nothing before the first source exists.
        return PagingListing(
                pagedList = livePagedList,
                refreshState = sourceFactory.sourceLiveData.switchMap {
                            // switchMap re-subscribes whenever the factory publishes a new source,
                            // so refreshState always follows the source that is live after a
                            // refresh.
                            it.initialLoad
                        },
                networkState = sourceFactory.sourceLiveData.switchMap {
                            it.networkState
                        },
                refresh = {
                            sourceFactory.sourceLiveData.value?.invalidate()
                        },
                retry = {
                            sourceFactory.sourceLiveData.value?.retryAllFailed()
                        }
                )
    }

    /**
     * 获取流量数据
     */
    fun postsOfTrafficRemark(
        pageSize: Int,
        personalRepository: PersonalRepository,
        date: Date,
        imei: String? = null,
        transform: SourceTransform<List<FlowDetailDayEntity>>?
    ): PagingListing<FlowDetailDayEntity> {
        // The factory is built from the repository argument rather than this. pageSize is used
        // only for the PagedList config below, not by the factory.
        val sourceFactory =
                FlowSourceFactory(personalRepository, date, imei, transform)

        // We use toLiveData Kotlin extension function here, you could also use LivePagedListBuilder
        val livePagedList = sourceFactory.toLiveData(pageSize)
        // The wiring matches postsOfCoupon: state streams follow the latest source through
        // switchMap, and refresh and retry act on the current source.
        return PagingListing(
                pagedList = livePagedList,
                refreshState = sourceFactory.sourceLiveData.switchMap {
                            it.initialLoad
                        },
                networkState = sourceFactory.sourceLiveData.switchMap {
                            it.networkState
                        },
                refresh = {
                            sourceFactory.sourceLiveData.value?.invalidate()
                        },
                retry = {
                            sourceFactory.sourceLiveData.value?.retryAllFailed()
                        }
                )
    }


    /**
     * 查询用户在线设备列表queryOnlineTerminal
     * @param loginCustomerId 用户ID
     * @param accessToken token
     */
    fun queryUserOnlineTerminal(
        loginCustomerId: String,
        accessToken: String,
        success: ((OnLineTerminalEntity?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryOnlineTerminal(
                loginCustomerId = loginCustomerId,
                accessToken = accessToken,
                success = {
                    if (it is OnLineTerminalEntity){
                        success?.invoke(it)
                    }else{
                        success?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * 查询流量详情
     */
    fun queryFlowWithDay(
        bgTime: String,
        endTime: String,
        currentPage: Int?,
        perPageCount: Int?,
        imei: String? = null,
        success: ((List<FlowDetailDayEntity>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {

        // GlobalScope.launch with no context runs on Dispatchers.Default, so both callbacks may be
        // called off the main thread.
        GlobalScope.launch {
            // A new UserRepository is made on each call to read the current user.
            val userBean = UserRepository().user()
            // run returns Unit when a user exists, so the elvis branch runs only when no user is
            // stored. In that case error is called with null. A null accessToken is sent as an
            // empty string.
            userBean?.run {
                queryFlowWithDay(
                    userId, accessToken?:"",
                    bgTime, endTime, currentPage, perPageCount,
                    imei,
                    success, error
                )
            }?:error?.invoke(null)
        }
    }

    /**
     * 查询流量详情
     */
    fun queryFlowWithDay(
        loginCustomerId: String,
        accessToken: String,
        bgTime: String,
        endTime: String,
        currentPage: Int?,
        perPageCount: Int?,
        imei: String?,
        success: ((List<FlowDetailDayEntity>) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // This overload needs the credentials up front, and its error callback never receives
        // null.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryFlowDetailDay(
                loginCustomerId = loginCustomerId,
                accessToken = accessToken,
                bgTime = bgTime,
                endTime = endTime,
                currentPage = currentPage, perPageCount = perPageCount,
                imei = imei,
                success = {
                    GlobalScope.launch {
                        // When success is null, the result is not converted at all.
                        if (success != null) {
                            // The result is copied on Dispatchers.Default, and only
                            // FlowDetailDayEntity items are kept. A list [a, null, b] becomes [a,
                            // b], and a result that is not a List becomes an empty list.
                            var data = withContext(Dispatchers.Default) {
                                ArrayList<FlowDetailDayEntity>().apply {
                                    if (it is List<*>) {
                                        for (item in it) {
                                            if (item is FlowDetailDayEntity) {
                                                add(item)
                                            }
                                        }
                                    }
                                }
                            }
                            // The callback runs inside the GlobalScope coroutine, not on the SDK's
                            // callback thread.
                            success(data)
                        }
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * 获取用户优惠商品数量
     */
    fun queryUserOfferCount(
            goodsType: String,
            queryType: String? = "1",
            loginCustomerId: String,
            accessToken: String,
            filterValueMap: Map<String, String>? = null,
            success: ((UserOfferCountEntity) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
                         ) {
        // A null queryType is sent as an empty string. If the argument is left out, it defaults to
        // "1".
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.queryUserOfferCount(
                        goodsType,
                        queryType.orEmpty(), loginCustomerId, accessToken,
                        filterValueMap = filterValueMap,
                        {
                            ULog.d("QueryUserOfferCount", "success=$it")
                            // Only a UserOfferCountEntity reaches success. Any other result is
                            // logged and dropped, and neither callback runs.
                            when (it) {
                                is UserOfferCountEntity -> if (success != null) {
                                    success(it)
                                }
                            }
                        },
                        {
                            ULog.d("QueryUserOfferCount", "error=$it")
                            error?.invoke(it)
                        }
                )
        )
    }

    /**
     * Reads one guest configuration entry for the given type, using mvnoCode as its key. A null
     * mvnoCode is sent as an empty string.
     */
    fun queryEarnPointsFunctionList(
        type: String,
        mvnoCode: String?,
        success:((String) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        netClients.add(
            ClientManager.bssClient.queryGuestConfig(
                type = type,
                key = mvnoCode.orEmpty(),
                success = {
                    if(it is List<*> && it.isNotEmpty()){
                        // Only the value of the first dictionary entry is used. A null value is
                        // returned as an empty string.
                        success?.invoke((it[0] as DictionaryInfo).value.orEmpty());
                    }else{
                        // A non-list or empty result still calls success, with an empty string, so
                        // callers always get an answer when the request succeeds.
                        success?.invoke("")
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Fetches the points activity list. Null token, customer id or org id are each sent as empty
     * strings.
     */
    fun queryEarnPointsFunctionActList(
        accessToken: String?,
        loginCustomerId: String?,
        orgId: String?,
        success: ((List<PointActEntity>) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        netClients.add(
            ClientManager.bssClient.queryEarnPointsFunctionActList(
                accessToken.orEmpty(),
                loginCustomerId.orEmpty(),
                orgId.orEmpty(),
                success = {
                    if(it is List<*> && it.isNotEmpty()){
                        // A non-empty list is passed to success as it is, with no per-item type
                        // check.
                        success?.invoke(it as List<PointActEntity>);
                    }else{
                        // An empty or non-list result becomes an empty list, so success never
                        // receives null.
                        success?.invoke(emptyList())
                    }
                },
                error = {
                    error?.invoke(it)
                }
            )
        )
    }
}
