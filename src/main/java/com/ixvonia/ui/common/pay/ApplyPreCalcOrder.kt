package com.ixvonia.ui.common.pay

import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.client.bss.entity.response.calc_order.Goods

private fun PayViewModel.applyPreCalcOrder(
    order: CalcOrder?,
    model: PayViewModel
) {

    if (order != null) {
        val bean = model.payInfoData.value
        // This cast keeps the same list object, so removals here also change order.goodsList,
        // which is read again below.
        val goodsList = (order.goodsList as ArrayList<Goods>)
        if (goodsList.isNotEmpty()) {
            val listIterator = goodsList.iterator()
            while (listIterator.hasNext()) {
                val next = listIterator.next()
                // Keeps only goods that have mktInfo and match the selected salesBean's goodsId.
                // If salesBean is null, items with a non-null goodsId are dropped.
                if (next.mktInfo == null || model.salesBean?.goodsId != next.goodsId) {
                    listIterator.remove()
                }
            }
        }
        bean?.discount = goodsList
        if (order.payCurrencyType != null) {
            bean?.currencyType = order.payCurrencyType
        }
        bean?.originalPrice = order.originalPrice
        bean?.realPrice = order.payPrice
        bean?.orderMktList = order.orderMktList
        bean?.upgradeParam = order.upgradeParam
        if (bean != null) {
            model.payInfoData.postValue(bean)
        }
        // Reads the already filtered list, so index 0 is the first remaining matching item.
        if (order.goodsList.isNotEmpty()) {
            model.preCalActCode
                .postValue(order.goodsList[0].mktInfo?.actCode)
        }
    }
    // Runs even when order is null, so the loading state always ends.
    model.dismissLoading()
    model.payState.postValue(true)
}
