/*
 * Runs keyword searches through the SDK's BSS client and hands the results to caller callbacks,
 * registering each request in the inherited netClients collection.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository

class SearchRepository : BaseRepository() {

    fun queryKeywordList(
        keyword: String,
        loginCustomerId: String?,
        asynchronous: Boolean = true,
        success: ((List<SearchKeywordEntity>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryKeywordList(
                keyword,
                loginCustomerId,
                asynchronous,
                {
                    // The SDK's result is cast to a list of keyword entities before reaching the
                    // caller; a null success callback discards it.
                    success?.invoke(it as List<SearchKeywordEntity>)
                },
                {
                    error?.invoke(it)
                }
            )
        )
    }
}
