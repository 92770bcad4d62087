/*
 * Casts both items to Number and compares them as doubles with the arguments swapped.
 */
package com.ixvonia.ui.main.mall

/**
 * 按数值降序排序
 */
class LocalDataListDoubleDescending<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(((o2 as Number).toDouble()), (o1 as Number).toDouble())
    }
}
