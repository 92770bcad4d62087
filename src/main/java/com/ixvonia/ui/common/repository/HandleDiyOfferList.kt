/*
 * Builds the customised offer list by copying each SalesList entry field by field into a new
 * SalesBean, stamped with the resolved language and country. Success gets the list and error gets
 * null when the payload is not a SalesList; both run on the main dispatcher.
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

/** 处理定制报价单列表 **/
internal suspend fun handleDiyOfferList(
    data: ParamsEntity<*>,
    loginUserInfo: UserBean?, guestUser: EnterpriseConfigBean?,
    success: ((MutableList<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
) {
    val langType = data.params["langType"] as String
    val countryCode = data.params["mcc"] ?: loginUserInfo?.registerCountry ?: guestUser?.iso2 ?: ""
    // Fails with a cast exception if the mcc param is present but is not a String.
    countryCode as String

    when (val result = data.data) {
        is SalesList -> {
            val list = arrayListOf<SalesBean>()
            // A null dataList skips the loop, so success receives an empty list.
            result.dataList?.forEach {
                // A null goodsId throws here and aborts the whole list.
                list.add(
                    SalesBean(
                        it.goodsId!!, langType, countryCode, it.goodsCode, it.goodsName, it.goodsPrice, it.mccList, it.iso2List,
                        it.mccFlag, it.createTime, it.flowByte, it.period, it.cancelFlag, it.periodUnit, it.goodsType, it.currencyType,
                        it.categoryCode, it.attrMap, it.promotionFlag, it.promotionActivityCode, it.discountPrice, it.consecutive,
                        it.terminalType, it.payAgreeFlag, it.deductionInfo, it.cornerMark, it.actTags, it.vipAct, it.billingInfos, it.iconInfos
                        , it.extendValVos
                    )
                )
            }
            withContext(Dispatchers.Main) {
                success?.invoke(list)
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                error?.invoke(null)
            }
        }
    }
}
