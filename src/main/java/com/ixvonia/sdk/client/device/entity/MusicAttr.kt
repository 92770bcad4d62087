/*
 * A coded attribute value with deleted, langType and relationId fields; @Parcelize generates its
 * Parcelable implementation.
 */
package com.ixvonia.sdk.client.device.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicAttr(
    val attrCode: String,
    val attrValue: String,
    val deleted: Int,
    val id: Long,
    val langType: String,
    val relationId: Long
) : Parcelable
