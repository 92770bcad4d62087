/*
 * Masks each element of a delimited list. It strips the prefix and postfix, splits on the
 * separator, passes every piece to child and rejoins with the same delimiters. Empty input returns
 * "".
 */
package com.ixvonia.refact.business.log.privacyshield

/**
 * 目前只能实现简单规则的字符串，
 */
class ListShield(
    private val child: IShield,
    private val separator: CharSequence = ", ",
    private val prefix: CharSequence = "[",
    private val postfix: CharSequence = "]"
) : IShield {

    override fun toShield(src: String): String {
        if (src.isNotEmpty()) {
            var start = if (src.startsWith(prefix)) prefix.length else 0
            // maxOf keeps end at or above start when prefix and postfix overlap.
            var end = if (src.endsWith(postfix)) maxOf(start, src.length - postfix.length) else src.length
            return src.subSequence(start, end).split(separator.toString()).joinToString(
                separator,
                prefix,
                postfix
            ) { child.toShield(it) }
        }
        return ""
    }
}
