/*
 * Loads home banners and offer tags when created, and exposes them with the stored device list as
 * LiveData. localOrRoamingData reads the cached offer tags for the current language and starts one
 * offer query for each LOCAL or ROAMING tag value. It then counts the finished queries, and the
 * last one posts whether any local or roaming offers were found. A batch number stamped on each
 * query lets replies from an earlier call be told apart from the current one. queryCountryName
 * turns the user's register country into a display name.
 */
package com.ixvonia.ui.main.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SectionRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class MallViewModel : BaseViewModel() {
    private val salesRepository = SalesRepository()
    private val bannerRepository = BannerRepository()
    private val userRepository = UserRepository()
    val offerTagLiveData: LiveData<List<OfferTagBean>> = salesRepository.createOfferTagLiveData()
    /**
     * Posted true whether the offer tag query succeeds or fails.
     */
    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * These flags are set by success callbacks of the current batch and reset at the start of
     * every localOrRoamingData call.
     */
    private var hasLocalData = false
    private var hasRoamingData = false
    /**
     * The pair is (hasLocalData, hasRoamingData). It is also (false, false) when there are no tags
     * or no tag values.
     */
    val refreshLocalOrRoamingLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 漫游界面的 iso2 列表
     */
    val iso2List = HashSet<String>()

    /**
     * Banner and offer tag queries start as soon as the view model is built.
     */
    init {
        refresh()
    }

    fun getBanner(): LiveData<List<BannerBean>> {
        return bannerRepository.createBannerLiveData()
    }

    /**
     * The getter calls queryDeviceLiveData on every access.
     */
    val devicesLiveData: LiveData<MutableList<DeviceBean>>
        get() = UiDataBase.getInstance().deviceDao().queryDeviceLiveData()

    fun refresh() {
        //request banner data
        bannerRepository.queryBanner(
            BannerRepository.POSITION_CODE_HOME,
            section_id = BannerRepository.POSITION_CODE_HOME
        )

        queryOfferTag()
    }

    private fun queryOfferTag() {
        // Runs on IO because the user is read from the database first.
        viewModelScope.launch(Dispatchers.IO) {
            val userBean = UiDataBase.getInstance().userDao().query()
            if (userBean != null) {
                salesRepository.queryOfferTag(userBean.userId, userBean.orgId,
                    userBean.registerCountry, success = {
                        refreshLiveData.postValue(true)
                    }, error = {
                        refreshLiveData.postValue(true)
                        commonProcessError(it)
                    })
            } else {
                // As a guest, the query uses the guest org and its iso2 with a null user id.
                // Without guest org info no query runs and refreshLiveData is not posted.
                MyApplication.getInstance().getBackgroundManager().getGuestOrgInfo()?.let {
                    salesRepository.queryOfferTag(null, it.orgId, it.iso2, success = {
                        refreshLiveData.postValue(true)
                    }, error = {
                        refreshLiveData.postValue(true)
                        commonProcessError(it)
                    })
                }
            }
        }
    }

    fun getOfferTagList(): List<OfferTagBean> {
        // Tags are filtered by the current language type. A null result becomes an empty list.
        return UiDataBase.getInstance().offerTagDao().queryAll(RequestUtil.getLangType())
            ?: emptyList()
    }

    /**
     * Linear scan that returns the first tag with a matching key, or null.
     */
    fun getOfferTagBeanByKey(tagKey: String): OfferTagBean? {
        getOfferTagList().forEach {
            if (it.tagKey == tagKey) {
                return it
            }
        }
        return null
    }

    override fun start() {
    }

    private var pendingRequestCount = 0
    private var finishedRequestCount = 0
    /**
     * Each localOrRoamingData call increments this, and each request captures it. A reply whose
     * captured value no longer matches belongs to an older call.
     */
    private var requestBatch = 0

    /**
     * All counters and flags are reset and the batch advanced before any request starts, so
     * results of a previous call cannot leak into this one.
     */
    fun localOrRoamingData(deviceBean: DeviceBean?) {
        hasLocalData = false
        hasRoamingData = false
        iso2List.clear()
        pendingRequestCount = 0
        finishedRequestCount = 0
        requestBatch++

        val tagList = getOfferTagList()
        ULog.d("MallViewModel offerTagList = ${tagList.size}")

        if (tagList.isEmpty()) {
            refreshLocalOrRoamingLiveData.postValue(Pair(false, false))
            return
        }

        // Only the first tag for each key is used.
        val localTag = tagList.firstOrNull { it.tagKey == "LOCAL" }
        val roamingTag = tagList.firstOrNull { it.tagKey == "ROAMING" }

        val localCount = localTag?.tagValueList?.size ?: 0
        val roamingCount = roamingTag?.tagValueList?.size ?: 0
        // Each LOCAL or ROAMING tag value starts one offer request. For example, 2 local values
        // and 3 roaming values give 5, and the result is posted only after the fifth finished
        // request.
        pendingRequestCount = localCount + roamingCount
        ULog.d(
            "MallViewModel localCount = $localCount roamingCount = $roamingCount pendingRequestCount = $pendingRequestCount"
        )

        if (pendingRequestCount == 0) {
            refreshLocalOrRoamingLiveData.postValue(Pair(false, false))
            return
        }

        // Falls back from the device being browsed in the mall, to the connected device, to any
        // stored device. It may still be null, in which case requests run but no flag can be set.
        var deviceBeanTmp = deviceBean
        if (deviceBeanTmp == null) {
            // 优先取正在Mall查询的设备
            deviceBeanTmp = UiDataBase.getInstance().deviceDao().queryCurrentMallDevice()
            if (deviceBeanTmp == null) {
                // 否则取已连接的设备
                deviceBeanTmp = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
                if (deviceBeanTmp == null) {
                    // 否则取一个设备来查询
                    deviceBeanTmp = UiDataBase.getInstance().deviceDao().query()
                }
            }
        }
        ULog.d(
            "MallViewModel localOrRoamingData deviceBean = ${deviceBeanTmp?.type}"
        )

        localTag?.tagValueList?.forEach {
            // Each request gets its own insertion-ordered copy of the value's extend map.
            val extendValueMap = linkedMapOf<String, String>()
            it.extendValueMap?.let { map ->
                extendValueMap.putAll(map)
            }
            refreshOffer("LOCAL", it, deviceBeanTmp, extendValueMap)
        }

        roamingTag?.tagValueList?.forEach {
            val extendValueMap = linkedMapOf<String, String>()
            it.extendValueMap?.let { map ->
                extendValueMap.putAll(map)
            }
            refreshOffer("ROAMING", it, deviceBeanTmp, extendValueMap)
        }
    }

    private fun refreshOffer(
        tagKey: String,
        tagValue: OfferTag.TagValue,
        deviceBean: DeviceBean?,
        extendValueMap: Map<String, String>
    ) {
        showLoading()
        val batch = requestBatch
        // For example, tagKey LOCAL and tagValueKey "Asia" give "mall_local_asia".
        val sectionId =
            "mall_${tagKey}_${tagValue.tagValueKey}".lowercase()

        viewModelScope.launch(Dispatchers.IO) {
            // The section id is looked up on IO, then the offer query is issued from Main.
            val sectionId = SectionRepository().getSectionId(sectionId)
            withContext(Dispatchers.Main) {
                // Only LOCAL queries pass the user's ISO2. Each query asks for page 1 with up to
                // 1000 items.
                salesRepository.queryOfferList(
                    if (tagKey == "LOCAL") userRepository.currentUserISO2() else null,
                    perPageCount = 1000, areaFlag = tagKey,
                    currentPage = 1, section_id = sectionId,
                    buyTerminalType = deviceBean?.type, extendValueMap = extendValueMap, goodsExtendAttrs = arrayOf("detailRemark", "zone5g", "listImage", "hideMccList", "hideFlowSize", "serviceType"),
                    filterSimFlag = "1",
                    success = { sbList ->
                        dismissLoading()
                        if (batch != requestBatch) return@queryOfferList
                        ULog.d(
                            "MallViewModel queryOfferList sbList = ${sbList?.size} tagKey = $tagKey deviceBean = ${deviceBean?.type}"
                        )
                        if (deviceBean?.type != null) {
                            // Flags and ISO2 codes are recorded only for a known device type and a
                            // non-empty offer list. An empty reply still counts as finished.
                            if (sbList != null && sbList.isNotEmpty()) {
                                if (tagKey == "LOCAL") {
                                    hasLocalData = true
                                } else if (tagKey == "ROAMING") {
                                    hasRoamingData = true
                                    // The ISO2 codes of every roaming offer are merged into the
                                    // set, and duplicates collapse.
                                    sbList.forEach {
                                        it.iso2List?.let { iso2s ->
                                            iso2List.addAll(iso2s)
                                        }
                                    }
                                }
                            }
                        }

                        onOneRequestFinished()
                    }, error = {
                        dismissLoading()
                        commonProcessError(it)
                        if (batch == requestBatch) onOneRequestFinished()
                    })
            }
        }
    }

    /**
     * Each finished request of the current batch counts one. With pendingRequestCount 5, calls one
     * to four return early and the fifth posts the pair.
     */
    private fun onOneRequestFinished() {
        // Guards against counting when no requests were planned for the batch.
        if (pendingRequestCount <= 0) {
            return
        }

        finishedRequestCount++
        if (finishedRequestCount < pendingRequestCount) {
            return
        }

        ULog.d(
            "MallViewModel onOneRequestFinished hasLocalData = $hasLocalData hasRoamingData = $hasRoamingData"
        )
        refreshLocalOrRoamingLiveData.postValue(Pair(hasLocalData, hasRoamingData))
    }

    /**
     * Returns an empty string when there is no user or no register country. Otherwise it uses the
     * stored country name, or failing that the Locale display name for the ISO2 in the default
     * locale.
     */
    suspend fun queryCountryName(): String {
        val userBean = userRepository.user() ?: return ""
        val iso2 = userBean.registerCountry ?: return ""
        val countryBean = CountryRepository().countryByIso(iso2)
        val countryName = countryBean?.countryName ?: Locale("", iso2).getDisplayCountry()
        ULog.d("MallViewModel countryName = $countryName")
        return countryName
    }
}
