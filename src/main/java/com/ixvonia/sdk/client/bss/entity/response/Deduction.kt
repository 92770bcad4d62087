/*
 * Holds mutable, nullable auto-renew prices and a code; @Parcelize generates the Parcelable
 * implementation, so instances can travel in Intents and Bundles.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deduction(
    var autoRenewFirstPrice:Double?,
    var autoRenewPrice:Double?,
    var autoRenewActCode: String?
):Parcelable
