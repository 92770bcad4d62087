/*
 * Parcelable data class of nullable strings describing one attribute of a goods entry, with its
 * code, name, value and language type.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconInfos(
    val id: String?,
    val goodsId: String?,
    val goodsCode: String?,
    val attrCode: String?,
    val attrName: String?,
    val attrValue: String?,
    val langType: String?,
    val remark: String?,
    val attrExtendValue: String?
):Parcelable
