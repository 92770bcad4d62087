/*
 * Result envelope with required country code, phone and business type; callers pass these by name
 * unless every earlier argument is given.
 */
package com.ixvonia.ui.login.data

class GetVerCodeState(
    result: Boolean = false,
    message: String? = null,
    resultCode: String? = null,
    val countryCode : String,
    val phone : String,
    val businessType : Int
): BaseState(result, message, resultCode)
