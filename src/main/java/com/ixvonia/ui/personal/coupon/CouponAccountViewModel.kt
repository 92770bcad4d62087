/*
 * Builds a paged coupon listing for the current user and exposes its network, refresh and page
 * streams. Each listing's CouponAccountSourceTransform holds this view model, so it reads
 * statusType while mapping pages and posts to couponStatus; a changed statusType applies to pages
 * mapped afterwards.
 */
package com.ixvonia.ui.personal.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository

class CouponAccountViewModel : BaseViewModel() {

    companion object {
        const val AVAILABLE: Int = 1
        const val IN_AVAILABLE: Int = 0
        const val IN_AVAILABLE_ENTER: Int = 2
    }

    var statusType = IN_AVAILABLE
    private val personalRepository = PersonalRepository()
    private val userRepository = UserRepository()

    /**
     * Null when there is no user, so the switchMaps below emit nothing and refresh and retry do
     * nothing.
     */
    private val repoResult = userRepository.userLiveData().map {user ->
        if (user != null) {
            personalRepository.postsOfCoupon(user,100,"", CouponAccountSourceTransform(this)
            )
        } else null
    }

    val networkState = repoResult.switchMap{ it?.networkState}
    val refreshState = repoResult.switchMap{ it?.refreshState}
    val couponDataList = repoResult.switchMap{ it?.pagedList}
    val couponStatus = MutableLiveData<NetworkState>()


    override fun start() {
    }


    fun refresh(){
        // value is only set while repoResult has an active observer, such as one of the switchMaps
        // above.
        repoResult.value?.refresh?.invoke()
    }
    fun retry(){
        repoResult.value?.retry?.invoke()
    }


}
