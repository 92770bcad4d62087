/*
 * Backs a global country and region search screen. Country lists come from local cursor queries,
 * which try one language first and fall back to "en-US" when no rows match. Typed keywords are
 * debounced, sent to a remote search, and re-labelled using the local country and region tables.
 * Picks are saved to search history and reported to analytics, then routed with ARouter to the
 * home roaming tab or the package list. The init block fills mUserISO2 in the background, so
 * chooseCountry only takes its same-country shortcut once that load has finished.
 */
package com.ixvonia.ui.main.global.serach

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.repository.SearchHistoryRepository
import com.ixvonia.ui.common.repository.SearchRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.main.global.CursorBean
import com.ixvonia.ui.common.data.global.GlobalBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalSearchViewModel : BaseViewModel() {
    companion object {
        /**
         * Debounce window for queryKeywordList: a new call inside these 300 ms cancels the pending
         * one before it queries.
         */
        const val DELAY_QUERY_KEYWORD_LIST_TIME_MILLISECOND = 300L
        /**
         * Request code for opening the package list for a result, so the calling activity can tell
         * that screen's result apart.
         */
        const val REQUEST_CLEAR_INPUT_CODE = 100
    }

    /**
     * Written on an IO coroutine and read by chooseCountry on the caller's thread; while it is
     * still null or empty, every pick with an iso2 goes to the home screen.
     */
    private var mUserISO2: String? = null
    init {
        // The current country for chooseCountry: the user's registered one, else the guest org's.
        viewModelScope.launch(Dispatchers.IO) { mUserISO2 = UserRepository().currentUserISO2() }
    }
    val keyLiveData = MutableLiveData<String>()
    private val countryRepository = CountryRepository()
    private val globalRepository = GlobalRepository()
    private val mSearchRepository = SearchRepository()

    // 没有搜索任务时的游标 和 每次搜索时需要匹配的游标
    val cursorCountry = MutableLiveData<CursorBean>()
    /**
     * Cursors posted to either LiveData are never closed here; whoever receives the CursorBean
     * owns them.
     */
    val cursorSearch = MutableLiveData<CursorBean>()

    //删除搜索历史
    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO so the database delete stays off the main thread.
            UiDataBase.getInstance().searchHistoryDao().deleteAll()
        }
    }

    val mKeywordSearchResponse: MutableLiveData<List<SearchKeywordEntity>> =
        MutableLiveData<List<SearchKeywordEntity>>()
    /**
     * Holds only the latest pending keyword query, which is replaced on every queryKeywordList
     * call.
     */
    var mDelayQueryKeywordListJob: Job? = null
    /**
     * An empty list means no restriction; otherwise country queries are limited to these iso2
     * codes. Callers must set it before getCountryCursor, which reads it on an IO thread.
     */
    var iso2List: List<String> = ArrayList()

    /**
     * //地区  获取所有国家的游标
     */
    fun getCountryCursor(key: String?) {
        // Picks one of four queries from whether key is null and whether iso2List is empty;
        // unfiltered results go to cursorCountry and keyword results to cursorSearch. In the
        // iso2List branches the first attempt passes null as the language rather than
        // RequestUtil.getLangType(). A null cursor from the first attempt ends the coroutine
        // without posting anything.
        viewModelScope.launch(Dispatchers.IO) {
            if (key == null) {   //优先获取没有提供key 的游标
                //判断是否不需要用到国家id列表
                if (iso2List.isEmpty()) {    //1.为空，查询全部国家
                    val cursor = countryRepository.queryCountryWithShowToCursor(RequestUtil.getLangType())
                        ?: return@launch
                    if (cursor.count > 0) {  //地区数据首选 appLangType
                        cursorCountry.postValue(CursorBean(cursor))
                    } else {     //其次 英文语言环境查询
                        // The empty cursor is closed before the "en-US" retry so it is not left
                        // open; the retry's CursorBean carries "en-US" so observers know which
                        // language the rows use.
                        cursor.close()
                        val fallbackCursor = countryRepository.queryCountryWithShowToCursor("en-US")
                        fallbackCursor?.let {
                            cursorCountry.postValue(CursorBean(it,"en-US"))
                        }
                    }
                } else {        //2.不为空，查询有匹配id的国家
                    val cursor = countryRepository.queryCountryHasIsoListToCursor(null, iso2List) ?: return@launch
                    if (cursor.count > 0) {  //地区数据首选 appLangType
                        cursorCountry.postValue(CursorBean(cursor))
                    } else {     //其次 英文语言环境查询
                        cursor.close()
                        val fallbackCursor = countryRepository.queryCountryHasIsoListToCursor("en-US", iso2List)
                        fallbackCursor?.let {
                            cursorCountry.postValue(CursorBean(it,"en-US"))
                        }
                    }
                }

            } else {    //提供了key
                if (iso2List.isEmpty()) { //1.为空，查询全部国家
                    val cursor = countryRepository.queryCountryWithShowByKeyToCursor(key,RequestUtil.getLangType()) ?: return@launch
                    if (cursor.count > 0) {  //地区数据首选 appLangType
                        cursorSearch.postValue(CursorBean(cursor))
                    } else {     //其次 英文语言环境查询
                        cursor.close()
                        val fallbackCursor = countryRepository.queryCountryWithShowByKeyToCursor(key,"en-US")
                        fallbackCursor?.let {
                            cursorSearch.postValue(CursorBean(it,"en-US"))
                        }
                    }

                } else {//2.不为空，查询有匹配id的国家
                    val cursor = countryRepository.queryCountryWithIsoListByKeyToCursor(key,null,iso2List) ?: return@launch
                    if (cursor.count > 0) {  //地区数据首选 appLangType
                        cursorSearch.postValue(CursorBean(cursor))
                    } else {     //其次 英文语言环境查询
                        cursor.close()
                        val fallbackCursor = countryRepository.queryCountryWithIsoListByKeyToCursor(key,"en-US",iso2List)
                        fallbackCursor?.let {
                            cursorSearch.postValue(CursorBean(it,"en-US"))
                        }
                    }
                }
            }
        }
    }

    suspend fun searchCountry(inputText: String?): CountryBean? {
        // A null inputText returns null straight away, without querying; getCountry and getRegion
        // below handle a null iso2 the same way.
        return countryRepository.queryCountryByNameWithLangType(inputText ?: return null)
    }
    suspend fun getCountry(iso2: String?,langType: String?=null): CountryBean? {
        return countryRepository.countryByIso(iso2 ?: return null,langType)
    }
    suspend fun getRegion(iso2: String?):GlobalRegionBean?{
        return globalRepository.queryGlobalRegion(iso2 ?: return null)
    }

    /**
     * 获取搜索历史
     */
    val searchHistory: LiveData<List<SearchHistoryBean>>?
        get() = SearchHistoryRepository().searchHistoryLiveData()

    /**
     * 更新搜索历史
     *
     * @param iso2
     * @param isRegion
     * @param key
     */
    fun updateSearchHistory(iso2: String, isRegion: Boolean = false,
                            key: String? = null, keyType: String = "COUNTRY"
        , value: String? = null) {
        // With the defaults, a call that passes only iso2 records a country entry whose key and
        // value are null.
        viewModelScope.launch(Dispatchers.IO) {
            UiDataBase.getInstance().searchHistoryDao().update(iso2, isRegion, key, keyType, value)
        }
    }

    /**
     * 更新搜索历史
     *
     * @param entity
     * @param isRegion
     */
    fun updateSearchHistory(entity: SearchKeywordEntity, isRegion: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO){
            // A null iso2 on the entity is stored as an empty string.
            UiDataBase.getInstance().searchHistoryDao().update(entity.iso2?:"",
                isRegion, entity.key, entity.keyType, entity.value)
        }
    }

    /**
     * Precedence is isDefault, then isMore, then isRegion. For example, isDefault=false,
     * isMore=false, isRegion=true gives Default "否" and click_location "直接点击区域"; a default pick
     * leaves click_location null. "ChooseACountry" is always tracked, and "itemClick" is tracked
     * with the same properties only when sensorsMap is non-null.
     */
    fun chooseACountryStatistics(location: String? = null, isDefault: Boolean = false, isRegion: Boolean = false,
                                 isMore: Boolean = false, sensorsMap: Map<String, String>? = null, section_id: String? = null, streamNo: String? = null) {
        var mDefault = "否"
        var click_location: String? = null
        if (isDefault) {
            mDefault = "是"
        } else if (isMore) {
            click_location = "更多选择国家"
        } else click_location = if (isRegion) "直接点击区域" else "直接点击国家"
        tramsSensors(sensorsMap, StatisticsManagerImpl().Builder("ChooseACountry"), click_location, mDefault, location, section_id, streamNo)
        if (sensorsMap != null) {
            tramsSensors(sensorsMap, StatisticsManagerImpl().Builder("itemClick"), click_location, mDefault, location, section_id, streamNo)
        }
    }

    private fun tramsSensors(sensorsMap: Map<String, String>?, builder: StatisticsManagerImpl.Builder, click_location: String?, mDefault: String,
                             countryName: String?, section_id: String?, logId: String?) {
        if (sensorsMap != null) {
            // Caller-supplied entries are added before the fixed properties below, so a key that
            // appears in both is added twice.
            for ((key) in sensorsMap) {
                builder.addProp(key, sensorsMap[key])
            }
        }
        builder.addProp("click_location", click_location)
            .addProp("Default", mDefault)
            .addProp("country_name", countryName)
            .addProp("section_id", section_id)
            .addProp("log_id", logId)
            .addProp("item_type", "country")
            .addProp("item_id", countryName)
            .track()
    }

    /**
     * 返回全量区域数据
     *
     */
    fun getGlobalRegionLiveFullData(): LiveData<List<GlobalRegionBean>> {
        return globalRepository.createGlobalRegionLiveData()
    }
    fun getGlobalLiveFullData(location: String): LiveData<List<GlobalBean>> {
        return globalRepository.createGlobalWithoutLocationLiveData(location)
    }

    /**
     * Debounced lookup: typing "ja" then "jap" within 300 ms cancels the first job during its
     * delay, so only "jap" is queried. The result is read right after the repository call, so
     * response is only filled if the success callback has already run by then; otherwise it stays
     * null.
     */
    fun queryKeywordList(key: String) {
        mDelayQueryKeywordListJob?.cancel()
        mDelayQueryKeywordListJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                delay(DELAY_QUERY_KEYWORD_LIST_TIME_MILLISECOND)
                val user = UserRepository().user()
                var response: List<SearchKeywordEntity>? = null
                mSearchRepository.queryKeywordList(key, loginCustomerId = user?.userId, asynchronous = false,
                    success = {
                        response = it
                    }, error = {
                        ULog.d("queryKeywordList error: $it")
                    })
                // Re-labels entities in place. A COUNTRY item whose iso2 is missing from the
                // country table becomes "KEY_TYPE_REGION_TEMP" if a region matches it, or
                // "PACKAGE" if nothing matches. Items with a null or other keyType, or an empty
                // iso2, are left unchanged.
                response?.forEach {
                    val iso2 = it.iso2
                    it.keyType?.let { keyType ->
                        if (keyType == "COUNTRY"
                            && !iso2.isNullOrEmpty()) {
                            val countryBean = countryRepository.countryByIso(iso2)
                            if (countryBean == null) {
                                val region = globalRepository.queryGlobalRegion(iso2)
                                if (region != null) {
                                    it.keyType = "KEY_TYPE_REGION_TEMP"
                                }else{
                                    //当country和地区都为null时
                                    it.keyType = "PACKAGE"
                                }
                            }
                        }
                    }
                }
                // LiveData.value must be set on the main thread. After an error or an empty reply,
                // observers receive null.
                withContext(Dispatchers.Main) {
                    mKeywordSearchResponse.value = response
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
                ULog.d("cancel delaySetInputTextJob exception: $e")
            }
        }
    }


    /**
     * Resolution order: an exact country-name match first, then a hot region by name, then a
     * PACKAGE entry with an empty iso2 and the raw text as its value. Hot regions are stored as
     * "COUNTRY" with isRegion=true, so chooseComplete still routes them through chooseCountry.
     */
    fun click2SearchKeyword(inputText: String,activity: Activity) {
        viewModelScope.launch(Dispatchers.IO){
            val countryBean = searchCountry(inputText)
            countryBean?.let {
                val entity = SearchKeywordEntity(countryBean.iso2,inputText,
                    "COUNTRY",countryBean.countryName)
                updateSearchHistory(entity = entity)
                chooseComplete(activity,entity)
                return@launch
            }
            val hotRegion = globalRepository.searchGlobalHotRegionByName(inputText)
            var keywordSearchEntity:SearchKeywordEntity
            if (hotRegion==null){
                keywordSearchEntity = SearchKeywordEntity("",inputText,
                    "PACKAGE",inputText)
            }else{
                keywordSearchEntity = SearchKeywordEntity(hotRegion.location,inputText,
                    "COUNTRY",hotRegion.regionName?:inputText)
            }
            updateSearchHistory(entity = keywordSearchEntity, isRegion = hotRegion != null)
            chooseComplete(activity,keywordSearchEntity)
        }
    }
    fun chooseComplete(activity: Activity, entity: SearchKeywordEntity){
        // A null keyType does not equal "COUNTRY", so it goes to the package list.
        if (entity.keyType.equals("COUNTRY")){
            chooseCountry(activity, entity)
        }else{
            jump2GoodListFragment(activity, entity)
        }

    }

    /**
     * If the entity's iso2 equals the user's country, it opens the package list and returns.
     * Otherwise a non-empty iso2 opens the home screen, and a null entity or empty iso2 does
     * nothing. The activity is only used on the package-list path.
     */
    fun chooseCountry(activity: Activity, searchKeywordEntity: SearchKeywordEntity?) {
        //当选择的国家与当前国家相同的时候直接跳转到套餐列表，不相同的时候跳转到首页漫游套餐界面
        if (mUserISO2 != null && mUserISO2!!.isNotEmpty()) {
                if (mUserISO2.equals(searchKeywordEntity?.iso2)) {
                    searchKeywordEntity?.let {
                        jump2GoodListFragment(activity, searchKeywordEntity)
                    }
                    return
                }
            }
        searchKeywordEntity?.let {
            if (!it.iso2.isNullOrEmpty()) {
                // Posts true on this event channel, then opens the home activity at item position
                // 2 with the "ROAMING" goods tab.
                LiveEventBus.get("return_to_all_packages_fragment", Boolean::class.java).post(true)
                ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().homeActivity)
                    .withInt("home_page_item_position", 2)
                    .withString("home_page_goods_item_position", "ROAMING")
                    .navigation()
            }
        }
    }

    private fun jump2GoodListFragment(activity: Activity, searchKeywordEntity: SearchKeywordEntity?) {
        // Passes the entity as a Parcelable under "search_package_type" and starts the package
        // list for a result with REQUEST_CLEAR_INPUT_CODE.
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.goodList)
            .withParcelable("search_package_type", searchKeywordEntity)
            .navigation(activity, REQUEST_CLEAR_INPUT_CODE)
    }

    /**
     * Both queries run directly on the caller's thread, not in a coroutine; what the null
     * arguments select is up to GlobalRepository.
     */
    fun refreshHot(){
        globalRepository.queryGlobal(null,null)
        globalRepository.queryGlobalRegion(null,null)
    }

    /**
     * Left empty: setup happens in init and in calls made from the screen.
     */
    override fun start() {
    }
}
