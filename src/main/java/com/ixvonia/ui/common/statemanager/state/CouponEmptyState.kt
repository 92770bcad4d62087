/*
 * State for coupon_empty_state. It inflates the coupon empty layout and reports clicks on its
 * btn_invalid_coupon button to the listener.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View
import android.widget.Button
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils

class CouponEmptyState: BaseState() {

    companion object {
        const val STATE = IState.COUPON_EMPTY
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_coupon_empty_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        // The click action passes STATE and the whole state view, not the button. It does nothing
        // when the listener is null.
        ClickUtils.applySingleDebouncing(stateView?.findViewById<Button>(R.id.btn_invalid_coupon)) {
            if (stateView != null) listener?.invoke(STATE, stateView)
        }
    }

}
