/*
 * Maps section names to section IDs: the dictionary for SENSORS_SECTION_ID is requested through
 * the SDK's BSS client, while lookups read the local section table and fall back to the name
 * given.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.section.Section

class SectionRepository : BaseRepository() {

    companion object {
        const val SECTION_TYPE = "SENSORS_SECTION_ID"
    }

    fun queryStatisticsSectionIdMap(success: ((Any?) -> Unit)? = null) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryDictionaryValueListInfo(
                type = SECTION_TYPE,
                key = null,
                success = success
            )
        )
    }

    private fun querySectionByKey(key: String): Section? {
        return UiDataBase.getInstance().sectionDao().querySectionIdByKey(key)
    }

    /**
     * For example, if no row exists for key "home", or its value is null or empty, the result is
     * "home" itself.
     */
    fun getSectionId(defaultSection: String): String {
        val section = SectionRepository().querySectionByKey(defaultSection)?.value
        if (!section.isNullOrEmpty() && section.isNotEmpty()) {
            return section
        }
        return defaultSection
    }
}
