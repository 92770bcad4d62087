package com.ixvonia.ui.growing.view

import android.content.Context
import android.view.View
import com.ixvonia.ui.growing.R
import razerdp.basepopup.BasePopupWindow

class MessageItemPopup(context: Context) :BasePopupWindow(context) {

    /**
     * The popup's content layout is inflated and set once, when the popup is built.
     */
    init {
        setContentView(createPopupById(R.layout.ui_growing_popup_message_item))
    }
}
