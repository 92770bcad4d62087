/*
 * Declares what a global screen's view model must provide: an area, live name info, refresh, an
 * optional paging listing and lookup by title.
 */
package com.ixvonia.ui.main.global

import androidx.lifecycle.MutableLiveData

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.PagingListing

abstract class BaseGlobalViewModel : BaseViewModel() {

    var area: String? = null
    var updateCountryName = MutableLiveData<GlobalNameInfo>()

    abstract fun refresh()

    abstract fun getPagingListing(): PagingListing<*>?

    abstract fun getNameInfo(title: String)

}
