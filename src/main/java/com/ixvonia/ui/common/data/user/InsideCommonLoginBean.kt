/*
 * Holds a login's access token and ids; password and username default to null.
 */
package com.ixvonia.ui.common.data.user

import androidx.annotation.Keep

@Keep
data class InsideCommonLoginBean(
    val accessToken: String,
    val uklOpenId: String?,
    val customerId: String,
    val password: String? = null,
    val username: String? = null,
)
