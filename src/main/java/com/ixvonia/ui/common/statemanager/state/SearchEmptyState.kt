/*
 * State for search_empty_state, which inflates the search empty layout.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.R

class SearchEmptyState : BaseState() {
    companion object {
        const val STATE = IState.SEARCH_EMPTY
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_search_empty_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        // The listener is called once, at creation, with the tv_tip_desc TextView rather than on a
        // click. The call is skipped when that view is missing.
        val tvTipDesc = stateView?.findViewById<TextView>(R.id.tv_tip_desc)
        tvTipDesc?.let {
            listener?.invoke(STATE, it)
        }
    }

}
