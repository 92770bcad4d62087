/*
 * Holds the SDK-wide string constant for the default goods IMEI.
 */
package com.ixvonia.sdk.constants

object SdkConstants {
    const val GOODS_DEFAULT_IMEI = "default"
}
