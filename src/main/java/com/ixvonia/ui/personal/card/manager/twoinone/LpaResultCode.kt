package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * Result codes of the LPA library's int-returning calls: 0 is success, negative values are errors.
 */
object LpaResultCode {
    const val ERR_CODE_SUCCESS = 0
}
