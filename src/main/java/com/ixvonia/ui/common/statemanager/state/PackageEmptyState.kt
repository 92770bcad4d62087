/*
 * State for package_empty_state. It inflates the package empty layout and reports clicks on its
 * btn_buy_package button to the listener.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View
import android.widget.Button
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils

class PackageEmptyState : BaseState() {

    companion object {
        const val STATE = IState.PACKAGE_EMPTY
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_package_empty_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        ClickUtils.applySingleDebouncing(stateView?.findViewById<Button>(R.id.btn_buy_package)) {
            // The click action passes STATE and the whole state view, not the button. It does
            // nothing when the listener is null.
            if (stateView != null) listener?.invoke(STATE, stateView)
        }
    }

}
