/*
 * Contract that each state implements. getState gives the key it is registered under, and
 * createView builds its view or returns null, which ViewStateManager logs before it returns.
 */
package com.ixvonia.ui.common.statemanager.state

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface IState {

    /**
     * Keys for ViewStateManager's state and view maps. NONE also keys the content view.
     */
    companion object {
        const val NONE = "none_state"
        const val EMPTY = "empty_state"
        const val EXCEPTION = "exception_state"
        const val COUPON_EMPTY = "coupon_empty_state"
        const val PACKAGE_EMPTY = "package_empty_state"
        const val SEARCH_EMPTY = "search_empty_state"
        const val SERVICE_ERROR = "service_error"
        const val HTTP_ERROR = "http_error"
        const val OTHER_ERROR= "other_error"
    }

    fun getState(): String

    /**
     *  创建view
     */
    fun createView(context: Context, parent: ViewGroup, listener: ((stateName:String, stateView:View) -> Unit)?): View?
}
