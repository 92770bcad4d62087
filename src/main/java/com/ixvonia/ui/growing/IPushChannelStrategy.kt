/*
 * Declares one hook, switchChanel, with no arguments or result, for changing the push channel.
 */
package com.ixvonia.ui.growing

interface IPushChannelStrategy {
    fun switchChanel()
}
