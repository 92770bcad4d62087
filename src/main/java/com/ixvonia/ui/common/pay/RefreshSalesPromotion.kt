package com.ixvonia.ui.common.pay

import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSalesPromotion(recalculatedPrice: Boolean?, activity: PayActivity) {
    // The VIP lookup runs on the caller's context; only the view updates switch to Main.
    val vipInfo = UserRepository().vipInfo()
    withContext(Dispatchers.Main) {
        applySalesPromotionList(vipInfo, activity)
    }
    // The price is recalculated only when explicitly true, after preCalActCode has been refreshed
    // above.
    if (recalculatedPrice == true) {
        (activity.viewModel as PayViewModel)
            .preCalcOrder(activity.mViewModel?.payAgreeFlag, activity.preCalActCode)
    }
}
