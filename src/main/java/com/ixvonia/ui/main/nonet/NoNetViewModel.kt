/*
 * View model for the no-network screen, and its start does nothing.
 */
package com.ixvonia.ui.main.nonet

import com.ixvonia.ui.common.base.BaseViewModel

class NoNetViewModel : BaseViewModel() {
    override fun start() {
    }
}
