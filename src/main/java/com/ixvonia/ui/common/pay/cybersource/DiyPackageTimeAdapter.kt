/*
 * Shows a list of integer time values; tapping one marks it checked in the theme color and reports
 * it to a listener. The selection is stored as the chosen value itself, not as a position. Each
 * click triggers a full rebind, so every row recomputes its look. updateData replaces the list and
 * clears the selection.
 */
package com.ixvonia.ui.common.pay.cybersource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R

class DiyPackageTimeAdapter(private val mContext: Context) : RecyclerView.Adapter<DiyPackageTimeAdapter.MyViewHolder>() {
    private val mDatas = ArrayList<Int>()
    /**
     * Value of the checked entry, set to 0 by updateData. Rows compare by value, so duplicate
     * values are highlighted together, and an entry equal to 0 matches the cleared state.
     */
    private var mCheckedItemID: Long = 0
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.comm_item_diy_pkg_time, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mDatas[position])
    }

    override fun getItemCount() = mDatas.size

    fun updateData(newDatas: List<Int>) {
        mDatas.clear()
        mCheckedItemID = 0
        mDatas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(timeValue: Int)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView? = null
        private var timeValue = 0

        init {
            tvTime = itemView.findViewById(R.id.tv_time)
            // The click listener is set once per holder, so it reads timeValue from the latest
            // bind rather than a fixed position. The selection is updated and redrawn before the
            // listener is told.
            itemView.setOnClickListener { view ->
                mCheckedItemID = timeValue.toLong()
                notifyDataSetChanged()
                listener?.onItemClick(timeValue)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        fun bind(good: Int) {
            timeValue = good
            tvTime?.run {
                text = timeValue.toString()
                if (good.toLong() == mCheckedItemID) {
                    itemView.isSelected = true
                    setTextColor(ContextCompat.getColor(mContext, R.color.ui_common_color_cys_theme_color))
                } else {
                    itemView.isSelected = false
                    setTextColor(ContextCompat.getColor(mContext, R.color.ui_common_color_gray_text))
                }
            }
        }
    }

    companion object {
        private const val TAG = "DiyPackageTimeAdapter"
    }
}
