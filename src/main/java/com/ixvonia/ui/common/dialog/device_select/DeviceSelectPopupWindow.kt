/*
 * Wraps DeviceSelectAdapter in a full-width popup with a three-column grid. Picking a cell
 * forwards its bean to click and closes the popup, and so does a tap on v_space or outside the
 * window. The tv_mall header shows only when type is not TYPE_DEVICE.
 */
package com.ixvonia.ui.common.dialog.device_select

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean

class DeviceSelectPopupWindow(
    val context: Activity,
    val type:Int,
    dataList: List<DeviceBean>? = null,
    isExitSelectDevice: Boolean? = null,
    click: (DeviceBean) -> Unit
) : PopupWindow() {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_comm_new_device_list, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        contentView = view
        // PopupWindow needs a background for outside taps to close it on older Android versions;
        // the transparent color leaves the layout's own look unchanged.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rv_list = view.findViewById<RecyclerView>(R.id.rv_list)
        rv_list.layoutManager = GridLayoutManager(context, 3)
        // Turns off change animations when items rebind.
        rv_list.itemAnimator = null
        val adapter = DeviceSelectAdapter(context, type, dataList,isExitSelectDevice) {
            ULog.d("initSelectDevicePop", "ShowDeviceAdapter=$it")
            click(it)
            dismiss()
        }
        rv_list.adapter = adapter
        val v_space = view.findViewById<View>(R.id.v_space)
        v_space.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (type == DeviceSelectAdapter.TYPE_DEVICE) {
            view.findViewById<View>(R.id.tv_mall).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.tv_mall).visibility = View.VISIBLE
        }
    }

    /**
     * Only delegates to PopupWindow.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
