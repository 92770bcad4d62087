/*
 * Holds an operation's outcome: a fixed result flag plus a message and code that can change.
 */
package com.ixvonia.ui.common.base

open class BaseState(
    val result: Boolean = false,
    var message: String ?= null,
    var resultCode: String ?= null,
){
    override fun toString(): String {
        return "BaseState(result=$result, message=$message, resultCode=$resultCode)"
    }
}
