package com.ixvonia.ui.personal.coupon

import androidx.lifecycle.Transformations
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository

class InvalidCouponViewModel : BaseViewModel() {

    private val personalRepository = PersonalRepository()
    private val userRepository = UserRepository()

    /**
     * Each user change requests a fresh listing, with a transform bound to that user. A null user
     * maps to null and nothing is listed.
     */
    private val repoResult = Transformations.map(userRepository.userLiveData()) {user ->
        if (user != null) {
            personalRepository.postsOfCoupon(user, 10,"",
                InvalidCouponSourceTransform(user))
        } else null
    }

    val networkState = Transformations.switchMap(repoResult){ it?.networkState}
    val refreshState = Transformations.switchMap(repoResult){ it?.refreshState}
    val couponDataList = Transformations.switchMap(repoResult){ it?.pagedList}


    override fun start() {

    }




    /**
     * No-op until a user is present and repoResult is observed.
     */
    fun refresh(){
        repoResult.value?.refresh?.invoke()
    }
    fun retry(){
        repoResult.value?.retry?.invoke()
    }


}
