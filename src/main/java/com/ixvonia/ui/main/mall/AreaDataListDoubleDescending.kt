/*
 * Sorts numbers largest first by comparing them as doubles with the arguments swapped.
 */
package com.ixvonia.ui.main.mall

class AreaDataListDoubleDescending<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Number).toDouble(), (o1 as Number).toDouble())
    }
}
