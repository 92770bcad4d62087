package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.client.bss.entity.response.OfferTag
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean

internal fun SalesRepository.saveOfferTags(
    response: Any?,
    langType: String,
    success: ((ArrayList<OfferTagBean>?) -> Unit)?
) {
    // Precondition: response must be a ParamsEntity. Any other value, including null, throws
    // ClassCastException.
    val paramsEntity = response as ParamsEntity<*>
    if (paramsEntity.data != null) {
        val data = paramsEntity.data as ArrayList<OfferTag>
        val offerTagList = ArrayList<OfferTagBean>()
        for (tag in data) {
            offerTagList.add(OfferTagBean(null, langType, tag.tagKey, tag.tagName, tag.tagValueList))
        }
        UiDataBase.getInstance().offerTagDao().update(langType, offerTagList)
        // The callback receives the same list that was written to the database.
        success?.invoke(offerTagList)
    } else {
        // no tags returned: clear the cached ones for this language
        val list = UiDataBase.getInstance().offerTagDao().queryAll(langType)
        if (list != null) {
            UiDataBase.getInstance().offerTagDao().deleteAll(list)
        }
        // Null, not an empty list, tells the caller that no tags came back.
        success?.invoke(null)
    }
}
