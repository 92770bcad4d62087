package com.ixvonia.refact.utils

/** Hex digits for byte-to-hex conversion. */
@JvmField
val HEX_CHARS = "0123456789ABCDEF".toCharArray()
