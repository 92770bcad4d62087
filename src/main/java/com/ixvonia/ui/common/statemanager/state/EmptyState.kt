/*
 * State for empty_state, which inflates the common empty layout.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.R

class EmptyState: BaseState() {
    companion object {
        const val STATE = IState.EMPTY
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_empty_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        // The listener is called once, at creation, with the tv_tip TextView rather than on a
        // click. The call is skipped if that view is missing.
        val tvTip = stateView?.findViewById<TextView>(R.id.tv_tip)
        tvTip?.let {
            listener?.invoke(STATE, it)
        }
    }

}
