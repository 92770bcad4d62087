/*
 * Builds the product lists a user chooses a package from. A refresh fetches offer tags, then
 * region codes, then one or two offer-list queries, and turns the products into local, regional
 * and roaming category lists made of header and flow-size rows. Each refresh takes a new token,
 * and every asynchronous callback checks it, so results from an older refresh are dropped. A
 * counter records how many offer-list queries the current refresh expects. When the last one
 * completes, loading is dismissed and categoryLiveData is posted with which of the three lists
 * hold data.
 */
package com.ixvonia.ui.main.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SectionRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.PriceUtil
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoosePackageModel : BaseViewModel() {

    private val userRepository = UserRepository()

    private val globalRepository = GlobalRepository()

    private val salesRepository = SalesRepository()

    internal val countryRepository = CountryRepository()

    private val deviceRepository = DeviceRepository()

    //优惠券列表数据
    private val couponList = arrayListOf<CouponData>()

    /**
     * Period of one product in a form the sorter can compare; toPeriodInfo sets at most one of
     * month and day, and leaves both at zero for any unit other than month or day.
     */
    private data class PeriodInfo(
        val isMonthUnit: Boolean,
        val month: Int,
        val day: Int
    )

    /** 当前展示的本地数据 */
    val categoryLocalList = arrayListOf<CategoryBean>()

    /** 当前展示的漫游数据 */
    val categoryRoamingList = arrayListOf<CategoryBean>()

    /** 当前展示的区域数据 */
    val categoryAreaList = arrayListOf<CategoryBean>()

    //本地、区域、漫游是否有数据
    val categoryLiveData = MediatorLiveData<Triple<Boolean, Boolean, Boolean>>()

    //当前登录设备
    fun getDeviceBean(): DeviceBean? {
        // Fallback chain: the device chosen for the mall, then the current device, then the first
        // stored device; null only when all three lookups return null. refresh repeats the same
        // chain when it is given no device.
        var deviceBean = deviceRepository.queryCurrentMallDevice()
        if (deviceBean == null) {
            deviceBean = deviceRepository.queryCurrentDevice()
            if (deviceBean == null) {
                deviceBean = deviceRepository.queryFirstDevice()
            }
        }
        return deviceBean
    }

    //设备列表数据
    fun getDevicesLiveData(): LiveData<MutableList<DeviceBean>> {
        // Returns the DAO's LiveData directly, so observers follow the stored device list rather
        // than a copy held by this model.
        return UiDataBase.getInstance().deviceDao().queryDeviceLiveData()
    }

    /**
     * Filled by queryCountryByIso2List with the countries found for the requested ISO2 codes;
     * codes with no match are left out.
     */
    var countryISO2LiveData: MutableLiveData<List<CountryBean>> = MutableLiveData()

    /**
     * Filled by queryGoodsImageFromBss; an error posts an empty list, so an observer always gets a
     * value back after a request.
     */
    var iconInfoLiveData: MutableLiveData<List<IconInfos>> = MutableLiveData()

    override fun start() {
    }

    /**
     * Identity of the newest refresh. Callbacks capture the value current when they were started
     * and compare it with this one before touching any list.
     */
    @Volatile
    private var categoryRefreshToken: Long = 0L

    /**
     * Number of offer-list queries (local and/or roaming) whose completion the current refresh
     * waits for; zero means it finishes on the first completeCategoryRefresh call.
     */
    @Volatile
    private var categoryRefreshExpectedCount: Int = 0

    /**
     * Completions counted so far for the current token; reset whenever a new session starts or its
     * expected count is set.
     */
    @Volatile
    private var categoryRefreshCompletedCount: Int = 0

    /**
     * Guards the token and both counters together, so a check and the update that follows it
     * cannot interleave with another thread's.
     */
    private val categoryRefreshLock = Any()

    /*刷新数据*/
    fun refresh(deviceBean: DeviceBean?) {
        // Taking the token first makes every callback started below belong to this refresh, and
        // any still pending from an earlier refresh turns stale at once.
        val refreshToken = startCategoryRefreshSession()
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            // Fills couponList, which addChoosePackageBean later reads to work out couponPrice. A
            // null result keeps the old coupons, and an error only logs.
            PersonalRepository().queryPromotionInst(
                user?.userId ?: "", user?.accessToken ?: "", null, null,
                "AVAILABLE", null, { result ->
                    ULog.d("queryCoupons success = $result")
                    result?.let {
                        // Clearing before adding keeps couponList equal to the latest result
                        // instead of growing with each refresh.
                        couponList.clear()//添加数据时先清空数据
                        couponList.addAll(it)
                    }
                }, { throwable ->
                    ULog.d("queryCoupons error = ${throwable?.msg}")
                }
            )
            // The offer-tag query decides which product queries run. With no tags, or none keyed
            // LOCAL or ROAMING, the refresh completes at once with expected count 0. In that case
            // categoryLiveData is posted with the lists unchanged from the previous refresh.
            salesRepository.queryOfferTag(
                user?.userId,
                user?.orgId,
                user?.registerCountry,
                success = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        ULog.d("ChoosePackageModel queryOfferTag = ${!isCurrentCategoryRefresh(refreshToken)}")
                        return@queryOfferTag
                    }
                    ULog.d("ChoosePackageModel queryOfferTag = ${it?.size}")
                    if (!it.isNullOrEmpty()) {
                        // The passed device wins; otherwise the same fallback chain as
                        // getDeviceBean is used, and the result may still be null, in which case
                        // no device type is sent.
                        val resolvedDevice = deviceBean ?: (deviceRepository.queryCurrentMallDevice()
                            ?: deviceRepository.queryCurrentDevice() ?: deviceRepository.queryFirstDevice())
                        ULog.d("ChoosePackageModel refresh deviceBean=${resolvedDevice?.type}")
                        // Only the first tag with each key is used; further tags with the same key
                        // are ignored.
                        val localOfferTagBeanList = it.firstOrNull { bean -> bean.tagKey == "LOCAL" }
                        val roamingOfferTagBeanList =
                            it.firstOrNull { bean -> bean.tagKey == "ROAMING" }
                        if (localOfferTagBeanList != null && roamingOfferTagBeanList != null) {
                            refreshLocalOrAreaOrRoaming(refreshToken,resolvedDevice, localOfferTagBeanList, roamingOfferTagBeanList)
                        } else if (localOfferTagBeanList != null) {
                            refreshLocalOrAreaOrRoaming(refreshToken,resolvedDevice, localOfferTagBeanList, null)
                        } else if (roamingOfferTagBeanList != null) {
                            refreshLocalOrAreaOrRoaming(refreshToken,resolvedDevice, null, roamingOfferTagBeanList)
                        } else {
                            // Tags came back but none is LOCAL or ROAMING: the expected count is
                            // still 0, so this call finishes the refresh.
                            completeCategoryRefresh(refreshToken)
                        }

                    } else {
                        // Empty or null tag list: nothing to query, so the refresh finishes here.
                        completeCategoryRefresh(refreshToken)
                    }
                },
                error = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        return@queryOfferTag
                    }
                    ULog.d("ChoosePackageModel queryOfferTag errorMsg ${it?.msg}")
                    commonProcessError(it)
                    completeCategoryRefresh(refreshToken)
                }
            )
        }
    }

    private fun refreshLocalOrAreaOrRoaming(
        refreshToken: Long,
        deviceBean: DeviceBean?,
        localOfferTagBean: OfferTagBean?,
        roamingOfferTagBean: OfferTagBean?
    ) {
        // Sets the expected count to the number of non-null tags, e.g. both tags give 2, so
        // loading stays up until refreshLocal and refreshRoaming have both completed.
        beginCategoryRefresh(refreshToken, listOfNotNull(localOfferTagBean, roamingOfferTagBean).size)
        // The attribute list always starts with hideFlowSize; the location of each region is
        // appended after it and the whole list is sent with both offer queries.
        val goodsExtendAttrs = arrayListOf<String?>()
        goodsExtendAttrs.clear()
        goodsExtendAttrs.add("hideFlowSize")
        // Region locations come from the remote query. When it returns nothing or fails, the
        // stored list from queryChooseGlobalRegionList is used instead, so the product queries
        // still run in every non-stale case.
        globalRepository.queryChooseGlobalRegion(
            success = {
                if (!isCurrentCategoryRefresh(refreshToken)) {
                    ULog.d("ChoosePackageModel refreshLocalOrAreaOrRoaming = ${!isCurrentCategoryRefresh(refreshToken)}")
                    return@queryChooseGlobalRegion
                }
                if (!it.isNullOrEmpty()) {
                    for (bean in it) {
                        goodsExtendAttrs.add(bean.location)
                    }
                    if (localOfferTagBean != null) {
                        refreshLocal(refreshToken, deviceBean, goodsExtendAttrs, localOfferTagBean)
                    }
                    if (roamingOfferTagBean != null) {
                        refreshRoaming(refreshToken, deviceBean, goodsExtendAttrs, roamingOfferTagBean)
                    }
                } else {
                    // Empty remote result: fall back to the stored regions; if that is null too,
                    // only hideFlowSize is sent.
                    val queryChooseGlobalRegionList = globalRepository.queryChooseGlobalRegionList()
                    queryChooseGlobalRegionList?.let {
                        for (bean in queryChooseGlobalRegionList) {
                            goodsExtendAttrs.add(bean.location)
                        }
                    }
                    if (localOfferTagBean != null) {
                        refreshLocal(refreshToken, deviceBean, goodsExtendAttrs, localOfferTagBean)
                    }
                    if (roamingOfferTagBean != null) {
                        refreshRoaming(refreshToken, deviceBean, goodsExtendAttrs, roamingOfferTagBean)
                    }
                }
            },
            error = {
                if (!isCurrentCategoryRefresh(refreshToken)) {
                    return@queryChooseGlobalRegion
                }
                val queryChooseGlobalRegionList = globalRepository.queryChooseGlobalRegionList()
                queryChooseGlobalRegionList?.let {
                    // Error path uses the same stored-region fallback as an empty success, but is
                    // skipped when the refresh is stale.
                    for (bean in queryChooseGlobalRegionList) {
                        goodsExtendAttrs.add(bean.location)
                    }
                }
                if (localOfferTagBean != null) {
                    refreshLocal(refreshToken, deviceBean, goodsExtendAttrs, localOfferTagBean)
                }
                if (roamingOfferTagBean != null) {
                    refreshRoaming(refreshToken, deviceBean, goodsExtendAttrs, roamingOfferTagBean)
                }
            }
        )
    }

    /**
     * 查询本地商品，并拆分为本地数据与区域数据
     */
    private fun refreshLocal(
        refreshToken: Long,
        deviceBean: DeviceBean?,
        goodsExtendAttrs: ArrayList<String?>,
        localOfferTagBean: OfferTagBean
    ){
        // Loading shows here and is dismissed only by completeCategoryRefresh once every expected
        // query of this refresh has completed.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // May be empty (no user or no registered country), in which case localDataList falls
            // back to the tag name.
            val countryName = queryCountryName()
            val offerTag = "mall_LOCAL"
            // Section ID is looked up under the lowercased tag, mall_local.
            val sectionId = SectionRepository().getSectionId(offerTag.lowercase(Locale.ROOT))
            // Local query is scoped by the current user's ISO2 and the device type. On success the
            // products are split: any product carrying an extend attribute whose code is neither
            // empty nor hideFlowSize goes to the area list, the rest to the local list. For
            // example, attributes [hideFlowSize, EU] send a product to areas, while [hideFlowSize]
            // alone or no attributes keep it local. On error the previous local and area lists are
            // left as they were.
            salesRepository.queryOfferList(
                UserRepository().currentUserISO2(),
                null,
                null,
                null,
                null,
                null,
                1000,
                "LOCAL",
                1,
                null,
                null,
                null,
                null,
                null,
                deviceBean?.type,
                null,
                null,
                goodsExtendAttrs.filterNotNull().toTypedArray(),
                "1",
                section_id = sectionId,
                success = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        ULog.d("ChoosePackageModel refreshLocal = ${!isCurrentCategoryRefresh(refreshToken)}")
                        return@queryOfferList
                    }
                    ULog.d("refreshLocal deviceBean=${deviceBean?.type} goodsExtendAttrs=${goodsExtendAttrs.joinToString()} sbList=${it?.size}")
                    if (it.isNullOrEmpty()) {
                        // An empty result clears both lists this query feeds, so stale local or
                        // regional rows are not shown.
                        categoryLocalList.clear()
                        categoryAreaList.clear()
                        completeCategoryRefresh(refreshToken)
                        return@queryOfferList
                    }
                    //带有非 hideFlowSize 扩展属性的商品归入区域数据
                    val (areaList, localList) = it.partition { sb ->
                        sb.extendValVos?.any { vo ->
                            !vo.attrCode.isNullOrEmpty() && vo.attrCode != "hideFlowSize"
                        } == true
                    }
                    ULog.d("refreshLocal areaList=${areaList.size}")
                    ULog.d("refreshLocal localList=${localList.size}")
                    areaDataList(areaList, deviceBean?.type)
                    localDataList(localList, countryName, localOfferTagBean, deviceBean?.type)
                    completeCategoryRefresh(refreshToken)
                },
                error = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        return@queryOfferList
                    }
                    commonProcessError(it)
                    completeCategoryRefresh(refreshToken)
                }
            )
        }


    }

    /**
     * Same flow as refreshLocal, but for roaming products. It fills only categoryRoamingList, and
     * every package it builds is marked isRoaming.
     */
    private fun refreshRoaming(
        refreshToken: Long,
        deviceBean: DeviceBean?,
        goodsExtendAttrs: ArrayList<String?>,
        roamingOfferTagBean: OfferTagBean
    ){
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Section ID is looked up under mall_roaming.
            val offerTag = "mall_ROAMING"
            val sectionId = SectionRepository().getSectionId(offerTag.lowercase(Locale.ROOT))
            // Unlike the local query, no ISO2 is passed first, so roaming offers are not scoped to
            // the user's country.
            salesRepository.queryOfferList(
                null,
                null,
                null,
                null,
                null,
                null,
                1000,
                "ROAMING",
                1, null, null, null, null, null,
                deviceBean?.type,
                null,
                null,
                goodsExtendAttrs.filterNotNull().toTypedArray(),
                "1",
                section_id = sectionId,
                success = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        ULog.d("ChoosePackageModel refreshRoaming = ${!isCurrentCategoryRefresh(refreshToken)}")
                        return@queryOfferList
                    }
                    ULog.d("refreshRoaming deviceBean=${deviceBean?.type} goodsExtendAttrs=${goodsExtendAttrs.joinToString()} sbList=${it?.size}")
                    if (!it.isNullOrEmpty()) {
                        //推荐/流量从大到小/时长从大到小
                        val typeList = it.groupBy { bean -> if(bean.goodsType == "PKAG") "PKAG" else "OTHER" }
                                .toSortedMap(compareBy<String> { goodsType ->
                                    when (goodsType) {
                                        "PKAG" -> 0
                                        else -> 1
                                    }
                                })
                                .flatMap { (T, sb) ->
                                    //按流量分组
                                    val flowByteList = sb.groupBy { flowKey(it) }
                                        .filter {
                                            // Products whose flowKey is 0.0 (no or non-positive
                                            // flow) are dropped and never shown.
                                            it.key != 0.0
                                        }
                                        .toSortedMap(compareByDescending<Double> { it })
                                        .map { (flowByte, sbList) ->
                                            ULog.d("refreshRoaming flowByte=$flowByte, flowBeanList=${sbList.size}")
                                            // Within one flow bucket, packages are ordered by
                                            // period, with month packages first and the longest
                                            // first.
                                            sbList.sortedByPeriodAndConsecutive().let {
                                                // Each bucket becomes one FlowByteItem row carrying
                                                // its flow key, the goods-type group T, the device
                                                // type and its converted packages.
                                                FlowAdapter.ViewType.FlowByteItem to FlowByteBean(
                                                    false,
                                                    flowByte,
                                                    T,
                                                    deviceBean?.type,
                                                    addChoosePackageBean(
                                                            it,
                                                        isRoaming = true
                                                    )
                                                )
                                            }
                                        }
                                    // A group that produced any buckets is prefixed by one Header
                                    // row with flow 0.0 and no packages; a group with none adds
                                    // nothing, so no header appears on its own.
                                    flowByteList.takeIf { it.isNotEmpty() }?.let { sbList -> listOf(FlowAdapter.ViewType.Header to FlowByteBean(false, 0.0, T, deviceBean?.type, emptyList()))+sbList }?:emptyList()
                                }

                        // Tag fields come from the ROAMING offer tag, while the rows come from the
                        // grouping above.
                        val roamingBean = CategoryBean(
                            mid = roamingOfferTagBean.mid,
                            lang = roamingOfferTagBean.lang,
                            tagKey = "ROAMING",
                            tagName = roamingOfferTagBean.tagName,
                            tagValueList = roamingOfferTagBean.tagValueList,
                            viewAll = false
                        )

                        // Cleared before deciding, so when every product was dropped the list ends
                        // empty and categoryLiveData reports no roaming data.
                        categoryRoamingList.clear()
                        if(typeList.isNotEmpty()){
                            roamingBean.flowByteList = typeList
                            categoryRoamingList.add(roamingBean)
                        }
                        // Counts this query toward the expected total; the refresh finishes only
                        // once the local query has completed too, when both were started.
                        completeCategoryRefresh(refreshToken)
                    } else {
                        categoryRoamingList.clear()
                        completeCategoryRefresh(refreshToken)
                    }
                },
                error = {
                    if (!isCurrentCategoryRefresh(refreshToken)) {
                        return@queryOfferList
                    }
                    commonProcessError(it)
                    completeCategoryRefresh(refreshToken)
                }
            )
        }

    }

    /**
     * Builds the single local category from the local products. Groups put PKAG products first,
     * then all other goods types, and within each group order flow buckets from largest to
     * smallest. Each group with buckets gets a Header row.
     */
    private fun localDataList(
        localList: List<SalesBean>,
        countryName: String,
        localOfferTagBean: OfferTagBean,
        deviceType: String?
    ) {
        // An empty input clears the local list, so the local flag posted later is false.
        if (localList.isNotEmpty()) {
            //推荐/流量从大到小/时长从大到小
            val flowByteList = localList.groupBy { if (it.goodsType == "PKAG") "PKAG" else "OTHER" }
                .toSortedMap(compareBy<String> { goodsType ->
                    when (goodsType) {
                        "PKAG" -> 0
                        else -> 1
                    }
                })
                .flatMap { (T, sb) ->
                    //按流量分组
                    val flowByteList = sb.groupBy { flowKey(it) }
                        .filter { it.key != 0.0 }
                        .toSortedMap(compareByDescending<Double> { it })
                        .map { (flowByte, sbList) ->
                            ULog.d("localDataList flowByte=$flowByte, flowBeanList=${sbList.size}")
                            // Packages in each flow bucket go through the same period ordering as
                            // roaming ones.
                            sbList.sortedByPeriodAndConsecutive().let {
                                FlowAdapter.ViewType.FlowByteItem to FlowByteBean(
                                    false,
                                    flowByte,
                                    T,
                                    deviceType,
                                    addChoosePackageBean(it)
                                )
                            }
                        }
                    // Header rows appear only for goods-type groups that kept at least one
                    // non-zero flow bucket.
                    flowByteList.takeIf { it.isNotEmpty() }?.let { sbList -> listOf(FlowAdapter.ViewType.Header to FlowByteBean(false, 0.0, T, deviceType, emptyList()))+sbList }?:emptyList()
                }

            // The category is titled with the user's registered country name when one was found,
            // otherwise with the tag name.
            val localBean = CategoryBean(
                mid = localOfferTagBean.mid,
                lang = localOfferTagBean.lang,
                tagKey = "LOCAL",
                tagName = countryName.ifEmpty { localOfferTagBean.tagName },
                tagValueList = localOfferTagBean.tagValueList,
                viewAll = false
            )
            // The category is added only when at least one row was built; otherwise the list stays
            // empty.
            categoryLocalList.clear()
            if(flowByteList.isNotEmpty()){
                localBean.flowByteList = flowByteList
                categoryLocalList.add(localBean)
            }
        } else {
            categoryLocalList.clear()
        }
    }

    /**
     * Builds one category per region code found on the area products, each with the same
     * PKAG-first and flow-descending header and bucket rows as the local list.
     */
    private fun areaDataList(areaList: List<SalesBean>, deviceType: String?) {
        if (areaList.isNotEmpty()) {
            // A product belongs to the region of its first attribute whose code is neither empty
            // nor hideFlowSize. The grouping predicate matches the partition in refreshLocal, so
            // every area product has such an attribute.
            val regionList = areaList
                .groupBy { it.extendValVos?.firstOrNull { vo -> !vo.attrCode.isNullOrEmpty() && vo.attrCode != "hideFlowSize" }?.attrCode ?: "UNKNOWN" }
                .filter { it.key != "UNKNOWN" }
                .map { (T, sb) ->
                    val uiName = sb.first().extendValVos?.firstOrNull { vo -> !vo.attrCode.isNullOrEmpty() && vo.attrCode != "hideFlowSize" }?.attrName ?: T
                    // The display name falls back from the attribute name on the region's first
                    // product to the region code itself.
                    val flowByteList =
                        sb.groupBy { if (it.goodsType == "PKAG") "PKAG" else "OTHER" }
                            .toSortedMap(compareBy<String> { goodsType ->
                                when (goodsType) {
                                    "PKAG" -> 0
                                    else -> 1
                                }
                            })
                            .flatMap { (goodsType, sbGroup) ->
                                val flowBeans = sbGroup.groupBy { flowKey(it) }
                                    .filter { it.key != 0.0 }
                                    .toSortedMap(compareByDescending<Double> { it })
                                    .map { (flowByte, sbList) ->
                                        ULog.d("areaDataList flowByte=$flowByte, flowBeanList=${sbList.size}")
                                        sbList.sortedByPeriodAndConsecutive().let {
                                            FlowAdapter.ViewType.FlowByteItem to FlowByteBean(
                                                false,
                                                flowByte,
                                                goodsType,
                                                deviceType,
                                                addChoosePackageBean(it)
                                            )
                                        }
                                    }
                                flowBeans.takeIf { it.isNotEmpty() }?.let { sbList -> listOf(FlowAdapter.ViewType.Header to FlowByteBean(false, 0.0, goodsType, deviceType, emptyList()))+sbList }?:emptyList()
                            }

                    // The title prefers the region name globalRepository returns for the code,
                    // then the display name above; mid is null and lang empty because no offer tag
                    // backs a region.
                    CategoryBean(
                        mid = null,
                        lang = "",
                        tagKey = T,
                        tagName = globalRepository.queryChooseGlobalRegion(T)?.regionName ?: uiName,
                        tagValueList = null,
                        viewAll = false,
                        flowByteList = flowByteList
                    )
                }
            // All region categories replace the previous ones together; a region whose products
            // all had flow 0.0 still gets a category, with an empty row list.
            categoryAreaList.clear()
            if(regionList.isNotEmpty()){
                categoryAreaList.addAll(regionList)
            }
        } else {
            categoryAreaList.clear()
        }
    }

    /**
     * Bumping the token makes every pending callback of the previous refresh stale. Resetting both
     * counters makes a completion before beginCategoryRefresh count as an immediate finish.
     */
    private fun startCategoryRefreshSession(): Long {
        synchronized(categoryRefreshLock) {
            categoryRefreshToken += 1L
            categoryRefreshExpectedCount = 0
            categoryRefreshCompletedCount = 0
            return categoryRefreshToken
        }
    }

    /**
     * Read under the lock so the comparison sees the token written by startCategoryRefreshSession
     * on another thread.
     */
    private fun isCurrentCategoryRefresh(refreshToken: Long): Boolean {
        synchronized(categoryRefreshLock) {
            return refreshToken == categoryRefreshToken
        }
    }

    /**
     * Stale refreshes are ignored. An expected count of 0 finishes the refresh immediately, by
     * calling completeCategoryRefresh after the lock has been released.
     */
    private fun beginCategoryRefresh(refreshToken: Long, expectedCount: Int) {
        val shouldCompleteImmediately: Boolean
        synchronized(categoryRefreshLock) {
            if (refreshToken != categoryRefreshToken) {
                return
            }
            categoryRefreshExpectedCount = expectedCount
            categoryRefreshCompletedCount = 0
            shouldCompleteImmediately = expectedCount == 0
        }
        if (shouldCompleteImmediately) {
            completeCategoryRefresh(refreshToken)
        }
    }

    /**
     * With an expected count above 0, each call adds one completion, and the call that reaches the
     * expected count finishes the refresh. With 2 expected, the first call gives 1 of 2 and does
     * nothing, and the second gives 2 of 2 and finishes. Further calls also finish again, because
     * the count stays at or above the target.
     */
    private fun completeCategoryRefresh(refreshToken: Long) {
        val shouldFinish: Boolean
        synchronized(categoryRefreshLock) {
            if (refreshToken != categoryRefreshToken) {
                return
            }
            // No expected count was set, which is the path where no offer query was started, so
            // the first completion finishes the refresh.
            if (categoryRefreshExpectedCount <= 0) {
                categoryRefreshCompletedCount = 0
                shouldFinish = true
            } else {
                categoryRefreshCompletedCount += 1
                shouldFinish = categoryRefreshCompletedCount >= categoryRefreshExpectedCount
            }
        }
        // UI work is done outside the lock; the decision was already fixed inside it.
        if (shouldFinish) {
            dismissLoading()
            postValueData()
        }
    }

    /**
     * 根据iso2获取Country数据
     */
    fun queryCountryByIso2List(list: List<String>) {
        // Lookups run on the IO dispatcher and the result is posted, so observers receive it on
        // the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Codes with no stored country are skipped, so the posted list can be shorter than
                // the input.
                val countryList = list.mapNotNull { countryRepository.countryByIso(it) }
                countryISO2LiveData.postValue(countryList)
            }
        }
    }

    /**
     * Loads image info for one goods ID using the current user; the result or an empty list
     * reaches observers through iconInfoLiveData.
     */
    fun queryGoodsImageFromBss(goodsId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            salesRepository.queryGoodsImage(
                    goodsId,
                    user,
                    success = { result ->
                        iconInfoLiveData.postValue(result)
                    },
                    error ={
                        iconInfoLiveData.postValue(arrayListOf())
                    }
            )
        }
    }

    //判断是否是需签署付费协议的 LXCX 套餐
    fun isLxcxPkg(choosePackageBean: ChoosePackageBean): Boolean {
        // True only for category LXCX when payAgreeFlag is "1" on the package itself or in its
        // attrMap; any other value, including null, on both gives false.
        if (choosePackageBean.categoryCode == "LXCX") {
            if (choosePackageBean.payAgreeFlag != "1") {
                if (choosePackageBean.attrMap?.payAgreeFlag != "1")
                    return false
            }
            return true
        }
        return false
    }

    /**
     * Same rule as the ChoosePackageBean overload, applied to a SalesBean; the period sorter uses
     * this one to move LXCX packages forward.
     */
    fun isLxcxPkg(salesBean: SalesBean): Boolean {
        if (salesBean.categoryCode == "LXCX") {
            if (salesBean.payAgreeFlag != "1") {
                if (salesBean.attrMap?.payAgreeFlag != "1")
                    return false
            }
            return true
        }
        return false
    }

    /**
     * Gives the bucket a product is grouped under. A hideFlowSize attribute with value "2" gives
     * Double.MAX_VALUE, so that product's bucket sorts first under the descending order.
     */
    private fun flowKey(salesBean: SalesBean): Double {
        if (salesBean.extendValVos?.any {
                it.attrCode == "hideFlowSize" && it.attrValueList?.contains("2") == true
            } == true) {
            return Double.MAX_VALUE
        }

        // Flow is taken from the first billing entry, then from flowByte, then 0.0.
        val flowByte = salesBean.billingInfos?.firstOrNull()?.flow
            ?: salesBean.flowByte
            ?: 0.0

        // Non-positive flow maps to 0.0, which every grouping filters out. Values below 1024 stay
        // as they are; e.g. 500 gives 500.
        return if (flowByte <= 0.0) {
            0.0
        } else if (flowByte < 1024) {
            flowByte
        } else {
            // Values of 1024 and above are rounded down to a whole multiple of 1024: 1536 gives
            // 1024, 2047 gives 1024, and 3072 gives 3072.
            floor(flowByte / 1024).coerceAtLeast(1.0) * 1024
        }
    }

    /**
     * The Triple's order is local, area, roaming, and each flag is true when that list is
     * non-empty at posting time.
     */
    private fun postValueData() {
        categoryLiveData.postValue(
            Triple(
                categoryLocalList.isNotEmpty(),
                categoryAreaList.isNotEmpty(),
                categoryRoamingList.isNotEmpty()
            )
        )
    }

    /**
     * Converts each product into a ChoosePackageBean by copying its fields. A null or empty input
     * returns an empty list.
     */
    private fun addChoosePackageBean(
        sbList: List<SalesBean>?,
        isRoaming: Boolean = false
    ): ArrayList<ChoosePackageBean> {
        val choosePackageBeanList = arrayListOf<ChoosePackageBean>()
        choosePackageBeanList.clear()
        if (!sbList.isNullOrEmpty()) {
            for (bean in sbList) {
                // couponPrice is computed from the coupons held when this runs, with goodsPrice
                // divided by 100 (null as 0) and the result floored at 0. When no coupons are held
                // it is 0.
                choosePackageBeanList.add(
                    ChoosePackageBean(
                        goodsId = bean.goodsId,
                        lang = bean.lang,
                        iso = bean.iso,
                        goodsCode = bean.goodsCode,
                        goodsName = bean.goodsName,
                        goodsPrice = bean.goodsPrice,
                        mccList = bean.mccList,
                        iso2List = bean.iso2List,
                        mccFlag = bean.mccFlag,
                        createTime = bean.createTime,
                        flowByte = bean.flowByte,
                        period = bean.period,
                        cancelFlag = bean.cancelFlag,//取消标识
                        periodUnit = bean.periodUnit,
                        goodsType = bean.goodsType,
                        currencyType = bean.currencyType,
                        categoryCode = bean.categoryCode,
                        attrMap = bean.attrMap,
                        promotionFlag = bean.promotionFlag,
                        promotionActivityCode = bean.promotionActivityCode,
                        discountPrice = bean.discountPrice,
                        couponPrice = if(this.couponList.isNotEmpty()) PriceUtil.couponPrice(this.couponList, bean.goodsId, (bean.goodsPrice ?: 0.0)/100).coerceAtLeast(0.0) else 0.0,
                        consecutive = bean.consecutive,
                        terminalType = bean.terminalType,
                        payAgreeFlag = bean.payAgreeFlag,
                        deductionInfo = bean.deductionInfo,
                        cornerMark = bean.cornerMark,
                        actTags = bean.actTags,
                        vipAct = bean.vipAct,
                        billingInfos = bean.billingInfos,
                        iconInfos = bean.iconInfos,
                        extendValVos = bean.extendValVos,
                        streamNo = bean.streamNo,
                        section_id = bean.section_id,
                        sensorsMap = bean.sensorsMap,
                        isRoaming = isRoaming,
                    )
                )
            }
        }
        return choosePackageBeanList
    }

    /**
     * 对出行套餐按照天数和月数倒序排列
     * 月数：月 > 天
     * 均为月数时，按数量大的为前
     * 周期最短的月套餐中，连续套餐优先
     * 均为天数时，按数量大的为前
     */
    private fun List<SalesBean>.sortedByPeriodAndConsecutive(): List<SalesBean> {
        // Each product's period is computed once. minMonth is the shortest month period in the
        // list, or 0 when no product uses month units.
        val salesPeriodMap = associateWith { it.toPeriodInfo() }
        val minMonth = salesPeriodMap.values.filter { it.isMonthUnit }.minOfOrNull { it.month } ?: 0

        // Ordering: month packages before all others, larger month counts first, and then LXCX
        // packages first within the shortest month count. Larger day counts come last. For
        // example, 3 months, 1 month LXCX, 1 month plain, 30 days and 7 days sort in exactly that
        // order.
        return this.sortedWith(
            compareByDescending<SalesBean> { sb -> salesPeriodMap[sb]?.isMonthUnit == true }
                .thenByDescending { sb -> salesPeriodMap[sb]?.month ?: 0 }
                .thenComparator { a, b ->
                    val aInfo = salesPeriodMap[a]!!
                    // Every element of the list is a key of salesPeriodMap, so both lookups find a
                    // value.
                    val bInfo = salesPeriodMap[b]!!
                    // 周期最短的月套餐中，连续套餐排前
                    if (aInfo.isMonthUnit && bInfo.isMonthUnit && aInfo.month == minMonth && bInfo.month == minMonth) {
                        // Arguments are reversed so that true sorts before false; this tie-break
                        // only applies between two month packages at minMonth.
                        isLxcxPkg(b).compareTo(isLxcxPkg(a))
                    } else {
                        0
                    }
                }
                .thenByDescending { sb -> salesPeriodMap[sb]?.day ?: 0 }
        )
    }

    private fun SalesBean.toPeriodInfo(): PeriodInfo {
        // A missing or non-numeric period counts as 0.
        val periodValue = period?.toIntOrNull() ?: 0
        return when (periodUnit) {
            AppConstants.PeriodUnit.MONTH -> {
                PeriodInfo(
                    isMonthUnit = true,
                    month = periodValue,
                    day = 0
                )
            }

            AppConstants.PeriodUnit.DAY -> {
                PeriodInfo(
                    isMonthUnit = false,
                    month = 0,
                    day = periodValue
                )
            }

            else -> {
                // Unknown units get zero month and day, so such products sort after all month
                // packages and after day packages with positive counts.
                PeriodInfo(
                    isMonthUnit = false,
                    month = 0,
                    day = 0
                )
            }
        }
    }

    /**
     * Returns the registered country's name, or an empty string when there is no user or no
     * registered country.
     */
    private suspend fun queryCountryName(): String {
        val user = userRepository.user() ?: return ""
        val isoSource = user.registerCountry ?: return ""
        val repository = CountryRepository()
        val country = repository.countryByIso(isoSource)
        // When the repository has no entry, the name comes from the JVM's Locale for the ISO code,
        // in the default display language.
        val countryName = country?.countryName ?: (Locale("", isoSource).displayCountry)
        ULog.d("ChoosePackageModel countryName = $countryName")
        return countryName
    }

}
