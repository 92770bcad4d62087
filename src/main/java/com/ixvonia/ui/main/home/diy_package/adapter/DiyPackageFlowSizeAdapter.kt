/*
 * Lists flow sizes as single-selection rows whose labels are built from two values that updateData
 * sets for every row: a period unit and a goods type. Each bind converts the raw size through
 * GoodsUtil, formats it with NumberFormatUtil and appends the period string unless the type is
 * "PKAG". Selection is kept as the raw Long size. It starts on the first element of each non-empty
 * update, and a click moves it, triggers a full redraw and reports the size to the listener.
 */
package com.ixvonia.ui.main.home.diy_package.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.GoodsUtil

class DiyPackageFlowSizeAdapter(private val mContext: Context) : RecyclerView.Adapter<DiyPackageFlowSizeAdapter.MyViewHolder>() {
    private val mData: MutableList<Long> = ArrayList()
    /**
     * The selected entry is the flow size value itself, not an index, so equal sizes share the
     * highlight. It stays 0 until the first non-empty update.
     */
    private var mCheckedItemID: Long=0
    private var listener: OnItemClickListener? = null
    /**
     * unitTime and goodsType are shared by all rows and change only through updateData, so a new
     * value affects every row at its next bind.
     */
    private var unitTime:String?=null
    private var goodsType: String?=null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var flowSize: Long = 0L
        var tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)

        fun bind(mFlowSize: Long) {
            flowSize = mFlowSize
            // The displayed number is derived by conversion, while flowSize keeps the raw value,
            // so the label and the selection match use different numbers.
            val mFlowSizeShow = GoodsUtil.getCommonSurplusFlowByte(mFlowSize).toLong()
            val unitString = GoodsUtil.getPkgPeriodString(unitTime)
            // "PKAG" packages show the size alone, others show size per period
            val flowSizeString = if(goodsType == "PKAG"){
                NumberFormatUtil.flowFormat(mFlowSizeShow.toDouble()).toString()
            }else{
                "${NumberFormatUtil.flowFormat(mFlowSizeShow.toDouble())}/$unitString"
            }
            tvGoodsName.text = flowSizeString
            //选中情况处理
            if (flowSize == mCheckedItemID) {
                itemView.isSelected = true
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent))
            } else {
                itemView.isSelected = false
                tvGoodsName.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_black_2))
            }

            itemView.setOnClickListener {
                // The raw size is stored, not the converted display value, so this matches the
                // comparison in bind.
                mCheckedItemID = flowSize
                notifyDataSetChanged()
                listener?.onItemClick(flowSize)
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
     * All fields are assigned before notifyDataSetChanged, so rebound rows pick up the new unit
     * and type together. An empty list keeps the previous selected size.
     */
    fun updateData(newData: List<Long>, unit: String?, goodsType: String?) {
        mData.clear()
        if (newData.isNotEmpty()) {
            mCheckedItemID = newData[0]
        }
        mData.addAll(newData)
        unitTime = unit
        this.goodsType = goodsType
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(flowSize: Long)
    }
}
