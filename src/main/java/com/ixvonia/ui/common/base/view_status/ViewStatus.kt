/*
 * Base for view events; each subclass passes a fixed integer code to status.
 */
package com.ixvonia.ui.common.base.view_status

abstract class ViewStatus(val status: Int) : IViewState {
    /**
     * EmptyStatus uses Int.MAX_VALUE, outside these codes.
     */
    companion object {
        const val STATUS_SNAKE = 0
        const val STATUS_ROUTE = 1
        const val STATUS_LOADING = 2
    }
}
