/*
 * Result of a real-name check; realNameUrl may be null, and ios2 defaults to "HK".
 */
package com.ixvonia.ui.common.data.user

import androidx.annotation.Keep

@Keep
data class RealNameBean(
    val needRealName: Boolean,
    val realNameUrl: String? = null,
    val ios2: String = "HK",
)
