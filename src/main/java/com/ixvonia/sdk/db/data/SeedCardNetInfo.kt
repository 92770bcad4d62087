/*
 * Mutable holder whose defaults are disabled, with vl and packageName both null.
 */
package com.ixvonia.sdk.db.data

data class SeedCardNetInfo(
        var enable: Boolean = false,
        var vl: String? = null,
        var packageName: String? = null)
