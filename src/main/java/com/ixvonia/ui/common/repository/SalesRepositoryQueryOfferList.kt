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

internal suspend fun queryOfferList(
    response: Any?,
    user: UserBean?,
    guest: EnterpriseConfigBean?,
    writeToRoom: Boolean?,
    from:String,
    success: ((List<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?,
) {
    val paramsEntity = response as ParamsEntity<*>
    val langType = paramsEntity.params["langType"] as String
    // Unlike mcc, langType and streamNo have no fallback: a missing or non-String value throws.
    val streamNo = paramsEntity.params["streamNo"] as String
    // mcc falls back to the user's register country, then the guest config's iso2
    val mcc = paramsEntity.params["mcc"] as String? ?: user?.registerCountry ?: guest?.iso2 ?: ""
    val data = paramsEntity.data

    if (data is SalesList) {
        // A null dataList yields an empty list, which is still written to Room and passed to
        // success; any item with a null goodsId throws and aborts the whole batch.
        val salesList = data.dataList?.map { item ->
            SalesBean(
                item.goodsId!!,
                langType,
                mcc,
                item.goodsCode,
                item.goodsName,
                item.goodsPrice,
                item.mccList,
                item.iso2List,
                item.mccFlag,
                item.createTime,
                item.flowByte,
                item.period,
                item.cancelFlag,
                item.periodUnit,
                item.goodsType,
                item.currencyType,
                item.categoryCode,
                item.attrMap,
                item.promotionFlag,
                item.promotionActivityCode,
                item.discountPrice,
                item.consecutive,
                item.terminalType,
                item.payAgreeFlag,
                item.deductionInfo,
                item.cornerMark,
                item.actTags,
                item.vipAct,
                item.billingInfos,
                item.iconInfos,
                item.extendValVos,
                streamNo,
                from,
                item.sensorsMap,
                )
        } ?: emptyList()
        // The cache is updated before success is dispatched to Main.
        if (writeToRoom == true) {
            UiDataBase.getInstance().salesDao().update(salesList, langType, mcc)
        }
        withContext(Dispatchers.Main) {
            success?.invoke(salesList)
        }
    } else {
        // Non-SalesList data, null included, deletes cached offers for this langType and mcc
        // before error is reported with a null throwable.
        if (writeToRoom == true) {
            UiDataBase.getInstance().salesDao().queryAll(langType, mcc)?.let {
                UiDataBase.getInstance().salesDao().delete(it)
            }
        }
        withContext(Dispatchers.Main) {
            error?.invoke(null)
        }
    }
}
