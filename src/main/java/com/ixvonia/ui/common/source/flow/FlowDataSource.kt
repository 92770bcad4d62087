/*
 * Pages daily flow records by calendar month for the Paging library, keyed by a Date inside the
 * month. loadInitial fetches the month of the constructor date, loadAfter walks to older months
 * through keys from FlowRemarkDateUtils.getLastMonth, and loadBefore walks to newer months through
 * getNextMonth until it reaches the current month. Each page is one queryFlowWithDay call for page
 * 1, with a page size equal to the days in the range, and the result is mapped through the
 * optional transform. Results and failures are posted to networkState and initialLoad, and each
 * failure stores a retry lambda that retryAllFailed runs once.
 */
package com.ixvonia.ui.common.source.flow

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.source.IDataSource
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.util.FlowRemarkDateUtils

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlowDataSource(
    private val personalRepository: PersonalRepository,
    private val date: Date,
    private val imei: String? = null,
    private val transform: SourceTransform<List<FlowDetailDayEntity>>?
) : PageKeyedDataSource<Date, FlowDetailDayEntity>(), IDataSource {

    /**
     * Holds the load that failed last; each failure overwrites it, so only the most recent failed
     * load is repeated.
     */
    private var retry: (() -> Any)? = null


    /**
     * Clears the stored retry before running it, so a failure during the repeat can store a fresh
     * one, then runs it on GlobalScope; it does nothing when no load has failed.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            GlobalScope.launch {
                it.invoke()
            }
        }
    }

    /**
     * Load state posted by every load; postValue lets it be set from any thread.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts success or empty here, so this reflects the first page.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Captured once when the source is created, so the current-month check and today's day count
     * stay fixed for this source's lifetime.
     */
    private val calendarNow: Calendar = Calendar.getInstance()
    // Older pages stop loading once they reach five months back
    private val endCalendar: Calendar = Calendar.getInstance().apply {
        // For example, on a source created on 14 May, this holds 14 December of the previous year
        // at the same time of day.
        add(Calendar.MONTH, -5)
    }

    override fun loadInitial(params: LoadInitialParams<Date>,
                             callback: LoadInitialCallback<Date, FlowDetailDayEntity>) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())

        val calendar = Calendar.getInstance()
        calendar.time = date
        // The current month is only partly over, so it is fetched up to now instead of up to its
        // last day.
        val isCurrentMonth =
            calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH)

        println("loadInitial size ===: ${params.requestedLoadSize} ")
        // Page size equals the days in the range: on the 14th of the current month it is 14, and
        // for a past February in a non-leap year it is 28.
        val perPageCount =if (isCurrentMonth) {
            calendarNow.get(Calendar.DAY_OF_MONTH)
        } else {
           calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val endTime =if (isCurrentMonth) {
            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getCommonFormatThree())
        } else {
            TimeUtils.millis2String(FlowRemarkDateUtils.getLastDayOfMonth(date).time, TimeUtils.getCommonFormatThree())
        }
        val beginTime =  TimeUtils.millis2String(FlowRemarkDateUtils.getFirstDayOfMonth(date).time, TimeUtils.getCommonFormatThree())
        ULog.d("loadInitial","queryFlowWithDay bgTime = $beginTime" +
                " ,endTime = $endTime, perPageCount = $perPageCount")

        personalRepository.queryFlowWithDay(
            beginTime,
            endTime,
            1,
            perPageCount,
            imei, {
                println("loadInitial load Network data ===: ${params.requestedLoadSize} ")
                // A null transform yields an empty page rather than the raw response.
                val list = transform?.map(it) ?: arrayListOf()
                // An empty first month is posted as empty, not success, on both states.
                if (list.isEmpty()) {
                    initialLoad.postValue(NetworkState.empty())
                    networkState.postValue(NetworkState.empty())
                } else {
                    initialLoad.postValue(NetworkState.success())
                    networkState.postValue(NetworkState.success())
                }
                // The current month has no newer page, so its previous key is null; otherwise
                // loadBefore may later fetch getNextMonth. The older key always comes from
                // getLastMonth.
                if (isCurrentMonth) {
                    callback.onResult(list, null, FlowRemarkDateUtils.getLastMonth(date))
                } else {
                    callback.onResult(list, FlowRemarkDateUtils.getNextMonth(date), FlowRemarkDateUtils.getLastMonth(date))
                }
            }, {
                // Re-runs this load with the same params and callback, so retryAllFailed completes
                // the original request.
                retry = { loadInitial(params, callback) }
                initialLoad.postValue(NetworkState.error(it?.msg, it))
                networkState.postValue(NetworkState.error(it?.msg, it))
            })
    }

    /**
     * Loads the month that contains params.key and hands on getLastMonth as the next older key.
     */
    override fun loadAfter(params: LoadParams<Date>, callback: LoadCallback<Date, FlowDetailDayEntity>) {
        val timeNow = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.time = params.key
        val endTime = FlowRemarkDateUtils.getLastDayOfMonth(params.key).time
        val endTt = TimeUtils.millis2String(endTime, TimeUtils.getCommonFormatThree())
        val startTt =  TimeUtils.millis2String(FlowRemarkDateUtils.getFirstDayOfMonth(params.key).time, TimeUtils.getCommonFormatThree())

        // Only months whose last day falls after endCalendar are fetched. Otherwise no request is
        // made and the callback is not invoked, so no older page is added. With endCalendar at 14
        // December, a December key loads, but a November key, ending 30 November, does not.
        if (endCalendar.timeInMillis < endTime) {
            // Past months are always fetched whole, so the size is the month's day count.
            val perPageCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            ULog.d("loadAfter","queryFlowWithDay bgTime = $startTt" +
                    " ,endTime = $endTt" + " ,perPageCount = $perPageCount" + " ,params.key = ${params.key}")

            personalRepository.queryFlowWithDay(
                startTt,
                endTt,
                1,
                perPageCount,
                imei, {
                    networkState.postValue(NetworkState.success())
                    val list = transform?.map(it) ?: arrayListOf()
                    callback.onResult(list, FlowRemarkDateUtils.getLastMonth(params.key))
            }, {
                retry = { loadAfter(params, callback) }
                initialLoad.postValue(NetworkState.error(it?.msg, it))
                networkState.postValue(NetworkState.error(it?.msg, it))
            })
        }
    }

    /**
     * Loads newer months, using the same current-month handling as loadInitial, so the newest page
     * stops at today.
     */
    override fun loadBefore(params: LoadParams<Date>, callback: LoadCallback<Date, FlowDetailDayEntity>) {
        val calendar = Calendar.getInstance()
        calendar.time = params.key
        val isCurrentMonth =
            calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH)

        val perPageCount =if (isCurrentMonth) {
            calendarNow.get(Calendar.DAY_OF_MONTH)
        } else {
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        val endTime =if (isCurrentMonth) {
            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getCommonFormatThree())
        } else {
            TimeUtils.millis2String(FlowRemarkDateUtils.getLastDayOfMonth(params.key).time, TimeUtils.getCommonFormatThree())
        }

        val bgTime =  TimeUtils.millis2String(FlowRemarkDateUtils.getFirstDayOfMonth(params.key).time, TimeUtils.getCommonFormatThree())
        ULog.d("loadBefore","queryFlowWithDay bgTime = $bgTime" +
                " ,endTime = $endTime, perPageCount = $perPageCount")

        personalRepository.queryFlowWithDay(
            bgTime,
            endTime,
            1,
            perPageCount,
            imei, {
                networkState.postValue(NetworkState.success())
                val list = transform?.map(it) ?: arrayListOf()
                // Reaching the current month ends forward paging with a null key.
                if (isCurrentMonth) {
                    callback.onResult(list, null)
                } else {
                    callback.onResult(list, FlowRemarkDateUtils.getNextMonth(params.key))
                }
            }, {
                // Stored so that retryAllFailed repeats this same newer-month load.
                retry = { loadBefore(params, callback) }
                initialLoad.postValue(NetworkState.error(it?.msg, it))
                networkState.postValue(NetworkState.error(it?.msg, it))
            })

    }

}
