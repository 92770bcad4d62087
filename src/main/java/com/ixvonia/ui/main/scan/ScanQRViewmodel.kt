/*
 * A view model holding a coupon-by-order repository and a user repository; its start method does
 * nothing.
 */
package com.ixvonia.ui.main.scan

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.CouponByOrderRepository
import com.ixvonia.ui.common.repository.UserRepository

class ScanQRViewmodel : BaseViewModel() {

    private val couponByOrderRepository: CouponByOrderRepository = CouponByOrderRepository()

    private val userRepository: UserRepository = UserRepository()

    override fun start() {

    }


}
