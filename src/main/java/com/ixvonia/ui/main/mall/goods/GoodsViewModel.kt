/*
 * Keeps one sorted list of mall rows in salesLiveData, mixing a banner row, a network-type row,
 * goods rows grouped by tag value and a no-data row. Each refresh removes only its own kind of
 * row, adds new rows, then calls sortData, which orders rows by type and groups goods rows by the
 * order in tagValueKeys. refreshOffers needs offerTag set first and should follow setTagValueKeys;
 * queryCoupons must finish before goods are converted for its discounts to appear. It also works
 * out a roaming country from search history, the request country and the global list, skipping the
 * user's own ISO2.
 */
package com.ixvonia.ui.main.mall.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.ExclusiveGoodsRepository
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SearchHistoryRepository
import com.ixvonia.ui.common.repository.SectionRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.main.mall.goods.navigation.NavigationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsViewModel : BaseViewModel() {
    private val globalRepository = GlobalRepository()
    private val countryRepository = CountryRepository()
    private val salesRepository = SalesRepository()
    /**
     * Banner, network, goods and no-data rows all share this one list. Each helper changes the
     * current list in place and then sets .value, so every writer must run on the main thread.
     */
    val salesLiveData = MediatorLiveData<ArrayList<GoodsBean>>()
    val roamingCountryBeanLiveData = MediatorLiveData<RoamingCountryBean>()
    /**
     * The order in which keys are added sets the order of goods groups. A key missing here has
     * index -1, so its rows sort before every known key.
     */
    private val tagValueKeys = LinkedHashSet<String>()
    private val bannerRepository = BannerRepository()
    private val exclusiveGoodsRepository = ExclusiveGoodsRepository()
    /**
     * refreshOffers does nothing while this is null, and isLocalTag is then false.
     */
    var offerTag: OfferTagBean? = null
    /**
     * queryCoupons fills this list and sortSalesData reads it to work out coupon prices. Until
     * coupons load it is empty, so no coupon discount is applied.
     */
    private val couponList = ArrayList<CouponData>()    //优惠券列表

    override fun start() {
    }

    fun getDevicesLiveData(): LiveData<MutableList<DeviceBean>> {
        return UiDataBase.getInstance().deviceDao().queryDeviceLiveData()
    }

    fun getSearchCountryHistory(): LiveData<List<SearchHistoryBean>> {
        // The !! throws if the repository returns null.
        return SearchHistoryRepository().searchCountryHistoryLiveData()!!
    }

    fun getGlobalRegionLiveFullData(): LiveData<List<GlobalRegionBean>> {
        return globalRepository.createGlobalRegionLiveData()
    }

    /**
     * Caps the list at seven entries and always adds a trailing "more" entry. Ten rows become the
     * first seven plus "more" (8 entries); three rows become four.
     */
    private fun getGlobalLiveData(location: String?): LiveData<List<GlobalBean>> {
        return UiDataBase.getInstance().globalDao().queryWithoutLocationLiveData(location.orEmpty())!!.map { source ->
            var list = source
            if (list.size > 7) {
                list = ArrayList(list.subList(0, 7))
            }
            // Any list of up to seven rows is cast to ArrayList here so the "more" entry can be
            // added.
            if (list.size < 8) {
                (list as ArrayList<GlobalBean>).add(GlobalBean("more"))
            }
            list
        }
    }

    fun getGlobalLiveFullData(location: String): LiveData<List<GlobalBean>> {
        return globalRepository.createGlobalWithoutLocationLiveData(location)
    }

    fun updateSelectCountry(iso2: String?, isRegion: Boolean = false) {
        // Writes to the database off the main thread. A null iso2 writes nothing.
        viewModelScope.launch(Dispatchers.IO) {
            iso2?.let { UiDataBase.getInstance().searchHistoryDao().update(it, isRegion) }
        }
    }

    /**
     * Tries three sources in turn and skips any that equals the user's own ISO2: the latest search
     * history, then RequestUtil's country ISO, then the first global entry whose location differs.
     * It returns null if none of them resolves to a known name.
     */
    suspend fun getCountry() : RoamingCountryBean? {
        val user = UserRepository().currentUserISO2()

        with(UiDataBase.getInstance().searchHistoryDao()) {
            queryRecentCountry()?.run {
                if (iso2 != user) {
                    if (isRegion) {
                        // A region with a missing or empty name does not return here. Control
                        // falls through to the request-country check.
                        GlobalRepository().queryGlobalRegion(iso2)?.regionName?.apply {
                            if (isNotEmpty()) return RoamingCountryBean(null, this, iso2, true)
                        }
                    } else {
                        countryRepository.countryByIso(iso2)?.let {
                            return RoamingCountryBean(iso2, it.countryName)
                        }
                    }
                }
            }
        }

        val countryIso = RequestUtil.getCountryIso()
        if (countryIso != null && countryIso != user) {
            countryRepository.countryByIso(countryIso)?.let {
                return RoamingCountryBean(countryIso, it.countryName)
            }
        }

        with(UiDataBase.getInstance().globalDao()) {
            // Returns only the first entry that is not the user's own location. If that country is
            // unknown, no later entry is tried.
            query()?.firstOrNull { it.location != user }?.apply {
                countryRepository.countryByIso(location)?.let {
                    return RoamingCountryBean(location, it.countryName)
                }
            }
        }

        return null
    }

    /**
     * Null keys are dropped. Because the set is linked, a repeated key keeps its first position.
     */
    fun setTagValueKeys(tagValueKey: Array<String?>) {
        tagValueKey.forEach {
            if (null != it) {
                tagValueKeys.add(it)
            }
        }
    }

    fun refreshOffer(
        tagValue: OfferTag.TagValue,
        iso2: String?,
        deviceBean: DeviceBean?,
        tagValueNetKey: String? = "All",
        regionKey: String? = null,  //地区key，传此值，为地区tag内容
        function: ((bean: RefreshOfferBean) -> Unit)? = null    //刷新完回调
    ) {
        // With an empty name no request is made. This key's old rows are removed with no
        // placeholder added, and the callback reports 0 goods.
        if (tagValue.tagValueName.isNullOrEmpty()) {    //如果名称为空，不请求
            //空数据
            viewModelScope.launch(Dispatchers.Main) {
                sortSalesData(tagValue.tagValueKey ?: "", null, false, deviceBean?.imei)
                function?.invoke(RefreshOfferBean(0))
            }
        } else {
            // A regionKey adds the flag regionKey to "1". In the normal branch, the tag's
            // extendValueMap is then merged over it, so equal keys take the tag's value.
            var extMap: MutableMap<String, String>? = null
            regionKey?.let {
                extMap = mutableMapOf(regionKey to "1")
            }
            // The VIPZONE key is served by the exclusive-goods query, and its extendValueMap is
            // not merged.
            if (tagValue.tagValueKey == "VIPZONE") {
                //VIPZONE 特殊处理，走 queryExclusiveGoods
                exclusiveGoodsRepository.queryExclusiveGoods(iso2, offerTag?.tagKey, extMap, arrayOf("detailRemark", "zone5g", "listImage", "hideMccList", "hideFlowSize", "serviceType"), {
                    if (!it.isNullOrEmpty()) {
                        sortSalesData(tagValue.tagValueKey ?: "", it, isAddEmptyData = false, deviceBean?.imei)
                        function?.invoke(RefreshOfferBean(it.size, hasZone5G(it)))
                    } else {
                        sortSalesData(tagValue.tagValueKey ?: "", null, isAddEmptyData = true, deviceBean?.imei)
                        function?.invoke(RefreshOfferBean(0))
                    }

                }, {
                    sortSalesData(tagValue.tagValueKey ?: "", null, isAddEmptyData = true, deviceBean?.imei)
                    function?.invoke(RefreshOfferBean(0))
                })
            } else {
                tagValue.extendValueMap?.apply {
                    if (null == extMap) {
                        extMap = this.toMutableMap()
                    } else {
                        extMap?.putAll(this)
                    }
                }
                viewModelScope.launch(Dispatchers.IO) {
                    // A section code is built and lowercased, for example tagKey "LOCAL" and key
                    // "Data" give "mall_local_data". The section id is then looked up on IO.
                    val sectionCode = "mall_${offerTag?.tagKey}_${tagValue.tagValueKey}".lowercase()
                    val sectionId = SectionRepository().getSectionId(sectionCode)

                    // The query is started from Main because its callbacks call sortSalesData,
                    // which sets salesLiveData.value.
                    withContext(Dispatchers.Main) {
                        // Asks for up to 1000 offers at once, so one request loads the whole tag.
                        salesRepository.queryOfferList(iso2, null, null, null, null, null, 1000, offerTag?.tagKey, 1, null, null, null,
                            null, null, deviceBean?.type, null, extMap, arrayOf("detailRemark", "zone5g", "listImage", "hideMccList", "hideFlowSize", "serviceType"), "1",
                            section_id =  sectionId,
                            success = {
                                if (!it.isNullOrEmpty()) {
                                    sortSalesData(tagValue.tagValueKey ?: "", it, isAddEmptyData = false, deviceBean?.imei)
                                    function?.invoke(RefreshOfferBean(it.size, hasZone5G(it)))
                                } else {
                                    sortSalesData(tagValue.tagValueKey ?: "", null, isAddEmptyData = true, deviceBean?.imei)
                                    function?.invoke(RefreshOfferBean(0))
                                }

                            }, error = {
                                sortSalesData(tagValue.tagValueKey ?: "", null, isAddEmptyData = true, deviceBean?.imei)
                                function?.invoke(RefreshOfferBean(0))
                            })
                    }
                }
            }
        }
    }

    /**
     * Calls refreshOffer for each tag value and counts the callbacks. Navigation entries come only
     * from tags that returned goods and have a non-empty key and name. They arrive in callback
     * order, not list order, so callers may need sortNavigationBean.
     */
    fun refreshOffers(
        iso2: String?,
        deviceBean: DeviceBean?,
        tagValueNetKey: String? = "All",
        regionKey: String? = null,  //地区key，传此值，为地区tag内容
        onEachOfferRefresh: ((bean: NavigationBean) -> Unit)? = null,
        onComplete: ((bean: RefreshOfferCompleteBean) -> Unit)? = null
    ) {
        // totalSize adds up goods across all tags and is reported once, in onComplete.
        var totalSize = 0
        offerTag?.tagValueList?.let { tagValueList ->
            val navigationList = ArrayList<OfferTag.TagValue>()
            var count = 0
            tagValueList.forEach {
                refreshOffer(it, iso2, deviceBean, tagValueNetKey, regionKey) { data ->
                    if (data.goodsSize > 0) {
                        if (!navigationList.contains(it)) {
                            navigationList.add(it)
                            it.tagValueKey?.apply key@{
                                if (isNotEmpty()) {
                                    it.tagValueName?.apply {
                                        if (isNotEmpty()) {
                                            onEachOfferRefresh?.invoke(NavigationBean(this@key, this))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    totalSize += data.goodsSize
                    // The finishing step runs after the last callback, whichever tag it belongs
                    // to. With an empty tagValueList nothing is called, so onComplete never fires.
                    if (++count == tagValueList.size) {
                        refreshNoData()
                        if (tagValueNetKey == "All") {
                            // Passing false only removes the network row; it does not add one.
                            refreshNetType(false)
                        }
                        onComplete?.invoke(RefreshOfferCompleteBean(totalSize, false, navigationList))
                    }
                }
            }
        }
    }

    /**
     * For a local tag nothing is posted. An auto refresh posts null. Otherwise the country or
     * region name is looked up on IO and posted, and that name may be null if the lookup fails.
     */
    fun refreshOffersScope(iso2: String? = null, isLocalTag: Boolean = this.isLocalTag, isRegion: Boolean = false, isAutoRefresh: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isLocalTag) {
                return@launch
            }
            if (isAutoRefresh) {
                roamingCountryBeanLiveData.postValue(null)
                return@launch
            }
            iso2 ?: return@launch

            val countryName = if (isRegion) {
                GlobalRepository().queryGlobalRegion(iso2)?.regionName
            } else {
                CountryRepository().countryByIso(iso2)?.countryName
            }

            // A region fills the third and fourth fields and leaves the country ISO null. A
            // country fills the first two fields.
            val data = if (isRegion) {
                RoamingCountryBean(null, countryName, iso2, true)
            } else {
                RoamingCountryBean(iso2, countryName, null, false)
            }

            roamingCountryBeanLiveData.postValue(data)
        }
    }

    fun refreshHot() {
        // Both queries run with null arguments and their results are not used here.
        globalRepository.queryGlobal(null, null)
        globalRepository.queryGlobalRegion(null, null)
    }

    fun refreshBanner(iso2: String?) {
        // Uses one banner type for a local tag and another for the global mall. The same value is
        // passed twice to queryBanner.
        val type = if (isLocalTag) {
            "banner_mall"
        } else {
            "banner_mall_global"
        }
        bannerRepository.queryBanner(type, iso2, false, type, {
            if (!it.isNullOrEmpty()) {
                sortBannerData(it)
            } else {
                sortBannerData(null)
            }
        })
    }

    /**
     * Removes only the first type-1 row, and adds a new one only when hasZone5G is true. So false
     * just clears the network row.
     */
    fun refreshNetType(hasZone5G: Boolean) {
        val netBean = GoodsNetBean("NET_ALL", hasZone5G)
        // 1: 网络类型条目
        val goodsBean = GoodsBean(1, null, netBean)
        val localData = ArrayList<GoodsBean>()
        // When nothing has been posted yet, this starts from an empty list.
        val oldList = salesLiveData.value ?: ArrayList()
        // 只移除第一个网络类型条目
        val iterator = oldList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().viewModelType == 1) {
                iterator.remove()
                break
            }
        }
        if (hasZone5G) {
            oldList.add(goodsBean)
        }
        sortData(oldList)
        localData.addAll(oldList)
        salesLiveData.value = oldList
    }

    /**
     * Removes placeholder goods rows (type 2 with no data) and any old no-data row. A single
     * no-data row is added only when no real goods row remains. With no current value, the list
     * holds just the no-data row.
     */
    fun refreshNoData() {
        var localData = ArrayList<GoodsBean>()
        // 3: 无数据条目
        localData.add(GoodsBean(3, "", null, ""))
        salesLiveData.value?.let { oldList ->
            var hasGoods = false
            val iterator = oldList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.viewModelType == 2 && item.data == null) {
                    iterator.remove()
                }
                if (item.viewModelType == 3) {
                    iterator.remove()
                }
                if (item.viewModelType == 2 && item.data != null) {
                    hasGoods = true
                }
            }
            if (!hasGoods) {
                oldList.addAll(localData)
            }
            localData = oldList
        }
        sortData(localData)
        salesLiveData.value = localData
    }

    /**
     * A null banner list only removes the old banner row. The rest of the list keeps its existing
     * order.
     */
    private fun sortBannerData(data: List<BannerBean>?) {
        val oldData = salesLiveData.value ?: ArrayList()
        // 只移除第一个 banner 条目（0: banner）
        val iterator = oldData.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().viewModelType == 0) {
                iterator.remove()
                break
            }
        }
        if (null != data) {
            oldData.add(GoodsBean(0, null, data))
            sortData(oldData)
        }
        salesLiveData.value = oldData
    }

    /**
     * Turns SalesBeans into type-2 rows, skipping the CZME category. Coupon price uses goodsPrice
     * divided by 100, so 1250 becomes 12.5 before couponPrice, and any negative result is clamped
     * to 0.
     */
    private fun sortSalesData(tagValueKey: String, data: List<SalesBean>?, isAddEmptyData: Boolean, imei: String? = null) {
        //转换本地格式
        val localData = ArrayList<GoodsBean>()
        data?.forEach { bean ->
            if (bean.categoryCode != "CZME") {
                // 券后价，不低于 0
                val mallGoodsBean = MallGoodsBean(bean.goodsId, bean.lang, bean.iso, bean.goodsCode,
                    bean.goodsName, bean.goodsPrice, bean.mccList, bean.iso2List,
                    bean.mccFlag, bean.createTime, bean.flowByte, bean.period,
                    bean.cancelFlag, bean.periodUnit, bean.goodsType, bean.currencyType,
                    bean.categoryCode, bean.attrMap, bean.promotionFlag,
                    bean.promotionActivityCode, bean.discountPrice,
                    Math.max(PriceUtil.couponPrice(couponList, bean.goodsId, (bean.goodsPrice ?: 0.0) / 100.0), 0.0),
                    bean.consecutive, bean.terminalType, bean.payAgreeFlag,
                    bean.deductionInfo, bean.cornerMark, bean.actTags, bean.vipAct,
                    bean.billingInfos, bean.iconInfos, bean.extendValVos, bean.streamNo,
                    bean.section_id, bean.sensorsMap)
                localData.add(GoodsBean(2, tagValueKey, mallGoodsBean, imei))
            }
        }
        // The placeholder row is only added when nothing was converted and the caller asked for
        // it. An empty tag with isAddEmptyData false simply disappears.
        if (localData.isEmpty() && isAddEmptyData) {
            localData.add(GoodsBean(2, tagValueKey, null, imei))
        }

        // Drops every row whose tagValueKey equals this key and appends the new rows to the
        // current list. Banner and network rows have a null key, so they stay.
        val secondSortOldData = salesLiveData.value?.apply {
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().tagValueKey == tagValueKey) {
                    iterator.remove()
                }
            }
            addAll(localData)
        } ?: localData

        sortData(secondSortOldData)

        salesLiveData.value = secondSortOldData
    }

    /**
     * Sorts by row type, which gives banner 0, network 1, goods 2, no-data 3. Goods rows are then
     * ordered by position in tagValueKeys. sortWith is stable, so rows that compare equal keep
     * their relative order.
     */
    private fun sortData(data: ArrayList<GoodsBean>) {
        data.sortWith(Comparator { first, second ->
            return@Comparator if (first.viewModelType != second.viewModelType) {
                first.viewModelType - second.viewModelType
            } else {
                if (first.viewModelType == 2) {
                    tagValueKeys.indexOf(first.tagValueKey) - tagValueKeys.indexOf(second.tagValueKey)
                } else {
                    0
                }
            }
        })
    }

    /**
     * A key not in tagValueKeys gets index -1 and sorts first.
     */
    fun sortNavigationBean(data: ArrayList<NavigationBean>) {
        data.sortWith { navigationBean, navigationBean1 ->
            return@sortWith tagValueKeys.indexOf(navigationBean.tagValueKey) - tagValueKeys.indexOf(navigationBean1.tagValueKey)
        }
    }

    /**
     * When offerTag or its list is null, every index becomes 0 and the order is left as it is. An
     * item missing from the list gets -1.
     */
    fun sortTagValue(data: ArrayList<OfferTag.TagValue>) {
        data.sortWith { o1, o2 ->
            return@sortWith (offerTag?.tagValueList?.indexOf(o1) ?: 0) - (offerTag?.tagValueList?.indexOf(o2) ?: 0)
        }
    }

    /**
     * Matches "LOCAL" ignoring case.
     */
    val isLocalTag
        get() =
            offerTag?.tagKey.equals("LOCAL",true)

    /**
     * Returns true if any goods item has an extend value with attrCode "zone5g" that lists "1". A
     * null or empty list gives false.
     */
    private fun hasZone5G(salesBeanList: List<SalesBean>?): Boolean {
        var has5G = false
        salesBeanList?.takeIf {
            it.isNotEmpty()
        }?.forEach { salesBean ->
            if (!salesBean.extendValVos.isNullOrEmpty()) {
                salesBean.extendValVos?.forEach {
                    if (it.attrCode == "zone5g") {
                        it.attrValueList?.forEach { attrValue ->
                            if (attrValue == "1") {
                                has5G = true
                            }
                        }
                    }
                }
            }
        }
        return has5G
    }

    fun chooseACountryStatistics(location: String? = null, isDefault: Boolean = false, isRegion: Boolean = false, isMore: Boolean = false) {
        val isDefaultValue = if (isDefault) "是" else "否"
        // A default choice sends a null click location. Otherwise isMore takes priority over
        // isRegion.
        val clickLocationValue = if (isDefault) null else {
            when {
                isMore -> "更多选择国家"
                isRegion -> "直接点击区域"
                else -> "直接点击国家"
            }
        }
        StatisticsManagerImpl().Builder("ChooseACountry")
            .addProp("click_location", clickLocationValue)
            .addProp("Default", isDefaultValue)
            .addProp("country_name", location)
            .track()
    }

    fun queryCoupons() {
        // Runs only when a user is present, and uses an empty token if accessToken is null. On
        // success a non-null result replaces couponList, and a null result leaves it unchanged.
        // Rows that were converted earlier keep their old coupon prices.
        viewModelScope.launch(Dispatchers.IO) {
            UserRepository().user()?.run {
                PersonalRepository().queryPromotionInst(userId, accessToken
                        ?: "", null, null, "AVAILABLE", null, {
                    ULog.d("queryCoupons success = $it")
                    it?.apply {
                        couponList.clear()
                        couponList.addAll(this)
                    }
                },
                        {
                            ULog.d("queryCoupons error = ${it?.msg}")
                        })
            }
        }
    }
}
