/*
 * Binds each TagValue to a single TextView row and colours the row whose tagValueKey equals
 * selectKey with the accent colour, the others black. A tapped row's TagValue goes to click
 * through ClickUtils debouncing. selectKey is read only while binding, so after it changes the
 * rows must be rebound before the highlight moves.
 */
package com.ixvonia.ui.common.dialog.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ixvonia.sdk.client.bss.entity.response.search.TagValue
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import android.view.View

class ListPopupWindowAdapter(
    val context: Context,
    var dataList: List<TagValue>? = null,
    var selectKey: String? = "",
    val click: ((TagValue?) -> Unit)? = null):RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.ui_list_popup_window_item,parent,false)
        return DeviceHolder(inflate)
    }

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }

    fun setData(data:List<TagValue>){
        dataList = data
        // Rebinds every row, so colours and click targets follow the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return dataList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns DeviceHolder, so this cast holds for every row.
        holder as DeviceHolder
        val value = dataList?.get(position)
        holder.name.text = value?.tagValueName

        // Both branches set a colour because a recycled holder keeps the colour of the row it
        // showed before.
        if (value?.tagValueKey == selectKey){
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorAccent))
        }else{
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_black_85))
        }

        // The listener is set again on each bind, so a recycled view reports its current row's
        // value.
        ClickUtils.applySingleDebouncing(holder.itemView){
            click?.invoke(value)
        }
    }
}
