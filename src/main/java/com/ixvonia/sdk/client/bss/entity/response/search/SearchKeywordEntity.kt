/*
 * A parcelable search keyword; keyType is the only mutable field and can be reassigned after
 * construction.
 */
package com.ixvonia.sdk.client.bss.entity.response.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class SearchKeywordEntity(
    val iso2: String? = null,
    val key: String,
    var keyType: String,
    val value: String?
) : Parcelable {

    /**
     * Known keyType values.
     */
    companion object {
        const val KEY_TYPE_COUNTRY = "COUNTRY"
        const val KEY_TYPE_PACKAGE = "PACKAGE"
        const val KEY_TYPE_REGION_TEMP = "KEY_TYPE_REGION_TEMP"
    }


}
