/*
 * Turns the current user into a paged order listing and exposes its list, network state and
 * refresh state as LiveData. Each user change builds a new listing in repoResult, and the three
 * switchMaps follow whichever listing is current. refresh and retry act on that same listing.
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
 * @Desc: all order
 *
 */
class AllOrderViewModel : BaseViewModel() {

    private val orderRepository = OrderRepository()
    private val userRepository = UserRepository()

    /**
     * Requests pages of 20 orders in five statuses. A null user maps to a null listing.
     */
    private val repoResult: LiveData<PagingListing<OrderData>?> = userRepository.userLiveData().map { userBean ->
        @Suppress("IMPLICIT_CAST_TO_ANY")
        userBean?.let {
            orderRepository.postsOfOrder(
                it,
                20,
                listOf("UNPAID", "CANCEL", "FINISHED", "PENDING","CLOSE")
            )
        }
    }

    /**
     * When the listing is null, each switchMap falls back to a new MutableLiveData that never
     * emits, so observers receive nothing until a user exists.
     */
    val networkState: LiveData<NetworkState> = repoResult.switchMap { it?.networkState ?: MutableLiveData<NetworkState>() }
    val refreshState: LiveData<NetworkState> = repoResult.switchMap { it?.refreshState ?: MutableLiveData<NetworkState>() }
    val orders: LiveData<PagedList<OrderData>> = repoResult.switchMap { it?.pagedList ?: MutableLiveData<PagedList<OrderData>>() }

    override fun start() {
    }

    fun refresh() {
        // Does nothing while repoResult has no value, for example before anything observes it or
        // when there is no user.
        repoResult.value?.refresh?.invoke()

    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }


}
