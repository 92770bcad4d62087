/*
 * Runs the block with both values only when neither is null, and returns whether it ran.
 */
package com.ixvonia.log.my_log

inline fun <T1: Any, T2: Any> checkNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit): Boolean {
    if (value1 != null && value2!= null){
        bothNotNull(value1,value2)
        return true
    }
    return false
}
