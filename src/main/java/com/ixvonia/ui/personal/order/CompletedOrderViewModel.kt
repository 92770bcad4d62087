/*
 * Exposes a paged list of the current user's orders in the CANCEL, FINISHED, PENDING and CLOSE
 * statuses, together with that list's load and refresh states. Each user value from UserRepository
 * builds a new listing through OrderRepository. The three public LiveData switch to the streams of
 * whichever listing is current, and refresh and retry act on that same listing.
 */
package com.ixvonia.ui.personal.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.UserRepository

/**
 * 已完成订单页面
 */
class CompletedOrderViewModel : BaseViewModel() {
    private val orderRepository = OrderRepository()

    private val userRepository = UserRepository()

    /**
     * A null user maps to a null listing, so the streams below fall back to empty LiveData that
     * never emit. The page size is 20.
     */
    private val repoResult: LiveData<PagingListing<OrderData>?> = userRepository.userLiveData().map {

        it?.let { user -> orderRepository.postsOfOrder(user, 20, listOf("CANCEL", "FINISHED", "PENDING","CLOSE")) }
    }

    override fun start() {

    }

    /**
     * switchMap drops the previous listing's stream whenever the user changes, so old states stop
     * reaching observers.
     */
    val networkState: LiveData<NetworkState> = repoResult.switchMap { it?.networkState ?: MutableLiveData<NetworkState>() }

    val refreshState: LiveData<NetworkState> = repoResult.switchMap { it?.refreshState ?: MutableLiveData<NetworkState>() }

    val orders: LiveData<PagedList<OrderData>> = repoResult.switchMap { it?.pagedList ?: MutableLiveData<PagedList<OrderData>>() }

    fun refresh() {
        // Does nothing until a user has produced a listing.
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        val listing = repoResult?.value
        listing?.retry?.invoke()
    }

}
