/*
 * Builds a fresh FlowDataSource from the same arguments each time the Paging library asks for one,
 * and publishes it so observers can reach the current source's state and retry.
 */
package com.ixvonia.ui.common.source.flow

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.source.SourceTransform

import java.util.Date

class FlowSourceFactory(
    private val personalRepository: PersonalRepository,
    private val date: Date,
    private val imei: String? = null,
    private val transform: SourceTransform<List<FlowDetailDayEntity>>?
) : DataSource.Factory<Date, FlowDetailDayEntity>() {

    val sourceLiveData = MutableLiveData<FlowDataSource>()

    override fun create(): DataSource<Date, FlowDetailDayEntity> {
        val source = FlowDataSource(personalRepository, date, imei, transform)
        // Replaces the previous source, so observers always see the one now in use.
        sourceLiveData.postValue(source)
        return source
    }

}
