package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SalesRepository.queryUpgradeOffer(
    response: Any?,
    user: UserBean?,
    guest: EnterpriseConfigBean?,
    success: ((List<SalesBean>?) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
) {
    val paramsEntity = response as ParamsEntity<*>
    // langType must be present in params as a String, or this cast throws.
    val langType = paramsEntity.params["langType"] as String
    // Country falls back from the request mcc to the user's register country, then the guest iso2,
    // then an empty string.
    val mcc = (paramsEntity.params["mcc"]
        ?: user?.registerCountry ?: guest?.iso2
        ?: "") as String
    if (paramsEntity.data is SalesList) {
        val salesList = paramsEntity.data as SalesList
        val dataList = convert2SaleList(salesList.dataList, langType, mcc)
        // Both callbacks run on the main thread, whichever dispatcher called this.
        withContext(Dispatchers.Main) {
            success?.invoke(dataList)
        }
    } else {
        withContext(Dispatchers.Main) {
            error?.invoke(null)
        }
    }
}
