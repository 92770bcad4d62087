package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ixvonia.ui.common.base.view_status.NetworkState

/**
 * Bundles a paged list with its status streams. refresh and retry may be null, so callers must
 * invoke them with ?.invoke().
 */
data class PagingListing<T : Any>(
    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<T>>,

    // represents the network request status to show to the user
    val networkState: LiveData<NetworkState>,

    // represents the refresh status to show to the user. Separate from networkState, this
    // value is importantly only when refresh is requested.
    val refreshState: LiveData<NetworkState>,

    // refreshes the whole data and fetches it from scratch.
    val refresh: (() -> Unit)?,

    // retries any failed requests.
    val retry: (() -> Unit)?
)
