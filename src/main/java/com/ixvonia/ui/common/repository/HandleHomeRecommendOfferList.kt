/*
 * Builds the home recommended offer list as SalesBean objects and tags each one with language,
 * country code, stream number and section. It can also keep a local copy in the salesDao. When the
 * data is a SalesList and cache is true, the list is written under the lang and mcc pair. When it
 * is not, and cache is true, the stored offers for that pair are deleted. In both cases the
 * matching notifier is called last, and it runs the callback on the main dispatcher.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean

/**
 * The country comes from the "mcc" param first, then the user's registerCountry, then the guest's
 * iso2, and otherwise "". For example, with no mcc param, a null user and a guest iso2 of "FR",
 * mcc is "FR". The langType and streamNo params must be present Strings, or the casts throw.
 */
suspend fun handleHomeRecommendOfferList(
    entity: ParamsEntity<*>,
    userBean: UserBean?,
    guestBean: EnterpriseConfigBean?,
    cache: Boolean?,
    section: String?,
    success: ((List<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
){
    //获取语言
    val lang = entity.params["langType"] as String
    //获取国家code
    val mcc = (entity.params["mcc"] ?: userBean?.registerCountry ?:
        guestBean?.iso2 ?: "") as String
    //获取流水号
    val streamNo = entity.params["streamNo"] as String

    //判断是不是成功的回掉
    if(entity.data is SalesList){
        //创建一个集合对象
        val salesBeans = arrayListOf<SalesBean>()
        // A null dataList gives an empty list. That empty list is still reported as success and,
        // when cache is true, is also passed to update.
        entity.data.dataList?.forEach {
            // A missing goodsId throws here, so no callback runs and the cache is left as it was.
            salesBeans.add(
                SalesBean(
                    it.goodsId!!,
                    lang,
                    mcc,
                    it.goodsCode,
                    it.goodsName,
                    it.goodsPrice,
                    it.mccList,
                    it.iso2List,
                    it.mccFlag,
                    it.createTime,
                    it.flowByte,
                    it.period,
                    it.cancelFlag,
                    it.periodUnit,
                    it.goodsType,
                    it.currencyType,
                    it.categoryCode,
                    it.attrMap,
                    it.promotionFlag,
                    it.promotionActivityCode,
                    it.discountPrice,
                    it.consecutive,
                    it.terminalType,
                    it.payAgreeFlag,
                    it.deductionInfo,
                    it.cornerMark,
                    it.actTags,
                    it.vipAct,
                    it.billingInfos,
                    it.iconInfos,
                    it.extendValVos,
                    streamNo,
                    section,
                    it.sensorsMap
                )
            )
        }

        // 判断是否使用缓存
        cache?.let {
            // A null or false cache skips the database entirely.
            if(it){
                // The list is stored under the same lang and mcc pair that the failure branch
                // queries.
                UiDataBase.getInstance().salesDao().update(salesBeans, lang, mcc)
            }
        }

        //回掉成功的数据
        notifyHomeRecommendOfferSuccess(success, salesBeans)
    }else{
        // 判断是否使用缓存
        cache?.let {
            if(it){
                // queryAll may return null, in which case nothing is deleted.
                val offerList = UiDataBase.getInstance().salesDao().queryAll(lang, mcc)
                if(offerList != null){
                    // After a failed load with cache on, the stored offers for this lang and mcc
                    // pair are removed.
                    UiDataBase.getInstance().salesDao().delete(offerList)
                }
            }
        }

        //回掉错误的数据
        notifyHomeRecommendOfferError(error)
    }
}
