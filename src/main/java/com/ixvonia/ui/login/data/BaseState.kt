/*
 * Shared result envelope with a fixed success flag and a mutable message and result code.
 */
package com.ixvonia.ui.login.data

open class BaseState(
    val result: Boolean = false,
    var message: String? = null,
    var resultCode: String? = null
){
    override fun toString(): String {
        return "BaseState(result=$result, message=$message, resultCode=$resultCode)"
    }
}
