/*
 * Converts the SalesList payload of a ParamsEntity into sales beans through the repository and
 * reports them on the main dispatcher. Language and country are resolved first, so a missing
 * langType param fails before the payload is checked.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 处理同意报价单套餐列表 **/
internal suspend fun handleAgreeOfferList(
    data: ParamsEntity<*>,
    loginUserInfo: UserBean?, guestUser: EnterpriseConfigBean?, repository: SalesRepository,
    success: ((List<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
) {
    val langType = data.params["langType"] as String
    // Falls back from the mcc param to the user's register country, then the guest iso2, then an
    // empty string.
    val countryCode = data.params["mcc"] ?: loginUserInfo?.registerCountry ?: guestUser?.iso2 ?: ""
    countryCode as String

    when (val result = data.data) {
        is SalesList -> {
            val list = repository.convert2SaleList(result.dataList, langType, countryCode)
            withContext(Dispatchers.Main) {
                success?.invoke(list)
            }
        }
        else -> {
            // Any payload other than SalesList reports an error without a throwable.
            withContext(Dispatchers.Main) {
                error?.invoke(null)
            }
        }
    }
}
