/*
 * Shows a full-width drop-down list of the tag values in dataList, and ListPopupWindowAdapter
 * highlights the entry whose key equals selectKey. Picking an entry calls click only when its key
 * differs from selectKey, and the popup closes either way. Tapping the spacer view also closes it.
 */
package com.ixvonia.ui.common.dialog.list

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.client.bss.entity.response.search.TagValue
import com.ixvonia.ui.common.R

class ListPopupWindow(val context: Activity, dataList:SearchGoodTagEntity?=null,selectKey:String?="",click: ((TagValue?)->Unit)
): PopupWindow() {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_comm_popup_window_list, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Lets a touch outside the content dismiss the popup.
        isOutsideTouchable = true
        contentView = view
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows update without change animations.
        rvList.itemAnimator = null
        val adapter = ListPopupWindowAdapter(context, dataList?.tagValueList, selectKey){
            // Choosing the entry that is already selected skips the callback, so callers only hear
            // about real changes.
            if (it?.tagValueKey != selectKey){
                click.invoke(it)
            }
            dismiss()
        }
        rvList.adapter = adapter

        val vSpace = view.findViewById<View>(R.id.v_space)
        vSpace.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
