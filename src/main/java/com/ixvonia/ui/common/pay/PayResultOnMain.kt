package com.ixvonia.ui.common.pay

import com.ixvonia.sdk.pay.payonline.PayResultBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PayViewModel.payResultOnMain(
    bean: PayResultBean?,
    model: PayViewModel
) = withContext(Dispatchers.Main) {

    // A null bean and a result that is not true both post the literal "error" instead of an order
    // id.
    if (bean != null && bean.result == true) {
        model.result.postValue(bean.orderId)
    } else {
        model.result.postValue("error")
    }

}
