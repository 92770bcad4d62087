/*
 * Orders numbers largest first, and any item that is not a Number throws on the cast.
 */
package com.ixvonia.ui.main.mall

/**
 * 漫游模块排序
 */
class RefreshRoamingDoubleDescending<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(((o2 as Number).toDouble()), (o1 as Number).toDouble())
    }
}
