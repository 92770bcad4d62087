/*
 * Keeps a local table of enterprise-supported countries or regions, reads it back, and refreshes
 * it from the server. The query methods read that table through the DAO, using a language code
 * that defaults to RequestUtil.langType, or an ISO2 code stored in KVUtils under
 * "GUEST_STATE_ISO2". queryEnterpriseConfigList fetches configs from the bss client and turns each
 * config's iso2List into one bean per country. It writes those beans through the DAO and then
 * reports them to the caller. The request handle is added to getNetClients().
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.EnterpriseConfig
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.util.PinyinUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterpriseConfigRepository : BaseRepository() {
    /**
     * 查询  地区列表可能返回中文、也可能返回英文
     */
    suspend fun queryCountryToCursor(lang: String? = null) =
        withContext(Dispatchers.Default) {
            // Runs on Dispatchers.Default, so callers on the main thread are not blocked; a null
            // lang uses the SDK's current request language.
            UiDataBase.getInstance().enterpriseConfigDao().queryToCursor(lang ?: RequestUtil.langType)
        }

    /**
     * 查询  地区列表可能返回中文、也可能返回英文
     */
    suspend fun queryCountry() =
        UiDataBase.getInstance().enterpriseConfigDao().query()

    /**
     * 模糊查询  地区列表可能返回中文、也可能返回英文
     */
    suspend fun queryCountryByKeyToCursor(key:String, lang: String? = null) =
        withContext(Dispatchers.Default) {
            // The key is wrapped in % wildcards before it reaches the DAO, so a key of "chi" is
            // passed as "%chi%".
            UiDataBase.getInstance().enterpriseConfigDao().queryByKeyToCursor(lang ?: RequestUtil.langType, "%$key%")
        }

    /**
     * Blocking read on the caller's thread that returns null when no ISO2 code is stored or the
     * stored code is empty; otherwise the DAO's lookup result is returned as is.
     */
    fun queryOrgInfo(): EnterpriseConfigBean? {
        val guestState = KVUtils.getInstance().getString("GUEST_STATE_ISO2")
        return if (!guestState.isNullOrEmpty()) UiDataBase.getInstance().enterpriseConfigDao().queryCountryByIso2(guestState) else null
    }

    /**
     * Same null rule as queryOrgInfo, but it calls the DAO's async variant and does no dispatcher
     * switch of its own.
     */
    suspend fun queryOrgInfoAsync(): EnterpriseConfigBean? {
        val guestState = KVUtils.getInstance().getString("GUEST_STATE_ISO2")
        return if (!guestState.isNullOrEmpty()) UiDataBase.getInstance().enterpriseConfigDao()
            .queryCountryByIso2Async(guestState) else null
    }

    /**
     * Both callbacks are optional and are called at most once per request: success with the built
     * list or null, and error with the SDK's throwable or null when the payload is not a list.
     */
    fun queryEnterpriseConfigList(
        success: ((List<EnterpriseConfigBean>?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        getNetClients().add(
            LansatraSDKManager.clientManager.bssClient.queryEnterpriseConfigList(true, {
                // GlobalScope.launch runs on Dispatchers.Default, so success and error from this
                // branch are invoked off the main thread, and the work is not cancelled with the
                // repository.
                GlobalScope.launch {
                    val entity = it as ParamsEntity<*>
                    // The request's langType parameter is cast to String, and it becomes the
                    // language of every bean built below.
                    val lang = entity.params["langType"] as String
                    // If data is missing or is not a list, error is called with null, and nothing
                    // is written.
                    if (entity.data != null && entity.data is List<*>) {
                        val result: MutableList<EnterpriseConfigBean> = ArrayList()
                        val data = entity.data as List<*>
                        for (config in data) {
                            if (config is EnterpriseConfig) {
                                val iso2List = config.iso2List
                                if (iso2List != null) {
                                    // The index pairs each ISO2 code with the name at the same
                                    // position in countryNameList.
                                    for ((index, iso2) in iso2List.withIndex()) {
                                        if (iso2 == "ALL") {
                                            // "ALL" replaces the list with every country that has a phone prefix
                                            result.clear()
                                            // Country rows for this language are copied with their
                                            // own name, first letter and pinyin, plus this
                                            // config's org, MVNO and currency fields; rows with a
                                            // null telprex or an iso2 of "ALL" are skipped.
                                            UiDataBase.getInstance().countryDao()
                                                .queryCountryHasTelprexToList(lang)?.forEach {
                                                    if(it.telprex == null || it.iso2 == "ALL"){
                                                        return@forEach
                                                    }
                                                    result.add(
                                                        EnterpriseConfigBean(
                                                            null,
                                                            lang,
                                                            it.iso2,
                                                            it.countryName,
                                                            it.firstChar,
                                                            config.orgId,
                                                            config.mvnoId,
                                                            config.mvnoCode,
                                                            config.orgCode,
                                                            it.pinyin,
                                                            config.currencyType,
                                                        )
                                                    )
                                                }

                                            // This only leaves the current config's ISO2 loop.
                                            // Beans from earlier configs were already cleared
                                            // above, and configs after this one still append to
                                            // the list.
                                            break
                                        }
                                        // A null countryNameList gives a null name; otherwise the
                                        // list needs an entry at every index used by iso2List.
                                        var countryName = config.countryNameList?.get(index)
                                        var firstChar: String? = null
                                        var pinyin: String? = null
                                        // Chinese languages get pinyin and an upper-cased pinyin
                                        // initial for sorting and indexing. Other languages only
                                        // get their first character upper-cased, for example
                                        // "Japan" gives "J" and a null pinyin.
                                        if (lang.startsWith("zh")) {
                                            pinyin = PinyinUtils.ccs2Pinyin(countryName)
                                            firstChar = PinyinUtils.getPinyinFirstLetter(countryName)
                                                ?.uppercase(Locale.getDefault())

                                        } else {
                                            firstChar = countryName?.first()?.toString()
                                                ?.uppercase(Locale.getDefault())
                                        }
                                        result.add(
                                            EnterpriseConfigBean(
                                                null,
                                                lang,
                                                iso2,
                                                countryName,
                                                firstChar,
                                                config.orgId,
                                                config.mvnoId,
                                                config.mvnoCode,
                                                config.orgCode,
                                                pinyin,
                                                config.currencyType,
                                            )
                                        )

                                    }
                                }
                            }
                        }
                        // An empty result calls success with null and skips the database write, so
                        // the stored table stays as it was.
                        if (result.isNotEmpty()) {
                            UiDataBase.getInstance().enterpriseConfigDao().update(result)
                            success?.invoke(result)
                        } else {
                            success?.invoke(null)
                        }
                    } else {
                        error?.invoke(null)
                    }

                }

            }, {
                // Failures at the network or SDK level are passed straight through to error.
                error?.invoke(it)
            })
        )
    }
}
