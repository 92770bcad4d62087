/*
 * Builds the store home screen as one MediatorLiveData stream of HomeBean items and runs the
 * network refresh behind it. addSource creates homeData and calls start, which posts a
 * HomeConnectBean(0) and attaches LiveData from the global, sales, location, tool, recommend,
 * exclusive and low-price repositories. Each attached source runs a map function that turns its
 * list into a typed bean, or into HomeBean(n, true) when the list is empty, and sets that as
 * homeData's value. refresh fires the network queries separately; each query clears a completion
 * flag, and every callback calls checkRefresh. The register country and the location ISO are
 * shared by both paths and decide whether country and location sales are shown.
 */
package com.ixvonia.ui.main.store

import com.ixvonia.ui.common.data.user.UserBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.ifBothNotNull
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.ExclusiveGoodsRepository
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.RecommendGoodsRepository
import com.ixvonia.ui.common.repository.RecommendLowPriceRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.home.bean.HomeBean
import com.ixvonia.ui.main.home.bean.HomeConnectBean
import com.ixvonia.ui.main.home.bean.HomeExclusiveBean
import com.ixvonia.ui.main.home.bean.HomeGlobalBean
import com.ixvonia.ui.main.home.bean.HomeLocationBean
import com.ixvonia.ui.main.home.bean.HomeRecommendBean
import com.ixvonia.ui.main.home.bean.HomeRegionBean
import com.ixvonia.ui.main.home.bean.HomeSalesBean
import com.ixvonia.ui.main.home.bean.HomeToolBean

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class StoreViewModel : BaseViewModel() {

    /**
     * Stays null until addSource runs, and every write to it goes through ?. so it does nothing
     * before then. Because of this, start and the map functions have no effect until addSource has
     * been called.
     */
    var homeData: MediatorLiveData<HomeBean>? = null
    val salesRepository = SalesRepository()
    /**
     * A second SalesRepository instance, separate from salesRepository, so the location section's
     * salesLiveData is tracked apart from the register-country sales source.
     */
    private val locationRepository = SalesRepository()
    private val bannerRepository = BannerRepository()
    internal val globalRepository = GlobalRepository()
    internal val recommendGoodsRepository = RecommendGoodsRepository()
    private val exclusiveGoodsRepository = ExclusiveGoodsRepository()
    private val recommendLowPriceRepository = RecommendLowPriceRepository()
    internal val countryRepository = CountryRepository()

    /**
     * One completion flag per request group started by refresh. A request sets its flag to false
     * before it starts, and both its success and error callbacks set it to true.
     */
    private var bannerRefreshComplete = false
    private var vipBannerRefreshComplete = false
    private var locationRefreshComplete = false
    private var salesRefreshComplete = false
    internal var globalRefreshComplete = false
    internal var recommendRefreshComplete = false
    private var lowPriceRefreshComplete = false
    private var exclusiveRefreshComplete = false

    /**
     * The ISO whose location-sales source is currently attached to homeData. Clearing it, as start
     * and removeSourceLocation do, lets addSourceLocation attach a source again even for the same
     * ISO.
     */
    private var currentLocationIso: String? = null
    val refreshState = MutableLiveData<Boolean>()

    /**
     * A custom getter runs on every read, so each access calls createBannerLiveData again rather
     * than returning one stored LiveData.
     */
    val banner get() = bannerRepository.createBannerLiveData()
    /**
     * Uses a fresh BannerRepository rather than the bannerRepository field.
     */
    fun getXGJData() = BannerRepository().createBannerXGJLiveData()
    val bannerDeviceShopDetail get() = bannerRepository.createBannerDeviceShopDetail()
    /**
     * switchMap swaps the unread-count source each time the user LiveData emits, so the red point
     * always follows the latest user, including a null user.
     */
    val homeMessageRedPoint = UserRepository().userLiveData().switchMap { user: UserBean? ->
        ULog.d("homeMessageRedPoint user = $user")
        MessageRepository().queryUnReadMessageCount(user)
    }

    private val homeActDialogLiveData = MutableLiveData<List<BannerBean>>()
    fun getHomeActDialog(): LiveData<List<BannerBean>> {
        return homeActDialogLiveData
    }

    fun getHomeLiveData() = homeData

    fun queryHomeActDialog() {
        // Both database reads run on IO, which is why the result is delivered with postValue. The
        // error callback is empty, so a failure leaves the last posted dialog list in place.
        viewModelScope.launch(Dispatchers.IO) {
            val user = UiDataBase.getInstance().userDao().query()
            val lastUser = UiDataBase.getInstance().lastUserDao().query()
            val userInfoBackground =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            bannerRepository.queryHomeActDialog(
                user, lastUser, userInfoBackground,
                success = {
                    homeActDialogLiveData.postValue(it)
                },
                error = {

                }
            )
        }

    }

    fun queryVipShopBanner(){
        // Cleared before the request so that checkRefresh cannot report completion while this
        // banner query is still in flight.
        vipBannerRefreshComplete = false
        bannerRepository.queryBanner(
            "shop_detail_banner",
            section_id = "shop_detail_banner",
            success = {
                vipBannerRefreshComplete = true
                checkRefresh()
            },
            error = {
                vipBannerRefreshComplete = true
                checkRefresh()
            }
        )
    }

    open fun refresh() {
        ULog.d("home fragment refresh")
        queryVipShopBanner()
        bannerRefreshComplete = false
        bannerRepository.queryBanner(
            BannerRepository.POSITION_CODE_HOME,
            success = {
                bannerRefreshComplete = true
                checkRefresh()
            },
            error = {
                bannerRefreshComplete = true
                checkRefresh()
            }
        )
        // Looks up the register country on IO only if it is not already known, then switches to
        // Main to start the sales query. refreshSales treats a still-empty country as done without
        // sending a request.
        viewModelScope.launch(Dispatchers.IO) {
            if (registerCountry.isNullOrEmpty()) {
                getRegisterCountry()
            }
            withContext(Dispatchers.Main) {
                refreshSales(registerCountry)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is cleared on IO and read back on Main. The query starts only if no
            // callback set the flag to true in between.
            globalRefreshComplete = false
            withContext(Dispatchers.Main) {
                if (!globalRefreshComplete) {
                    globalRepository.queryGlobal(
                        success = {
                            globalRefreshComplete = true
                            checkRefresh()
                        },
                        error = {
                            globalRefreshComplete = true
                            checkRefresh()
                        }
                    )
                }
            }
        }
        lowPriceRefreshComplete = false
        recommendLowPriceRepository.queryRecommendLowPrice(
            success = {
                lowPriceRefreshComplete = true
                checkRefresh()
            },error = {
                lowPriceRefreshComplete = true
                checkRefresh()
            }
        )
        // Unlike the sales path, this path always reloads the register country before deciding. An
        // empty country marks recommendations as done without a request.
        viewModelScope.launch(Dispatchers.IO) {
            recommendRefreshComplete = false
            withContext(Dispatchers.Main) {
                getRegisterCountry()
                if (registerCountry.isNullOrEmpty()) {
                    recommendRefreshComplete = true
                } else if (!recommendRefreshComplete) {
                    recommendGoodsRepository.queryRecommendGoods(
                        null,
                        registerCountry,
                        success = {
                            recommendRefreshComplete = true
                            checkRefresh()
                        },
                        error = {
                            recommendRefreshComplete = true
                            checkRefresh()
                        },
                        writeToRoom = true
                    )
                }
            }
        }
        // Must run inside refresh because it sets the exclusive and location flags. Without it,
        // checkRefresh could never see all eight flags set.
        guestNotShowModule()

    }

    private fun guestNotShowModule() {
        // Signed-in users get the toolbar banner, location sales and exclusive goods queries. The
        // toolbar query only logs its result and has no completion flag.
        if (!MyApplication.getInstance().backgroundManager.isGuestLogin()) {
            bannerRepository.queryBanner(
                "home_toolbar",
                success = {
                    ULog.d(" queryBanner POSITION_CODE_XGJ it=$it")

                }
            )
            viewModelScope.launch(Dispatchers.IO) {
                if (registerCountry.isNullOrEmpty()) {
                    getRegisterCountry()
                }
                val iso = getLocationIso()
                withContext(Dispatchers.Main) {
                    refreshLocationSales(registerCountry, iso)
                }
            }
            exclusiveRefreshComplete = false
            exclusiveGoodsRepository.queryExclusiveGoods(
                writeToRoom = true,
                success = {
                    exclusiveRefreshComplete = true
                    checkRefresh()
                },
                error = {
                    exclusiveRefreshComplete = true
                    checkRefresh()
                }
            )

        } else {
            // Guests never request these two sections, so their flags are set to true here so that
            // they do not hold back checkRefresh.
            exclusiveRefreshComplete = true
            locationRefreshComplete = true
        }
    }

    /**
     * Posts true only once all eight flags are set. Each request clears its own flag before it
     * starts, so any request still in flight holds this back; the guest branch of
     * guestNotShowModule presets the exclusive and location flags because it never requests them.
     */
    internal fun checkRefresh() {
        // Only true is ever posted here. The eight flags are read as they are when each callback
        // fires, so the order in which requests finish does not matter.
        if (bannerRefreshComplete && vipBannerRefreshComplete && locationRefreshComplete
            && salesRefreshComplete && globalRefreshComplete
            && recommendRefreshComplete && lowPriceRefreshComplete
            && exclusiveRefreshComplete
        ) {
            refreshState.postValue(true)
        }
    }

    internal fun refreshSales(country: String?) {
        // A null or empty country is treated as finished without a request. Otherwise page 1 is
        // requested with up to 1000 offers and written to Room.
        if (country.isNullOrEmpty()) {
            salesRefreshComplete = true
        } else {
            salesRefreshComplete = false
            salesRepository.queryOfferList(
                country, null,
                currentPage = 1,
                perPageCount = 1000,
                sortFlag = 1,
                writeToRoom = true,
                success = {
                    salesRefreshComplete = true
                    checkRefresh()
                },
                error = {
                    salesRefreshComplete = true
                    checkRefresh()
                }
            )
        }
    }

    /**
     * Handles three cases. If either ISO is missing, the section is just marked done. If both are
     * the same country, compared ignoring case (for example "US" and "us"), the location section
     * is removed. If they differ, for example register "US" and current "DE", offers for "DE" are
     * queried, and on success that ISO's LiveData is attached.
     */
    internal fun refreshLocationSales(
        register: String?,
        current: String?
    ) {
        if (register.isNullOrEmpty() || current.isNullOrEmpty()) {
            locationRefreshComplete = true
        } else if (current.equals(register, true)) {
            locationRefreshComplete = true
            removeSourceLocation()
        } else {
            locationRefreshComplete = false
            salesRepository.queryOfferList(
                current, null,
                currentPage = 1,
                perPageCount = 1000,
                sortFlag = 1,
                writeToRoom = true,
                success = {
                    locationRefreshComplete = true
                    checkRefresh()
                    addSourceLocation(register, current)
                },
                error = {
                    locationRefreshComplete = true
                    checkRefresh()
                }
            )
        }
    }


    /**
     * Detaches the location source and posts HomeBean(6, true), so the location section shows as
     * empty instead of repeating the register-country sales.
     */
    private fun removeSourceLocation() {
        currentLocationIso = null
        locationRepository.salesLiveData?.let {
            homeData?.removeSource(it)
        }
        homeData?.value = HomeBean(6, true)
    }

    /**
     * Does nothing unless both ISOs are non-null and current differs from the ISO already
     * attached. This stops repeated successful refreshes from stacking duplicate sources. The old
     * location source is always removed before a new one is added.
     */
    internal fun addSourceLocation(register: String?, current: String?) {
        ifBothNotNull(register, current) { register, current ->
            if (current != currentLocationIso) {
                currentLocationIso = current
                locationRepository.salesLiveData?.let {
                    homeData?.removeSource(it)
                }
                // A location source is added only when the current country differs from the
                // register country. Otherwise the section stays detached.
                if(!current.equals(register, true)){
                    locationRepository.createSalesByIso2LiveData(current)?.let {
                        homeData?.addSource(it) {
                            mapLocationData(it)
                        }
                    }
                }
            }
        }
    }

    // Item view types: 1 tool, 3 exclusive, 4 global, 6 location sales, 7 country sales, 8 region, 9 recommend
    private fun mapLocationData(it: List<SalesBean>) {
        // Map work runs on a GlobalScope coroutine and switches to Main only to set homeData,
        // because a MediatorLiveData value must be set on the main thread.
        if (it.isNotEmpty()) {
            GlobalScope.launch {
                // Only an ArrayList is processed. Any other List type posts nothing and leaves the
                // section's previous value unchanged.
                if (it is ArrayList) {
                    GoodsUtil.filterOutGoodsListData(it)
                    // At most the first four offers are shown; for example, six offers after
                    // filtering leave items 0 to 3. The country comes from the first shown offer
                    // only.
                    val salesList = if (it.size > 4) it.subList(0, 4) else it
                    // If the list is empty after filterOutGoodsListData, nothing is posted. This
                    // differs from the empty-input branch below, which posts HomeBean(6, true).
                    if (salesList.isNullOrEmpty()){
                        return@launch
                    }
                    val bean = HomeLocationBean(6)
                    val iso2 = salesList[0].iso
                    bean.iso2 = iso2
                    if (iso2.isNotEmpty()) {
                        val country = countryRepository.countryByIso(iso2)
                        // Falls back to the JVM's display name for the region code in the default
                        // locale when countryRepository has no name, for example "FR" giving
                        // "France" under an English locale.
                        bean.displayCountry = country?.countryName ?: Locale("", iso2).displayCountry
                    }
                    bean.salesList = salesList
                    withContext(Dispatchers.Main) {
                        homeData?.value = bean
                    }
                }
            }
        } else {
            homeData?.value = HomeBean(6, true)
        }
    }

    private fun mapGlobalData(it: List<GlobalBean>) {
        if (it.isNotEmpty()) {
            GlobalScope.launch {
                val bean = HomeGlobalBean(4)
                // Keeps at most seven locations. Since locations can therefore hold no more than
                // seven entries, the check below always passes and a LocationBean(1) is always
                // appended. For example, ten entries give seven country cells plus one trailing
                // cell.
                val globalList = if (it.size > 7) it.subList(0, 7) else it
                val locations = mutableListOf<HomeGlobalBean.Companion.LocationBean>()
                globalList
                    .forEach {
                        val location = HomeGlobalBean.Companion.LocationBean(0)
                        location.iso2 = it.location
                        // countryByIso is called once per kept location inside the coroutine, so
                        // up to seven lookups run before the bean is posted.
                        val country = countryRepository.countryByIso(it.location)
                        location.countryName = country?.countryName
                        locations.add(location)
                    }
                if (locations.size <= 7) {
                    locations.add(HomeGlobalBean.Companion.LocationBean(1))
                }
                bean.locations = locations
                withContext(Dispatchers.Main) {
                    homeData?.value = bean
                }
            }
        } else {
            homeData?.value = HomeBean(4, true)
        }
    }

    /**
     * Works like mapLocationData but builds a HomeSalesBean of type 7 for the register country's
     * offers. This includes the four-item cap, the first-offer ISO and silently skipping an empty
     * filtered list.
     */
    internal fun mapSalesData(it: List<SalesBean>) {
        if (it.isNotEmpty()) {
            GlobalScope.launch {
                if (it is ArrayList) {
                    GoodsUtil.filterOutGoodsListData(it)
                    val salesList = if (it.size > 4) it.subList(0, 4) else it
                    if (salesList.isNullOrEmpty()){
                        return@launch
                    }
                    val bean = HomeSalesBean(7)
                    val iso2 = salesList[0].iso
                    bean.iso2 = iso2
                    if (iso2.isNotEmpty()) {
                        val country = countryRepository.countryByIso(iso2)
                        bean.displayCountry = country?.countryName ?: Locale("", iso2).displayCountry
                    }
                    bean.salesList = salesList
                    withContext(Dispatchers.Main) {
                        homeData?.value = bean
                    }
                }
            }
        } else {
            homeData?.value = HomeBean(7, true)
        }
    }

    /**
     * No filtering or cap is applied here. The whole low-price list becomes the region section as
     * it is.
     */
    private fun mapLowPrice(data: List<RecommendLowPriceBean>) {
        if (data.isNotEmpty()) {
            val bean = HomeRegionBean(8)
            bean.regionList = data
            homeData?.value = bean
        } else {
            homeData?.value = HomeBean(8, true)
        }
    }

    private fun mapRecommendGoods(data: List<RecommendGoodsBean>?) {
        // The filter runs before the null or empty check, so it is handed the list even when that
        // list is null.
        GoodsUtil.filterDsOutRecommendGoodsListData(data)
        if (!data.isNullOrEmpty()) {
            val bean = HomeRecommendBean(9)
            bean.recommendList = data
            homeData?.value = bean
        } else {
            homeData?.value = HomeBean(9, true)
        }
    }

    private fun mapExclusiveGoods(data: List<ExclusiveGoodsBean>?) {
        ULog.d("mapExclusiveGoods list = $data")
        if (!data.isNullOrEmpty()) {
            val bean = HomeExclusiveBean(3)
            bean.exclusivelst = data
            homeData?.value = bean
        } else {
            homeData?.value = HomeBean(3, true)
        }
    }

    /**
     * A null list posts nothing, but an empty list still posts a HomeToolBean with no entries.
     */
    private fun mapToolDate(bean: List<BannerBean>?) {
        bean?.let {
            ULog.d("query mapToolDate, bean = $bean")
            val toolBean = HomeToolBean(1)
            toolBean.bannerToolList = bean
            homeData?.value = toolBean
        }
    }

    /**
     * Shared by refresh, guestNotShowModule and start. It stays null until getRegisterCountry has
     * run.
     */
    internal var registerCountry: String? = null
    /**
     * Prefers the signed-in user's registerCountry and otherwise uses the stored GUEST_STATE_ISO2
     * value. It overwrites the field on every call, including with null.
     */
    internal suspend fun getRegisterCountry() {
        val user = UserRepository().user()
        registerCountry = user?.registerCountry
            ?: KVUtils.getInstance().getString("GUEST_STATE_ISO2")
    }
    /**
     * Declared open so a subclass can supply the current-location ISO used by guestNotShowModule.
     */
    open suspend fun getLocationIso(): String? {
        return RequestUtil.getCountryIso()
    }


    /**
     * Each call replaces homeData with a new MediatorLiveData before start attaches sources.
     * Observers must therefore fetch it again through getHomeLiveData after this runs.
     */
    fun addSource() {
        homeData = MediatorLiveData()
        start()
    }
    override fun start() {
        currentLocationIso = null
        // Posted first, so a HomeConnectBean(0) item appears before any section data arrives.
        homeData?.value = HomeConnectBean(0)
        globalRepository.createGlobalLiveData()?.let {
            homeData?.addSource(it) {
                mapGlobalData(it)
            }
        }

        // The sales source is attached only after the register country has been loaded off the
        // main thread. It is added on Main, which means it may attach after the sources below. If
        // no register country is found, neither the sales source nor the location source is
        // attached.
        GlobalScope.launch {
            getRegisterCountry()
            registerCountry?.let {register->
                withContext(Dispatchers.Main) {
                    salesRepository.createSalesByIso2LiveData(register)?.let {
                        homeData?.addSource(it) {
                            mapSalesData(it)
                        }
                    }
                    // Starts tracking the location section for the current country. It is skipped
                    // when the current country equals the register country.
                    addSourceLocation(register, RequestUtil.getCountryIso())
                }
            }
        }
        getXGJData()?.let {
            homeData?.addSource(it) {
                mapToolDate(it)
            }
        }
        recommendGoodsRepository.createRecommendGoodsLiveData()?.let {
            ULog.d("query recommendGoodsLiveData, dataSize = ${it.value?.size}")
            homeData?.addSource(it) {
                mapRecommendGoods(it)
            }
        }
        exclusiveGoodsRepository.createExclusiveGoodsLiveData()?.let {
            ULog.d("query exclusiveGoodsLiveData, dataSize = ${it.value?.size}")
            homeData?.addSource(it) {
                mapExclusiveGoods(it)
            }
        }
        recommendLowPriceRepository.createRecommendLowPriceLiveData()?.let {
            ULog.d("query recommendLowPriceLiveData, dataSize = ${it.value?.size}")
            homeData?.addSource(it) {
                mapLowPrice(it)
            }
        }
    }

}
