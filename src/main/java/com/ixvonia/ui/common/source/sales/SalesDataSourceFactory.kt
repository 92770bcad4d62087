/*
 * Creates a new SalesDataSource with the same query settings whenever paging needs one, and posts
 * it to sourceLiveData for observers.
 */
package com.ixvonia.ui.common.source.sales

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.source.SourceTransform

class SalesDataSourceFactory(
    private val iso2: String,
    private val categoryCode: String?,
    private val pageSize: Int,
    private val transform: SourceTransform<List<SalesBean>>?
) : DataSource.Factory<Int, SalesBean>() {

    val sourceLiveData = MutableLiveData<SalesDataSource>()

    override fun create(): DataSource<Int, SalesBean> {
        val source = SalesDataSource(iso2, categoryCode, pageSize, transform)
        // The post is asynchronous, so observers get the source after create returns.
        sourceLiveData.postValue(source)
        return source
    }

}
