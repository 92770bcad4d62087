package com.ixvonia.refact.business.log.privacyshield

/** Base of the masking rules: builds the run of mask characters the rules put in place of text. */
abstract class BaseShield : IShield {
    /** [size] times [char_] ("" for a size of 0 or less). */
    protected fun buildReplace(size: Int, char_: Char): String =
        if (size <= 0) "" else String(CharArray(size) { char_ })
}
