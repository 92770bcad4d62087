/*
 * Result envelope with a nullable Int form state, which stays null unless it is set.
 */
package com.ixvonia.ui.login.data

class LoginFormState (
    val loginFormState : Int? = null,
    result : Boolean = false,
    message : String? = null,
    resultCode : String? = null
): BaseState(result, message, resultCode) {

}
