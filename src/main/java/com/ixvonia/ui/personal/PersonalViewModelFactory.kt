/*
 * Builds the personal-section ViewModels for a ViewModelProvider by matching the requested class
 * against a fixed list and calling that ViewModel's no-argument constructor. It is a singleton
 * object with no state of its own, and each create call returns a fresh instance; keeping or
 * reusing instances is left to the provider that calls it.
 */
package com.ixvonia.ui.personal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.personal.center.PersonalCenterViewModel
import com.ixvonia.ui.personal.coupon.CouponAccountViewModel
import com.ixvonia.ui.personal.coupon.InvalidCouponViewModel
import com.ixvonia.ui.personal.debug.DebugViewModel
import com.ixvonia.ui.personal.order.AllOrderViewModel
import com.ixvonia.ui.personal.order.CompletedOrderViewModel
import com.ixvonia.ui.personal.order.OrderDetailsViewModel
import com.ixvonia.ui.personal.order.OrderManagerViewModel
import com.ixvonia.ui.personal.order.UnpaidViewModel
import com.ixvonia.ui.personal.packet.PacketDetailsViewModel
import com.ixvonia.ui.personal.packet.TrafficStatisticsViewModel
import com.ixvonia.ui.personal.realname.RealNameVerifyViewModel

object PersonalViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, but each branch runs only when modelClass is assignable from the
     * class it builds, so the returned object fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds when modelClass is a supertype, so the order of the branches
        // decides the result: a request for ViewModel::class.java itself matches the first branch
        // and gets a PersonalCenterViewModel.
        return when {
            // PersonalCenter
            modelClass.isAssignableFrom(PersonalCenterViewModel::class.java) ->
                PersonalCenterViewModel() as T

            // Coupon
            modelClass.isAssignableFrom(CouponAccountViewModel::class.java) ->
                CouponAccountViewModel() as T
            modelClass.isAssignableFrom(InvalidCouponViewModel::class.java) ->
                InvalidCouponViewModel() as T

            // Order
            modelClass.isAssignableFrom(OrderManagerViewModel::class.java) ->
                OrderManagerViewModel() as T
            modelClass.isAssignableFrom(AllOrderViewModel::class.java) ->
                AllOrderViewModel() as T
            modelClass.isAssignableFrom(UnpaidViewModel::class.java) ->
                UnpaidViewModel() as T
            modelClass.isAssignableFrom(CompletedOrderViewModel::class.java) ->
                CompletedOrderViewModel() as T
            modelClass.isAssignableFrom(OrderDetailsViewModel::class.java) ->
                OrderDetailsViewModel() as T

            modelClass.isAssignableFrom(PacketDetailsViewModel::class.java) ->
                PacketDetailsViewModel() as T

            modelClass.isAssignableFrom(TrafficStatisticsViewModel::class.java) ->
                TrafficStatisticsViewModel() as T

            modelClass.isAssignableFrom(RealNameVerifyViewModel::class.java) ->
                RealNameVerifyViewModel() as T

            // Any class not listed, such as a ViewModel from another section, reaches the else
            // branch and throws IllegalArgumentException instead of returning null.
            modelClass.isAssignableFrom(DebugViewModel::class.java) ->
                DebugViewModel() as T

            else -> throw  IllegalArgumentException("PersonalViewModelFactory Unknown ViewModel class")
        }
    }
}
