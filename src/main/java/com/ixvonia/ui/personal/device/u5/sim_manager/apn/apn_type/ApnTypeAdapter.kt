/*
 * Shows each TypeInfo as a row with its type label and a checkbox that mirrors isSelect. Tapping a
 * row toggles that flag in place, so the owning screen reads the selections straight from the same
 * list.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

class ApnTypeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set before the adapter is attached. While it is null, getItemCount reports 0, so no binding
     * happens.
     */
    var data: ArrayList<TypeInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.personal_item_apn_type, parent, false)
        return TypeHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data!![position]
        val vh = holder as TypeHolder

        vh.tv_type.text = item.type
        vh.cb_type.isChecked = item.isSelect
        // The listener captures this row's item. After the flip, notifyDataSetChanged rebinds all
        // rows so the checkbox shows the new value.
        holder.itemView.setOnClickListener {
            item.isSelect = !item.isSelect
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    inner class TypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_type: TextView = itemView.findViewById(R.id.tv_type)
        val cb_type: CheckBox = itemView.findViewById(R.id.cb_type)

        init {
            // the whole row toggles the selection, not the checkbox itself
            cb_type.isClickable = false
        }
    }
}
