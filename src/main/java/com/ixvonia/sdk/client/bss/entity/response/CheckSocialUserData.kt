/*
 * Carries one optional openId, which defaults to null when omitted.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class CheckSocialUserData(
        val openId: String? = null
)
