/*
 * Binds a list of device functions into a RecyclerView of name-and-icon cells and enables each
 * cell according to an online flag that callers change through setOnLine. Items whose type is
 * DeviceFunctionConstant.SET stay enabled at all times, and every other item follows the flag.
 * When a click callback is supplied, it receives the tapped item, and the click is then reported
 * to SensorsDataAutoTrackHelper.
 */
package com.ixvonia.ui.pet_track.ui.main.adapter.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.constant.DeviceFunctionConstant

class DeviceFunctionAdapter(
    private var data: List<DeviceFunction>,
    private var isOnLine: Boolean = false,
    private val itemClick: ((DeviceFunction) -> Unit)? = null
) :
    RecyclerView.Adapter<DeviceFunctionAdapter.DeviceFunctionViewHolder>() {

    /**
     * Rebinds rows only when the flag actually changes, so repeated calls with the same value
     * cause no redraw. The whole list is refreshed because every non-SET row depends on the flag.
     */
    fun setOnLine(isOnLine: Boolean){
        if (this.isOnLine != isOnLine){
            this.isOnLine = isOnLine
            ULog.d("setOnLine："+isOnLine)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceFunctionViewHolder {
        return DeviceFunctionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.comm_item_device_function,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DeviceFunctionViewHolder, position: Int) {
        val d = data[position]
        convert(holder, d, position)
    }

    private fun convert(holder: DeviceFunctionViewHolder, d: DeviceFunction, position: Int) {
        holder.tvName.setText(d.name)
        holder.ivIcon.setBackgroundResource(d.iconRes)
        // SET stays enabled regardless of the online state
        if (d.type == DeviceFunctionConstant.SET){
            holder.itemView.isEnabled = true
            holder.tvName.isEnabled = true
            holder.ivIcon.isEnabled = true
        }else {
            // The row, its label and its icon are set together so that all three show the same
            // enabled state as the flag.
            holder.itemView.isEnabled = isOnLine
            holder.tvName.isEnabled = isOnLine
            holder.ivIcon.isEnabled = isOnLine
        }
        // itemClick is fixed for the adapter's life, so either every bound row gets a listener or
        // none does. Each bind replaces the previous listener, so a recycled holder reports the
        // item it currently shows.
        itemClick?.let { click ->
            holder.itemView.setOnClickListener {
                click(d)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class DeviceFunctionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
    }
}
