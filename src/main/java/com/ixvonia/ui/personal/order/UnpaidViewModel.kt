/*
 * Builds a paged listing of unpaid orders for whoever the current user is, and exposes that
 * listing's network state, refresh state and paged list as LiveData. repoResult maps the user
 * stream to a listing, and the three public streams switchMap onto the matching part of the newest
 * listing. refresh and retry act on whichever listing is current when they are called.
 */
package com.ixvonia.ui.personal.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.UserRepository

/**
 * Pages the current user's unpaid orders.
 */
class UnpaidViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository = OrderRepository()
    private val userRepository: UserRepository = UserRepository()

    private val repoResult: LiveData<PagingListing<OrderData>?> = userRepository.userLiveData().map {
        // A new listing is built each time the user changes, with pages of 20 filtered to
        // "UNPAID"; a null user gives null.
        it?.let { user -> orderRepository.postsOfOrder(user, 20, listOf("UNPAID")) }
    }

    val networkState: LiveData<com.ixvonia.ui.common.base.view_status.NetworkState> =
        repoResult.switchMap {
            // With no user the fallback is a fresh empty MutableLiveData that never emits, so
            // observers simply see nothing until a user appears.
            it?.networkState ?: MutableLiveData<com.ixvonia.ui.common.base.view_status.NetworkState>()
        }

    val refreshState: LiveData<com.ixvonia.ui.common.base.view_status.NetworkState> =
        repoResult.switchMap {
            it?.refreshState ?: MutableLiveData<com.ixvonia.ui.common.base.view_status.NetworkState>()
        }

    val orders: LiveData<PagedList<OrderData>> = repoResult.switchMap {
        it?.pagedList ?: MutableLiveData<PagedList<OrderData>>()
    }

    override fun start() {
    }

    fun refresh() {
        // repoResult only holds a value while one of the switchMap streams above is observed, so
        // before that this call, and retry below, do nothing.
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }
}
