/*
 * Lists Int values as plain number labels in a single-selection row set. The selection is held as
 * a Long and each comparison widens the Int, so bind and click agree. Unlike the sibling adapters,
 * updateData does not preselect anything. It resets the selection to 0, and a click stores the
 * value, redraws every row and passes the Int to the listener.
 */
package com.ixvonia.ui.main.home.diy_package.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

class DiyPackageTimeAdapter(private val mContext: Context) : RecyclerView.Adapter<DiyPackageTimeAdapter.MyViewHolder>() {
    private val mData: MutableList<Int> = ArrayList()
    /**
     * 0 stands for "nothing chosen", but a list that contains 0 shows that row as selected.
     */
    private var mCheckedItemID: Long=0
    private var listener: OnItemClickListener? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var timeValue: Int = 0
        var tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)

        fun bind(good: Int) {
            timeValue = good
            // For example, the value 30 is shown as "30" with no unit.
            tvGoodsName.text = timeValue.toString()
            //选中情况处理
            if (timeValue.toLong() == mCheckedItemID) {
                itemView.isSelected = true
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent))
            } else {
                itemView.isSelected = false
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_black_2))
            }

            itemView.setOnClickListener {
                // Widened to Long in the same way as the comparison above, so the clicked row is
                // the one highlighted after the refresh.
                mCheckedItemID = timeValue.toLong()
                notifyDataSetChanged()
                listener?.onItemClick(timeValue)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View
        view = LayoutInflater.from(mContext).inflate(
            R.layout.main_item_diy_pkg_data,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mData[position])
    }

    override fun getItemCount() = mData.size

    fun updateData(newData: List<Int>) {
        mData.clear()
        // After every update no row is highlighted, except a row with value 0, until the user
        // clicks one.
        mCheckedItemID = 0
        mData.addAll(newData)

        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(timeValue: Int)
    }
}
