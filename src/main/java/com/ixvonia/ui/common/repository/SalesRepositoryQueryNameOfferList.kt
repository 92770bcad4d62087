package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SalesRepository.queryNameOfferList(
    response: Any?,
    user: UserBean?,
    guest: EnterpriseConfigBean?,
    writeToRoom: Boolean?,
    success: ((List<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?,
) {
    // Throws if response is null or not a ParamsEntity; langType must be present as a String.
    val paramsEntity = response as ParamsEntity<*>
    val langType = paramsEntity.params["langType"] as String
    // mcc falls back to the user's register country, then the guest config's iso2
    val mcc = paramsEntity.params["mcc"] as String? ?: user?.registerCountry ?: guest?.iso2 ?: ""
    val data = paramsEntity.data

    if (data is SalesList) {
        val salesList = convert2SaleList(data.dataList, langType, mcc)

        if (writeToRoom == true) {
            UiDataBase.getInstance().salesDao().update(salesList, langType, mcc)
        }
        withContext(Dispatchers.Main) {
            success?.invoke(salesList)
        }
    } else {
        // Any payload other than a SalesList, null included, clears cached offers for this
        // langType and mcc, so they are not served after a failed query.
        if (writeToRoom == true) {
            UiDataBase.getInstance().salesDao().queryAll(langType, mcc)?.let {
                UiDataBase.getInstance().salesDao().delete(it)
            }
        }
        withContext(Dispatchers.Main) {
            // The error callback always gets null, as no throwable is available on this path.
            error?.invoke(null)
        }
    }
}
