/*
 * State for http_error. It inflates the HTTP error layout and reports clicks on its btnRefresh
 * view to the listener.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils

class HttpErrorState: BaseState() {
    companion object {
        const val STATE = IState.HTTP_ERROR
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_http_error_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        ClickUtils.applySingleDebouncing(stateView?.findViewById<TextView>(R.id.btnRefresh)) {
            // The click action passes STATE and the whole state view, not the button. It does
            // nothing when the listener is null.
            if (stateView != null) listener?.invoke(STATE, stateView)
        }
    }

}
