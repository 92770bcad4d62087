/*
 * An attribute code and value with its id, passable as Parcelable.
 */
package com.ixvonia.sdk.client.device.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attr(
    val attrCode: String,
    val attrValue: String,
    val id: Long
) : Parcelable
