/*
 * Renders a list of devices as radio-button rows and keeps track of a single chosen device.
 * onCreateViewHolder inflates each row, and DeviceHolder caches the row's views. onBindViewHolder
 * fills in the text and shows the ownership label. It also decides each row's checked state and
 * whether the row can be clicked. The checked state follows selectDevice, or defaultSelect while
 * nothing has been clicked, matched by imei. A click stores the device, rebinds every row, then
 * calls click.
 */
package com.ixvonia.ui.common.pay.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean

class SelectDeviceForPackAdapter(
    var imei: String? = null,
    var defaultSelect: DeviceBean? = null,
    private var data: List<DeviceBean>? = null,
    private val terminalType: String? = null,
    private val click: ((DeviceBean) -> Unit)? = null
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.comm_item_device,parent,false))
    }

    /**
     * A null list produces zero rows rather than an error.
     */
    override fun getItemCount(): Int = data?.size ?:0

    class DeviceHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvOwnership: TextView = itemView.findViewById(R.id.tv_ownership_equipment)
        val tvImei: TextView = itemView.findViewById(R.id.tv_imei)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val rbDevice: RadioButton = itemView.findViewById(R.id.rb_device)

    }

    /**
     * Set only by a row click; once non-null it replaces defaultSelect as the reference for every
     * row's checked state.
     */
    var selectDevice: DeviceBean? =null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns DeviceHolder, so this cast holds for every row.
        holder as DeviceHolder
        val item=data?.get(position)
        item?.let {
            holder.tvImei.text = "IMEI:${it.imei}"
            // Falls back to displayType when nickname is null.
            holder.tvName.text=it.nickname?:it.displayType
            // The ownership label appears only on the row whose imei equals the adapter's imei.
            holder.tvOwnership.visibility = if (imei==it.imei)View.VISIBLE else View.GONE
            selectDevice?.let { bean->
                holder.rbDevice.isChecked=it.imei==bean.imei
            }?: kotlin.run {
                holder.rbDevice.isChecked=it.imei==defaultSelect?.imei
            }
            // Only devices of a matching terminal type other than the current one can be picked; the rest are dimmed
            if ((terminalType.isNullOrEmpty() || terminalType==it.terminalType || terminalType=="ALL") && it.imei!=imei) {
                holder.itemView.alpha = 1f
                holder.itemView.setOnClickListener { v ->
                    selectDevice = it
                    // A full rebind is needed so the previously checked row clears its radio
                    // button, since checked state is recomputed only in onBindViewHolder.
                    notifyDataSetChanged()
                    click?.invoke(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                // Holders are recycled, so the listener must be cleared; otherwise a dimmed row
                // could keep a listener set for an enabled row.
                holder.itemView.setOnClickListener(null)
                holder.itemView.alpha = 0.5f
            }

        }
    }

}
