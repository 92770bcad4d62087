/*
 * Result envelope that also carries a mutable, nullable verification code.
 */
package com.ixvonia.ui.login.data

class CheckVerCodeState(
    var verCode: String? = null,
    result: Boolean= false,
    message: String? = null,
    resultCode: String? = null
): BaseState(result, message, resultCode){
    /**
     * The output leaves out the inherited result, message and resultCode.
     */
    override fun toString(): String {
        return "CheckVerCodeState(verCode=$verCode)"
    }
}
