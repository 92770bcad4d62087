/*
 * Implements IPushChannelStrategy with a switchChanel that does nothing when called.
 */
package com.ixvonia.ui.growing

class PushChannelStrategyIml : IPushChannelStrategy {

    override fun switchChanel() {
    }
}
