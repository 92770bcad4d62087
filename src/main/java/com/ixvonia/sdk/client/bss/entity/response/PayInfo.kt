/*
 * Declares no properties, so its generated Parcel form writes no field values.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PayInfo : Parcelable
