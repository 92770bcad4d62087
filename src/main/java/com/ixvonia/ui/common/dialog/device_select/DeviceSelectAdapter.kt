/*
 * Binds a list of DeviceBean into grid cells in one of two modes chosen by type. Device mode marks
 * cells by deviceSelect and shows online status; mall mode marks them by mallSelect and hides the
 * status. Each cell shows the nickname or display type, an icon loaded from the server by device
 * type, and a check mark. Tapping a cell passes its bean to click, and setData swaps the whole
 * list and rebinds every row.
 */
package com.ixvonia.ui.common.dialog.device_select

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.skin.SkinManager

/**
 * setData redraws every row at once instead of diffing items.
 */
@SuppressLint("NotifyDataSetChanged")
class DeviceSelectAdapter(
    val context: Context,
    val type: Int,
    var dataList: List<DeviceBean>? = null,
    val isExitSelectDevice: Boolean? = null,
    val click: ((DeviceBean) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_common_new_item_device, parent, false)
        return DeviceHolder(view)
    }

    fun setData(data: List<DeviceBean>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // onCreateViewHolder only builds DeviceHolder, so this cast holds.
        val holder = viewHolder as DeviceHolder
        val bean = dataList?.get(index)
        bean?.let {
            // An unknown type yields null, which never counts as selected.
            val selected = when (type) {
                TYPE_DEVICE -> bean.deviceSelect == true
                TYPE_MALL -> bean.mallSelect == true
                else -> null
            }
            // Example in device mode with no bean selected: if isExitSelectDevice is not true, the
            // first cell shows the check as a default. If isExitSelectDevice is true, only a bean
            // with deviceSelect true shows it. INVISIBLE keeps the mark's layout space.
            holder.deviceSelect.visibility = when {
                selected == true -> View.VISIBLE
                isExitSelectDevice == true -> View.INVISIBLE
                (type == TYPE_DEVICE) && (index == 0) -> View.VISIBLE
                else -> View.INVISIBLE
            }
            if (type == TYPE_DEVICE) {
                // Both modes use the same skinned background taken from SkinManager.
                viewHolder.itemView.background =
                    SkinManager.getInstance().getDrawable(R.drawable.comm_select_item_device)
                if (bean.online == true) {
                    holder.deviceStatus.text = context.getString(R.string.ui_comm_online)
                } else {
                    holder.deviceStatus.text = context.getString(R.string.ui_comm_offline)
                }
            } else {
                viewHolder.itemView.background =
                    SkinManager.getInstance().getDrawable(R.drawable.comm_select_item_device)
                holder.deviceStatus.visibility = View.INVISIBLE
            }
            // When nickname is null, displayType is shown instead.
            holder.deviceName.text = bean.nickname ?: bean.displayType

            val placeHolderRes = R.drawable.icon_default_device_xiaotu
            val placeHolderImage = ContextCompat.getDrawable(context, placeHolderRes)
            // For example, type "A1" loads MP_BASE_URL +
            // "appweb/lansatra_iot/app/device/A1xiaotu.png". The fixed signature is part of
            // Glide's cache key, so changing it forces every icon to reload. The placeholder also
            // covers load failures.
            Glide.with(context).clear(holder.deviceIcon)
            if (!TextUtils.isEmpty(bean.type)) {
                val imgWebUrl = "" +
                        ServiceEnvironment.MP_BASE_URL +
                        "appweb/lansatra_iot/app/device/" +
                        bean.type +
                        "xiaotu.png"
                ULog.d("ShowDeviceAdapter,imgWebUrl=" + imgWebUrl)
                Glide.with(context)
                    .load(imgWebUrl)
                    .signature(ObjectKey("202606030957xiaotu"))
                    .placeholder(placeHolderImage)
                    .error(placeHolderImage)
                    .into(holder.deviceIcon)
            } else if (bean.imei == "all") {
                // Reached only when type is empty; a bean with imei "all" gets the all-devices
                // icon instead of the placeholder.
                holder.deviceIcon.setImageResource(R.drawable.icon_all_devices)
            } else {
                holder.deviceIcon.setImageDrawable(placeHolderImage)
            }
            // The listener is set again on every bind, so a recycled holder calls back with its
            // current bean.
            holder.itemView.setOnClickListener {
                click?.invoke(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Looks up its four views once, so binding does not search the item layout each time.
     */
    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceIcon: ImageView = itemView.findViewById(R.id.iv_device_icon)
        val deviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val deviceStatus: TextView = itemView.findViewById(R.id.tv_device_status)
        val deviceSelect: ImageView = itemView.findViewById(R.id.iv_device_select)
    }

    companion object {
        /**
         * Accepted values for type, which select the flag and the status display used in binding.
         */
        const val TYPE_DEVICE = 0
        const val TYPE_MALL = 1
    }
}
