/*
 * Extends the base view model and leaves its start hook empty, adding no state of its own.
 */
package com.ixvonia.ui.growing.message

import com.ixvonia.ui.common.base.BaseViewModel

class ActivitiesViewModel : BaseViewModel() {
    override fun start() {
    }
}
