package com.ixvonia.ui.personal.device.page.bean

/**
 * Four values held together, in the way of Kotlin's Pair and Triple.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
