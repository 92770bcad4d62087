/*
 * Shows SalesBean goods as single-selection rows and highlights the one whose goodsId matches
 * mCheckedItemID. updateData replaces the list and preselects the first entry. A row click stores
 * that row's goodsId, redraws every row and then hands the bean to the listener. The selection
 * lives in the adapter rather than in the holders, so a recycled view works out its look again on
 * each bind.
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
import com.ixvonia.ui.common.data.sales.SalesBean

class DiyPackageDataAdapter(private val mContext: Context) : RecyclerView.Adapter<DiyPackageDataAdapter.MyViewHolder>() {
    private val mData: MutableList<SalesBean> = ArrayList()
    /**
     * Null until updateData receives a non-empty list, so no row is highlighted before that. The
     * match is by equality on goodsId, so rows with duplicate ids light up together.
     */
    private var mCheckedItemID: String? = null
    private var listener: OnItemClickListener? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The click handler reads this field, so a recycled holder reports the item it last bound.
         */
        private var goodVoItem: SalesBean? = null
        var tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)

        fun bind(good: SalesBean?) {
            // A null item returns early, so the holder keeps the text, colour and click listener
            // from its previous binding.
            good ?: return
            goodVoItem = good
            tvGoodsName.text = good.goodsName
            //选中情况处理
            if (good.goodsId == mCheckedItemID) {
                itemView.isSelected = true
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent))
            } else {
                itemView.isSelected = false
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_black_2))
            }

            itemView.setOnClickListener {
                mCheckedItemID = goodVoItem!!.goodsId
                // A full refresh is needed because the previously highlighted row, wherever it is,
                // must be rebound to lose its accent colour; only bind sets colours.
                notifyDataSetChanged()
                listener?.onItemClick(goodVoItem)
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

    /**
     * An empty list leaves mCheckedItemID unchanged. For example, [A, B] selects A, and a later
     * empty update still holds A's id.
     */
    fun updateData(newDatas: List<SalesBean>) {
        mData.clear()
        if (!newDatas.isEmpty()) {
            mCheckedItemID = newDatas[0].goodsId
        }
        mData.addAll(newDatas)

        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(goodVo: SalesBean?)
    }
}
