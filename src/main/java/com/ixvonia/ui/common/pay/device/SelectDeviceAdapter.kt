/*
 * Binds a list of devices, each row showing its IMEI, its nickname or type name, and a radio
 * button checked when its IMEI equals selectBean's. Each row is either enabled at full opacity
 * with a click handler or dimmed to half opacity without one. The terminal-type filters are
 * checked first, then the optional dataType list. setData swaps the list and dataType together and
 * redraws all rows.
 */
package com.ixvonia.ui.common.pay.device

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean

class SelectDeviceAdapter(
    var selectBean: DeviceBean? = null,
    private var data: List<DeviceBean>? = null,
    private val terminalType: String? = null,
    private val buyTerminalType: String? = null,
    private val click: ((DeviceBean) -> Unit?)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataType: String? = null

    fun setData(
        data: List<DeviceBean>,
        dataType: String?,
    ) {
        this.data = data
        this.dataType = dataType
        notifyDataSetChanged()
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = data?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = DeviceHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.comm_item_device, parent, false),
    )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        with(holder as DeviceHolder) {
            val data = data?.get(position)
            data?.let {
                tvImei.text = "IMEI:${data.imei}"
                tvName.text = data.nickname ?: data.displayType
                rbDevice.isChecked = (data.imei == selectBean?.imei)
                // A recycled holder may carry a handler from an earlier row, so it is cleared
                // before deciding whether this row is clickable.
                holder.itemView.setOnClickListener(null)
                // Devices that don't match the purchasable terminal types are shown dimmed
                if (!TextUtils.isEmpty(buyTerminalType)) {
                    // buyTerminalType is a comma-separated list matched against the device's type,
                    // and when it is set terminalType is not consulted. For example, "A,B" with
                    // type "C" leaves the row dimmed with no handler.
                    if (buyTerminalType?.split(",")?.contains(data.type) != true) {
                        holder.itemView.alpha = 0.5f
                        return
                    }
                } else if (!terminalType.isNullOrEmpty() && terminalType != data.terminalType) {
                    holder.itemView.alpha = 0.5f
                    return
                }
                // A non-empty dataType further limits clickable rows to the types in its comma
                // list, while an empty or null one enables every row that passed the terminal
                // checks. Alpha is set back to 1 because a recycled holder may still be dimmed.
                if (!dataType.isNullOrEmpty()) {
                    if (data.type in dataType!!.split(",")) {
                        holder.itemView.setOnClickListener {
                            // The adapter never changes selectBean itself, so the radio buttons
                            // reflect a new choice only if the click handler updates it.
                            notifyDataSetChanged()
                            click?.invoke(data)
                            holder.itemView.alpha = 1f
                        }
                        holder.itemView.alpha = 1f
                    } else {
                        holder.itemView.alpha = 0.5f
                    }
                } else {
                    holder.itemView.setOnClickListener {
                        notifyDataSetChanged()
                        click?.invoke(data)
                    }
                    holder.itemView.alpha = 1f
                }
            }
        }
    }

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvImei: TextView
        val rbDevice: RadioButton

        init {
            tvImei = itemView.findViewById(R.id.tv_imei)
            tvName = itemView.findViewById(R.id.tv_name)
            rbDevice = itemView.findViewById(R.id.rb_device)
        }
    }
}
