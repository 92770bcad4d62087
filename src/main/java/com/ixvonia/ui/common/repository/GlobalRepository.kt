/*
 * Fetches hot-country and hot-region lists from a remote dictionary and keeps them in UiDataBase.
 * The public query methods read the stored user, or guest values when there is no user, on a
 * GlobalScope coroutine. They build a dictionary code from the mvno code and sometimes the
 * location, then send it through the SDK's bss client. The response callbacks turn DictionaryInfo
 * entries into beans, write them to the matching DAO and report them to the caller's success
 * callback. The LiveData and lookup methods read back what those writes stored.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.data.global.language.LanguageBean
import com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionBean
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalRepository : BaseRepository() {
    /**
     * Shared by createGlobalLiveData and createGlobalWithoutLocationLiveData, so it holds
     * whichever of the two ran last.
     */
    var globalLiveData: LiveData<List<GlobalBean>>? = null
    fun createGlobalLiveData(): LiveData<List<GlobalBean>> =
        UiDataBase.getInstance().globalDao().queryLiveData()!!.also {
            globalLiveData = it
        }

    fun createGlobalWithoutLocationLiveData(location: String): LiveData<List<GlobalBean>> =
        UiDataBase.getInstance().globalDao().queryWithoutLocationLiveData(location)!!.also {
            globalLiveData = it
        }

    var globalRegionLiveData: LiveData<List<GlobalRegionBean>>? = null
    fun createGlobalRegionLiveData(): LiveData<List<GlobalRegionBean>> =
        UiDataBase.getInstance().globalRegionDao().queryLiveData().also {
            globalRegionLiveData = it
        }

    /**
     * Runs in the caller's coroutine context with no dispatcher switch, unlike
     * queryGlobalRegion(iso2), which moves to Dispatchers.Default.
     */
    suspend fun searchGlobalHotRegionByName(name: String): GlobalRegionBean? {
        return UiDataBase.getInstance().globalRegionDao().queryByName(name)
    }

    var languageLiveData: LiveData<List<LanguageBean>>? = null
    fun createLanguageData(): LiveData<List<LanguageBean>> =
        UiDataBase.getInstance().languageDao().queryToData()!!.also {
            languageLiveData = it
        }

    /**
     * Throws a NullPointerException if the DAO returns null rather than a list.
     */
    suspend fun global(): List<GlobalBean> = withContext(Dispatchers.Default) {
        UiDataBase.getInstance().globalDao().query()!!
    }

    /**
     * Requests the hot-country dictionary for one location and replaces the stored GlobalBean rows
     * with the result; error callbacks receive the ResponseThrowable unchanged.
     */
    private fun queryGlobal(
        key: String,
        mvnoCode: String?,
        loginCustomerId: String? = null,
        sectionId: String? = null,
        success: ((List<GlobalBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // The request handle goes into getNetClients(); mvnoCode "ab" gives code "HOTCOUNTRY_AB",
        // while a null code is concatenated as the text "HOTCOUNTRY_null".
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
                true,
                "HOTCOUNTRY_" + mvnoCode?.uppercase(Locale.ROOT),
                key,
                loginCustomerId, sectionId, null,
                {
                    // This payload arrives wrapped in ParamsEntity; a payload of another type, or
                    // a missing or non-String streamNo, makes these casts throw.
                    val paramsEntity = it as ParamsEntity<*>
                    val streamNo = paramsEntity.params["streamNo"] as String
                    val data = paramsEntity.data
                    if (data is List<*> && data.isNotEmpty()) {
                        // Only the first DictionaryInfo is read; any further entries are ignored.
                        val dictionaryInfo = data[0] as DictionaryInfo
                        val value = dictionaryInfo.value
                        // The dictionary value is a comma separated list of locations
                        val valueList = value?.split(",")?.map { it.trim() }?.distinct().also { list ->
                            when {
                                // A null dictionary value reports null and leaves the stored rows
                                // untouched.
                                null == list -> {
                                    success?.invoke(null)
                                }
                                list.isNotEmpty() -> {
                                    // Example: value " , " splits to [" ", " "], trims and
                                    // de-duplicates to [""], so the loop adds nothing and the
                                    // table is updated with an empty list, which is then reported
                                    // as success.
                                    GlobalScope.launch {
                                        val globalList = ArrayList<GlobalBean>()
                                        // Items are trimmed before duplicates are removed, so
                                        // "US, US" gives one row for one location.
                                        list.forEach { location ->
                                            val locationStr = location.trim()
                                            if (locationStr.toString()
                                                    .isNotEmpty()
                                            ) {
                                                // A location with no entry in sensorsMapList still
                                                // gets a row, with a null sensorsMap.
                                                dictionaryInfo.sensorsMapList?.get(locationStr).let { area ->
                                                    globalList.add(
                                                        GlobalBean(
                                                            location = locationStr,
                                                            sensorsMap = area?.toMutableMap(),
                                                            section_id = sectionId,
                                                            streamNo = streamNo
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        // The success callback runs after update in the same
                                        // coroutine, so the stored rows already match the list
                                        // when it fires; it runs on a Dispatchers.Default thread.
                                        UiDataBase.getInstance().globalDao().update(globalList)
                                        success?.invoke(globalList)
                                    }
                                }
                                else -> {
                                    GlobalScope.launch {
                                        UiDataBase.getInstance().globalDao().delete()
                                        success?.invoke(null)
                                    }
                                }
                            }
                        }
                    } else {
                        // When data is empty or not a list, success gets null and, unlike the
                        // region queries, nothing is deleted.
                        success?.invoke(null)
                    }
                },
                {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Sends the request only when a location can be found; the whole lookup runs on a background
     * coroutine.
     */
    fun queryGlobal(
        success: ((List<GlobalBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guestOrgInfo =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            val location =
                user?.registerCountry ?: KVUtils.getInstance()
                    .getString("GUEST_STATE_ISO2")
            // With no user country and no guest ISO2, neither callback is ever called.
            location?.let {
                val sectionId =
                    if (user?.userId?.isNotEmpty() == true) {
                        SectionRepository().getSectionId("country_hot")
                    } else null
                queryGlobal(
                    it,
                    user?.mvnoCode ?: guestOrgInfo?.mvnoCode,
                    user?.userId, sectionId, success, error
                )
            }
        }
    }

    /**
     * Requests the hot-region dictionary for one location, and mirrors the result into
     * globalRegionDao.
     */
    private fun queryGlobalRegion(
        key: String,
        mvnoCode: String?,
        success: ((List<GlobalRegionBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // mvnoCode "ab" and key "US" give code "HOTREGION_AB_US".
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
                null,
                "HOTREGION_" + mvnoCode?.uppercase(Locale.ROOT) + '_' + key,
                null, null, null, null,
                {
                    ULog.d("GlobalRepository success it = $it")
                    // Here the payload is used directly as the list, not unwrapped from
                    // ParamsEntity as in the hot-country path.
                    if (it is List<*> && it.isNotEmpty()) {
                        val globalList = ArrayList<GlobalRegionBean>()
                        // Each entry's key becomes the location and its value the regionName.
                        it.forEach { any ->
                            val dictionaryInfo = any as DictionaryInfo
                            globalList.add(
                                GlobalRegionBean(
                                    location = dictionaryInfo.key,
                                    regionName = dictionaryInfo.value
                                )
                            )
                            ULog.d("GlobalRepository regionName = ${dictionaryInfo.value}, location = ${dictionaryInfo.key}")
                        }
                        // The write is launched separately, and success at the next step fires
                        // without waiting for it, so the table may still hold old rows when the
                        // callback runs.
                        GlobalScope.launch {
                            UiDataBase.getInstance().globalRegionDao()
                                .update(globalList)
                        }
                        success?.invoke(globalList)
                    } else {
                        // An empty or non-list result clears the table and reports null; again the
                        // delete is not awaited.
                        GlobalScope.launch {
                            UiDataBase.getInstance().globalRegionDao().delete()
                        }
                        success?.invoke(null)
                    }
                },
                {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Uses code "HOTREGION_" plus the upper-cased mvno code with no location suffix (e.g.
     * "HOTREGION_AB"), and mirrors the result into chooseGlobalRegionDao.
     */
    fun queryChooseGlobalRegion(
        mvnoCode: String?,
        success: ((List<ChooseGlobalRegionBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
                null,
                "HOTREGION_" + mvnoCode?.uppercase(Locale.ROOT),
                null, null, null, null,
                {
                    // Same handling as queryGlobalRegion, writing ChooseGlobalRegionBean rows
                    // instead.
                    if (it is List<*> && it.isNotEmpty()) {
                        val globalList = ArrayList<ChooseGlobalRegionBean>()
                        it.forEach { any ->
                            val dictionaryInfo = any as DictionaryInfo
                            globalList.add(
                                ChooseGlobalRegionBean(
                                    location = dictionaryInfo.key,
                                    regionName = dictionaryInfo.value
                                )
                            )
                            ULog.d("queryGlobalRegion regionName = ${dictionaryInfo.value}, location = ${dictionaryInfo.key}")
                        }
                        GlobalScope.launch {
                            UiDataBase.getInstance().chooseGlobalRegionDao()
                                .update(globalList)
                        }
                        success?.invoke(globalList)
                    } else {
                        GlobalScope.launch {
                            UiDataBase.getInstance().chooseGlobalRegionDao().delete()
                        }
                        success?.invoke(null)
                    }
                },
                {
                    error?.invoke(it)
                }
            )
        )
    }

    /**
     * Resolves location and mvno code the same way as queryGlobal but sends no user or section id.
     */
    fun queryGlobalRegion(
        success: ((List<GlobalRegionBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guestOrgInfo =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            val location =
                user?.registerCountry ?: KVUtils.getInstance()
                    .getString("GUEST_STATE_ISO2")
            // Without a location, no request is made and no callback runs.
            location?.let {
                queryGlobalRegion(
                    it, user?.mvnoCode ?: guestOrgInfo?.mvnoCode,
                    success, error
                )
            }
        }
    }

    /**
     * Needs no location, so the request is always sent, even when both mvno codes are null.
     */
    fun queryChooseGlobalRegion(
        success: ((List<ChooseGlobalRegionBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        GlobalScope.launch {
            val user = UiDataBase.getInstance().userDao().query()
            val guestOrgInfo =
                MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            queryChooseGlobalRegion(
                user?.mvnoCode ?: guestOrgInfo?.mvnoCode,
                success, error
            )
        }
    }

    /**
     * Moves the lookup to Dispatchers.Default; the result is null when the DAO finds no region for
     * that iso2.
     */
    suspend fun queryGlobalRegion(iso2: String): GlobalRegionBean? {
        return withContext(Dispatchers.Default) {
            UiDataBase.getInstance().globalRegionDao().queryGlobalRegionByIso2(iso2)
        }
    }

    /**
     * Not a suspend function: the DAO call runs on the caller's thread.
     */
    fun queryChooseGlobalRegion(iso2: String): ChooseGlobalRegionBean? {
        return UiDataBase.getInstance().chooseGlobalRegionDao()
            .queryGlobalRegionByIso2(iso2)
    }

    /**
     * Returns the whole stored choose-region table, also on the caller's thread.
     */
    fun queryChooseGlobalRegionList(): List<ChooseGlobalRegionBean> {
        return UiDataBase.getInstance().chooseGlobalRegionDao().query()
    }
}
