/*
 * Wraps the bss client's goods, offer, promotion, points and order pre-calculation requests in
 * callback-style methods, and exposes LiveData views over the Room caches of sales and offer tags.
 * The shorter public overloads launch a GlobalScope coroutine, read identity from UiDataBase and
 * hand it to a fuller overload that builds the request. Offer-list overloads read the stored user,
 * last-user record and guest org config, while the rest need a stored user. Each request handle is
 * added to the inherited netClients. Replies come back in lambdas, where ParamsEntity results are
 * unwrapped, turned into SalesBean by handle* helpers, optionally written to Room and passed to
 * success. A wrong payload type usually reaches error(null), though a few methods report it as an
 * empty or null success.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.toLiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.DiyPackageVo
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.PointsPreCalInfo
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.client.bss.entity.response.UserServiceListEntity
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.source.sales.SalesDataSourceFactory
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixvonia.sdk.client.bss.entity.response.OfferTag

/**
 * The only state this class declares itself is salesLiveData. Every request it sends goes through
 * LansatraSDKManager.clientManager.bssClient, and each returned handle is appended to netClients
 * from BaseRepository.
 */
class SalesRepository : BaseRepository() {
    /**
     * Within this class it is written only by createSalesByIso2LiveData. It stays null until that
     * method runs and is replaced on each later call.
     */
    var salesLiveData: LiveData<List<SalesBean>>? = null

    /**
     * Builds a paged list over SalesDataSourceFactory with no placeholders. The first load asks
     * for twice pageSize, so pageSize 20 gives a first load of 40 items and then pages of 20. The
     * refresh lambda invalidates the current source, which the paging library answers by asking
     * the factory for a fresh one.
     */
    fun pagingListing(
        iso2: String,
        categoryCode: String?,
        pageSize: Int,
        transform: SourceTransform<List<SalesBean>>?
    ): PagingListing<SalesBean> {
        val factory = SalesDataSourceFactory(iso2, categoryCode, pageSize, transform)
        val pagedList = factory.toLiveData(
            Config(
                pageSize = pageSize,
                enablePlaceholders = false,
                initialLoadSizeHint = pageSize * 2
            )
        )
        // switchMap follows whichever data source the factory currently holds. After an
        // invalidation, initial-load and network state come from the new source instead of the old
        // one.
        val initialState = factory.sourceLiveData.switchMap { it.initialLoad }
        val networkState = factory.sourceLiveData.switchMap { it.networkState }
        return PagingListing(
            pagedList,
            networkState,
            initialState,
            {
                // If sourceLiveData holds no source yet, the safe call makes refresh do nothing.
                factory.sourceLiveData.value?.invalidate()
            },
            null
        )
    }

    /**
     * The language is read once, when this LiveData is created. It then keeps showing rows for
     * that language even after RequestUtil reports a different one, so callers must recreate it.
     * handleOfferTag writes these rows.
     */
    fun createOfferTagLiveData(): LiveData<List<OfferTagBean>> {
        return UiDataBase.getInstance().offerTagDao().queryAllLiveData(RequestUtil.getLangType())
    }

    /**
     * The cache is keyed by language and iso2, the same two keys under which handleOfferList and
     * handleNameOfferList write when writeToRoom is true. The returned LiveData is also kept in
     * salesLiveData, and the !! throws if the DAO gives back null.
     */
    fun createSalesByIso2LiveData(iso2: String): LiveData<List<SalesBean>> {
        val ld = UiDataBase.getInstance().salesDao().queryLiveData(RequestUtil.getLangType(), iso2)
        salesLiveData = ld
        return ld!!
    }

    /**
     * Sends the promotion-code goods query for a known user. A null token or promotionCode is sent
     * as an empty string, the channel is fixed to APP, and the params map always carries
     * queryVipDayFlag true. The reply is cast to ParamsEntity and given, with both callbacks, to
     * handleGoodsListByPromotionCode in a new coroutine. Client errors pass straight through.
     */
    private fun queryGoodsListByPromotionCode(
        user: UserBean,
        promotionCode: String?,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Unlike queryOfferList, this query offers no way to drop queryVipDayFlag or set it to
        // false.
        val extendValueMap: HashMap<String, Any> = hashMapOf()
        extendValueMap["queryVipDayFlag"] = true
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryGoodsListByPromotionCode(
                true,
                accessToken = user.accessToken ?: "",
                loginCustomerId = user.userId,
                mvnoCode = user.mvnoCode,
                registerCountry = user.registerCountry.orEmpty(),
                promotionCode = promotionCode.orEmpty(),
                channelType = "APP",
                paramsMap = extendValueMap,
                success = { result ->
                    GlobalScope.launch {
                        handleGoodsListByPromotionCode(result as ParamsEntity<*>, success, error)
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }

    /**
     * Reads the stored user on a GlobalScope coroutine, which runs on Dispatchers.Default. With no
     * stored user, no request is sent and error(null) is invoked from that background thread.
     */
    fun queryGoodsListByPromotionCode(
        promotionCode: String,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                queryGoodsListByPromotionCode(user, promotionCode, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Requests rate info for one goodsId. success fires only when the unwrapped data is a
     * DiyPackageVo, and any other data, null included, gives error(null). Neither callback is
     * moved to another thread, so both run wherever the client delivers its reply.
     */
    private fun queryGoodsRateInfo(
        user: UserBean,
        goodsId: String,
        success: ((goods: DiyPackageVo) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryGoodsRateInfo(
            true,
            accessToken = user.accessToken ?: "",
            loginCustomerId = user.userId,
            goodsId = goodsId,
            success = { result ->
                val entity = result as ParamsEntity<*>
                if (entity.data is DiyPackageVo) {
                    success?.invoke(entity.data)
                } else {
                    error?.invoke(null)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * Needs a stored user, following the same pattern as the public queryGoodsListByPromotionCode.
     */
    fun queryGoodsRateInfo(
        goodsId: String,
        success: ((goods: DiyPackageVo) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                queryGoodsRateInfo(user, goodsId, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Builds the general offer-list request. Org id, mvno id and mvno code each come from user,
     * then lastUserBean, then guest: with user null, lastUserBean.orgId "A" and guest.orgId "B",
     * "A" is sent. The user id comes from user alone. Null queryLimitFlag and queryPromotionFlag
     * become true and a null token an empty string. keywords goes out as categoryCodes and
     * pageSize as perPageCount.
     */
    private fun queryOfferList(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        iso2: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String?,
        keywords: Array<String>? = null,
        currentPage: Int?,
        pageSize: Int?,
        areaFlag: String? = null,
        sortFlag: Int?,
        queryLimitFlag: Boolean? = null,
        queryPromotionFlag: Boolean? = null,
        writeToRoom: Boolean? = null,
        ignoreChannelType: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        buyTerminalType: String? = null,
        terminalType: String? = null,
        filterValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        filterSimFlag: String? = null,
        sectionId: String? = null,
        showFlowFlag: Int? = 1,
        mainCardType: String? = null,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        val extendValueMap: HashMap<String, Any?> = hashMapOf()
        // A null queryVipDayFlag leaves the key out of the map entirely, rather than sending it as
        // null.
        if (queryVipDayFlag != null) {
            extendValueMap["queryVipDayFlag"] = queryVipDayFlag
        }
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryOfferList(
                true,
                "APP",
                user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                user?.userId,
                user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                terminalType,
                iso2,
                "WHITE",
                buyTerminalType = buyTerminalType,

                queryLimitFlag = queryLimitFlag ?: true,
                queryPromotionFlag = queryPromotionFlag ?: true,
                accessToken = user?.accessToken ?: "",
                goodsType = goodsType,
                goodsCode = goodsCode,
                areaFlag = areaFlag,
                categoryCodes = keywords,
                currentPage = currentPage,
                perPageCount = pageSize,
                categoryCode = categoryCode,
                sortFlag = sortFlag,
                ignoreChannelType = ignoreChannelType,
                extendValueMap = extendValueMap,
                filterValueMap = filterValueMap,
                section_id = sectionId,
                mainCardType = mainCardType,
                showFlowFlag = showFlowFlag,
                filterSimFlag = filterSimFlag,
                goodsExtendAttrs = goodsExtendAttrs,
                success = { result ->
                    GlobalScope.launch {
                        // The raw result goes to handleOfferList uncast, because that method does
                        // the ParamsEntity cast itself. sectionId becomes its from value, which is
                        // stamped on every SalesBean built from the reply.
                        handleOfferList(result, user, guest, writeToRoom, sectionId, success, error)
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }

    /**
     * Defaults are sortFlag 0, queryVipDayFlag true and showFlowFlag 1. User, guest and last user
     * are all forwarded even when each is null, so this query never stops early with error. In
     * that case the request goes out with null org, mvno and user ids.
     */
    fun queryOfferList(
        iso2: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        areaFlag: String? = null,
        sortFlag: Int? = 0,
        queryLimitFlag: Boolean? = null,
        queryPromotionFlag: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        writeToRoom: Boolean? = null,
        ignoreChannelType: Boolean? = null,
        buyTerminalType: String? = null,
        terminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        filterSimFlag: String? = null,
        section_id: String? = null,
        showFlowFlag: Int? = 1,
        mainCardType: String? = null,
        success: ((goodsList: List<SalesBean>) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            // All three identity sources are read inside the same coroutine before anything is
            // sent, and any of them may be null.
            val user = UiDataBase.getInstance().userDao().query()
            val guest =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            val lastUserBean = UiDataBase.getInstance().lastUserDao().query()
            // This is a positional call, so each argument must sit at the same index as the
            // private overload's parameter. Here categoryCodes lands on keywords, perPageCount on
            // pageSize and extendValueMap on filterValueMap. Inserting a parameter in either list
            // shifts every later value.
            queryOfferList(
                user,
                guest,
                lastUserBean,
                iso2,
                goodsType,
                goodsCode,
                categoryCode,
                categoryCodes,
                currentPage,
                perPageCount,
                areaFlag,
                sortFlag,
                queryLimitFlag,
                queryPromotionFlag,
                writeToRoom,
                ignoreChannelType,
                queryVipDayFlag,
                buyTerminalType,
                terminalType,
                extendValueMap,
                goodsExtendAttrs,
                filterSimFlag,
                section_id,
                showFlowFlag,
                mainCardType,
                success,
                error
            )
        }
    }

    /**
     * The agree-offer variant of the list query uses the same identity fallback as queryOfferList.
     * Terminal type is always null, and operators and moccNetworkType go out as baseCode and
     * realType. The reply is cast to ParamsEntity and given to handleAgreeOfferList together with
     * this repository instance.
     */
    fun queryAgreeOfferList(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        iso2: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String?,
        currentPage: Int?,
        pageSize: Int?,
        sortFlag: Int?,
        writeToRoom: Boolean? = null,
        ignoreChannelType: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        buyTerminalType: String? = null,
        filterValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        operators: String? = null,
        moccNetworkType: String,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        val extendValueMap: HashMap<String, Any?> = hashMapOf()
        if (queryVipDayFlag != null) {
            extendValueMap["queryVipDayFlag"] = queryVipDayFlag
        }
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryAgreeOfferList(
                true,
                "APP",
                user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                user?.userId,
                user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                null,
                iso2,
                "WHITE",

                buyTerminalType = buyTerminalType,//当前订阅设备型号
                goodsType = goodsType,
                goodsCode = goodsCode,
                areaFlag = areaFlag,
                currentPage = currentPage,
                perPageCount = pageSize,
                categoryCode = categoryCode,
                sortFlag = sortFlag,
                ignoreChannelType = ignoreChannelType,
                extendValueMap = extendValueMap,

                baseCode = operators,
                realType = moccNetworkType,

                goodsExtendAttrs = goodsExtendAttrs,
                success = { result ->
                    GlobalScope.launch {
                        handleAgreeOfferList(
                            result as ParamsEntity<*>,
                            user,
                            guest,
                            this@SalesRepository,
                            success,
                            error
                        )
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }

    /**
     * baseCode and realType are required and become operators and moccNetworkType. The positional
     * call below depends on the full overload's parameter order, the same way as in
     * queryOfferList.
     */
    fun queryAgreeOfferList(
        iso2: String? = null,
        categoryCode: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        sortFlag: Int? = 0,
        writeToRoom: Boolean? = null,
        ignoreChannelType: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        buyTerminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        areaFlag: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        baseCode: String,
        realType: String,
        success: ((goodsList: List<SalesBean>) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guest =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            val lastUserBean = UiDataBase.getInstance().lastUserDao().query()
            // This shadows the iso2 parameter. When the caller gave null, the value comes from a
            // new UserRepository's currentUserISO2().
            val iso2 = iso2 ?: UserRepository().currentUserISO2()
            //网络接口
            queryAgreeOfferList(
                user,
                guest,
                lastUserBean,
                iso2,
                goodsType,
                goodsCode,
                categoryCode,
                currentPage,
                perPageCount,
                sortFlag,
                writeToRoom,
                ignoreChannelType,
                queryVipDayFlag,
                buyTerminalType,
                extendValueMap,
                areaFlag,
                goodsExtendAttrs,
                baseCode,
                realType,
                success,
                error
            )
        }
    }

    /**
     * Sends the offer-list request with the same identity fallback as queryOfferList. None of
     * queryOfferList's flags or extend map are sent, and the ParamsEntity reply goes to
     * handleDiyOfferList.
     */
    fun queryDiyOfferList(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        goodsType: String? = null,
        categoryCode: String?,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // On Lansatra devices the channel is "APP" and the terminal type null; on any other device
        // both are "DSDS". iso2 is always null here. Only page 1 with pageSize 1000 is fetched, so
        // at most 1000 goods come back and no further page is requested.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryOfferList(
                true,
                if (DeviceUtil.isLansatra()) "APP" else "DSDS",
                user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                user?.userId,
                user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                if (DeviceUtil.isLansatra()) null else "DSDS",
                null,
                "WHITE",
                currentPage = 1,
                perPageCount = 1000,
                categoryCode = categoryCode,
                goodsType = goodsType,

                success = { result ->
                    GlobalScope.launch {
                        handleDiyOfferList(result as ParamsEntity<*>, user, guest, success, error)
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }

    /**
     * Needs a non-null user. A null imei, buyTerminalType or register country is sent as an empty
     * string. success fires only when the data is a List, and its elements are cast to
     * TransferGoods without checking each one.
     */
    fun queryTransferOfferList(
        user: UserBean,
        imei: String?,
        goodsCode: String?,
        buyTerminalType: String?,
        queryListFlag: Int?,
        success: ((goodsList: List<TransferGoods>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // terminalType is "MIFI" on Lansatra devices and "DSDS" otherwise. The imei argument is
        // sent as iccid, and iso2 is the user's register country.
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryTransferOfferList(
            true,
            terminalType = if (DeviceUtil.isLansatra()) "MIFI" else "DSDS",
            accessToken = user.accessToken ?: "",
            loginCustomerId = user.userId,
            goodsCode = goodsCode,
            mvnoId = user.mvnoId,
            orgId = user.orgId,
            imei = imei.orEmpty(),
            buyTerminalType = buyTerminalType.orEmpty(),
            queryListFlag = queryListFlag,
            registerCountry = user.registerCountry.orEmpty(),
            success = { result ->
                val entity = result as ParamsEntity<*>
                if (entity.data is List<*>) {
                    success?.invoke(entity.data as List<TransferGoods>)
                } else {
                    error?.invoke(null)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * goodsCode comes before imei here, while the user overload takes imei first, so the call
     * below swaps their positions.
     */
    fun queryTransferOfferList(
        goodsCode: String? = null,
        imei: String? = null,
        buyTerminalType: String?,
        queryListFlag: Int?,
        success: ((goodsList: List<TransferGoods>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                queryTransferOfferList(user, imei, goodsCode, buyTerminalType, queryListFlag, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Like the public queryOfferList, this goes ahead even when no user, guest or last user is
     * stored.
     */
    fun queryDiyOfferList(
        goodsType: String? = null,
        categoryCode: String?,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guest =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            val lastUserBean = UiDataBase.getInstance().lastUserDao().query()
            queryDiyOfferList(user, guest, lastUserBean, goodsType, categoryCode, success, error)
        }
    }

    /**
     * 预计算订单
     * orderAction 非必填
     * imei 非必填
     */
    fun preCalcOrder(
        accessToken: String,
        loginCustomerId: String,
        userCode: String?,
        sales: List<OrderItemVo>,
        payCurrencyType: String,
        promotionCode: String?,
        promotionInstType: String?,
        payAgreeFlag: String?,
        actCode: String?,
        orderAction: String?,
        upgradeFlag: String?,
        imei: String?,
        success: ((calcOrder: CalcOrder) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // userCode falls back to loginCustomerId when it is null. Unlike
        // the list queries, the result is checked as CalcOrder directly, not unwrapped from
        // ParamsEntity.
        netClients.add(LansatraSDKManager.clientManager.bssClient.preCalcOrder(
            accessToken = accessToken,
            loginCustomerId = loginCustomerId,
            userCode = userCode ?: loginCustomerId,
            payCurrencyType = payCurrencyType,
            promotionCode = promotionCode,
            promotionInstType = promotionInstType,
            payAgreeFlag = payAgreeFlag,
            actCode = actCode,
            goodsList = sales,
            orderAction = orderAction.orEmpty(),
            upgradeFlag = upgradeFlag.orEmpty(),
            imei = imei.orEmpty(),
            success = { result: Any? ->
                if (result is CalcOrder) {
                    // Only a CalcOrder result reaches success, and anything else, null included,
                    // gives error(null). No coroutine hop happens here, so both callbacks run on
                    // the client's delivery thread.
                    success?.invoke(result)
                } else {
                    error?.invoke(null)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * Token, user id and user code all come from the stored user. orderAction, upgradeFlag and
     * imei default to null and go out as empty strings. With no stored user, error(null) is
     * invoked and nothing is sent.
     */
    fun preCalcOrder(
        sales: List<OrderItemVo>,
        payCurrencyType: String,
        promotionCode: String?,
        promotionInstType: String?,
        payAgreeFlag: String?,
        actCode: String?,
        orderAction: String? = null,
        upgradeFlag: String? = null,
        imei: String? = null,
        success: ((calcOrder: CalcOrder) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                preCalcOrder(
                    user.accessToken ?: "",
                    user.userId,
                    user.userCode,
                    sales,
                    payCurrencyType,
                    promotionCode,
                    promotionInstType,
                    payAgreeFlag,
                    actCode,
                    orderAction,
                    upgradeFlag,
                    imei,
                    success,
                    error
                )
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Sends one goodsCode with a params map that sets queryVipDayFlag and supportExclusive to true
     * and giftGoodsLangType to the current language. The error callback is used only for client
     * errors. A reply of the wrong shape reaches success as an empty list, because
     * handleSalesPromotion filters it in a coroutine.
     */
    fun querySalesPromotion(
        loginCustomerId: String,
        accessToken: String,
        goodsCode: String,
        success: ((ArrayList<SalesPromotionList>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        val extendValueMap: HashMap<String, Any> = hashMapOf()
        extendValueMap["queryVipDayFlag"] = true
        extendValueMap["supportExclusive"] = true
        extendValueMap["giftGoodsLangType"] = RequestUtil.getLangType()
        netClients.add(LansatraSDKManager.clientManager.bssClient.querySalesPromotion(
            accessToken = accessToken,
            loginCustomerId = loginCustomerId,
            goodsCode = goodsCode,
            paramsMap = extendValueMap,
            success = { result: Any? ->
                GlobalScope.launch {
                    handleSalesPromotion(result, success)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * The reply is cast to ParamsEntity. Only data that is a PointsPreCalInfo reaches success, and
     * other data gives error(null) on the client's delivery thread.
     */
    fun flowToPointsPreCal(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        success: ((pointsPreCalInfo: PointsPreCalInfo) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        netClients.add(LansatraSDKManager.clientManager.bssClient.flowToPointsPreCal(
            accessToken = accessToken,
            loginCustomerId = loginCustomerId,
            orderRelationId = orderRelationId,
            goodsType = goodsType,
            responseWithParams = true,
            success = { result ->
                val entity = result as ParamsEntity<*>
                if (entity.data is PointsPreCalInfo) {
                    success?.invoke(entity.data)
                } else {
                    error?.invoke(null)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * Needs a stored user and takes its token and user id. With no stored user, error(null) is
     * invoked and nothing is sent.
     */
    fun flowToPointsPreCal(
        orderRelationId: String,
        goodsType: String,
        success: ((pointsPreCalInfo: PointsPreCalInfo) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                flowToPointsPreCal(user.accessToken ?: "", user.userId, orderRelationId, goodsType, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * Whatever the client returns is handed to success unchanged. There is no ParamsEntity
     * unwrapping and no type check.
     */
    fun exchangeToPoints(
        accessToken: String,
        loginCustomerId: String,
        orderRelationId: String,
        goodsType: String,
        success: ((o: Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        netClients.add(LansatraSDKManager.clientManager.bssClient.exchangeToPoints(
            accessToken = accessToken,
            loginCustomerId = loginCustomerId,
            orderRelationId = orderRelationId,
            goodsType = goodsType,
            success = { result: Any? ->
                success?.invoke(result)
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * Takes token and user id from the stored user. Without one it reports error(null) from the
     * background coroutine.
     */
    fun exchangeToPoints(
        orderRelationId: String,
        goodsType: String,
        success: ((o: Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            if (user != null) {
                exchangeToPoints(user.accessToken ?: "", user.userId, orderRelationId, goodsType, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }


    /**
     * 查询扩展属性 - 商品Logo
     */
    private fun queryExtendValues(
        accessToken: String,
        goodsId: String? = null,
        success: ((iconInfos: ArrayList<IconInfos>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // success needs data that is an ArrayList, and its elements are cast to IconInfos without
        // checking. A non-list or null data becomes error(null).
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryExtendValues(
            responseWithParams = true,
            accessToken = accessToken,
            goodsId = goodsId,
            success = { result ->
                val entity = result as ParamsEntity<*>
                if (entity.data is ArrayList<*>) {
                    success?.invoke(entity.data as ArrayList<IconInfos>)
                } else {
                    error?.invoke(null)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * 查询商品图片
     */
    fun queryGoodsImage(
        goodsId: String,
        user: UserBean? = null,
        success: ((iconInfos: ArrayList<IconInfos>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The token comes from user. When it is absent or empty and a guest login is active, the
        // fixed guest token is used instead. With user null and no guest login, error(null) is
        // invoked and no request is made.
        var accessToken: String? = user?.accessToken
        if (accessToken.isNullOrEmpty() && MyApplication.getInstance()
                .myBackgroundManager.isGuestLogin()
        ) {
            accessToken = "YOUR_GUEST_ACCESS_TOKEN"
        }
        if (!accessToken.isNullOrEmpty()) {
            queryExtendValues(accessToken, goodsId, success, error)
        } else {
            error?.invoke(null)
        }
    }

    /**
     * 查询优惠标签表
     */
    fun queryOfferTag(
        loginCustomerId: String?,
        orgId: String?,
        registerCountry: String?,
        success: ((labels: ArrayList<OfferTagBean>?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The language is captured once and used both in the request and in handleOfferTag. Tags
        // are therefore cached under the language that was asked for, even if the app language
        // changes before the reply.
        val langType = RequestUtil.getLangType()
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryOfferTag(
            langType = langType,
            loginCustomerId = loginCustomerId.orEmpty(),
            orgId = orgId.orEmpty(),
            registerCountry = registerCountry.orEmpty(),
            success = { result ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Runs on Dispatchers.IO. handleOfferTag writes Room and then invokes success
                    // on that IO thread, not on main.
                    handleOfferTag(result, langType, success)
                }
            },
            error = { throwable ->
                error?.invoke(throwable)
            }
        ))
    }

    /**
     * A home recommendation query with the same identity fallback as queryOfferList.
     * groupDefaultFlag and filterSimFlag default to "1", and a null filterSimFlag or section_id is
     * sent as empty. section_id still reaches handleHomeRecommendOfferList as given, null
     * included, and writeToRoom defaults to false here.
     */
    fun queryHomeRecommendOfferList(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        iso2: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        areaFlag: String? = null,
        sortFlag: Int? = null,
        queryLimitFlag: Boolean? = null,
        queryPromotionFlag: Boolean? = null,
        writeToRoom: Boolean? = false,
        ignoreChannelType: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        buyTerminalType: String? = null,
        terminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
        groupDefaultFlag: String = "1",
        filterSimFlag: String? = "1",
        accessToken: String,
        section_id: String? = null
    ) {
        // The caller's extendValueMap is not sent: the client's home recommend query takes no
        // filterValueMap. This map, holding only queryVipDayFlag when it is non-null, goes out as
        // extendValueMap. categoryCodes is sent as keywords and perPageCount as pageSize. The
        // token is the accessToken argument, never user?.accessToken.
        val map: HashMap<String, Any?> = hashMapOf()
        if (queryVipDayFlag != null) {
            map["queryVipDayFlag"] = queryVipDayFlag
        }
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryHomeRecommendOfferList(
                true,
                "APP",
                user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                user?.userId,
                user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                terminalType,
                iso2,
                "WHITE",
                buyTerminalType = buyTerminalType,

                queryLimitFlag = queryLimitFlag ?: true,
                queryPromotionFlag = queryPromotionFlag ?: true,


                goodsType = goodsType,
                goodsCode = goodsCode,
                areaFlag = areaFlag,
                categoryCodes = categoryCodes,
                currentPage = currentPage,
                perPageCount = perPageCount,
                categoryCode = categoryCode,
                sortFlag = sortFlag,
                ignoreChannelType = ignoreChannelType,
                extendValueMap = map,

                groupDefaultFlag = groupDefaultFlag,
                filterSimFlag = filterSimFlag.orEmpty(),
                accessToken = accessToken,
                section_id = section_id.orEmpty(),
                goodsExtendAttrs = goodsExtendAttrs,
                success = { result ->
                    GlobalScope.launch {
                        // The reply is cast to ParamsEntity before the handler runs, so a reply of
                        // another type throws inside this coroutine.
                        handleHomeRecommendOfferList(
                            result as ParamsEntity<*>,
                            user,
                            guest,
                            writeToRoom,
                            section_id,
                            success,
                            error
                        )
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }
    /**
     * 靓号/名片搜索
     */
    fun queryNameOfferList(
        user: UserBean? = null,
        guest: EnterpriseConfigBean? = null,
        lastUserBean: LastUserBean? = null,
        iso2: String? = null,
        goodsType: String? = null,
        goodsCode: String? = null,
        categoryCode: String? = null,
        categoryCodes: Array<String>? = null,
        currentPage: Int? = null,
        perPageCount: Int? = null,
        areaFlag: String? = null,
        sortFlag: Int? = null,
        queryLimitFlag: Boolean? = null,
        queryPromotionFlag: Boolean? = null,
        writeToRoom: Boolean? = false,
        ignoreChannelType: Boolean? = null,
        queryVipDayFlag: Boolean? = true,
        buyTerminalType: String? = null,
        terminalType: String? = null,
        extendValueMap: Map<*, *>? = null,
        goodsExtendAttrs: Array<String>? = null,
        success: ((goodsList: List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
        goodsName: String,
        filterSimFlag: String? = "1",
        filterValueMap: Map<*, *>? = null,
        accessToken: String
    ) {
        // Unlike the home recommend query, the caller's extendValueMap goes out as filterValueMap.
        // goodsName is sent as queryInfo and the filterValueMap parameter as queryType.
        val map: HashMap<String, Any?> = hashMapOf()
        if (queryVipDayFlag != null) {
            map["queryVipDayFlag"] = queryVipDayFlag
        }
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryNameOfferList(
                true,
                "APP",
                user?.orgId ?: lastUserBean?.orgId ?: guest?.orgId,
                user?.mvnoId ?: lastUserBean?.mvnoId ?: guest?.mvnoId,
                user?.userId,
                user?.mvnoCode ?: lastUserBean?.mvnoCode ?: guest?.mvnoCode,
                terminalType,
                iso2,
                "WHITE",
                buyTerminalType = buyTerminalType,

                queryLimitFlag = queryLimitFlag ?: true,
                queryPromotionFlag = queryPromotionFlag ?: true,


                goodsType = goodsType,
                goodsCode = goodsCode,
                areaFlag = areaFlag,
                categoryCodes = categoryCodes,
                currentPage = currentPage,
                perPageCount = perPageCount,
                categoryCode = categoryCode,
                sortFlag = sortFlag,
                ignoreChannelType = ignoreChannelType,
                extendValueMap = map,
                filterValueMap = extendValueMap,

                goodsName = goodsName,
                filterSimFlag = filterSimFlag.orEmpty(),
                accessToken = accessToken,
                goodsExtendAttrs = goodsExtendAttrs,
                success = { result ->
                    GlobalScope.launch {
                        // The raw reply goes to handleNameOfferList, which builds beans through
                        // convert2SaleList. Unlike handleOfferList, no stream number, section or
                        // sensorsMap is passed to those beans.
                        handleNameOfferList(
                            result,
                            user,
                            guest,
                            writeToRoom,
                            success,
                            error
                        )
                    }
                },
                error = { throwable ->
                    error?.invoke(throwable)
                },
            )
        )
    }

    /**
     * 查询 用户设备服务列表
     */
    fun queryUserServiceList(
        loginCustomerId: String?,
        imei: String?,
        iso2: String? = null,
        terminalType: String? = null,
        exemptionPeriodFlag: Int? = null,
        goodsExtendAttrs: Array<String>? = null,
        accessToken: String?,
        groupFlag: String? = null,
        success: ((userService: UserServiceListEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // loginCustomerId, imei, accessToken and groupFlag are sent, with nulls as empty strings.
        // A reply that is not a UserServiceListEntity arrives as success(null) rather than as an
        // error, so callers must handle a null entity.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryUserServiceList(
                loginCustomerId.orEmpty(),
                imei.orEmpty(),
                accessToken = accessToken.orEmpty(),
                groupFlag = groupFlag.orEmpty(),
                success = { result ->
                    if (result is UserServiceListEntity) {
                        success?.invoke(result)
                    } else {
                        success?.invoke(null)
                    }
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * 查询项目下用户可办理的套餐列表
     */
    fun queryUpgradeOffer(
        user: UserBean?,
        guest: EnterpriseConfigBean? = null,
        imei: String?,
        iso2: String? = null,
        goodsType: String? = null,
        terminalType: String? = null,
        queryPromotionFlag: Boolean = true,
        queryLimitFlag: Boolean = true,
        paramsMap: HashMap<String, Any>? = null,
        extendValueMap: Map<*, *>? = null,
        buyTerminalType: String? = null,
        goodsExtendAttrs: Array<String>? = null,
        responseWithParams: Boolean = true,
        success: ((offer: List<SalesBean>) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // paramsMap is the request's extendValueMap.
        // With a null user, loginCustomerId and accessToken are sent as null, not as an empty
        // string as in the other queries.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryUpgradeOffer(
                loginCustomerId = user?.userId.orEmpty(),
                imei = imei.orEmpty(),
                channelType = "APP",
                mcc = iso2,
                mccFlag = "WHITE",
                goodsType = goodsType,
                terminalType = terminalType,
                queryPromotionFlag = queryPromotionFlag,
                queryLimitFlag = queryLimitFlag,
                extendValueMap = paramsMap,
                buyTerminalType = buyTerminalType,
                goodsExtendAttrs = goodsExtendAttrs,
                accessToken = user?.accessToken.orEmpty(),
                responseWithParams = responseWithParams,
                success = { result ->
                    GlobalScope.launch {
                        // The handler switches to the main thread for both callbacks. iso2 was
                        // sent as mcc, and the handler falls back on register country, then guest
                        // iso2, when the reply carries no mcc.
                        handleUpgradeOffer(
                            result,
                            user,
                            guest,
                            success,
                            error
                        )
                    }
                },
                error = { error?.invoke(it) }
            )
        )
    }

    /**
     * Maps each goods item to a SalesBean in order and stamps it with lang and iso, with nulls
     * turned into empty strings. A null dataList gives an empty list. An item with a null goodsId
     * throws at !! and aborts the whole conversion. The constructor arguments are positional, so
     * they must follow SalesBean's parameter order.
     */
    internal fun convert2SaleList(
        dataList: List<SalesList.Companion.GoodsVo>?,
        lang: String?,
        iso: String?
    ): List<SalesBean> {
        val list: MutableList<SalesBean> = ArrayList()
        if (dataList != null) {
            for (vo in dataList) {
                list.add(
                    SalesBean(
                        vo.goodsId!!,
                        lang.orEmpty(),
                        iso.orEmpty(),
                        vo.goodsCode,
                        vo.goodsName,
                        vo.goodsPrice,
                        vo.mccList,
                        vo.iso2List,
                        vo.mccFlag,
                        vo.createTime,
                        vo.flowByte,
                        vo.period,
                        vo.cancelFlag,
                        vo.periodUnit,
                        vo.goodsType,
                        vo.currencyType,
                        vo.categoryCode,
                        vo.attrMap,
                        vo.promotionFlag,
                        vo.promotionActivityCode,
                        vo.discountPrice,
                        vo.consecutive,
                        vo.terminalType,
                        vo.payAgreeFlag,
                        vo.deductionInfo,
                        vo.cornerMark,
                        vo.actTags,
                        vo.vipAct,
                        vo.billingInfos,
                        vo.iconInfos,
                        vo.extendValVos
                    )
                )
            }
        }
        return list
    }

    /**
     * Converts an offer-list reply on the calling coroutine, optionally syncs the Room cache, and
     * invokes the callbacks on Dispatchers.Main. langType and streamNo must be present as Strings
     * in params. Otherwise the cast throws inside the coroutine and neither callback runs. Each
     * bean carries convert2SaleList's fields plus streamNo, the from value and sensorsMap.
     */
    private suspend fun handleOfferList(
        response: Any?,
        user: UserBean?,
        guest: EnterpriseConfigBean?,
        writeToRoom: Boolean?,
        from:String?,
        success: ((List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        val paramsEntity = response as ParamsEntity<*>
        val langType = paramsEntity.params["langType"] as String
        val streamNo = paramsEntity.params["streamNo"] as String
        // mcc falls back to the user's register country, then the guest config's iso2
        val mcc = paramsEntity.params["mcc"] as String? ?: user?.registerCountry ?: guest?.iso2 ?: ""
        val data = paramsEntity.data

        // For example, with no mcc in params, user null and guest.iso2 "JP", the beans and the
        // cache key use "JP". A null dataList yields an empty list that still counts as success.
        if (data is SalesList) {
            val salesList = data.dataList?.map { item ->
                SalesBean(
                    item.goodsId!!,
                    langType,
                    mcc,
                    item.goodsCode,
                    item.goodsName,
                    item.goodsPrice,
                    item.mccList,
                    item.iso2List,
                    item.mccFlag,
                    item.createTime,
                    item.flowByte,
                    item.period,
                    item.cancelFlag,
                    item.periodUnit,
                    item.goodsType,
                    item.currencyType,
                    item.categoryCode,
                    item.attrMap,
                    item.promotionFlag,
                    item.promotionActivityCode,
                    item.discountPrice,
                    item.consecutive,
                    item.terminalType,
                    item.payAgreeFlag,
                    item.deductionInfo,
                    item.cornerMark,
                    item.actTags,
                    item.vipAct,
                    item.billingInfos,
                    item.iconInfos,
                    item.extendValVos,
                    streamNo,
                    from,
                    item.sensorsMap,
                    )
            } ?: emptyList()
            // With writeToRoom true, salesDao().update receives the new list under this langType
            // and mcc. These are the keys that createSalesByIso2LiveData reads by.
            if (writeToRoom == true) {
                UiDataBase.getInstance().salesDao().update(salesList, langType, mcc)
            }
            // Only the callback moves to the main thread. Mapping and the Room write stay on the
            // background coroutine.
            withContext(Dispatchers.Main) {
                success?.invoke(salesList)
            }
        } else {
            // When the payload is not a SalesList and writeToRoom is true, the rows queryAll
            // returns for this language and mcc are deleted before error(null) is reported. A
            // cache observer then sees no rows for those keys.
            if (writeToRoom == true) {
                UiDataBase.getInstance().salesDao().queryAll(langType, mcc)?.let {
                    UiDataBase.getInstance().salesDao().delete(it)
                }
            }
            withContext(Dispatchers.Main) {
                error?.invoke(null)
            }
        }
    }

    /**
     * Follows the same flow as handleOfferList, but streamNo is never read, so a reply without it
     * is accepted. langType must still be a non-null String.
     */
    private suspend fun handleNameOfferList(
        response: Any?,
        user: UserBean?,
        guest: EnterpriseConfigBean?,
        writeToRoom: Boolean?,
        success: ((List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        val paramsEntity = response as ParamsEntity<*>
        val langType = paramsEntity.params["langType"] as String
        // mcc falls back to the user's register country, then the guest config's iso2
        val mcc = paramsEntity.params["mcc"] as String? ?: user?.registerCountry ?: guest?.iso2 ?: ""
        val data = paramsEntity.data

        if (data is SalesList) {
            val salesList = convert2SaleList(data.dataList, langType, mcc)

            if (writeToRoom == true) {
                UiDataBase.getInstance().salesDao().update(salesList, langType, mcc)
            }
            withContext(Dispatchers.Main) {
                success?.invoke(salesList)
            }
        } else {
            if (writeToRoom == true) {
                UiDataBase.getInstance().salesDao().queryAll(langType, mcc)?.let {
                    UiDataBase.getInstance().salesDao().delete(it)
                }
            }
            withContext(Dispatchers.Main) {
                error?.invoke(null)
            }
        }
    }

    /**
     * Never touches Room. Here the elvis chain runs before the cast, so a missing mcc falls back
     * to register country and then guest iso2. A non-String mcc in params throws
     * ClassCastException.
     */
    private suspend fun handleUpgradeOffer(
        response: Any?,
        user: UserBean?,
        guest: EnterpriseConfigBean?,
        success: ((List<SalesBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        val paramsEntity = response as ParamsEntity<*>
        val langType = paramsEntity.params["langType"] as String
        val mcc = (paramsEntity.params["mcc"]
            ?: user?.registerCountry ?: guest?.iso2
            ?: "") as String
        if (paramsEntity.data is SalesList) {
            val salesList = paramsEntity.data as SalesList
            val dataList = convert2SaleList(salesList.dataList, langType, mcc)
            withContext(Dispatchers.Main) {
                success?.invoke(dataList)
            }
        } else {
            withContext(Dispatchers.Main) {
                error?.invoke(null)
            }
        }
    }

    /**
     * Keeps only SalesPromotionList items from an ArrayList reply. A non-list or null reply gives
     * an empty list and never an error. success runs on the launching background coroutine, with
     * no switch to main.
     */
    private fun handleSalesPromotion(
        response: Any?,
        success: ((ArrayList<SalesPromotionList>) -> Unit)?
    ) {
        val dataList = ArrayList<SalesPromotionList>()
        if (response is ArrayList<*>) {
            for (item in response) {
                if (item is SalesPromotionList) {
                    dataList.add(item)
                }
            }
        }
        success?.invoke(dataList)
    }

    /**
     * Non-null data is cast to an OfferTag list without checking its elements. Each tag becomes an
     * OfferTagBean with a null first argument and the captured langType, and the list is written
     * through offerTagDao().update before success receives it. All Room work and the callback run
     * on the IO coroutine that launched this.
     */
    private fun handleOfferTag(
        response: Any?,
        langType: String,
        success: ((ArrayList<OfferTagBean>?) -> Unit)?
    ) {
        val paramsEntity = response as ParamsEntity<*>
        if (paramsEntity.data != null) {
            val data = paramsEntity.data as ArrayList<OfferTag>
            val offerTagList = ArrayList<OfferTagBean>()
            for (tag in data) {
                offerTagList.add(OfferTagBean(null, langType, tag.tagKey, tag.tagName, tag.tagValueList))
            }
            UiDataBase.getInstance().offerTagDao().update(langType, offerTagList)
            success?.invoke(offerTagList)
        } else {
            // no tags returned: clear the cached ones for this language
            val list = UiDataBase.getInstance().offerTagDao().queryAll(langType)
            if (list != null) {
                UiDataBase.getInstance().offerTagDao().deleteAll(list)
            }
            // An empty result is reported as success(null), never as error.
            success?.invoke(null)
        }
    }
}
