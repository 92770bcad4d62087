/*
 * Adds no fields of its own; printing uses the BaseState format with its three fields.
 */
package com.ixvonia.ui.login.data

class LoginResult(
    result: Boolean = false,
    message: String? = null,
    resultCode: String? = null): BaseState(result, message, resultCode) {


}
