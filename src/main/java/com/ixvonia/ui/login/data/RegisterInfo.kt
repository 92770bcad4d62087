/*
 * Registration input; loginType carries the LoginTypeCode annotation, and equality covers all five
 * fields.
 */
package com.ixvonia.ui.login.data

import com.ixvonia.ui.common.constants.AppConstants

data class RegisterInfo(
    val account: String,
    val password: String,
    @AppConstants.LoginTypeCode val loginType: Int,
    val iso2: String?,
    val countryName: String?
)
