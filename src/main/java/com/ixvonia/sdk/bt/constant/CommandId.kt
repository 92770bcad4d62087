/*
 * Fixed command ids: -1 for unframed JSON traffic, and 1 for the MTU command.
 */
package com.ixvonia.sdk.bt.constant

object CommandId {
    const val COMMAND_OLD: Short = -1
    const val COMMAND_MTU: Short = 1
}
