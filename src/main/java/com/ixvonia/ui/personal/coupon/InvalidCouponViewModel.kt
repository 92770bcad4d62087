/*
 * Same listing setup as CouponAccountViewModel, but passes 10 and an InvalidCouponSourceTransform
 * built from the user, and has no couponStatus.
 */
package com.ixvonia.ui.personal.coupon

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository

class InvalidCouponViewModel : BaseViewModel() {

    private val personalRepository = PersonalRepository()
    private val userRepository = UserRepository()

    /**
     * Each user the LiveData emits produces a new listing, and the switchMaps below move to its
     * sources.
     */
    private val repoResult = userRepository.userLiveData().map {user ->
        if (user != null) {
            personalRepository.postsOfCoupon(user, 10,"",
                InvalidCouponSourceTransform(user))
        } else null
    }

    val networkState = repoResult.switchMap{ it?.networkState}
    val refreshState = repoResult.switchMap{ it?.refreshState}
    val couponDataList = repoResult.switchMap{ it?.pagedList}


    override fun start() {

    }




    fun refresh(){
        repoResult.value?.refresh?.invoke()
    }
    fun retry(){
        repoResult.value?.retry?.invoke()
    }


}
