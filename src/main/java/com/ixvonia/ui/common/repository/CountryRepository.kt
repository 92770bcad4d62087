/*
 * Reads and refreshes a locally stored country list, where every row is tagged with a language
 * type. Each query resolves a missing language to RequestUtil.langType and hands the work to the
 * country DAO from UiDataBase. Most queries run on Dispatchers.Default and return either a Cursor
 * or CountryBean objects. getCountryFromNetwork fetches countries through the BSS client and
 * converts them with countryEntity2CountryBean. It writes a non-empty result through the DAO's
 * update before it reports to the caller.
 */
package com.ixvonia.ui.common.repository

import android.database.Cursor
import androidx.lifecycle.LiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.CountryEntity
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.country.CountryDao
import com.ixvonia.ui.common.util.PinyinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class CountryRepository: BaseRepository() {

    private var countryLivaData : LiveData<List<CountryBean>>? = null


    /*---------- @START@ --------------------------------------------------  Cursor ------------------------------------------*/

    suspend fun queryCountryWithShowByKeyToCursor(
        key: String,
        lang : String? = null
    ): Cursor {
        // A null lang falls back to the request language, so callers can leave it out to follow
        // the current request setting.
        var langType = lang ?: RequestUtil.langType
        ULog.d("searchCountryByKey o langType = $langType , key = %$key%")
        // The query moves off the caller's thread. The returned Cursor is not closed here, so the
        // caller has to close it after reading.
        return withContext(Dispatchers.Default){

            // The key is wrapped in % wildcards, so a key of "an" is passed as "%an%".
            UiDataBase.getInstance().countryDao().queryCountryWithShowByKeyToCursor(
                langType,
                "%$key%"
            )
        }
    }

    /**
     * This overload forwards localISO as a third DAO argument. Otherwise it resolves the language
     * and builds the key pattern in the same way.
     */
    suspend fun queryCountryWithShowByKeyToCursor(
        key: String,
        lang : String? = null,
        localISO : String
    ): Cursor {
        var langType = lang ?: RequestUtil.langType
        ULog.d("searchCountryByKey o langType = $langType , key = %$key%")
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryWithShowByKeyToCursor(
                langType,
                "%$key%",
                localISO
            )
        }
    }

    /**
     * Unlike the Cursor queries, this passes the key unchanged with no % wrapping and does not
     * switch dispatcher. It runs in whatever context the caller uses.
     */
    suspend fun searchCountryByKey(key:String):List<CountryBean>{
        val langType = RequestUtil.langType
        ULog.d("searchCountryByKey o langType = $langType , key = $key")
        return UiDataBase.getInstance().countryDao().searchByKey(langType,key)
    }

    suspend fun queryCountryWithShowToCursor(
        lang : String? = null
    ): Cursor {
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryWithShowToCursor(
                lang ?: RequestUtil.langType
            )
        }
    }

    /**
     * lang and localISO are forwarded to the DAO, with the same fallback for a null lang.
     */
    suspend fun queryCountryWithShowToCursorWithoutLocal(
        lang : String? = null,
        localISO : String
    ): Cursor {
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryWithShowToCursorWithoutLocal(
                lang ?: RequestUtil.langType,
                localISO
            )
        }
    }

    /**
     * This builds the same "%key%" pattern as the search queries above, but calls a different DAO
     * query.
     */
    suspend fun queryCountryHasTelprexByKeyToCursor(
        key: String,
        lang : String? = null
    ): Cursor {
        var langType = lang ?: RequestUtil.langType
        ULog.d("searchCountryByKey o langType = $langType , key = %$key%")
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryHasTelprexByKeyToCursor(
                langType,
                "%$key%"
            )
        }
    }

    suspend fun queryCountryHasTelprexToCursor(
        lang : String? = null
    ): Cursor {
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryHasTelprexToCursor(
                lang ?: RequestUtil.langType
            )
        }
    }

    /**
     * iso2List is forwarded unchanged. How an empty list behaves is decided entirely by the DAO
     * query.
     */
    suspend fun queryCountryHasIsoListToCursor(
        lang : String? = null,
        iso2List : List<String>
    ): Cursor {
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryWithIsoListToCursor(
                lang ?: RequestUtil.langType,
                iso2List
            )
        }
    }


    /**
     * The DAO takes its arguments in the order language, ISO list, pattern, which differs from
     * this method's own parameter order.
     */
    suspend fun queryCountryWithIsoListByKeyToCursor(
        key : String,
        lang : String? = null,
        iso2List : List<String>
    ): Cursor {
        return withContext(Dispatchers.Default){

            UiDataBase.getInstance().countryDao().queryCountryWithIsoListByKeyToCursor(
                lang ?: RequestUtil.langType,
                iso2List,
                "%$key%"
            )
        }
    }

    /**
     * Returns null when the DAO finds no row for the ISO code in the resolved language.
     */
    suspend fun countryByIso(iso2 : String, langType : String? = null) : CountryBean?{
        return withContext(Dispatchers.Default){
            UiDataBase.getInstance().countryDao().queryCountryByIso2WithLangType(iso2, langType ?: RequestUtil.langType)
        }
    }

    /*---------- @END@ --------------------------------------------------  Cursor ------------------------------------------*/

    suspend fun queryAllCountryData(): List<CountryBean> {
        return withContext(Dispatchers.Default) {
            // The !! throws a NullPointerException inside the coroutine if the DAO returns null
            // instead of a list.
            UiDataBase.getInstance().countryDao().queryCountryWithLangTypeToList(
                RequestUtil.langType
            )!!
        }
    }


    //从网络获取国家列表
    fun getCountryFromNetwork(
        iso2 : String? = null,
        coverFlag : String? = null,
        continent: String? = null,
        smsFlag: String? = null,
        success: ((List<CountryBean>?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ){
        // The request handle returned by the client is kept in netClients, which is inherited from
        // BaseRepository.
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryCoverCountyInfo(
                responseWithParams = true,
                iso2 = iso2,
                coverFlag = coverFlag,
                continent = continent,
                smsFlag = smsFlag,
                success ={
                    GlobalScope.launch {
                        // The cast assumes that responseWithParams = true delivers a ParamsEntity.
                        // Any other type throws a ClassCastException inside the launched
                        // coroutine.
                        val pars = it as ParamsEntity<*>
                        // The language comes from the request's own params, so stored rows carry
                        // the language that was actually sent. A missing key throws when null is
                        // cast to String.
                        val langType = pars.params["langType"] as String
                        val any = pars.data
                        // If data is null or not a list, nothing is written and success receives
                        // null.
                        if (any != null && any is List<*>){
                            val list = countryEntity2CountryBean(langType,any)

                            // An empty conversion result skips the DAO update, but success still
                            // receives the empty list.
                            if (list.isNotEmpty()) {
                                UiDataBase.getInstance().countryDao().update(list, langType)
                            }

                            // success runs inside a GlobalScope coroutine on the default
                            // dispatcher, after the database write. Callers that touch UI must
                            // switch threads themselves.
                            success?.let { it1 -> it1(list) }
                        }else{

                            success?.let { it1 -> it1(null) }

                        }
                    }

                },
                error = {
                    error?.let { it1 -> it1(it) }
                }
            )
        )
    }



    /**
     * Elements that are not CountryEntity are dropped by filterIsInstance. Entities with a null or
     * empty name are skipped, so the output can be shorter than the input.
     */
    internal fun countryEntity2CountryBean(langType: String, list: List<*>) : MutableList<CountryBean>{
        val listCountry = mutableListOf<CountryBean>()
        list.filterIsInstance<CountryEntity>().forEach{
            if (!it.countryName.isNullOrEmpty()) {
                var fullPinyin:String? = null //全拼
                var firstLetter:String? = null //首字母
                // For "zh" languages both the full pinyin and its uppercase initial are stored.
                // Other languages get only the first character of the name, e.g. "france" gives
                // firstChar "F" and a null pinyin.
                if (langType.startsWith("zh")) {
                    fullPinyin = PinyinUtils.ccs2Pinyin(it.countryName)
                    // The initial is null when PinyinUtils returns null. Uppercasing uses the
                    // device locale.
                    firstLetter = PinyinUtils.getPinyinFirstLetter(it.countryName)?.uppercase(Locale.getDefault())
                }else{
                    fullPinyin = null
                    // The earlier isNullOrEmpty check guarantees first() has a character. Because
                    // the device locale is used, a Turkish locale turns "italy" into "İ" rather
                    // than "I".
                    firstLetter = it.countryName?.first().toString().uppercase(Locale.getDefault())
                }
                val countryBean = CountryBean(
                    _id = null,
                    continent = it.continent,
                    countryName = it.countryName ?: "",
                    coverFlag = it.coverFlag,
                    iso2 = it.iso2,
                    iso3 = it.iso3,
                    sendFlag = it.sendFlag,
                    smsFlag = it.smsFlag,
                    telprex = it.telprex,
                    langType = langType,
                    firstChar = firstLetter,
                    pinyin = fullPinyin
                )
                listCountry += countryBean
            }
        }


        return listCountry

    }

    /**
     * This runs on the caller's dispatcher, with no withContext.
     */
    suspend fun queryCountryByIso2List(langType: String, iso2List: List<String>): List<CountryBean>{
        val countryDao: CountryDao = UiDataBase.getInstance().countryDao()
        val list = countryDao.queryCountryWithIsoList(langType, iso2List)
        // A null and an empty result both trigger the fallback. The en-US result is returned as
        // is, even when it is empty too.
        if(!list.isNullOrEmpty()){
            return list
        } else {
            // Fall back to English names when nothing exists for the requested language
            return countryDao.queryCountryWithIsoList("en-US", iso2List)
        }
    }

    /**
     * The default langType is read from RequestUtil at each call, not fixed once.
     */
    suspend fun queryCountryByNameWithLangType(countryName: String, langType : String = RequestUtil.langType): CountryBean{
        return UiDataBase.getInstance().countryDao().queryCountryByNameWithLangType(countryName, langType)
    }


}
