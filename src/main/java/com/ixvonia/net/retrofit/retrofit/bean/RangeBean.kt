/*
 * Immutable triple of an Int position with Long start and end values.
 */
package com.ixvonia.net.retrofit.retrofit.bean

data class RangeBean(
    val position:Int,
    val start:Long,
    val end:Long
)
