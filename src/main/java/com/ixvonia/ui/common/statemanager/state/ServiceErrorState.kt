/*
 * State for service_error. It inflates its layout and reports btnRefresh clicks to the listener
 * together with the whole state view. It then fills tvNetworkErrorTips with the contact-us text
 * followed by the for-support text. Only the first part gets a click span, and that span calls
 * toOnlineService.
 */
package com.ixvonia.ui.common.statemanager.state

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SpanUtils

class ServiceErrorState : BaseState() {
    companion object {
        const val STATE = IState.SERVICE_ERROR
    }

    override fun bindLayoutId(): Int {
        return R.layout.ui_common_service_error_layout
    }

    override fun getState(): String {
        return STATE
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
        ClickUtils.applySingleDebouncing(stateView?.findViewById<TextView>(R.id.btnRefresh)) {
            // The click action passes STATE and the whole state view, not the button, and does
            // nothing when the listener is null.
            if (stateView != null) listener?.invoke(STATE, stateView)
        }
        val tvNetworkErrorTips: TextView? = stateView?.findViewById(R.id.tvNetworkErrorTips)
        // Both strings come from the application context through getApp.
        val contactUs = getApp().getString(R.string.ui_common_contact_us)
        val forSupport = getApp().getString(R.string.ui_common_for_support)
        SpanUtils.with(tvNetworkErrorTips)
                .append(contactUs)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        toOnlineService()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link color and underline. Both are then
                        // replaced, with the color looked up from colorAccent through SkinManager.
                        super.updateDrawState(ds)
                        ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                })
                .append(forSupport)
                .create()
    }

}
