/*
 * Turns a response held in a ParamsEntity into SalesBean objects for the promotion-code goods list
 * and reports the outcome through two optional callbacks. When the entity's data is a SalesList,
 * each entry is mapped with the request's langType and an empty country field, and the list goes
 * to notifyPromotionGoodsSuccess. Any other data goes to notifyPromotionGoodsError instead. Both
 * notifiers switch to the main dispatcher, so this can run from a background coroutine.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.data.sales.SalesBean

suspend fun handleGoodsListByPromotionCode(
    entity: ParamsEntity<*>,
    success: ((List<SalesBean>) -> Unit)?,
    error: ((ResponseThrowable?) -> Unit)?
){
    // The params map must hold a String under "langType". A missing key or a non-String value
    // throws here, before the data is checked, so the error callback is not reached either.
    val lang = entity.params["langType"] as String

    //判断是不是成功的回掉
    if(entity.data is SalesList){
        //创建一个集合对象
        val salesBeans = arrayListOf<SalesBean>()
        // A null dataList is skipped, so an empty list is still reported as success. Entries keep
        // the order they have in the response.
        entity.data.dataList?.forEach {
            // goodsId!! throws if any entry has no id, which drops the whole list and calls
            // neither callback.
            salesBeans.add(
                SalesBean(
                    it.goodsId!!,
                    lang,
                    "",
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
                            it.extendValVos
                        )
                    )
                }
            //回掉成功的数据
            notifyPromotionGoodsSuccess(success, salesBeans)
        }else{
            //回掉错误的数据
            notifyPromotionGoodsError(error)
        }
    }
