/*
 * Puts "PKAG" strings after all others, because false orders before true.
 */
package com.ixvonia.ui.main.mall

class LocalDataListPkagLast<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(((o1 as String) == "PKAG"), ((o2 as String) == "PKAG"))
    }
}
