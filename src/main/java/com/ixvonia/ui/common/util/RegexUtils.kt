package com.ixvonia.ui.common.util

import java.util.regex.Pattern

/** Input format checks. */
object RegexUtils {

    private const val REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"

    /** The stricter form the card gateway accepts: ASCII local part, dotted domain, letters-only TLD. */
    private const val REGEX_CYBERSOURCE_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$"

    /** 6 to 20 visible ASCII characters with at least one letter and one digit. */
    private const val REGEX_PASSWORD = "^(?=.*[A-Za-z])(?=.*\\d)[!-~]{6,20}$"

    /** National number: digits only, 5 to 15 of them. */
    private const val REGEX_PHONE = "^\\d{5,15}$"

    /** Hotspot name or password: printable ASCII, 1 to 63 characters. */
    private const val REGEX_WIFI = "^[ -~]{1,63}$"

    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean = isMatch(REGEX_EMAIL, input)

    @JvmStatic
    fun isCybersourceEmail(input: CharSequence?): Boolean = isMatch(REGEX_CYBERSOURCE_EMAIL, input)

    @JvmStatic
    fun isPassword(input: CharSequence?): Boolean = isMatch(REGEX_PASSWORD, input)

    @JvmStatic
    fun isPhone(input: CharSequence?): Boolean = isMatch(REGEX_PHONE, input)

    @JvmStatic
    fun isVaildWifi(input: CharSequence?): Boolean = isMatch(REGEX_WIFI, input)

    @JvmStatic
    fun isMatch(regex: String, input: CharSequence?): Boolean =
        input != null && input.isNotEmpty() && Pattern.matches(regex, input)

    @JvmStatic
    fun getReplaceAll(input: String?, regex: String, replacement: String): String? =
        input?.let { Pattern.compile(regex).matcher(it).replaceAll(replacement) }
}
