package com.ixvonia.ui.growing.view

import android.content.Context
import android.view.View
import com.ixvonia.ui.growing.R
import razerdp.basepopup.BasePopupWindow

class MessageItemPopup(context: Context) :BasePopupWindow(context) {

    /**
     * BasePopupWindow calls this to inflate the popup's content layout.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.ui_growing_popup_message_item)
    }
}
