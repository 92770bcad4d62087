/*
 * The code parameter is forwarded as the inherited resultCode.
 */
package com.ixvonia.ui.login.data

class ResendVerCodeState(
    result: Boolean = false,
    message : String? = null,
    code: String? = null
): BaseState(result, message, code)
