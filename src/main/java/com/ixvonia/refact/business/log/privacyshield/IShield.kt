/*
 * Contract for masking a string; '*' is the default mask character.
 */
package com.ixvonia.refact.business.log.privacyshield

interface IShield {
    fun toShield(src: String): String

    companion object {
        const val DEFAULT_SHIELD_CHAR = '*'
    }
}
