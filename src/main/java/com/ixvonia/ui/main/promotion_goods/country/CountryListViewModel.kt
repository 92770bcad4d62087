/*
 * Loads country lists from CountryRepository as Cursors in a background coroutine and posts them
 * to LiveData for observers. getCountryCursor picks one of four queries by whether a search key is
 * given and whether iso2List restricts the countries. A null key fills cursorCountry and any other
 * key fills cursorSearch. When the first query returns no rows, it is retried with "en-US".
 * getCountry resolves acrossIso2List into CountryBean records, and both lists are read when the
 * methods run, so they need to be set beforehand.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.database.Cursor

import androidx.lifecycle.MutableLiveData

import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.repository.CountryRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CountryListViewModel : BaseViewModel() {

    private val countryRepository = CountryRepository()

    /**
     * 过滤条件
     */
    val keyLiveData = MutableLiveData<String>()

    val cursorCountry: MutableLiveData<Cursor> = MutableLiveData()// 国家列表
    val cursorSearch: MutableLiveData<Cursor> = MutableLiveData()// 搜索

    /**
     * When non-empty, getCountryCursor only queries these ISO2 codes; when empty, it queries the
     * countries marked for showing.
     */
    var iso2List: List<String> = ArrayList()
    /**
     * Codes that getCountry resolves; any "ALL" entry is skipped there.
     */
    var acrossIso2List: List<String> = ArrayList()

    /**
     * A null key loads the full list into cursorCountry, and a non-null key runs a search whose
     * result goes to cursorSearch.
     */
    fun getCountryCursor(key: String?) {
        // GlobalScope ties the query to no lifecycle, so it keeps running after this view model is
        // cleared; postValue is needed because the block runs off the main thread.
        GlobalScope.launch {
            if (null == key) {
                if (iso2List.isEmpty()) {
                    var cursor = countryRepository.queryCountryWithShowToCursor(RequestUtil.getLangType())
                    // A null cursor posts nothing, so observers keep whatever cursor they last
                    // received.
                    if (null != cursor)
                        if (cursor.count > 0) {
                            cursorCountry.postValue(cursor)
                        } else {
                            // The "en-US" retry is posted as returned, even when it is also empty.
                            cursor = countryRepository.queryCountryWithShowToCursor("en-US")
                            cursorCountry.postValue(cursor)
                        }
                } else {
                    // The first attempt passes null as the language, and "en-US" is tried only if
                    // that yields no rows.
                    var cursor = countryRepository.queryCountryHasIsoListToCursor(
                            null,
                            iso2List
                    )
                    if (null != cursor)
                        if (cursor.count > 0) {
                            cursorCountry.postValue(cursor)
                        } else {
                            cursor = countryRepository.queryCountryHasIsoListToCursor(
                                    "en-US",
                                    iso2List
                            )
                            cursorCountry.postValue(cursor)
                        }
                }
            } else {
                if (iso2List.isEmpty()) {
                    var cursor = countryRepository.queryCountryWithShowByKeyToCursor(
                            key,
                            RequestUtil.getLangType()
                    )
                    if (null != cursor)
                        if (cursor.count > 0) {
                            cursorSearch.postValue(cursor)
                        } else {
                            cursor = countryRepository.queryCountryWithShowByKeyToCursor(
                                    key,
                                    "en-US"
                            )
                            cursorSearch.postValue(cursor)
                        }
                } else {
                    var cursor = countryRepository.queryCountryWithIsoListByKeyToCursor(
                            key,
                            null,
                            iso2List
                    )
                    if (null != cursor)
                        if (cursor.count > 0) {
                            cursorSearch.postValue(cursor)
                        } else {
                            cursor = countryRepository.queryCountryWithIsoListByKeyToCursor(
                                    key,
                                    "en-US",
                                    iso2List
                            )
                            cursorSearch.postValue(cursor)
                        }
                }
            }
        }
    }

    /**
     * Example: acrossIso2List ["ALL", "CN", "US"] queries only ["CN", "US"] in the current
     * language type, with no "en-US" fallback.
     */
    suspend fun getCountry(): List<CountryBean> {
        val list = acrossIso2List
        val acrossIso2ListList: ArrayList<String> = arrayListOf()
        list.forEach {
            if (it != "ALL") {
                acrossIso2ListList.add(it)
            }
        }
        return countryRepository.queryCountryByIso2List(RequestUtil.getLangType(), acrossIso2ListList)
    }

    override fun start() {
    }
}
