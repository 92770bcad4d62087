/*
 * Parcelable holder of four non-null strings; not a data class, so equals is identity.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
 class GroupVO(val imei: String, val nickName: String, val displayType: String, val terminalType: String
): Parcelable
