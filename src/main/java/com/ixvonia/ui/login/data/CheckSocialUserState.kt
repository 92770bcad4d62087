/*
 * Result envelope that also carries the social user data, which has no default.
 */
package com.ixvonia.ui.login.data

class CheckSocialUserState(
    result: Boolean = false,
    message: String? = null,
    resultCode: String? = null,
    val userData: SocialUserData
): BaseState(result, message, resultCode)
