/*
 * Routes each non-empty string to one of two IShield implementations, chosen by a predicate, and
 * returns that shield's output.
 */
package com.ixvonia.refact.business.log.privacyshield

class SelectorShield(private val shield1 :IShield,
                     private val shield2 :IShield,
                     private val selector: (String) -> Boolean): IShield{
    override fun toShield(src: String): String {
        var result = ""
        // Empty input skips the selector and both shields and returns an empty string.
        if (src.length > 0){
            // A true selector result picks shield1; false picks shield2.
            result = if (selector(src)){
                shield1.toShield(src)
            }else {
                shield2.toShield(src)
            }
        }
        return result
    }
}
