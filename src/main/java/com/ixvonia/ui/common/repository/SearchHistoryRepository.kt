/*
 * Exposes all search history and country search history from the singleton UiDataBase as LiveData,
 * keeping the last query result in a field.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData

import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean

/**
 * 搜索历史 数据库操作
 */
class SearchHistoryRepository : BaseRepository() {

    /**
     * Replaced on every call to the matching query method, so observers of an earlier instance are
     * not moved over.
     */
    var searchHistoryLiveData: LiveData<List<SearchHistoryBean>>? = null

    var mSearchCountryHistoryLiveData: LiveData<List<SearchHistoryBean>>? = null

    /**
     * 查询所有搜索历史
     */
    fun searchHistoryLiveData(): LiveData<List<SearchHistoryBean>>? {
        searchHistoryLiveData = UiDataBase.getInstance().searchHistoryDao().queryLiveData()
        return searchHistoryLiveData
    }

    /**
     * 查询所有国家搜索历史
     */
    fun searchCountryHistoryLiveData(): LiveData<List<SearchHistoryBean>>? {
        mSearchCountryHistoryLiveData = UiDataBase.getInstance().searchHistoryDao().queryCountryLiveData()
        return mSearchCountryHistoryLiveData
    }

}
