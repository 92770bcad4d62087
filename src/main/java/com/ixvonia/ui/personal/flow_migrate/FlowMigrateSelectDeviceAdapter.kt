/*
 * Renders a list of FlowMigrateDevice rows, each with a radio button, for choosing a migration
 * target. The user's own device is tagged and disabled. A device is selectable only if it is not
 * the own device and its transferFlag is "0". Tapping a selectable row records it as the
 * selection, rebinds every row so only the matching radio stays checked, then reports the device
 * through click. The IMEI can be masked through ImeiUtil.
 */
package com.ixvonia.ui.personal.flow_migrate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ImeiUtil

/**
 * Before any tap, the checked row comes from defaultSelectedDevice. After the first tap, it comes
 * from selectedDevice. Both are compared by imei only.
 */
class FlowMigrateSelectDeviceAdapter(
    val context: Context,
    var ownImei: String? = null,//用户设备
    val hideImei: Boolean = false,//能否隐藏IMEI
    var defaultSelectedDevice: FlowMigrateDevice? = null,//初始所选设备
    private var data: List<FlowMigrateDevice>? = null,
    private var selectedDevice: FlowMigrateDevice? = null,//当前选中的设备
    private val click: ((FlowMigrateDevice) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.comm_item_device, parent, false)
        return DeviceHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as DeviceHolder
        // A null data list gives a count of 0, so this is never reached with data null.
        val itemData = data?.get(position)
        if (itemData != null) {
            // The title falls back from nickName to displayType to an empty string.
            holder.tv_name.text = itemData.nickName ?: itemData.displayType ?: ""
            // If both ownImei and the row's imei are null, they compare equal, so that row is
            // treated as the own device.
            holder.tv_ownership_equipment.setVisibility(if (ownImei == itemData.imei) View.VISIBLE else View.GONE)
            // Example: the default device has imei "A" and nothing is tapped yet, so only row "A"
            // is checked. After a tap on row "B", selectedDevice is B, so only "B" is checked and
            // the default is ignored from then on. Two rows sharing an imei would both show as
            // checked.
            if (selectedDevice == null) {
                holder.rb_device.isChecked =
                    itemData.imei == defaultSelectedDevice?.imei
            } else {
                holder.rb_device.isChecked =
                    itemData.imei == selectedDevice?.imei
            }
            //非本机且迁移标签为"0"的设备才可选择
            if (itemData.imei != ownImei && itemData.transferFlag == "0") {
                holder.rb_device.setVisibility(View.VISIBLE)
                holder.itemView.alpha = 1f
                holder.itemView.setOnClickListener {
                    selectedDevice = itemData
                    // A full rebind is needed so the previously checked row, which may sit in
                    // another holder, is unchecked.
                    notifyDataSetChanged()
                    click?.invoke(itemData)
                }
                holder.tv_imei.text = "IMEI:${getImei(itemData.imei)}"
            } else {
                holder.rb_device.setVisibility(View.INVISIBLE)
                holder.itemView.alpha = 0.5f
                // Holders are recycled, so a listener left from an earlier selectable row must be
                // cleared here.
                holder.itemView.setOnClickListener(null)
                // This depends on the visibility set a few lines above. The own device shows only
                // its IMEI, while any other disabled device also gets the "not supported" note.
                if (holder.tv_ownership_equipment.visibility == View.VISIBLE) {
                    holder.tv_imei.text = "IMEI:${getImei(itemData.imei)}"
                } else {
                    holder.tv_imei.text = "IMEI:${getImei(itemData.imei)}" + "\n" +
                            context.getString(R.string.ui_common_flow_migrate_no_support_device)
                }
            }
        }
    }

    /**
     * Returns the IMEI masked when hideImei is set; otherwise it returns the raw value, or an
     * empty string for null.
     */
    fun getImei(imei: String?): String {
        if (hideImei) {
            return ImeiUtil.hideImei(imei)
        }
        return imei ?: ""
    }

    class DeviceHolder(itemView: View) : ViewHolder(itemView) {
        val rb_device: RadioButton = itemView.findViewById(R.id.rb_device)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_imei: TextView = itemView.findViewById(R.id.tv_imei)
        val tv_ownership_equipment: TextView = itemView.findViewById(R.id.tv_ownership_equipment)
    }
}
