/*
 * Replaces the stored sections with the given dictionary entries, or deletes them when the input
 * is not a list.
 */
package com.ixvonia.ui.common.background

import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.section.Section

suspend fun insertSectionIdList2Db(data: Any?) {
    if (data is List<*>) {
        val list: MutableList<Section> = ArrayList()
        for (o in data) {
            // Each element must be a DictionaryInfo, or the cast throws.
            val dictionaryInfo = o as DictionaryInfo
            list.add(Section(dictionaryInfo.key, dictionaryInfo.value))
        }
        UiDataBase.getInstance().sectionDao().update(list)
    } else {
        UiDataBase.getInstance().sectionDao().delete()
    }
}
