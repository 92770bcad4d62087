/*
 * Models a response tag as a two-level tree: the tag holds a list of TagValue entries, and each
 * entry may hold its own list of leaf entries, with every field nullable.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * {
 * "tagKey": "string",
 * "tagName": "string",
 * "tagValueList": [
 * {
 * "tagValueKey": "string",
 * "tagValueName": "string",
 * "extendValueMap": {},
 * "tagValueKeyList": [
 * {
 * "tagValueKey": "string",
 * "tagValueName": "string",
 * "extendValueMap": {}
 * }
 * ]
 * }
 * ]
 * }
 * */
data class OfferTag(
    val tagKey: String?,
    val tagName: String?,
    val tagValueList: List<TagValue>?
) {
    /**
     * Parcelize generates the Parcel writing and reading, so each property type, including the
     * nested leaf list, must itself be parcelable.
     */
    @Parcelize
    data class TagValue(
        val tagValueKey: String?,
        val tagValueName: String?,
        val extendValueMap: Map<String, String>?,
        val tagValueKeyList: List<TagValueKeyList>?
    ) : Parcelable

    /**
     * A leaf of the tree, shaped like TagValue but with no deeper list.
     */
    @Parcelize
    data class TagValueKeyList(
        val tagValueKey: String?,
        val tagValueName: String?,
        val extendValueMap: Map<String, String>?
    ) : Parcelable
}
