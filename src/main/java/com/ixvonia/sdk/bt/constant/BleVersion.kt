/*
 * Version bytes: -1 marks unframed JSON traffic, and 1 marks the packet format.
 */
package com.ixvonia.sdk.bt.constant

object BleVersion {
    const val VERSION_OLD: Byte = -1
    const val VERSION_1: Byte = 1
}
